package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardBirthDateBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Displays a view for selecting user birth-date
 */
class BirthDateFragment : Fragment(R.layout.fragment_wizard_birth_date),
  DatePicker.OnDateChangedListener {

  companion object {
    private const val ARGS_IS_FAMILY_MEMBER: String = "args_is_family_member"
    private const val ARGS_BIRTH_DATE: String = "args_birth_date"
  }

  private lateinit var listener: SelectBirthDateListener
  private val binding: FragmentWizardBirthDateBinding by viewBinding(
    FragmentWizardBirthDateBinding::bind
  )

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement SelectBirthDateListener, or this cast throws.
    listener = context as SelectBirthDateListener
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // The arguments must hold a non-null LocalDate, or this cast throws.
    val birthDate: LocalDate = requireArguments().getSerializable(ARGS_BIRTH_DATE) as LocalDate
    // Set min and max birthday date in the past
    binding.datePicker.maxDate = ZonedDateTime
      .ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
      .minusYears(1)
      .toInstant().toEpochMilli()

    // Both bounds keep the current time of day in the device zone. The picker's allowed range runs
    // from 100 years ago to 1 year ago.
    binding.datePicker.minDate = ZonedDateTime
      .ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
      .minusYears(100)
      .toInstant().toEpochMilli()

    with(binding.datePicker) {
      // DatePicker months are 0-based while LocalDate months are 1-based. For example, March is 3
      // in LocalDate and 2 in the picker.
      val currentMonth = birthDate.monthValue - 1
      this.init(birthDate.year, currentMonth, birthDate.dayOfMonth, this@BirthDateFragment)
    }

    val familyMember = requireArguments().getBoolean(ARGS_IS_FAMILY_MEMBER)
    binding.textBirthdayTitle.setText(getString(if (familyMember) R.string.text_birthday else R.string.wizard_birth_date))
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
    val birthDate: LocalDate = wizardState.birthday

    // While the view is hidden, the date is kept in the arguments, and onViewStateRestored applies
    // it later.
    if (!isVisible) {
      arguments?.putSerializable(ARGS_BIRTH_DATE, birthDate)
      return
    }
    binding.datePicker.init(birthDate.year, birthDate.monthValue - 1, birthDate.dayOfMonth, this)
  }

  override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
    // Converts back to a 1-based month: picker month 0 becomes January (1).
    val birthDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
    listener.onBirthDateSelected(birthDate)
  }

  /**
   * This is a callback for the picker for acquiring the selected birth date. You should handle
   * this callback to find out when user has selected a new birth date.
   */
  interface SelectBirthDateListener {
    /**
     * Called whenever the user has changed the value of the birth date picker view
     *
     * @param newBirthDate Selected user birth date
     */
    fun onBirthDateSelected(newBirthDate: LocalDate)
  }
}
