/*
 * Identifies each wizard screen; the view receives lists of them and reports the visible one
 * through onPageShown.
 */
package com.peldario.app.presentation.wizard

enum class WizardPage {
    WELCOME,
    GENDER,
    BREASTFEEDING,
    PREGNANCY,
    TRIMESTER,
    BIRTHDAY,
    HEIGHT,
    WEIGHT,
    WEIGHT_GOAL,
    ACTIVITY_LEVEL,
    TRAINING_ACTIVITY_LEVEL,
    WEIGHT_CHANGE_RATE,
    WEIGHT_MAINTENANCE,
    MEAL_PLAN_ONBOARDING,
    ENERGY_SUMMARY,
    PROMOTIONS_CONSENT,
    MEAL_PLAN_SETTINGS
}
