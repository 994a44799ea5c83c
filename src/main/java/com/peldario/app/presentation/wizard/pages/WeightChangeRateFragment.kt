/*
 * Shows a wizard page where the user picks a weekly weight-change rate or a daily calorie amount
 * with two seek bars, or switches to entering calories by hand. The fragment never changes wizard
 * state itself. Seek bar moves and button clicks go to the host through
 * WeightChangeRateFragmentListener. New state comes back as a WizardStateChangedEvent on Bus, and
 * updateUi redraws the page from it. The first state is read from the fragment arguments in
 * onViewStateRestored, and bus events arrive only between onStart and onStop.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.SeekBar
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardWeightChangeRateBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import kotlin.math.abs

class WeightChangeRateFragment : Fragment(R.layout.fragment_wizard_weight_change_rate) {
    /**
     * Callbacks the host context must implement; the fragment only reports user input through them
     * and waits for a state event in return.
     */
    interface WeightChangeRateFragmentListener {
        fun weightChangeWeeklyRateChanged(newWeeklyRate: Double)

        fun dailyConsumptionChanged(newDailyConsumption: Int)

        fun onEnterCaloriesManuallyClicked()

        fun onChooseCaloriesByRateClicked()
    }

    /**
     * Assigned in onAttach by casting the context, so a host that does not implement the interface
     * throws ClassCastException there.
     */
    lateinit var listener: WeightChangeRateFragmentListener

    /**
     * Cached by updateUi so the rate seek bar listener can turn its unsigned progress into a
     * signed rate.
     */
    private var wantsToLoseWeight = false

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        // The event payload is cast without a check, so any other data type throws here.
        val state = event.data as WizardState
        updateUi(
            state.weightChangeRateState,
            requireArguments().getBoolean("args_is_family_member")
        )
        state.weightChangeRateState.apply {
            // A non-null manual energy switches the page to the manual result layout and hides the
            // rate controls; null switches back.
            if (manualTargetEnergy != null) {
                binding.manualCaloriesPerDay.text =
                    getString(R.string.manual_calories_result_calories_per_day, manualTargetEnergy)
                binding.manualCaloriesWarning.isVisible = changeRateWarning
                binding.manualCaloriesLayout.isVisible = true
                binding.weightChangeRateLayout.isVisible = false
            } else {
                binding.manualCaloriesLayout.isVisible = false
                binding.weightChangeRateLayout.isVisible = true
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as WeightChangeRateFragmentListener
    }

    override fun onStart() {
        super.onStart()
        // Subscribing only while started means events sent while stopped are missed until the next
        // one arrives.
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    /**
     * The binding is only usable while the fragment's view exists, so the bus handler and updateUi
     * rely on being called between view creation and destruction.
     */
    val binding by viewBinding(FragmentWizardWeightChangeRateBinding::bind)

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val args = arguments
        // A missing parcelable falls back to a default WeightChangeRateState, but the
        // family-member flag below still calls requireArguments, which throws when there are no
        // arguments.
        val state = args?.getParcelable<WizardState.WeightChangeRateState>("args_weight_change_rate_state")
            ?: WizardState.WeightChangeRateState()
        binding.rateSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The sign follows the state most recently passed to updateUi.
            val sign get() = if (wantsToLoseWeight) -1 else 1
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The fromUser check stops updateUi's own progress assignments from being sent
                // back to the host. For example, progress 5 while losing weight sends 5 / 10.0 *
                // -1 = -0.5.
                if (fromUser) {
                    listener.weightChangeWeeklyRateChanged(progress / 10.0 * sign)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // ignore
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // ignore
            }
        })
        // Three different views open manual entry, and caloriesByRateButton leads back to
        // rate-based selection.
        binding.enterCaloriesManuallyButton.setOnClickListener { listener.onEnterCaloriesManuallyClicked() }
        binding.manualCaloriesPerDay.setOnClickListener { listener.onEnterCaloriesManuallyClicked() }
        binding.buttonEditCaloriesManuallyAgain.setOnClickListener { listener.onEnterCaloriesManuallyClicked() }
        binding.caloriesByRateButton.setOnClickListener { listener.onChooseCaloriesByRateClicked() }
        updateUi(
            state,
            requireArguments().getBoolean("args_is_family_member")
        )
    }

    /**
     * Called both from onViewStateRestored and from each bus event, so it must fully redraw from
     * state alone; it also refreshes the cached sign used by the rate seek bar.
     */
    fun updateUi(state: WizardState.WeightChangeRateState, isFamilyMember: Boolean) {
        val wantsToLooseWeight = state.wantsToLoseWeight
        this.wantsToLoseWeight = wantsToLooseWeight
        val maxDailyConsumption = state.maxDailyEnergy
        val minDailyConsumption = state.minDailyEnergy
        val dailyConsumption = state.dailyEnergy
        val maxRate = state.maxWeightChangeRate
        val currentRate = state.weightChangeRate
        val goal = state.weightGoal
        // May be null when the argument is absent; it is then passed as-is into the family-member
        // strings.
        val familyMemberName = requireArguments().getString("args_family_member_name")

        binding.apply {
            title.text =
                if (wantsToLooseWeight)
                    getString(R.string.wizard_weight_change_rate_loose_title)
                else
                    getString(R.string.wizard_weight_change_rate_gain_title)

            textSubtitle.text = if (wantsToLooseWeight) {
                getString(R.string.wizard_weight_change_rate_subtitle_weightloss)
            } else {
                getString(R.string.wizard_weight_change_rate_subtitle_weight_gain)
            }

            textWeightChangeSubtitle.text =
                if (isFamilyMember)
                    getString(
                        R.string.text_weight_change_family_member_x,
                        familyMemberName
                    )
                else
                    getString(
                        R.string.wizard_weight_change_rate_goal_title
                    )

            // The subtitle uses one of four strings, chosen by whether the user is a family member
            // and by the weight direction.
            textChangeRateSubtitle.text = if (isFamilyMember) {
                if (wantsToLooseWeight) {
                    getString(
                        R.string.wizard_weight_change_rate_subtitle_can_x_eat,
                        familyMemberName
                    )
                } else {
                    getString(
                        R.string.wizard_weight_change_rate_subtitle_should_x_eat,
                        familyMemberName
                    )
                }

            } else {
                if (wantsToLooseWeight) {
                    getString(R.string.wizard_weight_change_rate_subtitle_can_eat)
                } else {
                    getString(R.string.wizard_weight_change_rate_subtitle_should_eat)
                }
            }

            manualCaloriesResultTitle.text = if (isFamilyMember)
                getString(R.string.manual_calories_result_title_family_member)
            else
                getString(R.string.manual_calories_result_title)
        }

        binding.apply {
            weightChangeRateText.text = if (wantsToLooseWeight) {
                // The rate is shown unsigned and multiplied by 1000, so -0.5 is passed as 500.0.
                getString(R.string.wizard_weight_change_rate_loose_rate, abs(currentRate) * 1000)
            } else {
                getString(R.string.wizard_weight_change_rate_gain_rate, abs(currentRate) * 1000)
            }
            minWeightChangeRateText.text =
                getString(
                    R.string.wizard_weight_change_rate_rate_unit,
                    abs(state.minWeightChangeRate)
                )
            maxWeightChangeRateText.text =
                getString(R.string.wizard_weight_change_rate_rate_unit, abs(maxRate))
            dailyEnergyText.text = if (isFamilyMember) {
                getString(
                    R.string.wizard_weight_change_rate_calories_family_member,
                    dailyConsumption
                )
            } else {
                getString(R.string.wizard_weight_change_rate_calories, dailyConsumption)
            }
            minDailyEnergyText.text =
                getString(R.string.wizard_weight_change_rate_calories_unit, minDailyConsumption)
            maxDailyEnergyText.text =
                getString(R.string.wizard_weight_change_rate_calories_unit, maxDailyConsumption)
            weightGoalText.text =
                getString(R.string.wizard_weight_change_rate_goal_unit, goal)

            // The goal date is formatted in the device's localized long style; a null date shows a
            // placeholder string instead.
            goalDateText.text = state.weightGoalDate?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                ?: getString(R.string.wizard_weight_change_rate_no_value)

            // The rate bar moves in steps of 0.1. A max rate of -1.0 gives max 10, and a current
            // rate of -0.45 gives progress 4 because toInt truncates.
            rateSeekBar.max = (abs(maxRate) * 10).toInt()
            rateSeekBar.progress = (abs(currentRate) * 10).toInt()

            // The calorie bar moves in steps of 110 above the minimum, using integer division.
            // With a minimum of 1200, a maximum of 2300 and a daily value of 1500, max is 10 and
            // progress is 2. Moving back to progress 2 reports 2 * 110 + 1200 = 1420, so a value
            // off the 110 grid snaps down.
            caloriesSeekBar.max = ((maxDailyConsumption - minDailyConsumption) / 110)
            caloriesSeekBar.progress = ((dailyConsumption - minDailyConsumption) / 110)

            // The listener is replaced on every redraw, so it always uses the minimum from the
            // latest state.
            caloriesSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        listener.dailyConsumptionChanged((progress * 110) + minDailyConsumption)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // ignore
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // ignore
                }

            })

            // isInvisible keeps the warning container's space in the layout, so the controls do
            // not shift when the warning toggles.
            containerChangeRateWarning.isInvisible = !state.changeRateWarning
        }
    }

    companion object
}
