/*
 * Submits the name typed in the profile's name field to the presenter when the keyboard's Done
 * action fires.
 */
package com.peldario.app.presentation.profile

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ProfileFragmentEditorActionListener(
    private val fragment: ProfileFragment,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.presenter.onEditDoneClicked(fragment.binding.nameEditText.text.toString())
            // Returning true consumes Done. Any other action returns false, so the default editor
            // handling still runs.
            return true
        }
        return false
    }
}
