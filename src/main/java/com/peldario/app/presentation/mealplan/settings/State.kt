/*
 * Holds the immutable UI state of the meal-plan settings screen: toggles for generated meals,
 * workouts and snacks, the recipe-type and excluded-tag lists, and macro targets with their
 * bounds. Macro targets come in two forms, chosen by macroInputMode: percentages in
 * userMacroProportions or gram amounts in userMacroGrams. The derived getters reduce these to a
 * single set of percentages that can be checked against the extreme bounds. Each getter is
 * recomputed from the current fields on every read.
 */
package com.peldario.app.presentation.mealplan.settings

import com.peldario.app.data.MacroEnergyGrams
import com.peldario.app.data.User
import com.peldario.app.presentation.mealplan.settings.pages.preferredrecipetype.PreferredRecipeTypeOption
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsListItem

/**
 * userMacroGrams reuses MacroProportions but holds gram amounts, not percentages.
 */
data class State(
    val generateMeals: Boolean = false,
    val generateWorkouts: Boolean = false,
    val isSnack1Enabled: Boolean = false,
    val isSnack2Enabled: Boolean = false,
    val isSnack3Enabled: Boolean = false,
    val macroProportionsStringResId: Int = 0,
    val recommendedMacroProportions: MacroProportions? = null,
    val minRecommendedMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val maxRecommendedMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val minExtremeMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val maxExtremeMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val minLimitMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val maxLimitMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val userMacroProportions: MacroProportions = MacroProportions(0, 0, 0),
    val macroInputMode: User.MacroInputMode = User.MacroInputMode.PERCENT,
    val userMacroGrams: MacroProportions = MacroProportions(0, 0, 0),
    val recipeTypeOptions: List<PreferredRecipeTypeOption> = emptyList(),
    val selectedRecipeTypeOption: Int = 0,
    val excludedTagListItems: List<UserExcludedTagsListItem> = emptyList(),
    val calculatedTargetEnergyWithWorkouts: Double = 0.0
) {
    val derivedMacroProportionsFromGrams: MacroProportions
        get() {
            // The result is destructured by position, so its order must match the carbs, proteins,
            // fats order of the arguments.
            val (carbs, proteins, fats) = MacroEnergyGrams.derivedPercentages(
                userMacroGrams.carbs, userMacroGrams.proteins, userMacroGrams.fats
            )
            return MacroProportions(carbs, proteins, fats)
        }

    /**
     * In GRAMS mode the gram inputs are converted on every read. In any other mode, such as the
     * default PERCENT, the stored percentages are returned as they are.
     */
    val effectiveMacroProportions: MacroProportions
        get() = if (macroInputMode == User.MacroInputMode.GRAMS) {
            derivedMacroProportionsFromGrams
        } else {
            userMacroProportions
        }

    // True when any macro lies outside the extreme min/max range.
    val isExtremeMacroProportions: Boolean
        get() {
            // Both bounds are inclusive: with extreme carbs bounds of 10 and 60, carbs of 60 is
            // not extreme but 61 is. With the default all-zero bounds, any nonzero value counts as
            // extreme.
            val eff = effectiveMacroProportions
            return (
                !(minExtremeMacroProportions.carbs <= eff.carbs &&
                    eff.carbs <= maxExtremeMacroProportions.carbs) ||
                !(minExtremeMacroProportions.proteins <= eff.proteins &&
                    eff.proteins <= maxExtremeMacroProportions.proteins) ||
                !(minExtremeMacroProportions.fats <= eff.fats &&
                    eff.fats <= maxExtremeMacroProportions.fats)
                )
        }
}
