/*
 * Lets the user pick a training activity level from the ordered list in
 * TrainingActivityLevelSource and reports the chosen level to the host, which must implement
 * TrainingActivityLevelListener. A picker index is a position in that list: getSelectedIndex turns
 * a level into an index, and notifyLevelChanged turns an index back into a level. The starting
 * level is read from the required arguments in onViewStateRestored, and the host is told about it
 * at once. While the fragment is started, wizard state events update the picker if it is visible,
 * or rewrite the argument so the next restore uses them.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.data.User
import com.peldario.app.databinding.FragmentWizardTrainingActivityLevelBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class TrainingActivityLevelFragment : Fragment(
    R.layout.fragment_wizard_training_activity_level
), NumberPicker.OnValueChangeListener {

    private lateinit var listener: TrainingActivityLevelListener
    /**
     * One instance supplies both the display names and the index mapping, so picker positions and
     * levels stay aligned.
     */
    private val levelSource = TrainingActivityLevelSource()
    private val binding by viewBinding(FragmentWizardTrainingActivityLevelBinding::bind)

    interface TrainingActivityLevelListener {
        fun onTrainingActivityLevelSelected(level: User.TrainingActivityLevel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement TrainingActivityLevelListener.
        listener = context as TrainingActivityLevelListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        val state = event.data as WizardState
        // Throws NullPointerException if the event's state has no training level.
        val trainingActivityLevel = state.trainingActivityLevel!!
        if (isVisible) {
            // A level missing from the list maps to index 0 through getSelectedIndex.
            binding.numberPicker.value = levelSource.getSelectedIndex(trainingActivityLevel)
        } else {
            // Update arguments so if this fragment will be shown again, the correct value will
            // be already selected
            arguments?.putSerializable(ARGS_TRAINING_LEVEL, trainingActivityLevel)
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

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val context = requireContext()
        // Throws if the arguments or this key are missing, or if the stored value is not a
        // TrainingActivityLevel.
        val trainingActivityLevel = requireArguments().getSerializable(
            ARGS_TRAINING_LEVEL
        ) as User.TrainingActivityLevel
        val levels = levelSource.getLevels()
        // Names keep the list order, so the label at index i belongs to levels[i].
        val levelNames = levels.map {
            context.getString(it.displayTextId)
        }.toTypedArray()

        val numberPicker = binding.numberPicker
        numberPicker.setOnValueChangedListener(this)
        numberPicker.minValue = 0
        // With six levels maxIndex is 5, matching the six displayed names.
        numberPicker.maxValue = levelSource.maxIndex
        numberPicker.displayedValues = levelNames
        numberPicker.wrapSelectorWheel = false
        // For example, LOW selects index 2.
        numberPicker.value = levelSource.getSelectedIndex(trainingActivityLevel)

        // Notify initial value (even if picker value not changed by user)
        notifyLevelChanged(numberPicker.value)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        notifyLevelChanged(newVal)
    }

    private fun notifyLevelChanged(index: Int) {
        // getOrNull guards indexes outside the list; for example, 3 gives MEDIUM, while 9 gives
        // null, which is logged and the host is not called.
        val user = levelSource.getLevels().getOrNull(index)?.level
        if (user == null) {
            Timber.e("notifyLevelChanged(): TrainingActivityLevel value not found for index=$index")
        } else {
            listener.onTrainingActivityLevelSelected(user)
        }
    }

    companion object {
        const val ARGS_TRAINING_LEVEL = "args_training_level"
    }
}
