/*
 * Registers mapper classes in a Koin module, each declared with factory so every lookup gets a
 * fresh instance. Mappers with constructor parameters pull them from the same container with
 * get(), which Koin resolves by the expected parameter type when the mapper is requested.
 */
package com.peldario.app.di

import com.peldario.app.data.mapper.ChallengeMapper
import com.peldario.app.data.mapper.ChallengeParticipantMapper
import com.peldario.app.data.mapper.ChallengeTranslationMapper
import com.peldario.app.domain.mapper.DayStepsCountMapper
import com.peldario.app.domain.mapper.FoodAmountMapper
import com.peldario.app.domain.mapper.MealIngredientMapper
import com.peldario.app.domain.mapper.MealIngredientToUserMealFoodMapper
import com.peldario.app.presentation.mapper.recipe.RecipeListItemMapper
import com.peldario.app.presentation.mapper.recipedetails.RecipeDetailsListSubItemMapper
import com.peldario.app.presentation.mapper.recipedetails.RecipeToRecipeDetailsListItemMapper
import com.peldario.app.presentation.meal.add.mapper.AddMealListItemMapper
import com.peldario.app.presentation.meal.add.mapper.FoodCardDataMapper
import com.peldario.app.presentation.meal.add.mapper.MealRawDataMapper
import com.peldario.app.service.fcm.ApiMainAdBannerMapper
import com.peldario.app.service.fcm.ApiSurveyMapper
import org.koin.dsl.module

val mapperModule = module {

    factory { RecipeListItemMapper() }

    factory {
        get<RecipeDetailsListSubItemMapper>()
        RecipeToRecipeDetailsListItemMapper()
    }

    // Referenced without a constructor call, so every lookup returns the same single instance even
    // though it is declared as a factory.
    factory { RecipeDetailsListSubItemMapper }

    factory { ApiMainAdBannerMapper() }

    factory { ApiSurveyMapper() }

   factory { AddMealListItemMapper }

   // The argument's type is inferred from the constructor parameter, and Koin throws at lookup if
   // no loaded module provides it.
   factory { FoodCardDataMapper(get()) }

    factory { MealRawDataMapper() }

    // region Mapper

    factory { FoodAmountMapper() }

   factory {
       get<FoodAmountMapper>()
       MealIngredientMapper()
   }

   factory { MealIngredientToUserMealFoodMapper(get()) }

    factory { DayStepsCountMapper() }

    // Both arguments are resolved by their constructor parameter types, in declaration order.
    factory { ChallengeMapper(get(), get()) }

    factory { ChallengeTranslationMapper() }

    factory { ChallengeParticipantMapper() }

    // endregion
}
