/*
 * Shows three snack checkboxes and forwards each user change to the hosting context through
 * SelectSnackListener. The checked states live in the fragment's arguments Bundle, which
 * getInstance seeds and update overwrites. onViewStateRestored pushes them into the checkboxes
 * after the framework has restored the views' saved state, so the argument values take precedence
 * over that state. update changes only the stored values, not the checkboxes already on screen.
 */
package com.peldario.app.presentation.mealplan.settings.pages

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentSnackBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class SnackFragment : Fragment(R.layout.fragment_snack) {

    private val binding: FragmentSnackBinding by viewBinding(FragmentSnackBinding::bind)

    /**
     * Assigned in onAttach by casting the host context, which must implement SelectSnackListener
     * or the cast throws ClassCastException.
     */
    private lateinit var listener: SelectSnackListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as SelectSnackListener
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // requireArguments throws IllegalStateException when no arguments were set. A missing key
        // reads as false and leaves that checkbox unchecked.
        setCheckBoxesState(
            requireArguments().getBoolean(ARGS_IS_SNACK_1_ENABLED),
            requireArguments().getBoolean(ARGS_IS_SNACK_2_ENABLED),
            requireArguments().getBoolean(ARGS_IS_SNACK_3_ENABLED),
        )
    }

    private fun setCheckBoxesState(
        isSnack1Enabled: Boolean,
        isSnack2Enabled: Boolean,
        isSnack3Enabled: Boolean
    ) {
        // Detach listeners so that setting the state does not notify the listener
        removeListeners()

        binding.snack1CheckBox.isChecked = isSnack1Enabled
        binding.snack2CheckBox.isChecked = isSnack2Enabled
        binding.snack3CheckBox.isChecked = isSnack3Enabled

        // Skips the check animation so the restored state appears at once instead of animating in.
        binding.snack1CheckBox.jumpDrawablesToCurrentState()
        binding.snack2CheckBox.jumpDrawablesToCurrentState()
        binding.snack3CheckBox.jumpDrawablesToCurrentState()

        attachListeners()
    }

    private fun attachListeners() {
        binding.snack1CheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onSnack1Enabled(isChecked)
        }

        binding.snack2CheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onSnack2Enabled(isChecked)
        }

        binding.snack3CheckBox.setOnCheckedChangeListener { _, isChecked ->
            listener.onSnack3Enabled(isChecked)
        }
    }

    private fun removeListeners() {
        binding.snack1CheckBox.setOnCheckedChangeListener(null)
        binding.snack2CheckBox.setOnCheckedChangeListener(null)
        binding.snack3CheckBox.setOnCheckedChangeListener(null)
    }

    fun update(snack1Enabled: Boolean, snack2Enabled: Boolean, snack3Enabled: Boolean) {
        // Only the Bundle changes here. The checkboxes pick up these values the next time
        // onViewStateRestored runs, for example when the view is recreated. If arguments is null,
        // the values are dropped.
        arguments?.apply {
            putBoolean(ARGS_IS_SNACK_1_ENABLED, snack1Enabled)
            putBoolean(ARGS_IS_SNACK_2_ENABLED, snack2Enabled)
            putBoolean(ARGS_IS_SNACK_3_ENABLED, snack3Enabled)
        }
    }

    interface SelectSnackListener {
        fun onSnack1Enabled(enabled: Boolean)

        fun onSnack2Enabled(enabled: Boolean)

        fun onSnack3Enabled(enabled: Boolean)
    }

    companion object {
        private const val ARGS_IS_SNACK_1_ENABLED = "args_is_snack_1_enabled"
        private const val ARGS_IS_SNACK_2_ENABLED = "args_is_snack_2_enabled"
        private const val ARGS_IS_SNACK_3_ENABLED = "args_is_snack_3_enabled"

        fun getInstance(
            isSnack1Enabled: Boolean,
            isSnack2Enabled: Boolean,
            isSnack3Enabled: Boolean
        ): Fragment =
            SnackFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_IS_SNACK_1_ENABLED, isSnack1Enabled)
                    putBoolean(ARGS_IS_SNACK_2_ENABLED, isSnack2Enabled)
                    putBoolean(ARGS_IS_SNACK_3_ENABLED, isSnack3Enabled)
                }
            }
    }
}
