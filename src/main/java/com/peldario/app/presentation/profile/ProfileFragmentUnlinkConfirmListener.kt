/*
 * Tells the profile presenter that unlinking MyFitness is confirmed when the dialog button it is
 * attached to is clicked.
 */
package com.peldario.app.presentation.profile

import android.content.DialogInterface

class ProfileFragmentUnlinkConfirmListener(
    private val fragment: ProfileFragment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.presenter.onUnlinkMyFitnessConfirmed()
    }
}
