/*
 * Describes which wizard buttons to show for a page: fixed layouts are singleton objects, while
 * variants carrying position, page count or enabled flags are data classes compared by value.
 */
package com.peldario.app.presentation.wizard

sealed class WizardButtonConfiguration {

    object YesNo : WizardButtonConfiguration()

    object LastPage : WizardButtonConfiguration()

    data class FirstPage(val nextEnabled: Boolean, val currentPos: Int, val count: Int) : WizardButtonConfiguration()

    data class Middle(val nextEnabled: Boolean, val currentPos: Int, val count: Int) : WizardButtonConfiguration()

    data class MealPlanOnboarding(val backEnabled: Boolean) : WizardButtonConfiguration()

    object Hidden : WizardButtonConfiguration()

    data class MealPlanSettings(val backEnabled: Boolean) : WizardButtonConfiguration()

}
