/*
 * Dispatches a click by kind: 0 opens meal plan settings through the profile presenter, and any
 * other value handles the Strava row in TrainingHubFragment. When Strava is connected it shows a
 * dialog, kept in integrationDialog, whose positive button disconnects. Otherwise it starts the
 * connect flow directly.
 */
package com.peldario.app.presentation.profile

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.peldario.app.presentation.traininghub.TrainingHubFragment
import ee.geneto.app.R

class ProfileFragmentClickListener5(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as ProfileFragment).run { presenter.onMealPlanSettingsButtonClicked() }
            else -> (fragment as TrainingHubFragment).run {
                if (stravaConnected) {
                    // The dialog body reuses the text currently shown in the Strava row. The
                    // negative button has no listener, so it only closes the dialog.
                    integrationDialog = AlertDialog.Builder(requireContext())
                        .setTitle(R.string.training_hub_strava_title)
                        .setMessage(binding.stravaRow.textBody.text)
                        .setPositiveButton(R.string.training_hub_strava_disconnect) { _, _ ->
                            presenter.onStravaDisconnectClicked()
                        }
                        .setNegativeButton(R.string.btn_no, null)
                        .show()
                } else {
                    presenter.onStravaConnectClicked()
                }
            }
        }
    }
}
