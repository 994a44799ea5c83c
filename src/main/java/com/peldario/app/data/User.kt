/*
 * Holds one user's profile, subscription, nutrition targets and notification settings as an
 * immutable-by-default record, and derives answers from it on demand. The companion object
 * supplies gender-based defaults and initials for when profile fields are still unset. The nested
 * enums fix the JSON string for each choice through their Gson names. The computed properties are
 * re-evaluated on every access and read only the constructor fields, so a changed user comes from
 * copy() or from the few var fields.
 */
package com.peldario.app.data

import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.data.UserMeal.MealType.BREAKFAST_1
import com.peldario.app.data.UserMeal.MealType.DINNER_5
import com.peldario.app.data.UserMeal.MealType.LUNCH_3
import com.peldario.app.data.UserMeal.MealType.SNACK_2
import com.peldario.app.data.UserMeal.MealType.SNACK_4
import com.peldario.app.data.UserMeal.MealType.SNACK_6
import com.peldario.app.data.remote.Exclude
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Notification flags, fitness tokens and workout energy percentages are var, so they can change in
 * place; every other field changes only through copy(). Notification flags default to true except
 * promotions, which defaults to null. Room stores activeGeneticTest's columns with the "test_"
 * prefix.
 */
data class User(
    val id: Long = 0,
    @Exclude val isModified: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val avatarUrl: String? = null,
    val externalId: String? = null,
    val identityProvider: String? = null,
    val serviceLevel: ServiceLevel? = null,
    val trialPeriodEndsAt: OffsetDateTime? = null,
    val gender: Gender? = null,
    val isBreastfeeding: Boolean = false,
    val isPregnant: Boolean = false,
    val trimester: Int? = null,
    val weight: Double? = null,
    val weightGoal: Double? = null,
    val height: Int? = null,
    val birthday: LocalDate? = null,
    val activityLevel: ActivityLevel? = null,
    val activityLevelEnergy: Int? = null,
    val trainingActivityLevel: TrainingActivityLevel? = null,
    val trainingActivityLevelEnergy: Int? = null,
    val age: Int? = null,
    val basalMetabolicRate: Int? = null,
    val weightMaintenanceEnergy: Int? = null,
    val targetEnergy: Int? = null,
    val manualTargetEnergy: Int? = null,
    val targetCarbsEnergyPercentage: Int? = null,
    val targetProteinsEnergyPercentage: Int? = null,
    val targetFatsEnergyPercentage: Int? = null,
    val macroInputMode: MacroInputMode? = null,
    val targetCarbsGrams: Int? = null,
    val targetProteinsGrams: Int? = null,
    val targetFatsGrams: Int? = null,
    val targetWater: Int? = null,
    val isSnack1Enabled: Boolean = false,
    val isSnack2Enabled: Boolean = false,
    val isSnack3Enabled: Boolean = false,
    val preferredMeatAmount: MeatAmount? = null,
    val weightChangeWeeklyRate: Double? = null,
    val generateMeals: Boolean = false,
    val generateWorkouts: Boolean = false,
    val stepsEnergyBonusEnabled: Boolean = false,
    val acceptedTermsVersion: Int? = null,
    @Embedded(prefix = "test_") val activeGeneticTest: ActiveGeneticTest? = null,
    val showExperimentalFeatures: Boolean = false,
    val countryCode: String? = null,
    val preferredRecipeTypeTagId: Int? = null,
    val excludedTagIds: List<Int> = listOf(),
    val areNutritionalPreferencesCompleted: Boolean = false,
    val nationalIdNumber: String? = null,
    val idDocumentNumber: String? = null,
    val addressStreet: String? = null,
    val addressCity: String? = null,
    val addressRegion: String? = null,
    val addressPostalCode: String? = null,
    val addressCountryCode: String? = null,
    val requestedServiceLevel: ServiceLevel? = null,
    val hasClickedEpicFoods: Boolean? = null,
    val weightMeasuredAt: LocalDateTime? = null,
    var isNotificationBreakfastEnabled: Boolean? = true,
    var isNotificationLunchEnabled: Boolean? = true,
    var isNotificationDinnerEnabled: Boolean? = true,
    var isNotificationSnack1Enabled: Boolean? = true,
    var isNotificationSnack2Enabled: Boolean? = true,
    var isNotificationSnack3Enabled: Boolean? = true,
    var isNotificationWeightEnabled: Boolean? = true,
    var isNotificationWorkoutEnabled: Boolean? = true,
    var isNotificationStepsEnabled: Boolean? = true,
    var isNotificationMotivationEnabled: Boolean? = true,
    var isNotificationNewsEnabled: Boolean? = true,
    var isNotificationPromotionsEnabled: Boolean? = null,
    var myFitnessAccessToken: String? = null,
    var myFitnessAccessTokenExpiresAt: String? = null,
    var myFitnessRefreshToken: String? = null,
    var myFitnessWorkoutsEnergyPercentage: Int? = null,
    var googleFitWorkoutsEnergyPercentage: Int? = null,
    val googleServiceLevel: ServiceLevel? = null,
    val googleSubscriptionExpiresAt: LocalDateTime? = null,
    val googleSubscriptionReceipt: String? = null,
    val googleSubscriptionType: String? = null,
    val appleServiceLevel: ServiceLevel? = null,
    val appleSubscriptionReceipt: String? = null,
    val appleSubscriptionType: String? = null,
    val appleSubscriptionExpiresAt: String? = null,
    val appleSubscriptionCancelledAt: String? = null,
    val createdAt: OffsetDateTime? = null,
    val updatedAt: OffsetDateTime? = null,
    val deletedAt: OffsetDateTime? = null
) {
    // Declared in the body, not the constructor, so locale and localeSource take no part in
    // equals, hashCode, toString or copy, and a copy starts with both null.
    @Exclude var locale: String? = null
    @Exclude var localeSource: String? = null

    companion object {
        const val MIN_WEIGHT = 20.0
        const val MIN_WEIGHT_FAMILY = 10.0
        const val MAX_WEIGHT = 200.0
        const val MIN_WEIGHT_CHANGE_WEEKLY_RATE = 0.0
        const val MAX_WEIGHT_LOOSE_WEEKLY_RATE = -0.5
        const val MAX_WEIGHT_LOOSE_WEEKLY_RATE_FOR_OVERWEIGHT = -1.0
        const val MAX_WEIGHT_GAIN_WEEKLY_RATE = 1.0
        const val MAX_AGE_BMR_CHILD = 9
        const val MAX_AGE_BMR_TEEN = 17
        private const val DEFAULT_MALE_AGE = 35
        private const val DEFAULT_FEMALE_AGE = 30
        private const val DEFAULT_MALE_HEIGHT = 180
        private const val DEFAULT_FEMALE_HEIGHT = 169
        private const val DEFAULT_MALE_WEIGHT = 75.0
        private const val DEFAULT_FEMALE_WEIGHT = 60.0
        /**
         * Weekly rates are signed: negative means losing weight and positive means gaining.
         */
        private const val DEFAULT_WEIGHT_LOSS_WEEKLY_RATE = -0.5
        private const val DEFAULT_WEIGHT_GAIN_WEEKLY_RATE = 0.5

        /**
         * UNKNOWN falls into the else branch and gets the female default, as do height and weight
         * below.
         */
        fun getDefaultBirthday(gender: Gender) = when (gender) {
            Gender.MALE -> LocalDate.now().minusYears(DEFAULT_MALE_AGE.toLong())
            Gender.FEMALE -> LocalDate.now().minusYears(DEFAULT_FEMALE_AGE.toLong())
            else -> LocalDate.now().minusYears(DEFAULT_FEMALE_AGE.toLong())
        }

        fun getDefaultHeight(gender: Gender) = when (gender) {
            Gender.MALE -> DEFAULT_MALE_HEIGHT
            Gender.FEMALE -> DEFAULT_FEMALE_HEIGHT
            else -> DEFAULT_FEMALE_HEIGHT
        }

        fun getDefaultWeight(gender: Gender) = when (gender) {
            Gender.MALE -> DEFAULT_MALE_WEIGHT
            Gender.FEMALE -> DEFAULT_FEMALE_WEIGHT
            else -> DEFAULT_FEMALE_WEIGHT
        }

        /**
         * Example: weight 80 and goal 70 give -0.5, the reverse gives 0.5, and equal values give
         * 0.0.
         */
        fun getDefaultWeightChangeWeeklyRate(weight: Double, weightGoal: Double): Double = when {
            weightGoal < weight -> DEFAULT_WEIGHT_LOSS_WEEKLY_RATE
            weightGoal > weight -> DEFAULT_WEIGHT_GAIN_WEEKLY_RATE
            else -> MIN_WEIGHT_CHANGE_WEEKLY_RATE
        }

        /**
         * The boundary is exclusive: age 9 gives LOW and age 10 gives MEDIUM.
         */
        fun getDefaultActivityLevel(age: Int) = when (age > MAX_AGE_BMR_CHILD) {
            true -> ActivityLevel.MEDIUM
            else -> ActivityLevel.LOW
        }

        fun getDefaultTrainingActivityLevel() = TrainingActivityLevel.NONE

        /**
         * Splitting on single spaces leaves empty pieces for repeated spaces, which the blank
         * filter drops. Example: "  ann  lee" becomes "AL". A null name gives null, and a blank
         * name gives an empty result. Uppercasing follows the device's default locale.
         */
        fun getInitials(fullName: String?): String? =
            fullName?.split(" ")?.filter { it.isNotBlank() }?.let {
                val initials = StringBuilder()
                it.forEach { namePart -> initials.append(namePart.first()) }
                return@let initials.toString().uppercase(Locale.getDefault())
            }
    }

    enum class Gender {
        @SerializedName("male")MALE,
        @SerializedName("female")FEMALE,
        /**
         * UNKNOWN maps to the literal string "null", not to a JSON null.
         */
        @SerializedName("null")UNKNOWN
    }

    enum class ActivityLevel(val multiplier: Double) {
        @SerializedName("very_low")VERY_LOW(0.2),
        @SerializedName("low")LOW(0.4),
        @SerializedName("medium")MEDIUM(0.6),
        @SerializedName("high")HIGH(0.8),
        @SerializedName("very_high")VERY_HIGH(1.0)
    }

    enum class ServiceLevel {
        @SerializedName("basic")BASIC,
        @SerializedName("premium")PREMIUM;

        companion object {
            private const val VALUE_BASIC = "basic"
            private const val VALUE_PREMIUM = "premium"
        }

        /**
         * Returns the same strings as the Gson names above, so the serialized form and this value
         * stay in step.
         */
        fun value(): String? = when (this) {
            BASIC -> VALUE_BASIC
            PREMIUM -> VALUE_PREMIUM
        }
    }

    enum class TrainingActivityLevel(val hours: Double) {
        @SerializedName("none")NONE(0.0),
        @SerializedName("very_low")VERY_LOW(1.5),
        @SerializedName("low")LOW(3.0),
        @SerializedName("medium")MEDIUM(5.5),
        @SerializedName("high")HIGH(7.5),
        @SerializedName("very_high")VERY_HIGH(10.5)
    }

    enum class RegistrationType {
        EMAIL, GOOGLE, FACEBOOK
    }

    enum class MacroInputMode {
        @SerializedName("percent") PERCENT,
        @SerializedName("grams")   GRAMS
    }

    enum class MeatAmount {
        @SerializedName("none")    NONE,
        @SerializedName("low")     LOW,
        @SerializedName("medium")  MEDIUM,
        @SerializedName("high")    HIGH
    }


    data class GoogleSubscriptionStatus(val isActive: Boolean, val isExpired: Boolean, val sku: String?)

    // isActive needs a Google service level. isExpired needs no level but a stored subscription
    // type, so the two flags are never both true.
    private val googleSubscriptionStatus get() = GoogleSubscriptionStatus(
        googleServiceLevel != null,
        googleServiceLevel == null && googleSubscriptionType != null,
        googleSubscriptionType
    )

    val hasOrHasHadGoogleSubscription get() = googleSubscriptionStatus.isActive || googleSubscriptionStatus.isExpired
    // && binds tighter than ||, so this is true for no service level at all, or for BASIC with no
    // requested level.
    val hasNoServiceLevelNorRequestedPremiumPlan get() =
        serviceLevel == null || serviceLevel == ServiceLevel.BASIC && requestedServiceLevel == null
    val hasBasicServiceLevelAndRequestedPremiumPlan get() =
        serviceLevel == ServiceLevel.BASIC && requestedServiceLevel != null
    // Also true when there is no active genetic test, because a null status is not DONE.
    val hasPremiumServiceLevelButGeneticTestIsNotDone get() =
        serviceLevel == ServiceLevel.PREMIUM && activeGeneticTest?.status != ActiveGeneticTest.Status.DONE
    val googleFitWorkoutEnergyAllocatedToMeals get() =
        googleFitWorkoutsEnergyPercentage == 100
    val hasGeneticTestDone get() =
        activeGeneticTest?.status == ActiveGeneticTest.Status.DONE
    val hasGeneticTestOrPremiumPlan get() =
        activeGeneticTest != null || serviceLevel == ServiceLevel.PREMIUM || requestedServiceLevel == ServiceLevel.PREMIUM
    // 35 ml per kg of body weight, rounded down to whole 100 ml
    val calculatedTargetWater get(): Int =
        when (val weight = weight) {
            null -> 2000
            else -> (weight * 35 / 100).toInt() * 100
        }
    // An active subscription without a sku matches neither branch and yields null, not the general
    // subscriptions page.
    val googleSubscriptionManagementUrl get(): String? =
        when {
            googleSubscriptionStatus.isActive && googleSubscriptionStatus.sku != null ->
                "https://play.google.com/store/account/subscriptions?sku=${googleSubscriptionStatus.sku}&package=ee.geneto.app"
            googleSubscriptionStatus.isExpired -> "https://play.google.com/store/account/subscriptions"
            else -> null
        }
    // Breakfast, lunch and dinner are always present and come first. Enabled snacks follow in flag
    // order, so the list holds three to six entries and is not sorted by meal position.
    val mealTypes: List<MealType> get() {
        val mealTypes = mutableListOf(BREAKFAST_1, LUNCH_3, DINNER_5)
        if (isSnack1Enabled) {
            mealTypes.add(SNACK_2)
        }
        if (isSnack2Enabled) {
            mealTypes.add(SNACK_4)
        }
        if (isSnack3Enabled) {
            mealTypes.add(SNACK_6)
        }
        return mealTypes
    }
    val initials get() = User.getInitials(fullName)
    // A missing gram target counts as 0, so grams mode is active only when GRAMS is chosen and all
    // three targets are positive.
    val isGramsModeActive get(): Boolean =
        macroInputMode == MacroInputMode.GRAMS &&
        (targetCarbsGrams ?: 0) > 0 &&
        (targetProteinsGrams ?: 0) > 0 &&
        (targetFatsGrams ?: 0) > 0

    // True if any one of the seven fields the defaults above can fill is still null.
    fun profileIncomplete() =
        gender == null ||
        height == null ||
        weight == null ||
        weightGoal == null ||
        weightChangeWeeklyRate == null ||
        activityLevel == null ||
        birthday == null

    // Only consumed meals count, and duplicates do no harm. An empty list always gives false,
    // because mealTypes always holds at least three types.
    fun hasConsumedAllMealTypes(userMeals: List<UserMeal>) =
        userMeals.asSequence().filter { it.isConsumed }.map { it.mealType }.toList().containsAll(mealTypes)

    // A null bound in conf becomes 0. Example: with both carb bounds missing the range is 0..0, so
    // only a 0 carb percentage passes. Every macro must pass for the result to be true.
    fun canGenerateMeals(conf: Conf): Boolean =
        targetCarbsEnergyPercentage in (conf.extremeCarbsEnergyPercentageMin ?: 0)..(conf.extremeCarbsEnergyPercentageMax ?: 0) &&
        targetProteinsEnergyPercentage in (conf.extremeProteinsEnergyPercentageMin ?: 0)..(conf.extremeProteinsEnergyPercentageMax ?: 0) &&
        targetFatsEnergyPercentage in (conf.extremeFatsEnergyPercentageMin ?: 0)..(conf.extremeFatsEnergyPercentageMax ?: 0)
}

/**
 * A null user or an empty list gives an empty set, and repeated tag ids collapse to one.
 */
val User?.excludedTagIdSet get() = this?.excludedTagIds.orEmpty().toSet()
