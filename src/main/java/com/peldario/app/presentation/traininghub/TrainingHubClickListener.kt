/*
 * Dialog button listener that, for id 0, casts target to TrainingHubFragment and calls its
 * presenter's onUnlinkMyFitnessConfirmed; other ids do nothing.
 */
package com.peldario.app.presentation.traininghub

import android.content.DialogInterface

class TrainingHubClickListener(
    private val target: Any,
    private val id: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (id) {
            0 -> (target as TrainingHubFragment).presenter.onUnlinkMyFitnessConfirmed()
        }
    }
}
