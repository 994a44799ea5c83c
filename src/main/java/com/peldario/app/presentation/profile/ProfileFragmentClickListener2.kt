/*
 * Dispatches a click by kind: 0 tells the profile presenter the change-name button was pressed.
 * Any other value dismisses a VideoFeedbackDialog and then runs its optional onDismissed callback.
 */
package com.peldario.app.presentation.profile

import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.presentation.workouts.VideoFeedbackDialog

class ProfileFragmentClickListener2(
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as ProfileFragment).run { presenter.onChangeNameButtonClicked() }
            else -> (fragment as VideoFeedbackDialog).run {
                dismiss()
                onDismissed?.invoke()
            }
        }
    }
}
