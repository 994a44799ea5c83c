/*
 * Handles clicks by switching on classId and casting target to the type that id expects; a
 * mismatched pair throws ClassCastException. With id 0 it reports a minus press for the water
 * intake item. With id 1 it sends the chatbot activity's input text to its presenter. Any other id
 * toggles password masking on a text field delegate and keeps the cursor where it was.
 */
package com.peldario.app.presentation.day.view

import android.text.method.PasswordTransformationMethod
import android.view.View

import com.peldario.app.presentation.day.DayFragmentShowWaterIntake1
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.google.android.material.textfield.PasswordToggleEndIconDelegate

class WaterIntakeItemActionListener(private val target:Any,private val classId:Int):View.OnClickListener {

    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DayFragmentShowWaterIntake1).let { listener ->
                listener.fragment.presenter.onWaterIntakeMinusButtonCLicked(listener.waterIntakeListItem)
            }
            1 ->
                (target as WeightChatbotActivity).let { activity ->
                    val presenter = activity.presenter
                    presenter.onWeightSubmitted(activity.binding.inputEditText.text.toString())
                }
            else -> {
                (target as PasswordToggleEndIconDelegate).apply {
                    editText?.let {
                        // The cursor position is read before the transformation method is swapped,
                        // so it can be put back afterwards.
                        val selection = it.selectionEnd
                        val isPassword = editText?.transformationMethod is PasswordTransformationMethod
                        // If the text is currently masked, this reveals it; otherwise it masks it
                        // again.
                        editText?.transformationMethod = if (isPassword) null else PasswordTransformationMethod.getInstance()

                        // selectionEnd is -1 when there is no selection, and the check skips
                        // restoring the cursor in that case.
                        if (selection >= 0) editText?.setSelection(selection)
                        refreshIconState()
                    }
                }
            }
        }
    }
}
