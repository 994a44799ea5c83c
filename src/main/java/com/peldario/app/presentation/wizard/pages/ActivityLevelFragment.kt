/*
 * Shows a wheel picker over the four activity levels, worded for either a family member or the
 * user, and reports each choice to the host. It reads the starting level and the family flag from
 * its arguments when view state is restored, and writes each later level back into those arguments
 * so a rebuilt view starts from the latest value. While started, it listens on the Bus for wizard
 * state changes. The picker position is an index into ActivityLevelSource.levels.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.data.User.ActivityLevel
import com.peldario.app.databinding.FragmentWizardActivityLevelBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Displays a view for selecting user activity level-value
 */
class ActivityLevelFragment : Fragment(R.layout.fragment_wizard_activity_level),
  NumberPicker.OnValueChangeListener {
  companion object {
    private const val ARGS_IS_FAMILY_MEMBER = "args_is_family_member"
    private const val ARGS_ACTIVITY_LEVEL = "args_activity_level"
  }

  private lateinit var listener: ActivityLevelListener
  private val activityLevelSource = ActivityLevelSource()
  private val binding: FragmentWizardActivityLevelBinding by viewBinding(
    FragmentWizardActivityLevelBinding::bind
  )

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host context must implement ActivityLevelListener, or this cast throws.
    this.listener = context as ActivityLevelListener
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    val familyMember = requireArguments().getBoolean(ARGS_IS_FAMILY_MEMBER)
    // Throws if the argument is missing, so whoever creates the fragment must always set it.
    val activityLevel: ActivityLevel =
      requireArguments().getSerializable(ARGS_ACTIVITY_LEVEL) as ActivityLevel

    val context = requireContext()
    // Both branches keep the order of levels, so a picker position maps straight to
    // levels[position].
    val displayedValues = if (familyMember) {
      activityLevelSource.levels.map { context.getString(it.familyMemberDisplayTextId) }.toTypedArray()
    } else {
      activityLevelSource.levels.map { context.getString(it.userDisplayTextId) }.toTypedArray()
    }

    with(binding.numberPicker) {
      this.setOnValueChangedListener(this@ActivityLevelFragment)
      this.minValue = 0
      // With four levels, maxIndex is 3, so the valid values are 0..3.
      this.maxValue = activityLevelSource.maxIndex
      this.displayedValues = displayedValues
      this.wrapSelectorWheel = false
      // A level that is not in the list falls back to index 0 (LOW).
      this.value = activityLevelSource.getSelectedIndex(activityLevel)
    }
    // Setting value in code does not call onValueChange. This call reports the starting level to
    // the listener and stores it back into the arguments.
    notifyActivityLevelChanged(binding.numberPicker.value)
    binding.textActivityLevelTitle
      .setText(if (familyMember) R.string.wizard_activity_level_title_family else R.string.wizard_activity_level_title_user)
  }

  override fun onStart() {
    super.onStart()
    Bus.subscribe(this)
  }

  override fun onStop() {
    super.onStop()
    Bus.unsubscribe(this)
  }

  @Suppress("unused")
  @Subscribe
  fun onEvent(event: WizardStateChangedEvent) {
    val wizardState = event.data as WizardState
    val activityLevel: ActivityLevel = wizardState.activityLevel

    // A hidden fragment has no picker to update. The level is stored in the arguments so the next
    // onViewStateRestored shows it.
    if (!isVisible) {
      arguments?.putSerializable(ARGS_ACTIVITY_LEVEL, activityLevel)
      return
    }

    binding.numberPicker.value = activityLevelSource.getSelectedIndex(activityLevel)
  }

  override fun onValueChange(picker: NumberPicker, oldValue: Int, newValue: Int) {
    notifyActivityLevelChanged(newValue)
  }

  private fun notifyActivityLevelChanged(newIndex: Int) {
    val activityLevel =
      activityLevelSource.levels.getOrNull(newIndex)?.level ?: run {
        Timber.e("notifyActivityLevelChanged(): ActivityLevel value not found for index=$newIndex")
        return
      }
    arguments?.putSerializable(ARGS_ACTIVITY_LEVEL, activityLevel)
    listener.onActivityLevelSelected(activityLevel)
  }

  /**
   * This is a callback for the picker for acquiring the selected value. You should handle this
   * callback to find out when user has selected a new value.
   */
  interface ActivityLevelListener {
    /**
     * Called whenever the user has changed the value of the activity-level picker view
     *
     * @param activityLevel Selected user activity level
     */
    fun onActivityLevelSelected(activityLevel: ActivityLevel)
  }
}
