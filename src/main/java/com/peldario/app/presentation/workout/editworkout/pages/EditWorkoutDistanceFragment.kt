/*
 * Lets the user type a workout distance and passes each edit of the text, plus a save request from
 * the keyboard, to the host activity through DistanceListener. The host must implement that
 * interface, since onAttach casts the context to it. Once the view state is restored, the field is
 * filled from the ARGS_DISTANCE argument when present, and then the editor-action and text-change
 * listeners are attached. Parsing the typed text is left to the listener.
 */
package com.peldario.app.presentation.workout.editworkout.pages

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentEditWorkoutDistanceBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class EditWorkoutDistanceFragment : Fragment(R.layout.fragment_edit_workout_distance) {

    private val binding: FragmentEditWorkoutDistanceBinding by viewBinding(FragmentEditWorkoutDistanceBinding::bind)

    var listener: DistanceListener?  = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement DistanceListener.
        listener = context as DistanceListener
    }

    /**
     * This runs after the view's saved state is restored, so a distance from the arguments
     * replaces any text the EditText restored by itself.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // restore editText with distance from arguments
        // note that arguments value will exist only if fragment was open from existing workout, in other case
        // argument will be null
        arguments?.let {
            if(it.containsKey(ARGS_DISTANCE)) {
                // The stored Double is shown through its toString form, so 5.0 appears as "5.0".
                // The text is set before the TextWatcher is added, so this prefill does not reach
                // onDistanceInserted.
                binding.editText.setText(arguments?.getDouble(ARGS_DISTANCE).toString())
            }
        }

        // Returning true for the Done action consumes it. Every other action returns false and
        // keeps the keyboard's default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener?.onSaveClicked()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Called on every keystroke with the raw text, which may be empty or not a number.
                listener?.onDistanceInserted(s)
            }
        })
    }

    interface DistanceListener {
        fun onDistanceInserted(distance: CharSequence?)
        fun onSaveClicked()
    }

    companion object {
        const val ARGS_DISTANCE = "args_distance"
    }
}
