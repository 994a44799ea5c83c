/*
 * Builds either the use case that gets a user meal's title and photos or the recipe ingredients
 * presenter for the dependency container. The use case takes the app's Android resources through
 * androidContext, so it needs the container started with an Android context. It is also the type
 * DayPresenter requests in UseCaseModuleKtLambda83. The presenter branch depends on call-site
 * values as well as scope lookups.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.meal.LoadUserMealFoodsUseCase
import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsContract
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId selects which of the two definitions this factory builds
class UseCaseModuleKtLambda86(val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Any classId other than 0 builds RecipeIngredientsPresenter. Its holder parameters are
     * positional: view at 0, action at 1, draft at 2. Callers must pass all three in that
     * order.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any =
        when (classId) {
            // Reads nothing from p2. Its resources come from androidContext at construction, so
            // the instance receives the resources of the context the container was started with.
            0 -> GetUserMealTitleAndPhotosUseCase(
                loadUserMealFoodsUseCase = p1.get<LoadUserMealFoodsUseCase>(),
                groupVirtualUserMealFoodsUseCase = p1.get<GroupVirtualUserMealFoodsUseCase>(),
                foodPhotoDao = p1.get<FoodPhotoDao>(),
                resources = p1.androidContext().resources
            )
            else -> RecipeIngredientsPresenter(
                view = p2.elementAt(0, RecipeIngredientsContract.View::class),
                action = p2.elementAt(1, String::class),
                draft = p2.elementAt(2, RecipeDraft::class),
                copyController = p1.get<RecipeDraftCopyController>(),
                appSettings = p1.get<AppSettings>()
            )
        }
}
