/*
 * Routes one click handler to three unrelated targets, chosen by kind. Kind 0 submits the profile
 * name edit, 1 opens a challenge's Facebook support group, and any other value toggles a
 * MaterialDatePicker between text and calendar input. The target is cast to the type that kind
 * expects, so a mismatched pair throws ClassCastException on click.
 */
package com.peldario.app.presentation.profile

import android.view.View
import androidx.appcompat.widget.TooltipCompat
import com.peldario.app.presentation.challenges.details.ChallengeDetailsActivity
import com.peldario.app.presentation.challenges.details.ChallengeDetailsViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import ee.geneto.app.R
import mobi.evraren.mvvm.Event

class ProfileFragmentClickListener1(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ProfileFragment).run {
                presenter.onEditDoneClicked(binding.nameEditText.text.toString())
            }
            1 -> (target as ChallengeDetailsActivity).run {
                val model = viewModel
                val url = model.loadFacebookSupportGroupUrlUseCase.execute()
                // When the use case returns null the click does nothing: no action is emitted and
                // the click is not recorded on the viewed-challenge event.
                if (url != null) {
                    model._action.value = Event(ChallengeDetailsViewModel.Action.OpenFacebook(url))
                    model.viewedChallengeEvent.didClickOnFacebookGroupButton = true
                }
            }
            else -> (target as MaterialDatePicker<*>).run {
                confirmButton.isEnabled = dateSelector.isSelectionComplete
                headerToggleButton.toggle()
                // Example: in INPUT_MODE_TEXT the new mode is INPUT_MODE_CALENDAR, and in calendar
                // mode it becomes INPUT_MODE_TEXT.
                val newInputMode =
                    if (inputMode == MaterialDatePicker.INPUT_MODE_TEXT) MaterialDatePicker.INPUT_MODE_CALENDAR
                    else MaterialDatePicker.INPUT_MODE_TEXT
                inputMode = newInputMode
                // The description and the tooltip both name the mode the button switches to next.
                // In text mode they offer calendar input, and the reverse in calendar mode. The
                // tooltip reads inputMode after it has been assigned, so it agrees with the
                // description.
                headerToggleButton.contentDescription =
                    if (newInputMode == MaterialDatePicker.INPUT_MODE_TEXT) headerToggleButton.context.getString(R.string.mtrl_picker_toggle_to_calendar_input_mode)
                    else headerToggleButton.context.getString(R.string.mtrl_picker_toggle_to_text_input_mode)
                TooltipCompat.setTooltipText(
                    headerToggleButton,
                    if (inputMode == MaterialDatePicker.INPUT_MODE_TEXT) headerToggleButton.context.getString(R.string.mtrl_picker_toggle_to_calendar_input_mode_tooltip)
                    else headerToggleButton.context.getString(R.string.mtrl_picker_toggle_to_text_input_mode_tooltip)
                )
                // Runs last, after the mode, description and tooltip have all been updated.
                startPickerFragment()
            }
        }
    }
}
