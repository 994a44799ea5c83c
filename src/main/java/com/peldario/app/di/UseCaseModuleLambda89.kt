/*
 * Creates either the food search use case or the meal plan editor presenter, depending on classId.
 * Shared services come from the scope and call-specific values come from the holder. The presenter
 * needs three positional parameters, so callers must pass the view, the date and the Long in that
 * order.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.food.SearchFoodsUseCase
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorContract
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDate

class UseCaseModuleLambda89(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Indexes in holder.elementAt must match the order in which the caller passed parameters: view
     * at 0, LocalDate at 1 and the Long at 2. Swapping or omitting one fails when the object is
     * resolved, not at compile time.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            0 -> SearchFoodsUseCase(scope.get<FoodDao>())
            else -> MealPlanEditorPresenter(
                holder.elementAt<MealPlanEditorContract.View>(0, MealPlanEditorContract.View::class),
                holder.elementAt<LocalDate>(1, LocalDate::class),
                holder.elementAt<Long>(2, Long::class),
                scope.get<GenerateMealAndTrainingPlanUseCase>(),
                scope.get<GetUserMealTitleAndPhotosUseCase>(),
                scope.get<UserRepository>(),
                scope.get<DayRepository>(),
                scope.get<MealRepository>(),
                scope.get<AppDatabase>(),
                scope.get<Logger>()
            )
        }
    }
}
