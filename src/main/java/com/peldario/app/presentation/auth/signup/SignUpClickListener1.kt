/*
 * Dispatches a click by classId: 0 submits sign-up on a SignUpActivity, 1 adds a recipe step, and
 * any other value tells the wizard page's listener to skip editing.
 */
package com.peldario.app.presentation.auth.signup

import android.view.View

import com.peldario.app.presentation.recipe.new_.steps.RecipeStepsActivity
import com.peldario.app.presentation.wizard.pages.WizardMealPlanSettingsFragment

class SignUpClickListener1(
	val target : Any,
	val classId : Int
) : View.OnClickListener {

	override fun onClick(v : View) {
		// target must be the class that matches its classId, or the cast throws
		// ClassCastException.
		when (classId) {
			0 -> {
				val t = target as SignUpActivity
				t.presenter.onSignUpClick()
			}
			1 -> {
				val t = target as RecipeStepsActivity
				t.presenter.onAddStepClicked()
			}
			else -> {
				val t = target as WizardMealPlanSettingsFragment
				t.listener.onSkipEditingClicked()
			}
		}
	}
}
