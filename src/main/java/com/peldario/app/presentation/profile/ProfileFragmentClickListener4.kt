/*
 * Dispatches a click by kind: 0 reports a data container tap to the profile presenter. Any other
 * value asks the TrainingHubFragment's activity to open health settings, and does nothing unless
 * that activity is a TrainingHubFragment.Host.
 */
package com.peldario.app.presentation.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.presentation.traininghub.TrainingHubFragment

class ProfileFragmentClickListener4(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as ProfileFragment).run { presenter.onDataContainerClicked() }
            else -> (fragment as TrainingHubFragment).run {
                (activity as? TrainingHubFragment.Host)?.openHealthSettings()
            }
        }
    }
}
