/*
 * Builds the profile properties reported to Mixpanel for a user. It turns user fields, the Google
 * Fit setting, the device's notification state and the meal-plan onboarding experiment into
 * readable values. Enum fields are mapped to fixed label strings inside exhaustive when
 * expressions, so adding an enum constant will not compile until its label is chosen. The
 * service-level and registration helpers are extensions that can be used apart from the full
 * property map.
 */
package com.peldario.app.common.analytics

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.peldario.app.common.BmiCategory
import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.service.experiments.Experiments
import org.threeten.bp.OffsetDateTime

/**
 * Returns the key and label together, ready to be added to a property map; for example, GOOGLE
 * gives the pair of Registration method and Google.
 */
fun User.RegistrationType.property(): Pair<String, String> =
    "Registration method" to when (this) {
        User.RegistrationType.EMAIL -> "E-mail"
        User.RegistrationType.GOOGLE -> "Google"
        User.RegistrationType.FACEBOOK -> "Facebook"
    }

fun mixpanelProperties(user: User, context: Context, settings: UserSettings, experiments: Experiments): MutableMap<String, Any?> {
    val gender = user.gender
    val userAge = user.age

    // BMI is computed only when height, weight, age and gender are all known; if any of them is
    // missing, the BMI property is null.
    val bmiCategory = if (user.height != null && user.weight != null && userAge != null && gender != null) {
        MeasurementCalculator.calculateBmiCategory(user.weight, user.height, userAge, gender)
    } else null

    // Single-word categories reuse the enum name in lowercase, so OVERWEIGHT becomes overweight.
    // Multi-word ones are written in camelCase by hand, since lowercasing LIGHT_NORMAL would give
    // light_normal.
    val bmiCategoryProperty = when(bmiCategory) {
        BmiCategory.UNDERWEIGHT, BmiCategory.LIGHTWEIGHT,
        BmiCategory.NORMAL,
        BmiCategory.OVERWEIGHT, BmiCategory.OBESE -> {
            bmiCategory.toString().lowercase()
        }
        BmiCategory.LIGHT_NORMAL -> "lightNormal"
        BmiCategory.SLIGHTLY_OVERWEIGHT -> "slightlyOverweight"
        BmiCategory.VERY_OVERWEIGHT -> "veryOverweight"
        null -> null
    }

    // Missing user fields keep their key with a null value rather than being left out. Promotions
    // enabled treats a null flag as false, while Notification Promotions Enabled passes the flag
    // through unchanged.
    return mutableMapOf(
        "Gender" to gender?.toString()?.lowercase(),
        "Breastfeeding mother" to user.isBreastfeeding,
        "Age" to userAge,
        "BMI" to bmiCategoryProperty,
        "Ideal Weight" to user.weightGoal,
        "Activity Level" to when (user.activityLevel) {
            User.ActivityLevel.VERY_LOW -> "veryLow"
            User.ActivityLevel.LOW -> "low"
            User.ActivityLevel.MEDIUM -> "medium"
            User.ActivityLevel.HIGH -> "high"
            User.ActivityLevel.VERY_HIGH -> "veryHigh"
            null -> null
        },
        "Calories added manually" to (user.manualTargetEnergy != null),
        "Promotions enabled" to (user.isNotificationPromotionsEnabled == true),
        "Carbohydrates" to user.targetCarbsEnergyPercentage,
        "Proteins" to user.targetProteinsEnergyPercentage,
        "Fats" to user.targetFatsEnergyPercentage,
        "Pre-lunch snack" to user.isSnack1Enabled,
        "Post-lunch snack" to user.isSnack2Enabled,
        "Late snack" to user.isSnack3Enabled,
        "Excluded Food Tags" to user.excludedTagIds,
        "Generated Meal Plan" to user.generateMeals,
        "Menu type" to user.preferredRecipeTypeTagId,
        "Current service level" to user.mixpanelServiceLevel(),
        "Google Fit" to settings.googleFitEnabled.get(),
        "Automatic calorie recalculation based on workout" to user.googleFitWorkoutEnergyAllocatedToMeals,
        "Push Notifications Enabled" to context.pushNotificationsEnabled(),
        "Notification Breakfast Enabled" to user.isNotificationBreakfastEnabled,
        "Notification Lunch Enabled" to user.isNotificationLunchEnabled,
        "Notification Dinner Enabled" to user.isNotificationDinnerEnabled,
        "Notification Weight Enabled" to user.isNotificationWeightEnabled,
        "Notification Workout Enabled" to user.isNotificationWorkoutEnabled,
        "Notification Steps Enabled" to user.isNotificationStepsEnabled,
        "Notification Motivation Enabled" to user.isNotificationMotivationEnabled,
        "Notification News Enabled" to user.isNotificationNewsEnabled,
        "Notification Promotions Enabled" to user.isNotificationPromotionsEnabled,
        "Experiment Meal Plan Onboarding" to when (experiments.mealPlanOnboarding) {
            // A user with no experiment group is reported as None, not null.
            Experiments.MealPlanOnboardingStyle.BLUE_ON_TOP -> "Blue CTA"
            Experiments.MealPlanOnboardingStyle.WHITE_ON_TOP -> "White CTA"
            null -> "None"
        },
    )
}

/**
 * Returns false when the app's notifications are switched off as a whole. On API 26 and later it
 * also returns false when any single channel is blocked, and true when there are no channels at
 * all.
 */
private fun Context.pushNotificationsEnabled(): Boolean {
    val notificationManager = NotificationManagerCompat.from(this)

    if (!notificationManager.areNotificationsEnabled()) {
        return false
    }
    // Notification channels exist only from API 26; a channel with importance "none" counts as disabled.
    if (Build.VERSION.SDK_INT < 26) {
        return true
    }
    return notificationManager.notificationChannels.all { it.importance != NotificationManager.IMPORTANCE_NONE }
}

/**
 * A known service level maps straight to its label; without one, the user is treated as being on a
 * trial.
 */
fun User.mixpanelServiceLevel(): String =
    when(serviceLevel) {
        User.ServiceLevel.BASIC -> "Basic"
        User.ServiceLevel.PREMIUM -> "Premium"
        null -> {
            // The safe call yields null when no trial end date is set, and null is not false, so
            // such users count as Trial. With an end date, one that is not after now gives
            // Expired; a trial that ended yesterday is an example.
            if(trialPeriodEndsAt?.isAfter(OffsetDateTime.now()) == false) {
                "Expired"
            } else "Trial"
        }
    }
