/*
 * Turns a User, two tag lists and a Conf into the single State the meal plan settings wizard
 * starts from. No other state is kept. Every missing lower bound becomes 0 and every missing upper
 * bound becomes 100, so an unset bound never narrows a range. The recipe type options get a
 * leading entry with no tag. The user's saved recipe type and excluded tags are then matched by
 * tag id against the given lists.
 */
package com.peldario.app.presentation.mealplan.settings

import com.peldario.app.data.Conf
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.presentation.mealplan.settings.pages.preferredrecipetype.PreferredRecipeTypeOption
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsListItem
import ee.geneto.app.R

/**
 * Builds the wizard's [State] from the user's saved choices and the server's macro ranges.
 */
object MealPlanSettingsCalculations {

    /**
     * Builds a new State on each call. The three range pairs (recommended, extreme, limit) come
     * straight from conf, one MacroProportions per bound, while the user's own targets come in
     * both percentages and grams. A null user target becomes 0.
     */
    fun calculateState(
        user: User,
        excludedTags: List<Tag>,
        preferredRecipeTypes: List<Tag>,
        conf: Conf
    ): State {
        // The first option (no tag) stands for "any recipe type".
        val recipeTypeOptions = listOf(PreferredRecipeTypeOption(null, "")) +
            preferredRecipeTypes.map { PreferredRecipeTypeOption(it.id, it.name ?: "") }

        // recommendedMacroProportions is always null here. The selected recipe type is the index
        // of the first option whose tagId equals the saved one; a null saved id matches the
        // leading option, and an id not in the list gives -1, which coerceAtLeast turns into 0.
        // For example, a saved id of 7 that is missing from preferredRecipeTypes still selects
        // option 0. The target energy prefers manualTargetEnergy, then targetEnergy, then 0.
        return State(
            generateMeals = user.generateMeals,
            generateWorkouts = user.generateWorkouts,
            isSnack1Enabled = user.isSnack1Enabled,
            isSnack2Enabled = user.isSnack2Enabled,
            isSnack3Enabled = user.isSnack3Enabled,
            macroProportionsStringResId = R.string.meal_plan_settings_page1_text,
            recommendedMacroProportions = null,
            minRecommendedMacroProportions = MacroProportions(
                conf.recommendedCarbsEnergyPercentageMin ?: 0,
                conf.recommendedProteinsEnergyPercentageMin ?: 0,
                conf.recommendedFatsEnergyPercentageMin ?: 0
            ),
            maxRecommendedMacroProportions = MacroProportions(
                conf.recommendedCarbsEnergyPercentageMax ?: 100,
                conf.recommendedProteinsEnergyPercentageMax ?: 100,
                conf.recommendedFatsEnergyPercentageMax ?: 100
            ),
            minExtremeMacroProportions = MacroProportions(
                conf.extremeCarbsEnergyPercentageMin ?: 0,
                conf.extremeProteinsEnergyPercentageMin ?: 0,
                conf.extremeFatsEnergyPercentageMin ?: 0
            ),
            maxExtremeMacroProportions = MacroProportions(
                conf.extremeCarbsEnergyPercentageMax ?: 100,
                conf.extremeProteinsEnergyPercentageMax ?: 100,
                conf.extremeFatsEnergyPercentageMax ?: 100
            ),
            minLimitMacroProportions = MacroProportions(
                conf.limitCarbsEnergyPercentageMin ?: 0,
                conf.limitProteinsEnergyPercentageMin ?: 0,
                conf.limitFatsEnergyPercentageMin ?: 0
            ),
            maxLimitMacroProportions = MacroProportions(
                conf.limitCarbsEnergyPercentageMax ?: 100,
                conf.limitProteinsEnergyPercentageMax ?: 100,
                conf.limitFatsEnergyPercentageMax ?: 100
            ),
            userMacroProportions = MacroProportions(
                user.targetCarbsEnergyPercentage ?: 0,
                user.targetProteinsEnergyPercentage ?: 0,
                user.targetFatsEnergyPercentage ?: 0
            ),
            macroInputMode = user.macroInputMode ?: User.MacroInputMode.PERCENT,
            userMacroGrams = MacroProportions(
                user.targetCarbsGrams ?: 0,
                user.targetProteinsGrams ?: 0,
                user.targetFatsGrams ?: 0
            ),
            recipeTypeOptions = recipeTypeOptions,
            selectedRecipeTypeOption = recipeTypeOptions
                .indexOfFirst { it.tagId == user.preferredRecipeTypeTagId }
                .coerceAtLeast(0),
            excludedTagListItems = excludedTags.map {
                // Lists every tag from excludedTags, shown with an empty name when its name is
                // null, and checks only those whose id is in the user's excludedTagIds.
                UserExcludedTagsListItem(it.id, it.name ?: "", it.id in user.excludedTagIds)
            },
            calculatedTargetEnergyWithWorkouts = (user.manualTargetEnergy ?: user.targetEnergy ?: 0).toDouble()
        )
    }
}
