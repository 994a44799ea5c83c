/*
 * Models analytics events as a sealed Event hierarchy and turns each one into a reporting name and
 * a parameter set. Callers hand an Event to an Analytics implementation. `name` maps the event to
 * a fixed label, optionally converted to snake_case. `parametersMap` builds an insertion-ordered
 * map of the event's payload, plus an optional time-of-day bucket. `parameters` copies that map
 * into an Android Bundle by value type. Meal-log events share three keys through `addParameters`,
 * fed by the MealLogEventParameters value carried on those events.
 */
package com.peldario.app.common.analytics

import android.os.Bundle
import com.peldario.app.common.analytics.Analytics.Event
import com.peldario.app.common.analytics.Analytics.MealLogEventParameters
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import org.threeten.bp.LocalTime
import timber.log.Timber
import java.util.Locale

/**
 * Returns the label for this event, taken from one `when` branch per Event subclass. The `when` is
 * used as an expression over a sealed class, so adding a new Event subclass without a branch here
 * fails to compile. WorkoutManuallyAdded and WorkoutSyncedFromGoogleFit share the label "Workout
 * logged". They are told apart only by their "source" parameter.
 */
fun Event.name(asSnake_case: Boolean): String {
    val event = this
    val name = when (event) {
        is Event.UserFirstIdentified -> "User First Identified"
        is Event.TrialStarted -> "started_registration"
        is Event.RegistrationCompleted -> "completed_registration"
        is Event.UpgradedToBasic -> "upgraded_to_basic"
        is Event.UpgradedToPremium -> "upgraded_to_premium"
        is Event.PackageSelectionOpened -> "package_selection_opened"
        is Event.PackageTapped -> "package_tapped"
        is Event.PackagePurchased -> "package_purchased"
        is Event.PackagePurchaseCancelled -> "package_purchase_cancelled"
        is Event.WizardStarted -> "Wizard started from"
        is Event.ErrorMessageShown -> "Error message shown"
        is Event.WizardWeightChangeRateWarningReceived -> "Weight Change Rate warning received"
        is Event.WizardWeightChangeRateWarningIgnored -> "Weight Change Rate warning ignored"
        is Event.WizardExperimentMealPlanOnboardingSkipClicked -> "Meal Plan Onboarding Skip clicked"
        is Event.WizardExperimentMealPlanOnboardingStartClicked -> "Meal Plan Onboarding Start clicked"
        is Event.MealPlanSettingsStarted -> "Meal Preferences started from"
        is Event.MealPlanSettingsProportionsExtremeProceeded -> "Extreme Proportions alert ignored"
        is Event.MealPlanSettingsProportionsNotRecommendedProceeded -> "Proportions not recommended alert ignored"
        is Event.MealPlanSettingsTooManyExclusionsProceeded -> "Too many exclusions alert ignored"
        is Event.WeightLogged -> "Weight Logged"
        is Event.UsedCarousel -> "Used Carousel"
        is Event.AddMealFromMealLogTapped -> "add_meal_tapped"
        is Event.AddMealFlowCopyPreviousMealTapped -> "add_meal_copy_meal_tapped"
        is Event.AddMealFlowMealTypeTapped -> "add_meal_mealtype_tapped"
        is Event.CopyPreviousMealMealTapped -> "copy_previous_meal_meal_tapped"
        is Event.CopyMealFlowStarted -> "Copy Meal"
        is Event.MealLogCopyMealDateSelected -> "Copy Meal Date"
        is Event.MealLogCopyMealMealTypeSelected -> "Copy Meal Type"
        is Event.MealLogReplaceMealTapped -> "Replace Meal"
        is Event.MealLogReplaceMealReplacementSelected -> "Replace Meal Replacement"
        is Event.MealLogDeleteMealTapped -> "Delete Meal"
        is Event.MarkedMealConsumed -> "Meal Consumed"
        is Event.WaterMinusButtonTapped -> "Water Minus Button Tapped"
        is Event.WaterPlusButtonTapped -> "Water Plus Button Tapped"
        is Event.AudioTrainingTapped -> "Audio Training tapped"
        is Event.WorkoutManuallyAdded,
        is Event.WorkoutSyncedFromGoogleFit -> "Workout logged"
        is Event.PlusButtonActionTapped -> "plus_button_action"
        is Event.PlusButtonTapped -> "plus_button_tapped"
        is Event.BarcodeScannerOpened -> "barcode_opened"
        is Event.BarcodeScannerFoodFound -> "barcode_food_found"
        is Event.BarcodeScannerFoodNotFoundAlertAction -> "barcode_food_not_found_alert"
        is Event.OffLookupStarted -> "off_lookup_started"
        is Event.OffLookupSucceeded -> "off_lookup_succeeded"
        is Event.OffLookupFailed -> "off_lookup_failed"
        is Event.OffFormSavedUnchanged -> "off_form_saved_unchanged"
        is Event.OffFormSavedEdited -> "off_form_saved_edited"
        is Event.OffFormAbandoned -> "off_form_abandoned"
        is Event.ViewedChallenge -> "View Challenge"
        is Event.JoinChallenge -> "Join Challenge"
        is Event.ChallengeInviteFriendBannerTapped -> "invite_friend_banner_tapped"
        is Event.ChallengeInviteFriendPopupButtonTapped -> "invite_friend_popup_button_tapped"
        is Event.ConnectedToGoogleFit -> "Connected to Google Fit or Apple Health"
        is Event.SwitchedGoogleFitCalorieReallocation -> "Switched Google Fit or Apple Health calorie reallocation"
        is Event.TooltipShown -> "Tooltip Shown"
        is Event.NotificationSettingsChanged -> "Notification Settings Changed"
        is Event.NotificationSettingsViewed -> "Notification Settings Viewed"
        is Event.PushNotificationReceived -> "Push Notification Received"
        is Event.PushNotificationOpened -> "Push Notification Opened"
        is Event.AskForAppReviewDialogOpened -> "App Review Dialog Opened"
        is Event.AskForAppReviewAskLaterTapped -> "App Review Ask Later Tapped"
        is Event.AskForAppReviewYesTapped -> "App Review Yes Tapped"
        is Event.AskForAppReviewNoTapped -> "App Review No Tapped"
        is Event.AskForAppReviewFeedbackYesTapped -> "App Review Feedback Yes Tapped"
        is Event.AskForAppReviewFeedbackNoTapped -> "App Review Feedback No Tapped"
        is Event.AskForAppReviewReviewFlowFinished -> "App Review Review Flow Finished"
    }

    // Snake_case lowercases with Locale.ROOT, so the result does not depend on the device language
    // (for example, the Turkish dotless i). It then replaces each single space with an underscore.
    // For example, "Weight Logged" becomes "weight_logged". Labels that are already snake_case,
    // such as "package_tapped", come back unchanged.
    return if (asSnake_case) name.lowercase(Locale.ROOT).replace(" ", "_") else name
}

/**
 * Builds the Bundle from `parametersMap`, so the keys, values and optional "Timeslot" entry are
 * the same as in the map. Only the storage type changes: each value is put with the Bundle method
 * that matches its runtime type.
 */
fun Event.parameters(includingTimeslot: Boolean): Bundle {
    val event = this
    val bundle = Bundle()
    val map = event.parametersMap(includingTimeslot)
    map.forEach {
        when (it.value) {
            is String -> bundle.putString(it.key, it.value as String)
            is Boolean -> bundle.putBoolean(it.key, it.value as Boolean)
            is Double -> bundle.putDouble(it.key, it.value as Double)
            // A null value goes through Kotlin's `Any?.toString()`, so it is stored as the
            // four-character string "null" rather than being omitted. A MealType is stored as its
            // `toString()` form.
            null, is UserMeal.MealType -> bundle.putString(it.key, it.value.toString())
            else -> {
                // This branch catches every other type, such as the Int swipe count or a Source
                // enum. It logs the entry at error level and still stores it, as its string form.
                Timber.e("Unrecognized type: $it")
                bundle.putString(it.key, it.value?.toString())
            }
        }
    }
    return bundle
}

/**
 * Returns a LinkedHashMap, so entries keep the order in which they are written: payload keys
 * first, then "Timeslot". Events with no payload hit the `Unit` branches and produce an empty map
 * unless the timeslot is requested. Keys are written in mixed styles ("source", "Swipe count",
 * "Meal time = user time"), and each is passed through exactly as written.
 */
fun Event.parametersMap(includingTimeslot: Boolean): LinkedHashMap<String, Any?> {
    val event = this
    val params = LinkedHashMap<String, Any?>()

    when (event) {
        is Event.UserFirstIdentified,
        is Event.TrialStarted,
        is Event.RegistrationCompleted,
        is Event.UpgradedToBasic,
        is Event.UpgradedToPremium -> Unit
        is Event.PackageSelectionOpened -> {
            params["source"] = event.source
        }
        is Event.PackageTapped -> {
            params["source"] = event.source
            params["identifier"] = event.identifier
        }
        is Event.PackagePurchased -> {
            params["source"] = event.source
            params["identifier"] = event.identifier
        }
        is Event.PackagePurchaseCancelled -> {
            // Both keys are written with null values, so they appear in the map. Through
            // `parameters` they become the string "null".
            params["source"] = null
            params["identifier"] = null
        }
        is Event.WizardStarted -> {
            params["source"] = event.source
        }
        is Event.ErrorMessageShown -> {
            params["message"] = event.message
        }
        is Event.WizardWeightChangeRateWarningReceived,
        is Event.WizardWeightChangeRateWarningIgnored,
        is Event.WizardExperimentMealPlanOnboardingSkipClicked,
        is Event.WizardExperimentMealPlanOnboardingStartClicked -> Unit
        is Event.MealPlanSettingsStarted -> {
            params["source"] = event.source
        }
        is Event.MealPlanSettingsProportionsExtremeProceeded,
        is Event.MealPlanSettingsProportionsNotRecommendedProceeded,
        is Event.MealPlanSettingsTooManyExclusionsProceeded -> Unit
        is Event.WeightLogged -> {
            params["source"] = event.source
            // `weight` is nullable. A null weight is stored as "null" by `parameters`, while a
            // number goes in as a Double.
            params["Weight"] = event.weight
        }
        is Event.UsedCarousel -> {
            params["source"] = event.source
            params["Swipe count"] = event.count
        }
        is Event.AddMealFromMealLogTapped,
        is Event.AddMealFlowCopyPreviousMealTapped -> Unit
        is Event.AddMealFlowMealTypeTapped -> {
            // Meal types are stored as strings here, not as enum values. `suggested` is added only
            // when present, so a missing suggestion leaves the key out rather than storing "null".
            params["selected"] = event.selected.toString()
            if (event.suggested != null) {
                params["suggested"] = event.suggested.toString()
            }
            params["can_copy_previous"] = event.canCopyPrevious
        }
        is Event.CopyPreviousMealMealTapped -> {
            // The "mealtype" key is written only when a meal type was selected. Otherwise this
            // event contributes no payload keys.
            event.typeOfSelectedMeal?.let {
                params["mealtype"] = it.toString()
            }
        }
        is Event.CopyMealFlowStarted -> {
            // The shared meal-log keys are written first, then "source". "source" uses the label
            // from `parameterName()`, e.g. AddMealLog gives "Add Meal Mode", rather than the enum
            // name.
            addParameters(params, event.params)
            params["source"] = event.source.parameterName()
        }
        is Event.MealLogCopyMealDateSelected -> {
            addParameters(params, event.params)
        }
        is Event.MealLogCopyMealMealTypeSelected -> {
            addParameters(params, event.params)
            // "Meal Copied To" holds the target meal type's `toString()`. The "Meal type" key from
            // `addParameters` holds the meal being copied.
            params["Meal Copied To"] = event.copyingTo.toString()
        }
        is Event.MealLogReplaceMealTapped -> {
            addParameters(params, event.params)
        }
        is Event.MealLogReplaceMealReplacementSelected -> {
            addParameters(params, event.params)
        }
        is Event.MealLogDeleteMealTapped -> {
            addParameters(params, event.params)
        }
        is Event.MarkedMealConsumed -> {
            params["source"] = event.source
            params["Is Consumed"] = event.isConsumed
            params["Is Recommended"] = event.isRecommended
            params["mealtype"] = event.mealType.toString()
        }
        is Event.WaterMinusButtonTapped,
        is Event.WaterPlusButtonTapped -> Unit
        is Event.AudioTrainingTapped -> {
            params["Name of Audio Training"] = event.name
        }
        is Event.WorkoutManuallyAdded -> {
            // Manual workouts take their "source" from the caller's string. The synced variant
            // below always writes "Google Fit" under the same key.
            params["source"] = event.startedFrom
            params["Sport type"] = event.sport
            params["Increase daily calories"] = event.increaseDailyCalories
        }
        is Event.WorkoutSyncedFromGoogleFit -> {
            params["source"] = "Google Fit"
            params["Sport type"] = event.sport
            params["Increase daily calories"] = event.increaseDailyCalories
        }
        is Event.PlusButtonTapped -> Unit
        is Event.PlusButtonActionTapped -> {
            params["action"] = event.option
        }
        is Event.BarcodeScannerOpened -> {
            // "source" is always null for this event, so the Bundle carries the string "null".
            params["source"] = null
        }
        is Event.BarcodeScannerFoodFound -> {
            params["eanCode"] = event.eanCode
        }
        is Event.BarcodeScannerFoodNotFoundAlertAction -> {
            params["eanCode"] = event.eanCode
            params["adding"] = event.didAgreeToAdd
        }
        is Event.OffLookupStarted,
        is Event.OffFormSavedUnchanged,
        is Event.OffFormSavedEdited,
        is Event.OffFormAbandoned -> Unit
        is Event.OffLookupSucceeded -> {
            params["source"] = event.source
        }
        is Event.OffLookupFailed -> {
            params["reason"] = event.reason
        }
        is Event.ViewedChallenge -> {
            params["Name of Challenge"] = event.nameOfChallenge
            params["Participating in Challenge when opened"] = event.wasAlreadyParticipatingWhenViewing
            params["Participating in Challenge"] = event.isParticipating
            params["Challenge is ongoing"] = event.isOngoingChallenge
            params["Did view prize"] = event.didViewPrize
            params["Did participate in Challenge"] = event.didParticipateInChallenge
            params["Tapped Facebook button"] = event.didClickOnFacebookGroupButton
        }
        is Event.JoinChallenge -> {
            params["Name of Challenge"] = event.nameOfChallenge
            params["Did view prize"] = event.didViewPrize
        }
        is Event.ChallengeInviteFriendBannerTapped -> {
            params["Name of Challenge"] = event.nameOfChallenge
        }
        is Event.ChallengeInviteFriendPopupButtonTapped -> {
            params["Name of Challenge"] = event.nameOfChallenge
        }
        is Event.TooltipShown -> {
            params["Name of Tooltip"] = event.nameOfTooltip
        }
        is Event.ConnectedToGoogleFit -> {
            params["Started from"] = event.fromScreen
            // The two connection flags are fixed constants. Only "Started from" and the
            // recalculation flag vary with the event.
            params["Connected to Google Fit"] = true
            params["Connected to Apple Health"] = false
            params["Automatic calorie recalculation based on workout"] = event.allocateEnergyToMeals
        }
        is Event.SwitchedGoogleFitCalorieReallocation -> {
            params["Automatic calorie recalculation based on workout"] = event.googleFitWorkoutEnergyAllocatedToMeals
        }
        is Event.NotificationSettingsViewed -> {
            params["source"] = event.source
        }
        is Event.NotificationSettingsChanged -> {
            params["Enabled notifications"] = event.didEnableAnyNotification
            params["Disabled notifications"] = event.didDisableAnyNotification
            params["Disabled all notifications"] = event.didDisableAllNotifications
        }
        is Event.PushNotificationReceived -> {
            params["Notification Title"] = event.title
        }
        is Event.PushNotificationOpened -> {
            params["Notification Title"] = event.title
        }
        is Event.AskForAppReviewDialogOpened,
        is Event.AskForAppReviewAskLaterTapped,
        is Event.AskForAppReviewYesTapped,
        is Event.AskForAppReviewNoTapped,
        is Event.AskForAppReviewFeedbackYesTapped,
        is Event.AskForAppReviewFeedbackNoTapped,
        is Event.AskForAppReviewReviewFlowFinished -> Unit
    }

    // The hour comes from `LocalTime.now()` at the moment the map is built, not when the Event was
    // created. The buckets are uneven: 0–5, 6–8, 9–11, 12–14, 15–17, 18–19 and 20–23. For example,
    // at 19:45 the hour is 19, which fails every check up to `hour < 20`, so the result is "18 to
    // 20".
    if (includingTimeslot) {
        val hour = LocalTime.now().hour
        val timeslot = when {
            hour < 6 -> "00 to 06"
            hour < 9 -> "06 to 09"
            hour < 12 -> "09 to 12"
            hour < 15 -> "12 to 15"
            hour < 18 -> "15 to 18"
            hour < 20 -> "18 to 20"
            else -> "20 to 00"
        }
        params["Timeslot"] = timeslot
    }
    return params
}

/**
 * Writes the three keys shared by the meal-log events into `params`, overwriting any existing
 * values for those keys. "Meal time = user time" is true only when `mealType` and `timeslot` are
 * the same MealType value. For example, logging a meal whose type matches the current timeslot's
 * type gives true.
 */
fun addParameters(params: LinkedHashMap<String, Any?>, eventParameters: MealLogEventParameters) {
    params["Meal Consumed"] = eventParameters.isMealConsumed
    params["Meal type"] = eventParameters.mealType.toString()
    params["Meal time = user time"] = eventParameters.mealType == eventParameters.timeslot
}

/**
 * Contract for an analytics backend. Implementations receive Event and Screen values and user
 * details.
 */
interface Analytics {

    fun flush()

    fun logEvent(event: Event)

    fun screenViewed(screen: Screen)

    fun sendRemoteConfigSurveyEvent(eventName: String?)

    fun setLoginOrRegistrationType(registrationType: User.RegistrationType)

    fun setUserProperties(user: User?)

    fun trackZeroSearchResult(query: String)

    /** Records that the user was shown an error with this message. */
    fun errorMessageShown(message: String) = logEvent(Event.ErrorMessageShown(message))

    /** A screen shown to the user, tracked once per change of screen. */
    data class Screen(val source: String, val screenName: String)

    /**
     * Sealed root of all trackable events. Subclasses without a payload are mostly `object`s.
     * Those with a payload are classes whose properties `parametersMap` reads by name. A new
     * subclass needs a branch in `name` to compile, and a branch in `parametersMap` to report its
     * payload.
     */
    sealed class Event {

        object UserFirstIdentified: Event()

        object TrialStarted: Event()

        object RegistrationCompleted: Event()

        object UpgradedToBasic: Event()

        object UpgradedToPremium: Event()

        class PackageSelectionOpened(val source: String): Event()

        class PackageTapped(
                val source: String,
                val identifier: String
        ): Event()

        class PackagePurchased(
                val source: String,
                val identifier: String
        ): Event()

        object PackagePurchaseCancelled : Event()

        class WizardStarted(val source: String): Event()

        class ErrorMessageShown(val message: String): Event()

        object WizardWeightChangeRateWarningReceived: Event()

        object WizardWeightChangeRateWarningIgnored: Event()

        object WizardExperimentMealPlanOnboardingSkipClicked: Event()

        object WizardExperimentMealPlanOnboardingStartClicked: Event()

        class MealPlanSettingsStarted(val source: String) : Event()

        object MealPlanSettingsProportionsExtremeProceeded: Event()

        object MealPlanSettingsProportionsNotRecommendedProceeded: Event()

        object MealPlanSettingsTooManyExclusionsProceeded: Event()

        class WeightLogged(
                val source: String,
                val weight: Double?
        ): Event()

        // `count` is an Int and `source` is a Source enum. Neither has its own branch in
        // `parameters`, so both reach the fallback branch and are stored as strings.
        class UsedCarousel(
                val source: Source,
                val count: Int
        ): Event()

        object AddMealFromMealLogTapped : Event()

        object AddMealFlowCopyPreviousMealTapped: Event()

        class AddMealFlowMealTypeTapped(
                val selected: UserMeal.MealType,
                val suggested: UserMeal.MealType?,
                val canCopyPrevious: Boolean
        ): Event()

        class CopyPreviousMealMealTapped(val typeOfSelectedMeal: UserMeal.MealType?): Event()

        // Carries the shared meal-log parameters plus the entry point. The entry point is reported
        // through `CopyMealSubflowSource.parameterName()`.
        class CopyMealFlowStarted(
                val params: MealLogEventParameters,
                val source: CopyMealSubflowSource
        ): Event()

        class MealLogCopyMealDateSelected(val params: MealLogEventParameters): Event()

        class MealLogCopyMealMealTypeSelected(
                val params: MealLogEventParameters,
                val copyingTo: UserMeal.MealType
        ): Event()

        class MealLogReplaceMealTapped(val params: MealLogEventParameters): Event()

        class MealLogReplaceMealReplacementSelected(val params: MealLogEventParameters): Event()

        class MealLogDeleteMealTapped(val params: MealLogEventParameters): Event()

        class MarkedMealConsumed(
                val source: Source,
                val isConsumed: Boolean,
                val isRecommended: Boolean,
                val mealType: UserMeal.MealType
        ): Event()

        object WaterPlusButtonTapped: Event()

        object WaterMinusButtonTapped: Event()

        class AudioTrainingTapped(val name: String): Event()

        class WorkoutManuallyAdded(
                val startedFrom: String,
                val sport: String,
                val increaseDailyCalories: Boolean
        ): Event()

        class WorkoutSyncedFromGoogleFit(
                val sport: String,
                val increaseDailyCalories: Boolean
        ): Event()

        object PlusButtonTapped: Event()

        class PlusButtonActionTapped(val option: String) : Event()

        // A class with no properties rather than an `object`, so each use creates a new instance.
        // Matching in `name` and `parametersMap` uses `is` checks, which work the same either way.
        class BarcodeScannerOpened: Event()

        class BarcodeScannerFoodFound(val eanCode: String): Event()

        class BarcodeScannerFoodNotFoundAlertAction(val eanCode: String, val didAgreeToAdd: Boolean): Event()

        object OffLookupStarted: Event()

        class OffLookupSucceeded(val source: String): Event()

        class OffLookupFailed(val reason: String): Event()

        object OffFormSavedUnchanged: Event()

        object OffFormSavedEdited: Event()

        object OffFormAbandoned: Event()

        // Every property is a `var` with a default. An instance can therefore be created empty and
        // its fields set before it is logged. `parametersMap` reads all seven properties at the
        // time the map is built.
        class ViewedChallenge(
                var nameOfChallenge: String = "",
                var didViewPrize: Boolean = false,
                var isOngoingChallenge: Boolean = false,
                var didClickOnFacebookGroupButton: Boolean = false,
                var isParticipating: Boolean = false,
                var wasAlreadyParticipatingWhenViewing: Boolean = false,
                var didParticipateInChallenge: Boolean = false
        ): Event()

        class JoinChallenge(
            val nameOfChallenge: String,
            var didViewPrize: Boolean
        ): Event()

        class ChallengeInviteFriendBannerTapped(val nameOfChallenge: String): Event()

        class ChallengeInviteFriendPopupButtonTapped(val nameOfChallenge: String): Event()

        class TooltipShown(val nameOfTooltip: String): Event()

        class SwitchedGoogleFitCalorieReallocation(val googleFitWorkoutEnergyAllocatedToMeals: Boolean): Event()

        class ConnectedToGoogleFit(val fromScreen: String, val allocateEnergyToMeals: Boolean): Event()

        class PushNotificationReceived(val title: String): Event()

        class PushNotificationOpened(val title: String): Event()

        // `source` is a Source enum. In the Bundle it is reported as the enum constant's name, via
        // the fallback branch.
        class NotificationSettingsViewed(val source: Source): Event()

        class NotificationSettingsChanged(
                val didEnableAnyNotification: Boolean,
                val didDisableAnyNotification: Boolean,
                val didDisableAllNotifications: Boolean
        ): Event()

        object AskForAppReviewDialogOpened: Event()

        object AskForAppReviewAskLaterTapped: Event()

        object AskForAppReviewYesTapped: Event()

        object AskForAppReviewNoTapped: Event()

        object AskForAppReviewFeedbackYesTapped: Event()

        object AskForAppReviewFeedbackNoTapped: Event()

        object AskForAppReviewReviewFlowFinished: Event()
    }

    /**
     * Entry points reported under the "source" key by UsedCarousel, MarkedMealConsumed and
     * NotificationSettingsViewed. A constant's name is what reaches the Bundle, so renaming a
     * constant changes the reported value.
     */
    enum class Source {
        Unknown,

        MealCarousel,
        Menu,
        PlusButton,
        CalendarMealLog,
        AddMeal,
        CopyPreviousAlert,
        CopyPastMeal,
        Diet,
        CopyMeal,
        ReplaceMeal,
        Challenge,
        Setup,
        Settings,
        BarcodeScanner,
        Notification,

        MealPlanScreenSettingsButton,
        MealPlanEmptyScreen,
        MealPlanGenerationResultPopupTryAgain,
        MealPlanGenerationResultPopupContinue,
        MealPlanGeneratingPopupHide
    }

    enum class OffLookupFailureReason {
        Blocked,
        NotFound,
        InvalidInput,
        ServerError,
        NoConnection
    }

    enum class WorkoutManualSource {
        MealCarousel,
        Menu,
        PlusButton,
        Settings,
        OpenFromPush
    }

    enum class IsParticipating {
        No,
        Yes,

        @Suppress("unused")
        YesWithParticipants
    }

    /**
     * Entry point of the copy-meal flow. It has its own labels because CopyMealFlowStarted reports
     * `parameterName()` rather than the enum name.
     */
    enum class CopyMealSubflowSource {
        EditMealLog,
        AddMealLog,
        MealCarouselButton;

        /**
         * Maps each constant to the label sent under "source". The `when` is exhaustive over the
         * enum, so a new constant without a label fails to compile.
         */
        fun parameterName(): String {
            return when (this) {
                EditMealLog -> "Edit Mode"
                AddMealLog -> "Add Meal Mode"
                MealCarouselButton -> "Meal Carousel Button"
            }
        }
    }

    /**
     * Common context for the meal-log events, turned into map entries by `addParameters`.
     * `timeslot` is a MealType, compared with `mealType` for equality to decide "Meal time = user
     * time".
     */
    data class MealLogEventParameters(
        val isMealConsumed: Boolean,
        val mealType: UserMeal.MealType,
        val timeslot: UserMeal.MealType
    )

}
