/*
 * Dialog button listener that calls onStravaDisconnectClicked on the given fragment's presenter
 * for whichever button it is attached to.
 */
package com.peldario.app.presentation.traininghub

import android.content.DialogInterface

class TrainingHubStravaDisconnectListener(
    private val fragment: TrainingHubFragment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.presenter.onStravaDisconnectClicked()
    }
}
