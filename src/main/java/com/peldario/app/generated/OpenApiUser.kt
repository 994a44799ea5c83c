package com.peldario.app.generated

import com.google.gson.annotations.SerializedName

/**
 * Complete user profile information
 *
 * @param firstName First name (nullable)
 * @param lastName Last name (nullable)
 * @param fullName Full name (nullable)
 * @param nickname Nickname (nullable)
 * @param avatarUrl Avatar URL (nullable)
 * @param countryCode ISO country code (nullable)
 * @param locale User locale (e.g., en, de) (nullable)
 * @param country Country details (raw dictionary) (nullable)
 * @param countryName Country name (nullable)
 * @param nationalIdNumber National ID number (nullable)
 * @param idDocumentNumber Identification document number (nullable)
 * @param addressStreet Address street (nullable)
 * @param addressCity Address city (nullable)
 * @param addressRegion Address region (nullable)
 * @param addressPostalCode Address postal code (nullable)
 * @param addressCountryCode Address country code (nullable)
 * @param serviceLevel Service level (nullable)
 * @param role User role (nullable)
 * @param supportRole Support role (nullable)
 * @param appleServiceLevel Apple service level (nullable)
 * @param appleSubscriptionType Apple subscription type (nullable)
 * @param googleServiceLevel Google service level (nullable)
 * @param googleSubscriptionType Google subscription type (nullable)
 * @param prepaidServiceLevel Prepaid service level (nullable)
 * @param prepaidServiceType Prepaid service type (nullable)
 * @param prepaidServiceSource Prepaid service source (nullable)
 * @param comments User comments (nullable)
 * @param requestedServiceLevel Requested service level (nullable)
 * @param trialPeriodEndsAt Trial end (nullable)
 * @param acceptedTermsVersion Accepted terms version (nullable)
 * @param gender User gender (nullable)
 * @param weight Last weight (nullable)
 * @param height Height (nullable)
 * @param targetWater Target daily water intake (nullable)
 * @param activityLevel Activity level (nullable)
 * @param trainingActivityLevel Training activity level (nullable)
 * @param primaryGoal Primary goal (nullable)
 * @param preferredRecipeTypeTagId Preferred recipe type tag ID (nullable)
 * @param preferredMeatAmount Preferred meat amount (nullable)
 * @param excludedTagIds List of excluded tag IDs (nullable)
 * @param activeGeneticTestId User-selected active genetic test ID (nullable)
 * @param activeGeneticTest Resolved active genetic test summary (nullable)
 * @param externalId External identity provider subject (nullable)
 * @param identityProvider Identity provider (nullable)
 * @param firebaseUid Firebase UID (nullable)
 * @param firebaseAuthProvider Firebase auth provider (nullable)
 * @param myFitnessAccessToken MyFitness access token (nullable)
 * @param myFitnessAccessTokenExpiresAt MyFitness access token expiry (nullable)
 * @param myFitnessRefreshToken MyFitness refresh token (nullable)
 * @param stepsEnergyBonusEnabled Whether steps energy bonus is enabled (nullable)
 * @param lastLoginAt Last login timestamp (nullable)
 * @param createdAt Account creation timestamp (nullable)
 * @param updatedAt Last update timestamp (nullable)
 * @param deletedAt Soft-delete timestamp (nullable)
 */
data class OpenApiUser(

    @SerializedName("id")

    val id: Long,

    @SerializedName("first_name")

    val firstName: String? = null,

    @SerializedName("last_name")

    val lastName: String? = null,

    @SerializedName("full_name")

    val fullName: String? = null,

    @SerializedName("email")

    val email: String? = null,

    @SerializedName("phone")

    val phone: String? = null,

    @SerializedName("nickname")

    val nickname: String? = null,

    @SerializedName("avatar_url")

    val avatarUrl: String? = null,

    @SerializedName("country_code")

    val countryCode: String? = null,

    @SerializedName("locale")

    val locale: String? = null,

    @SerializedName("locale_source")

    val localeSource: String? = null,

    @SerializedName("country")

    val country: Map<String, Any>? = null,

    @SerializedName("country_name")

    val countryName: String? = null,

    @SerializedName("national_id_number")

    val nationalIdNumber: String? = null,

    @SerializedName("id_document_number")

    val idDocumentNumber: String? = null,

    @SerializedName("address_street")

    val addressStreet: String? = null,

    @SerializedName("address_city")

    val addressCity: String? = null,

    @SerializedName("address_region")

    val addressRegion: String? = null,

    @SerializedName("address_postal_code")

    val addressPostalCode: String? = null,

    @SerializedName("address_country_code")

    val addressCountryCode: String? = null,

    @SerializedName("service_level")

    val serviceLevel: String? = null,

    @SerializedName("role")

    val role: String? = null,

    @SerializedName("support_role")

    val supportRole: String? = null,

    @SerializedName("apple_service_level")

    val appleServiceLevel: String? = null,

    @SerializedName("apple_subscription_receipt")

    val appleSubscriptionReceipt: String? = null,

    @SerializedName("apple_subscription_type")

    val appleSubscriptionType: String? = null,

    @SerializedName("apple_subscription_expires_at")

    val appleSubscriptionExpiresAt: String? = null,

    @SerializedName("apple_subscription_cancelled_at")

    val appleSubscriptionCancelledAt: String? = null,

    @SerializedName("google_service_level")

    val googleServiceLevel: String? = null,

    @SerializedName("google_subscription_receipt")

    val googleSubscriptionReceipt: String? = null,

    @SerializedName("google_subscription_type")

    val googleSubscriptionType: String? = null,

    @SerializedName("google_subscription_expires_at")

    val googleSubscriptionExpiresAt: String? = null,

    @SerializedName("prepaid_service_level")

    val prepaidServiceLevel: String? = null,

    @SerializedName("prepaid_service_type")

    val prepaidServiceType: String? = null,

    @SerializedName("prepaid_service_expires_at")

    val prepaidServiceExpiresAt: String? = null,

    @SerializedName("prepaid_service_source")

    val prepaidServiceSource: String? = null,

    @SerializedName("comments")

    val comments: String? = null,

    @SerializedName("requested_service_level")

    val requestedServiceLevel: String? = null,

    @SerializedName("trial_period_ends_at")

    val trialPeriodEndsAt: String? = null,

    @SerializedName("accepted_terms_version")

    val acceptedTermsVersion: Int? = null,

    @SerializedName("show_experimental_features")

    val showExperimentalFeatures: Boolean? = null,

    @SerializedName("gender")

    val gender: String? = null,

    @SerializedName("weight")

    val weight: Double? = null,

    @SerializedName("weight_measured_at")

    val weightMeasuredAt: String? = null,

    @SerializedName("height")

    val height: Int? = null,

    @SerializedName("birthday")

    val birthday: String? = null,

    @SerializedName("is_breastfeeding")

    val isBreastfeeding: Boolean? = null,

    @SerializedName("is_pregnant")

    val isPregnant: Boolean? = null,

    @SerializedName("trimester")

    val trimester: Int? = null,

    @SerializedName("target_water")

    val targetWater: Int? = null,

    @SerializedName("activity_level")

    val activityLevel: String? = null,

    @SerializedName("training_activity_level")

    val trainingActivityLevel: String? = null,

    @SerializedName("primary_goal")

    val primaryGoal: String? = null,

    @SerializedName("weight_goal")

    val weightGoal: Double? = null,

    @SerializedName("weight_goal_date")

    val weightGoalDate: String? = null,

    @SerializedName("weight_change_weekly_rate")

    val weightChangeWeeklyRate: Double? = null,

    @SerializedName("manual_target_energy")

    val manualTargetEnergy: Int? = null,

    @SerializedName("generate_meals")

    val generateMeals: Boolean? = null,

    @SerializedName("generate_workouts")

    val generateWorkouts: Boolean? = null,

    @SerializedName("preferred_recipe_type_tag_id")

    val preferredRecipeTypeTagId: Int? = null,

    @SerializedName("preferred_meat_amount")

    val preferredMeatAmount: String? = null,

    @SerializedName("is_snack1_enabled")

    val isSnack1Enabled: Boolean? = null,

    @SerializedName("is_snack2_enabled")

    val isSnack2Enabled: Boolean? = null,

    @SerializedName("is_snack3_enabled")

    val isSnack3Enabled: Boolean? = null,

    @SerializedName("has_clicked_epic_foods")

    val hasClickedEpicFoods: Boolean? = null,

    @SerializedName("are_nutritional_preferences_completed")

    val areNutritionalPreferencesCompleted: Boolean,

    @SerializedName("excluded_tag_ids")

    val excludedTagIds: List<Int>? = null,

    @SerializedName("age")

    val age: Int? = null,

    @SerializedName("basal_metabolic_rate")

    val basalMetabolicRate: Int? = null,

    @SerializedName("activity_level_energy")

    val activityLevelEnergy: Int? = null,

    @SerializedName("training_activity_level_energy")

    val trainingActivityLevelEnergy: Int? = null,

    @SerializedName("weight_maintenance_energy")

    val weightMaintenanceEnergy: Int? = null,

    @SerializedName("target_energy")

    val targetEnergy: Int? = null,

    @SerializedName("target_carbs_energy_percentage")

    val targetCarbsEnergyPercentage: Int? = null,

    @SerializedName("target_proteins_energy_percentage")

    val targetProteinsEnergyPercentage: Int? = null,

    @SerializedName("target_fats_energy_percentage")

    val targetFatsEnergyPercentage: Int? = null,

    @SerializedName("macro_input_mode")

    val macroInputMode: String? = null,

    @SerializedName("target_carbs_grams")

    val targetCarbsGrams: Int? = null,

    @SerializedName("target_proteins_grams")

    val targetProteinsGrams: Int? = null,

    @SerializedName("target_fats_grams")

    val targetFatsGrams: Int? = null,

    @SerializedName("target_carbs_energy")

    val targetCarbsEnergy: Int? = null,

    @SerializedName("target_proteins_energy")

    val targetProteinsEnergy: Int? = null,

    @SerializedName("target_fats_energy")

    val targetFatsEnergy: Int? = null,

    @SerializedName("target_carbs_weight")

    val targetCarbsWeight: Double? = null,

    @SerializedName("target_proteins_weight")

    val targetProteinsWeight: Double? = null,

    @SerializedName("target_fats_weight")

    val targetFatsWeight: Double? = null,

    @SerializedName("active_genetic_test_id")

    val activeGeneticTestId: Int? = null,

    @SerializedName("active_genetic_test")

    val activeGeneticTest: Map<String, Any>? = null,

    @SerializedName("external_id")

    val externalId: String? = null,

    @SerializedName("identity_provider")

    val identityProvider: String? = null,

    @SerializedName("firebase_uid")

    val firebaseUid: String? = null,

    @SerializedName("firebase_auth_provider")

    val firebaseAuthProvider: String? = null,

    @SerializedName("is_notification_breakfast_enabled")

    val isNotificationBreakfastEnabled: Boolean? = null,

    @SerializedName("is_notification_lunch_enabled")

    val isNotificationLunchEnabled: Boolean? = null,

    @SerializedName("is_notification_dinner_enabled")

    val isNotificationDinnerEnabled: Boolean? = null,

    @SerializedName("is_notification_snack1_enabled")

    val isNotificationSnack1Enabled: Boolean? = null,

    @SerializedName("is_notification_snack2_enabled")

    val isNotificationSnack2Enabled: Boolean? = null,

    @SerializedName("is_notification_snack3_enabled")

    val isNotificationSnack3Enabled: Boolean? = null,

    @SerializedName("is_notification_weight_enabled")

    val isNotificationWeightEnabled: Boolean? = null,

    @SerializedName("is_notification_workout_enabled")

    val isNotificationWorkoutEnabled: Boolean? = null,

    @SerializedName("is_notification_steps_enabled")

    val isNotificationStepsEnabled: Boolean? = null,

    @SerializedName("is_notification_motivation_enabled")

    val isNotificationMotivationEnabled: Boolean? = null,

    @SerializedName("is_notification_news_enabled")

    val isNotificationNewsEnabled: Boolean? = null,

    @SerializedName("is_notification_promotions_enabled")

    val isNotificationPromotionsEnabled: Boolean? = null,

    @SerializedName("my_fitness_access_token")

    val myFitnessAccessToken: String? = null,

    @SerializedName("my_fitness_access_token_expires_at")

    val myFitnessAccessTokenExpiresAt: String? = null,

    @SerializedName("my_fitness_refresh_token")

    val myFitnessRefreshToken: String? = null,

    @SerializedName("my_fitness_workouts_energy_percentage")

    val myFitnessWorkoutsEnergyPercentage: Int? = null,

    @SerializedName("apple_health_workouts_energy_percentage")

    val appleHealthWorkoutsEnergyPercentage: Int? = null,

    @SerializedName("google_fit_workouts_energy_percentage")

    val googleFitWorkoutsEnergyPercentage: Int? = null,

    @SerializedName("fitq_workouts_energy_percentage")

    val fitqWorkoutsEnergyPercentage: Int? = null,

    @SerializedName("steps_energy_bonus_enabled")

    val stepsEnergyBonusEnabled: Boolean? = null,

    @SerializedName("last_login_at")

    val lastLoginAt: String? = null,

    @SerializedName("created_at")

    val createdAt: String? = null,

    @SerializedName("updated_at")

    val updatedAt: String? = null,

    @SerializedName("deleted_at")

    val deletedAt: String? = null

)
