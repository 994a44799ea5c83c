package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.presentation.searchfood.SearchFoodPresenter

import io.reactivex.rxjava3.functions.Consumer

/**
 * classId selects the branch. With 0, value is a List<UserMeal> and target a MealsPatchLogic.
 * Otherwise value is a Throwable and target a SearchFoodPresenter.
 */
class PatchMealsConsumer(private val target: Any, private val classId: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val meals = value as List<UserMeal>
                val logic = target as MealsPatchLogic
                val diagnostics = logic.convergenceDiagnostics
                // Meals without a server id are skipped, and a repeated id is observed once.
                meals.mapNotNull { it.id }
                    .toSet()
                    .forEach { mealId ->
                        runCatching { diagnostics.observeBeforePatch(mealId, logic.userMealDao.getLocalIdsByRemoteId(mealId)) }
                            .onFailure {
                                // A failed lookup is reported rather than thrown, so the remaining
                                // ids are still observed.
                                diagnostics.reportOnce(
                                    "remote:$mealId",
                                    "owner_lookup_before_patch_failed",
                                    mealId,
                                    null,
                                    null,
                                    it,
                                )
                            }
                    }
            }
            else -> {
                (target as SearchFoodPresenter).logger.log(value as Throwable)
            }
        }
    }
}
