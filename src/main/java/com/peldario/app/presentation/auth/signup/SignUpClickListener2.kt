/*
 * Dispatches a click by classId: 0 opens the terms of service through the SignUpActivity
 * presenter. Any other value clears focus in a RecipeStepsActivity and hides the soft keyboard.
 */
package com.peldario.app.presentation.auth.signup

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsActivity

class SignUpClickListener2(
	val target : BaseActivity,
	val classId : Int
) : View.OnClickListener {

	override fun onClick(v : View) {
		when (classId) {
			0 -> {
				val t = target as SignUpActivity
				t.presenter.onTermsOfServiceButtonClicked()
			}
			else -> {
				val t = target as RecipeStepsActivity
				// Focus is cleared first. The keyboard is then hidden using the window token of
				// the binding root's root view.
				t.currentFocus?.let { view -> view.clearFocus() }
				val rootView = t.binding.root
				val imanager : InputMethodManager =
					t.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imanager.hideSoftInputFromWindow(rootView.rootView.windowToken, 0)
			}
		}
	}
}
