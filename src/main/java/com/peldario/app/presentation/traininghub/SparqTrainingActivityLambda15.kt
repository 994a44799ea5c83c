/*
 * Handles two unrelated inputs, as chosen by classId. For the training activity, it searches a
 * workout history and, if a workout is still in progress, hands that workout to activity.call. For
 * the recipe use case, it turns a query into a recipe count request on the use case's food DAO.
 * Both branches cast their receiver and argument, so a wrong pairing throws ClassCastException.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.UserDayDaoImplLambda17
import com.peldario.app.data.remote.fitq.model.SparqWorkoutHistory
import com.peldario.app.domain.browserecipes.LoadRecipeNameWithPhotoUseCase
import com.peldario.app.presentation.profile.DayPlanSettingsActivityLambda9

// Shared callback; classId selects which owner's action runs.
class SparqTrainingActivityLambda15(
    @JvmField public val receiver: Any,
    @JvmField public val classId: Int
) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        when (classId) {
            0 -> {
                val activity = receiver as SparqTrainingActivity
                val history = p0 as SparqWorkoutHistory
                // Resume the first workout that is still in progress, if any
                val item = history.workouts.firstOrNull { it.status == "in_progress" }
                // The status test is an exact, case-sensitive string match. With no in-progress
                // workout, nothing is started and the branch just returns Unit.
                if (item != null) {
                    // The third callback is null here, unlike the generating request in
                    // SparqTrainingActivityLambda13.
                    activity.call(
                        UserDayDaoImplLambda17(1, activity, item),
                        DayPlanSettingsActivityLambda9(activity, 1),
                        null
                    )
                }
                return Unit
            }
            else -> {
                val useCase = receiver as LoadRecipeNameWithPhotoUseCase
                val query = p0 as LoadRecipeNameWithPhotoUseCase.Query
                // Passes the four query fields in this order and returns the DAO's result as it
                // is.
                return useCase.foodDao.countAllRecipesSingle(
                    query.countryCode,
                    query.searchQuery,
                    query.isRecommendedFor,
                    query.onlyMine
                )
            }
        }
    }
}
