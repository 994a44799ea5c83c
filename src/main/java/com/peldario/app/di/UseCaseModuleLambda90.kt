/*
 * Supplies the food search use case with remote fallback for classId 0 and the recipe details
 * presenter for any other value. The fallback use case is wired with the remote back office plus
 * the local food and sync-time DAOs. The presenter combines four caller parameters, several scope
 * dependencies and the screen width read from the Android context.
 */
package com.peldario.app.di

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.food.SearchFoodsRemoteFallbackUseCase
import com.peldario.app.domain.recipe.copy.CopyRecipeUseCase
import com.peldario.app.domain.recipe.copy.LoadRecipeUsedByOthersCountUseCase
import com.peldario.app.domain.recipe.details.LoadDataForRecipeDetailsUseCase
import com.peldario.app.domain.recipe.steps.LoadRecipeInstructionStepsUseCase
import com.peldario.app.presentation.mapper.recipedetails.RecipeToRecipeDetailsListItemMapper
import com.peldario.app.presentation.recipe.details.RecipeDetailsContract
import com.peldario.app.presentation.recipe.details.RecipeDetailsPresenter
import com.peldario.app.service.sync.food.RecipeCopyRequiredNoticeStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * widthPixels is read once per build and passed as a plain Int, so a rotation or resize after
 * construction does not reach an existing presenter.
 */
class UseCaseModuleLambda90(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The presenter's argument order is fixed by its constructor. View, Long, Double and Boolean
     * come from holder indexes 0 to 3, followed by Logger and then the width.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            0 -> SearchFoodsRemoteFallbackUseCase(
                scope.get<BackOffice>(),
                scope.get<FoodDao>(),
                scope.get<SyncTimeDao>()
            )
            else -> RecipeDetailsPresenter(
                holder.elementAt<RecipeDetailsContract.View>(0, RecipeDetailsContract.View::class),
                holder.elementAt<Long>(1, Long::class),
                holder.elementAt<Double>(2, Double::class),
                holder.elementAt<Boolean>(3, Boolean::class),
                scope.get<Logger>(),
                scope.androidContext().resources.displayMetrics.widthPixels,
                scope.get<LoadDataForRecipeDetailsUseCase>(),
                scope.get<RecipeToRecipeDetailsListItemMapper>(),
                scope.get<CopyRecipeUseCase>(),
                scope.get<LoadRecipeUsedByOthersCountUseCase>(),
                scope.get<RecipeCopyRequiredNoticeStore>(),
                scope.get<SchedulerProvider>(),
                scope.get<LoadRecipeInstructionStepsUseCase>()
            )
        }
    }
}
