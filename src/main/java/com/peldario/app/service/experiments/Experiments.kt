/*
 * Declares the experiment flags that both the remote-config and preference-backed services
 * implement, along with the two onboarding styles.
 */
package com.peldario.app.service.experiments

interface Experiments {
  val paywallSkipButtonVisible: Boolean
  val mealPlanOnboarding: MealPlanOnboardingStyle?
  val tooltipsEnabled: Boolean

  enum class MealPlanOnboardingStyle {
    BLUE_ON_TOP, WHITE_ON_TOP
  }
}
