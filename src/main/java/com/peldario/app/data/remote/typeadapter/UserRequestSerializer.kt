package com.peldario.app.data.remote.typeadapter

import com.peldario.app.data.MacroEnergyGrams
import com.peldario.app.data.MacroEnergyPercentages
import com.peldario.app.data.User
import com.peldario.app.data.remote.model.UserRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Wraps the serialized user under "user" and keeps only the macro targets of the active input
 * mode, and only when they pass validation.
 */
internal class UserRequestSerializer : JsonSerializer<UserRequest> {

  private fun User.getHasValidMacroGrams(): Boolean =
    MacroEnergyGrams.isValid(targetCarbsGrams, targetProteinsGrams, targetFatsGrams)

  private fun User.getHasValidMacroPercentages(): Boolean =
    MacroEnergyPercentages.isValid(
      targetCarbsEnergyPercentage,
      targetProteinsEnergyPercentage,
      targetFatsEnergyPercentage,
    )

  /**
   * A null macroInputMode counts as not grams, so it falls through to the percentages branch.
   */
  private fun User.isGramsMode(): Boolean = macroInputMode == User.MacroInputMode.GRAMS

  override fun serialize(
    src: UserRequest,
    typeOfSrc: Type,
    context: JsonSerializationContext,
  ): JsonElement {
    // The user JSON is built through the calling context so the registered adapters apply.
    val userJson = context.serialize(src.user, User::class.java)
      .asJsonObject
    val user = src.user

    // An unset macro_input_mode is omitted rather than sent as null.
    if (user.macroInputMode == null) {
      userJson.remove("macro_input_mode")
    }

    // In grams mode the percentages are always dropped, and the grams too when they are not valid.
    if (user.isGramsMode()) {
      for (field in MacroEnergyPercentages.JSON_FIELDS) {
        userJson.remove(field)
      }
      if (!user.getHasValidMacroGrams()) {
        for (field in MacroEnergyGrams.JSON_FIELDS) {
          userJson.remove(field)
        }
      }
    } else {
      // Orphan grams are stripped unconditionally — no strictness gate.
      for (field in MacroEnergyGrams.JSON_FIELDS) {
        userJson.remove(field)
      }
      // Also reached when macroInputMode is null, so valid percentages are still sent in that
      // case.
      if (!user.getHasValidMacroPercentages()) {
        for (field in MacroEnergyPercentages.JSON_FIELDS) {
          userJson.remove(field)
        }
      }
    }

    // The body is {"user": {...}}, not the bare user object.
    return JsonObject().apply { add("user", userJson) }
  }
}
