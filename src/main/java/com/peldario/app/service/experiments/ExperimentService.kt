/*
 * Reads each experiment flag from the remote config service on every property access, so no value
 * is cached here.
 */
package com.peldario.app.service.experiments

import com.peldario.app.service.experiments.Experiments.MealPlanOnboardingStyle
import com.peldario.app.service.fcm.FirebaseRemoteConfigService

class ExperimentService(
  val configService: FirebaseRemoteConfigService
) : Experiments {
  override val paywallSkipButtonVisible: Boolean
    get() = configService.bool("experiment_paywall_skip_button", false)

  override val mealPlanOnboarding: MealPlanOnboardingStyle?
    get() {
      // The raw remote string maps as follows: "top_blue" gives BLUE_ON_TOP and "top_white" gives
      // WHITE_ON_TOP. The empty string and any other value give null.
      var style: String? = configService.remoteConfig.getString("experiment_meal_plan_onboarding")
      if (style == "") {
        style = null
      }
      return if (style == "top_blue") {
        MealPlanOnboardingStyle.BLUE_ON_TOP
      } else if (style == "top_white") {
        MealPlanOnboardingStyle.WHITE_ON_TOP
      } else null
    }

  override val tooltipsEnabled: Boolean
    get() = configService.bool("experiment_tooltip_enabled", false)
}
