package com.peldario.app.presentation.learn

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Hides the error text and enables the answer button only while at least one option is checked.
 */
internal class QuizOptionsCheckedListener(
    private val errorText: TextView,
    private val answerButton: Button,
    private val options: LinearLayout
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Any change to an option clears the previous error message.
        errorText.visibility = View.GONE
        val checkBoxes = (0 until options.childCount).map { options.getChildAt(it) as CheckBox }
        // With no options, or none checked, the button stays disabled, so an empty answer is never
        // submitted.
        answerButton.isEnabled = checkBoxes.isNotEmpty() && checkBoxes.any { it.isChecked }
    }
}
