/*
 * Editor action listener that, on the keyboard's Done action, hides the soft keyboard and takes
 * focus away from the bound edit text.
 */
package com.peldario.app.presentation.foodamount

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

class FoodAmountFragmentLambda2(private val editText: EditText) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.let {
                val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The root view's window token identifies the window whose keyboard is hidden.
                imm.hideSoftInputFromWindow(it.rootView.windowToken, 0)
                it.clearFocus()
            }
            // Returning true marks Done as handled. Other actions return false, so their default
            // behaviour still runs.
            return true
        }
        return false
    }
}
