/*
 * Shows a weight goal on a SeekBar whose range and BMI category come from a WeightGoalState, and
 * reports values the user drags to the host, which must implement SelectWeightGoalListener. The
 * state arrives in one of two ways: through the fragment arguments, read in onViewStateRestored,
 * or through WizardStateChangedEvent from Bus between onStart and onStop. When the fragment is not
 * visible, the event's state is saved into the arguments instead, so the next view restore draws
 * it. Both paths end in updateUi, which also reads the family-member flag from the arguments.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.peldario.app.common.BmiCategory
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.databinding.FragmentWizardWeightGoalBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardState.WeightGoalState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe

class WeightGoalFragment : Fragment(R.layout.fragment_wizard_weight_goal) {
    private val binding by viewBinding(FragmentWizardWeightGoalBinding::bind)

    private lateinit var listener: SelectWeightGoalListener

    interface SelectWeightGoalListener {
        fun onWeightGoalSelected(weightGoal: Double)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as SelectWeightGoalListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        // event.data must be a WizardState, or the cast throws.
        val weightGoalState = (event.data as WizardState).weightGoalState
        //Got update when not in view? Store value in the arguments for later
        if (!isVisible) {
            arguments?.putParcelable(ARGS_STATE, weightGoalState)
            return
        }
        updateUi(weightGoalState, requireArguments().getBoolean(ARGS_IS_FAMILY_MEMBER))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // With no stored state, a WeightGoalState built from 0 is drawn.
        val state = arguments?.getParcelable<WeightGoalState>(ARGS_STATE) ?: WeightGoalState(0)
        updateUi(state, requireArguments().getBoolean(ARGS_IS_FAMILY_MEMBER))
    }

    private fun updateUi(state: WeightGoalState, isFamilyMember: Boolean) {
        val minWeight = state.minWeight
        val maxWeight = state.maxWeight
        val weightGoal = safeRoundToInt(state.weightGoal)

        // SeekBar progress starts at 0, so the range is shifted by minWeight. The max is set
        // before the progress so the progress is not clamped to an older max. Example: min 50, max
        // 90 and a rounded goal of 70 give max 40 and progress 20.
        binding.seekbar.max = maxWeight - minWeight
        binding.seekbar.progress = weightGoal - minWeight
        // Each update replaces the old listener, so the offset always uses the minWeight of the
        // latest state. Only user drags are reported, so the progress set above does not echo
        // back. Dragging to 25 with min 50 reports 75.0.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    listener.onWeightGoalSelected((progress + minWeight).toDouble())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        with (binding) {
            picture.setImageResource(state.imageResourceId)
            weightGoalText.text = getString(R.string.wizard_weight_goal_value, weightGoal)
            maxWeightText.text = getString(R.string.wizard_weight_goal_value, maxWeight)
            minWeightText.text = getString(R.string.wizard_weight_goal_value, minWeight)

            // There are only three labels: red for underweight and for the three heaviest
            // categories, green for the four categories in between.
            when (state.bmiCategory) {
                BmiCategory.UNDERWEIGHT -> {
                    setBmiCategoryTextColor(R.color.colorRed)
                    bmiCategoryText.text = getString(R.string.wizard_weight_goal_bmi_category_underweight)
                }
                BmiCategory.LIGHTWEIGHT,
                BmiCategory.LIGHT_NORMAL,
                BmiCategory.NORMAL,
                BmiCategory.SLIGHTLY_OVERWEIGHT -> {
                    setBmiCategoryTextColor(R.color.colorGreen)
                    bmiCategoryText.text = getString(R.string.wizard_weight_goal_bmi_category_normal)
                }
                BmiCategory.OVERWEIGHT,
                BmiCategory.VERY_OVERWEIGHT,
                BmiCategory.OBESE -> {
                    setBmiCategoryTextColor(R.color.colorRed)
                    bmiCategoryText.text = getString(R.string.wizard_weight_goal_bmi_category_overeight)
                }
            }

            textWeightGoalTitle.text =
                getString(if (isFamilyMember) R.string.text_weight_goal else R.string.wizard_weight_goal)
        }
    }

    private fun setBmiCategoryTextColor(@ColorRes colorRes: Int) {
        // Skips the colour when the fragment has no context.
        context?.let {
            binding.bmiCategoryText.setTextColor(it.getColor(colorRes))
        }
    }

    override fun onStart() {
        super.onStart()
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    companion object {
        private const val ARGS_STATE = "args_state"
        private const val ARGS_IS_FAMILY_MEMBER = "args_is_family_member"
    }
}
