/*
 * Turns a user JSON object into the domain User in a fixed order. First the id and
 * are_nutritional_preferences_completed keys are checked on the raw tree. Then the whole element
 * is bound to OpenApiUser, and each User field is copied across. Enum and date fields arrive in
 * OpenApiUser as strings and are parsed one at a time through the extension helpers.
 * active_genetic_test is read straight from the raw tree instead of from the bound model. locale
 * and localeSource are set on the finished User after its constructor runs.
 */
package com.peldario.app.data.remote.typeadapter

import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.User
import com.peldario.app.generated.OpenApiUser
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Binds the raw JSON to the generated [OpenApiUser] with a plain Gson, then copies its fields
 * onto the domain [User]. Enums and dates are converted through the calling Gson context so
 * the registered adapters apply; missing optional Booleans fall back to fixed defaults.
 */
internal class OpenApiUserDeserializer : JsonDeserializer<User> {

  /**
   * Reads the nested object from the raw tree, so however OpenApiUser binds this key has no effect
   * here. A missing key and an explicit JSON null both yield null. Any other value goes to the
   * calling context, and an exception from its adapter propagates out of deserialize.
   */
  private fun activeGeneticTest(
    json: JsonObject,
    context: JsonDeserializationContext,
  ): ActiveGeneticTest? {
    val raw = json.get("active_genetic_test") ?: return null
    if (raw is JsonNull) return null
    return context.deserialize(raw, ActiveGeneticTest::class.java)
  }

  /**
   * Wraps the string back into a JSON primitive so the adapter registered on the calling Gson for
   * type does the parsing. A null receiver short-circuits to null without touching the context. A
   * non-null string the adapter cannot parse fails however that adapter decides.
   */
  private fun <T> String?.dateValue(
    type: Class<T>,
    context: JsonDeserializationContext,
  ): T? =
    this?.let {
      context.deserialize(JsonPrimitive(it), type)
    }

  /**
   * Does the same round trip as dateValue, limited to enum classes by the type bound. A null
   * receiver gives null, so absent enum fields stay null in User.
   */
  private fun <T : Enum<T>> String?.enumValue(
    type: Class<T>,
    context: JsonDeserializationContext,
  ): T? =
    this?.let {
      context.deserialize(JsonPrimitive(it), type)
    }

  /**
   * Checks only presence and type; the value itself is read later from OpenApiUser. An absent key
   * and a JSON null both count as missing. A present string "true", a number 1 or an object fails
   * the second check with the type message.
   */
  private fun requireBooleanField(json: JsonObject, name: String) {
    val raw = json.get(name)
    if (raw == null || raw is JsonNull) {
      throw JsonParseException("OpenAPI User missing required field `$name`")
    }
    if (raw !is JsonPrimitive || !raw.isBoolean) {
      throw JsonParseException("OpenAPI User field `$name` must be a JSON boolean")
    }
  }

  /**
   * Makes the same two checks with isNumber. A string such as "7" is rejected, but any JSON number
   * primitive passes, since no integral check is made.
   */
  private fun requireIntegerField(json: JsonObject, name: String) {
    val raw = json.get(name)
    if (raw == null || raw is JsonNull) {
      throw JsonParseException("OpenAPI User missing required field `$name`")
    }
    if (raw !is JsonPrimitive || !raw.isNumber) {
      throw JsonParseException("OpenAPI User field `$name` must be a JSON number")
    }
  }

  override fun deserialize(
    json: JsonElement,
    typeOfT: Type,
    context: JsonDeserializationContext,
  ): User {
    // Gson throws IllegalStateException here when the element is not a JSON object, for example an
    // array, before any field check runs.
    val jsonObject = json.asJsonObject

    // Required fields are checked up front so a missing or mistyped value fails with a clear message.
    requireIntegerField(jsonObject, "id")
    requireBooleanField(jsonObject, "are_nutritional_preferences_completed")

    // A fresh Gson is used rather than the context, so adapters registered on the calling Gson
    // never see OpenApiUser or its fields. That is why the enum and date strings are converted
    // afterwards through the context.
    val strictOpenApi: OpenApiUser = strictOpenApiGson.fromJson(json, OpenApiUser::class.java)

    // Absent optional flags get fixed defaults. The general and snack flags fall back to false,
    // and every notification flag except promotions falls back to true.
    // isNotificationPromotionsEnabled, hasClickedEpicFoods and areNutritionalPreferencesCompleted
    // pass through as bound, and a null excludedTagIds becomes an empty list.
    // myFitnessAccessTokenExpiresAt, appleSubscriptionExpiresAt and appleSubscriptionCancelledAt
    // are copied as bound without dateValue. The four service-level strings all map to
    // User.ServiceLevel.
    return User(
      // Identity
      id = strictOpenApi.id,
      firstName = strictOpenApi.firstName,
      lastName = strictOpenApi.lastName,
      fullName = strictOpenApi.fullName,
      email = strictOpenApi.email,
      phone = strictOpenApi.phone,
      avatarUrl = strictOpenApi.avatarUrl,
      externalId = strictOpenApi.externalId,
      identityProvider = strictOpenApi.identityProvider,
      // Profile
      serviceLevel = strictOpenApi.serviceLevel.enumValue(User.ServiceLevel::class.java, context),
      trialPeriodEndsAt = strictOpenApi.trialPeriodEndsAt.dateValue(OffsetDateTime::class.java, context),
      gender = strictOpenApi.gender.enumValue(User.Gender::class.java, context),
      isBreastfeeding = strictOpenApi.isBreastfeeding ?: false,
      isPregnant = strictOpenApi.isPregnant ?: false,
      trimester = strictOpenApi.trimester,
      weight = strictOpenApi.weight,
      weightGoal = strictOpenApi.weightGoal,
      height = strictOpenApi.height,
      birthday = strictOpenApi.birthday.dateValue(LocalDate::class.java, context),
      activityLevel = strictOpenApi.activityLevel.enumValue(User.ActivityLevel::class.java, context),
      activityLevelEnergy = strictOpenApi.activityLevelEnergy,
      trainingActivityLevel = strictOpenApi.trainingActivityLevel
        .enumValue(User.TrainingActivityLevel::class.java, context),
      trainingActivityLevelEnergy = strictOpenApi.trainingActivityLevelEnergy,
      age = strictOpenApi.age,
      basalMetabolicRate = strictOpenApi.basalMetabolicRate,
      weightMaintenanceEnergy = strictOpenApi.weightMaintenanceEnergy,
      targetEnergy = strictOpenApi.targetEnergy,
      manualTargetEnergy = strictOpenApi.manualTargetEnergy,
      targetCarbsEnergyPercentage = strictOpenApi.targetCarbsEnergyPercentage,
      targetProteinsEnergyPercentage = strictOpenApi.targetProteinsEnergyPercentage,
      targetFatsEnergyPercentage = strictOpenApi.targetFatsEnergyPercentage,
      macroInputMode = strictOpenApi.macroInputMode.enumValue(User.MacroInputMode::class.java, context),
      targetCarbsGrams = strictOpenApi.targetCarbsGrams,
      targetProteinsGrams = strictOpenApi.targetProteinsGrams,
      targetFatsGrams = strictOpenApi.targetFatsGrams,
      targetWater = strictOpenApi.targetWater,
      isSnack1Enabled = strictOpenApi.isSnack1Enabled ?: false,
      isSnack2Enabled = strictOpenApi.isSnack2Enabled ?: false,
      isSnack3Enabled = strictOpenApi.isSnack3Enabled ?: false,
      preferredMeatAmount = strictOpenApi.preferredMeatAmount.enumValue(User.MeatAmount::class.java, context),
      weightChangeWeeklyRate = strictOpenApi.weightChangeWeeklyRate,
      // Preferences
      generateMeals = strictOpenApi.generateMeals ?: false,
      generateWorkouts = strictOpenApi.generateWorkouts ?: false,
      acceptedTermsVersion = strictOpenApi.acceptedTermsVersion,
      activeGeneticTest = activeGeneticTest(jsonObject, context),
      showExperimentalFeatures = strictOpenApi.showExperimentalFeatures ?: false,
      countryCode = strictOpenApi.countryCode,
      preferredRecipeTypeTagId = strictOpenApi.preferredRecipeTypeTagId,
      excludedTagIds = strictOpenApi.excludedTagIds ?: emptyList(),
      areNutritionalPreferencesCompleted = strictOpenApi.areNutritionalPreferencesCompleted,
      nationalIdNumber = strictOpenApi.nationalIdNumber,
      idDocumentNumber = strictOpenApi.idDocumentNumber,
      addressStreet = strictOpenApi.addressStreet,
      addressCity = strictOpenApi.addressCity,
      addressRegion = strictOpenApi.addressRegion,
      addressPostalCode = strictOpenApi.addressPostalCode,
      addressCountryCode = strictOpenApi.addressCountryCode,
      requestedServiceLevel = strictOpenApi.requestedServiceLevel
        .enumValue(User.ServiceLevel::class.java, context),
      hasClickedEpicFoods = strictOpenApi.hasClickedEpicFoods,
      weightMeasuredAt = strictOpenApi.weightMeasuredAt.dateValue(LocalDateTime::class.java, context),
      isNotificationBreakfastEnabled = strictOpenApi.isNotificationBreakfastEnabled ?: true,
      isNotificationLunchEnabled = strictOpenApi.isNotificationLunchEnabled ?: true,
      isNotificationDinnerEnabled = strictOpenApi.isNotificationDinnerEnabled ?: true,
      isNotificationSnack1Enabled = strictOpenApi.isNotificationSnack1Enabled ?: true,
      isNotificationSnack2Enabled = strictOpenApi.isNotificationSnack2Enabled ?: true,
      isNotificationSnack3Enabled = strictOpenApi.isNotificationSnack3Enabled ?: true,
      isNotificationWeightEnabled = strictOpenApi.isNotificationWeightEnabled ?: true,
      isNotificationWorkoutEnabled = strictOpenApi.isNotificationWorkoutEnabled ?: true,
      isNotificationStepsEnabled = strictOpenApi.isNotificationStepsEnabled ?: true,
      isNotificationMotivationEnabled = strictOpenApi.isNotificationMotivationEnabled ?: true,
      isNotificationNewsEnabled = strictOpenApi.isNotificationNewsEnabled ?: true,
      isNotificationPromotionsEnabled = strictOpenApi.isNotificationPromotionsEnabled,
      // Integrations
      myFitnessAccessToken = strictOpenApi.myFitnessAccessToken,
      myFitnessAccessTokenExpiresAt = strictOpenApi.myFitnessAccessTokenExpiresAt,
      myFitnessRefreshToken = strictOpenApi.myFitnessRefreshToken,
      myFitnessWorkoutsEnergyPercentage = strictOpenApi.myFitnessWorkoutsEnergyPercentage,
      googleFitWorkoutsEnergyPercentage = strictOpenApi.googleFitWorkoutsEnergyPercentage,
      stepsEnergyBonusEnabled = strictOpenApi.stepsEnergyBonusEnabled ?: false,
      // Subscriptions
      googleServiceLevel = strictOpenApi.googleServiceLevel.enumValue(User.ServiceLevel::class.java, context),
      googleSubscriptionExpiresAt = strictOpenApi.googleSubscriptionExpiresAt
        .dateValue(LocalDateTime::class.java, context),
      googleSubscriptionReceipt = strictOpenApi.googleSubscriptionReceipt,
      googleSubscriptionType = strictOpenApi.googleSubscriptionType,
      appleServiceLevel = strictOpenApi.appleServiceLevel.enumValue(User.ServiceLevel::class.java, context),
      appleSubscriptionReceipt = strictOpenApi.appleSubscriptionReceipt,
      appleSubscriptionType = strictOpenApi.appleSubscriptionType,
      appleSubscriptionExpiresAt = strictOpenApi.appleSubscriptionExpiresAt,
      appleSubscriptionCancelledAt = strictOpenApi.appleSubscriptionCancelledAt,
      // Timestamps
      createdAt = strictOpenApi.createdAt.dateValue(OffsetDateTime::class.java, context),
      updatedAt = strictOpenApi.updatedAt.dateValue(OffsetDateTime::class.java, context),
      deletedAt = strictOpenApi.deletedAt.dateValue(OffsetDateTime::class.java, context),
    ).apply {
      // These two are assigned on the constructed User inside apply rather than passed to the
      // constructor, so they end up holding strictOpenApi's values as bound.
      locale = strictOpenApi.locale
      localeSource = strictOpenApi.localeSource
    }
  }

  /**
   * Built once when the companion is initialised and shared by every instance and every call. It
   * has no adapters registered, so binding follows only OpenApiUser's own declarations.
   */
  private companion object {
    /**
     * Plain Gson used to bind the raw JSON to [OpenApiUser].
     */
    val strictOpenApiGson: Gson = Gson()
  }
}
