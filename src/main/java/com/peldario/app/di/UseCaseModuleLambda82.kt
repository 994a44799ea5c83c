/*
 * Koin definition body that either enables user snacks or assembles the add-meal presenter,
 * depending on the classId fixed at construction. The snacks branch needs only a user loader and
 * the user repository. The presenter branch is the largest wiring here. It takes a view and an
 * AddMealAction from the caller, then resolves twenty-two collaborators from the scope. These
 * include meal-editing use cases, mappers, review prompting, display metrics, schedulers and a
 * folded-meal redirect store. Every one must have a definition visible from the scope.
 */
package com.peldario.app.di

import android.content.Context
import android.util.DisplayMetrics
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.EnableUserSnacksUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.ReplaceMealFoodUseCase
import com.peldario.app.domain.meal.SaveNewUserMealUseCase
import com.peldario.app.domain.meal.SetMealDeletedUseCase
import com.peldario.app.domain.meal.UpdateUserMealUseCase
import com.peldario.app.domain.meal.add.CreateMealIngredientUseCase
import com.peldario.app.domain.meal.add.CreateReplacementIngredientUseCase
import com.peldario.app.domain.meal.add.LoadAlternativeRecipesUseCase
import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import com.peldario.app.domain.meal.add.LoadDataForNewMealUseCase
import com.peldario.app.domain.meal.copy.CopyUserMealUseCase
import com.peldario.app.presentation.meal.add.AddMealAction
import com.peldario.app.presentation.meal.add.AddMealContract
import com.peldario.app.presentation.meal.add.AddMealPresenter
import com.peldario.app.presentation.meal.add.mapper.AddMealListItemMapper
import com.peldario.app.presentation.meal.add.mapper.FoodCardDataMapper
import com.peldario.app.presentation.meal.add.mapper.MealRawDataMapper
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared factory: classId 0 builds the use case, any other value builds the add-meal presenter.
class UseCaseModuleLambda82(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each call builds a brand-new object graph entry. Whether callers receive a shared instance
     * depends on how this factory is registered, not on this method.
     */
    public override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Any classId other than 0, such as 1 or 3, produces the presenter.
        return when (classId) {
            0 -> {
                // LoadUserUseCase is resolved before UserRepository. EnableUserSnacksUseCase takes
                // them in that same order.
                val loadUser = scope.get<LoadUserUseCase>(Reflection.getOrCreateKotlinClass(LoadUserUseCase::class.java), null, null)
                EnableUserSnacksUseCase(loadUser, scope.get<UserRepository>(Reflection.getOrCreateKotlinClass(UserRepository::class.java), null, null))
            }
            else -> {
                // The view sits at holder index 0, and the AddMealAction at index 1. No other
                // caller parameters are read.
                val view = holder.elementAt<AddMealContract.View>(0, Reflection.getOrCreateKotlinClass(AddMealContract.View::class.java))
                // The action comes from the caller, not the scope. Each presenter instance is
                // therefore bound to the action supplied in that particular request.
                val action = holder.elementAt<AddMealAction>(1, Reflection.getOrCreateKotlinClass(AddMealAction::class.java))
                // Twenty-four constructor arguments are positional: view, action, then twenty-two
                // scope lookups in the written order. Context and DisplayMetrics are platform
                // types, so the Koin graph must provide definitions for them, as for the app
                // types. If any lookup fails partway through, the lookups already done are
                // discarded and no presenter is returned.
                AddMealPresenter(
                    view,
                    action,
                    scope.get<Context>(Reflection.getOrCreateKotlinClass(Context::class.java), null, null),
                    scope.get<MealRepository>(Reflection.getOrCreateKotlinClass(MealRepository::class.java), null, null),
                    scope.get<TooltipService>(Reflection.getOrCreateKotlinClass(TooltipService::class.java), null, null),
                    scope.get<LoadDataForEditMealUseCase>(Reflection.getOrCreateKotlinClass(LoadDataForEditMealUseCase::class.java), null, null),
                    scope.get<LoadDataForNewMealUseCase>(Reflection.getOrCreateKotlinClass(LoadDataForNewMealUseCase::class.java), null, null),
                    scope.get<LoadAlternativeRecipesUseCase>(Reflection.getOrCreateKotlinClass(LoadAlternativeRecipesUseCase::class.java), null, null),
                    scope.get<CopyUserMealUseCase>(Reflection.getOrCreateKotlinClass(CopyUserMealUseCase::class.java), null, null),
                    scope.get<ReplaceMealFoodUseCase>(Reflection.getOrCreateKotlinClass(ReplaceMealFoodUseCase::class.java), null, null),
                    scope.get<SaveNewUserMealUseCase>(Reflection.getOrCreateKotlinClass(SaveNewUserMealUseCase::class.java), null, null),
                    scope.get<UpdateUserMealUseCase>(Reflection.getOrCreateKotlinClass(UpdateUserMealUseCase::class.java), null, null),
                    scope.get<CreateReplacementIngredientUseCase>(Reflection.getOrCreateKotlinClass(CreateReplacementIngredientUseCase::class.java), null, null),
                    scope.get<SetMealDeletedUseCase>(Reflection.getOrCreateKotlinClass(SetMealDeletedUseCase::class.java), null, null),
                    scope.get<CreateMealIngredientUseCase>(Reflection.getOrCreateKotlinClass(CreateMealIngredientUseCase::class.java), null, null),
                    scope.get<FoodCardDataMapper>(Reflection.getOrCreateKotlinClass(FoodCardDataMapper::class.java), null, null),
                    scope.get<MealRawDataMapper>(Reflection.getOrCreateKotlinClass(MealRawDataMapper::class.java), null, null),
                    scope.get<AddMealListItemMapper>(Reflection.getOrCreateKotlinClass(AddMealListItemMapper::class.java), null, null),
                    scope.get<AskForReview>(Reflection.getOrCreateKotlinClass(AskForReview::class.java), null, null),
                    scope.get<DisplayMetrics>(Reflection.getOrCreateKotlinClass(DisplayMetrics::class.java), null, null),
                    scope.get<SchedulerProvider>(Reflection.getOrCreateKotlinClass(SchedulerProvider::class.java), null, null),
                    scope.get<Analytics>(Reflection.getOrCreateKotlinClass(Analytics::class.java), null, null),
                    scope.get<Logger>(Reflection.getOrCreateKotlinClass(Logger::class.java), null, null),
                    scope.get<FoldedMealRedirectStore>(Reflection.getOrCreateKotlinClass(FoldedMealRedirectStore::class.java), null, null)
                )
            }
        }
    }
}
