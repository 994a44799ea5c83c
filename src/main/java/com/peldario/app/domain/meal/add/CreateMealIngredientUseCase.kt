/*
 * Builds meal ingredients for three cases: the foods of a stored meal, a food amount picked by the
 * user, and a food estimated from a photo. For a stored meal, a day-based weight multiplier is
 * loaded first. Each grouped food is then handed to the function classes of this package, which
 * call back into createMealIngredientItem. New foods are looked up by local id and turned into a
 * recipe before mapping. The public dependency fields are read directly by those function classes.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.FoodAmount
import com.peldario.app.data.UserMeal
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.recipe.CreateRecipeExecuteFunction
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.domain.mapper.FoodAmountMapper
import com.peldario.app.domain.meal.LoadMealWeightCorrectionMultiplierUseCase
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import com.peldario.app.domain.mapper.MealIngredientMapper

import io.reactivex.rxjava3.core.Single

class CreateMealIngredientUseCase(
    val loadMealWeightCorrectionMultiplierUseCase: LoadMealWeightCorrectionMultiplierUseCase,
    val createRecipeUseCase: CreateRecipeUseCase,
    val groupVirtualMealIngredientsUseCase: GroupVirtualUserMealFoodsUseCase,
    val ingredientMapper: MealIngredientMapper,
) {

    internal fun createMealIngredientItem(
        mealFood: UserMealFood,
        recipe: Recipe,
        weightMultiplier: Double,
        isMealRecommended: Boolean,
        isMealConsumed: Boolean,
    ): MealIngredient {
        // Example: a display weight of 200, a meal food of 150 kcal and a recipe food of 100 kcal
        // give 200 × 1.5 = 300. A recipe food with 0 kcal gives a weight of 0 instead of a
        // division by zero.
        val food = recipe.food
        // Scale the displayed weight by the kcal ratio of the meal food to the recipe food
        val weight = mealFood.displayWeight(
            weightMultiplier = weightMultiplier,
            isRecommended = isMealRecommended,
            isConsumed = isMealConsumed
        ) * (if (food.kcal != 0.0) mealFood.food.kcal / food.kcal else 0.0)
        val amount = FoodAmountMapper.map(
            foodWithUnits = recipe.foodWithUnits,
            weightInGrams = weight,
            selectedUnitId = mealFood.unitId
        )
        return ingredientMapper.createItemRecursive(
            food = mealFood,
            recipe = recipe.components,
            amount = amount,
            waterIntakeId = null,
        )
    }

    /**
     * Only the first day emitted for the meal's date is used; if the source completes without one,
     * the Single fails.
     */
    fun loadWeightMultiplier(meal: UserMeal): Single<Double> =
        loadMealWeightCorrectionMultiplierUseCase.dayRepository.getDay(meal.mealDate)
            .firstOrError()
            .map { meal.weightCorrectionMultiplier(it) }

    /** The ingredients of a stored meal, scaled for its day. */
    fun executeForExistingMeal(meal: UserMeal): Single<MutableList<MealIngredient>> =
        loadWeightMultiplier(meal).flatMap(ExistingMealFunction(this, meal.userMealFoods, meal))

    /** A new ingredient for a food amount picked by the user. */
    fun executeForNewFood(foodAmount: FoodAmount, source: String? = null): Single<MealIngredient> =
        createRecipeUseCase.foodRepository.searchByLocalId(foodAmount.foodLocalId)
            .flatMap(CreateRecipeExecuteFunction(createRecipeUseCase))
            .map(NewFoodFunction(this, foodAmount, source))

    /** A new ingredient of [grams] of a food estimated from a photo; a food not stored yet is taken as given. */
    fun execute(foodWithUnits: FoodWithUnits, grams: Int): Single<MealIngredient> {
        // No unit is selected here, so the amount is mapped from the gram value alone.
        val amount = FoodAmountMapper.map(foodWithUnits, grams.toDouble(), null)
        // With a local id of 0, the repository lookup and recipe build are skipped, and the item
        // is mapped with no meal food and no components.
        if (foodWithUnits.food.localId == 0L) {
            return Single.just(ingredientMapper.createItemRecursive(null, emptyList(), amount, UserMealFood.SOURCE_AI_PHOTO_ESTIMATE))
        }
        return executeForNewFood(amount, UserMealFood.SOURCE_AI_PHOTO_ESTIMATE)
    }
}
