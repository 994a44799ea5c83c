/*
 * Serialises a UserDayRequest by running its userDay through the calling context and pruning macro
 * keys by input mode. The result is wrapped under a single "user_day" key.
 */
package com.peldario.app.data.remote.typeadapter

import com.peldario.app.data.MacroEnergyGrams
import com.peldario.app.data.MacroEnergyPercentages
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.model.UserDayRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

internal class UserDayRequestSerializer : JsonSerializer<UserDayRequest> {

  private fun UserDay.getHasValidMacroGrams(): Boolean =
    MacroEnergyGrams.isValid(targetCarbsGrams, targetProteinsGrams, targetFatsGrams)

  private fun UserDay.getHasValidMacroPercentages(): Boolean =
    MacroEnergyPercentages.isValid(
      targetCarbsEnergyPercentage,
      targetProteinsEnergyPercentage,
      targetFatsEnergyPercentage,
    )

  private fun UserDay.isGramsMode(): Boolean = macroInputMode == User.MacroInputMode.GRAMS

  override fun serialize(
    src: UserDayRequest,
    typeOfSrc: Type,
    context: JsonSerializationContext,
  ): JsonElement {
    // asJsonObject expects the context to produce an object for UserDay; otherwise Gson throws
    // IllegalStateException.
    val userDayJson =
      context
        .serialize(src.userDay, UserDay::class.java)
        .asJsonObject
    val userDay = src.userDay

    // Removes the key whether or not the calling Gson wrote nulls; removing an absent key does
    // nothing.
    if (userDay.macroInputMode == null) {
      userDayJson.remove("macro_input_mode")
    }

    // Only the macro targets of the active input mode are sent, and only when they are valid.
    if (userDay.isGramsMode()) {
      for (field in MacroEnergyPercentages.JSON_FIELDS) {
        userDayJson.remove(field)
      }
      if (!userDay.getHasValidMacroGrams()) {
        for (field in MacroEnergyGrams.JSON_FIELDS) {
          userDayJson.remove(field)
        }
      }
    } else {
      // Every mode other than GRAMS lands here, a null mode included. Grams keys are always
      // dropped, and the percentage keys remain only when MacroEnergyPercentages.isValid accepts
      // all three values.
      for (field in MacroEnergyGrams.JSON_FIELDS) {
        userDayJson.remove(field)
      }
      if (!userDay.getHasValidMacroPercentages()) {
        for (field in MacroEnergyPercentages.JSON_FIELDS) {
          userDayJson.remove(field)
        }
      }
    }

    // The pruned object is nested under "user_day" in a new wrapper object rather than sent at top
    // level.
    return JsonObject().apply { add("user_day", userDayJson) }
  }
}
