/*
 * Supplies the experiment flags from a private on-device preferences file, so they can be set
 * locally. The paywall skip button is always off. Tooltips default to on when no value is stored.
 */
package com.peldario.app.service.experiments

import android.content.Context

import com.peldario.app.service.experiments.Experiments.MealPlanOnboardingStyle

class DebugExperimentService(
    service: ExperimentService,
    val context: Context
) : Experiments {

    /**
     * Lazy, so the preferences file is opened on the first flag read rather than at construction.
     */
    val prefs by lazy {
        context.getSharedPreferences("experiments_settings", Context.MODE_PRIVATE)
    }

    override val paywallSkipButtonVisible: Boolean
        get() = false

    override val mealPlanOnboarding: Experiments.MealPlanOnboardingStyle?
        get() = when (prefs.getString("KEY_MEAL_PLAN_ONBOARDING_STYLE", MealPlanOnboardingStyle.BLUE_ON_TOP.toString())) {
            MealPlanOnboardingStyle.BLUE_ON_TOP.toString() -> MealPlanOnboardingStyle.BLUE_ON_TOP
            MealPlanOnboardingStyle.WHITE_ON_TOP.toString() -> MealPlanOnboardingStyle.WHITE_ON_TOP
            else -> null
        }

    override val tooltipsEnabled: Boolean
        get() = prefs.getBoolean("tooltipsEnabled", true)

}
