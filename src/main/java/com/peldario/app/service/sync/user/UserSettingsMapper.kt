/*
 * Maps the meal-plan settings screen State onto a copy of the current User, marked isModified so
 * UserPatchLogic.completable will patch it. Macro targets come from the State only when the use
 * case reports them usable; otherwise the user's existing values stay. Snack, generation,
 * recipe-type and excluded-tag settings are always taken from the State.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.data.User
import com.peldario.app.domain.meal.SaveMealPlanSettingsUseCase
import com.peldario.app.presentation.mealplan.settings.State

import io.reactivex.rxjava3.functions.Function

class UserSettingsMapper(private val state: State) : Function<User, User> {
	override fun apply(currentUser: User): User {
		val macroPercentages = SaveMealPlanSettingsUseCase.getUsableMacroProportions(state)
		val macroGrams = SaveMealPlanSettingsUseCase.getUsableMacroGrams(state)

		val targetCarbsEnergyPercentage = macroPercentages?.carbs ?: currentUser.targetCarbsEnergyPercentage
		val targetProteinsEnergyPercentage = macroPercentages?.proteins ?: currentUser.targetProteinsEnergyPercentage
		val targetFatsEnergyPercentage = macroPercentages?.fats ?: currentUser.targetFatsEnergyPercentage
		// Input mode follows the State only if its matching values are usable: GRAMS needs usable
		// grams, and any other mode becomes PERCENT when proportions are usable. If that check
		// gives null, the user's current mode is kept.
		val macroInputMode = when (state.macroInputMode) {
			User.MacroInputMode.GRAMS -> SaveMealPlanSettingsUseCase.getUsableMacroGrams(state)?.let { User.MacroInputMode.GRAMS }
			else -> SaveMealPlanSettingsUseCase.getUsableMacroProportions(state)?.let { User.MacroInputMode.PERCENT }
		} ?: currentUser.macroInputMode
		val targetCarbsGrams = macroGrams?.carbs ?: currentUser.targetCarbsGrams
		val targetProteinsGrams = macroGrams?.proteins ?: currentUser.targetProteinsGrams
		val targetFatsGrams = macroGrams?.fats ?: currentUser.targetFatsGrams

		val enableMealForDays = state.generateMeals
		val enableWorkoutForDays = state.generateWorkouts
		val isSnack1Enabled = state.isSnack1Enabled
		val isSnack2Enabled = state.isSnack2Enabled
		val isSnack3Enabled = state.isSnack3Enabled
		// Only checked tags are excluded, in list order; with none checked the list is empty.
		val excludedTags = state.excludedTagListItems
				.asSequence()
				.filter { it.checked }
				.map { it.tagId }
				.toList()
		// selectedRecipeTypeOption must be a valid index into recipeTypeOptions, or this throws.
		val selectedRecipeType = state.recipeTypeOptions[state.selectedRecipeTypeOption].tagId
		return currentUser.copy(targetCarbsEnergyPercentage = targetCarbsEnergyPercentage,
				targetProteinsEnergyPercentage = targetProteinsEnergyPercentage,
				targetFatsEnergyPercentage = targetFatsEnergyPercentage,
				macroInputMode = macroInputMode,
				targetCarbsGrams = targetCarbsGrams,
				targetProteinsGrams = targetProteinsGrams,
				targetFatsGrams = targetFatsGrams,
				isSnack1Enabled = isSnack1Enabled,
				isSnack2Enabled = isSnack2Enabled,
				isSnack3Enabled = isSnack3Enabled,
				generateMeals = enableMealForDays,
				generateWorkouts = enableWorkoutForDays,
				preferredRecipeTypeTagId = selectedRecipeType,
				excludedTagIds = excludedTags,
				isModified = true)
	}
}
