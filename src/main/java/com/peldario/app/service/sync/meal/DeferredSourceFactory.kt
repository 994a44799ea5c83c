package com.peldario.app.service.sync.meal

import com.peldario.app.data.UserMeal
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import java.util.UUID
import org.threeten.bp.LocalDate

/**
 * Builds the deferred post request for a single meal.
 */
class DeferredSourceFactory(
    private val logic: MealsPostLogic
) : Function <UserMeal, CompletableSource> {

    @io.reactivex.rxjava3.annotations.NonNull
    override fun apply(t: @io.reactivex.rxjava3.annotations.NonNull UserMeal): CompletableSource {
        // Deferred so the date repair, the stored update and the key run at each subscription, not
        // when the chain is built.
        return Completable.defer {
            var meal = t
            // A meal dated LocalDate.MIN is re-dated to today and stored before it is posted.
            if (meal.mealDate == LocalDate.MIN) {
                logic.logger.log(IllegalStateException("Local meal ${meal.localId} had a LocalDate.MIN meal_date — repaired to today (0465)"))
                val repairedMeal = meal.copy(mealDate = LocalDate.now())
                // The repaired row is stored before posting, so the local copy keeps the date that
                // is sent.
                logic.userMealDao.update(repairedMeal)
                meal = repairedMeal
            }
            val installId = logic.installId.value
            // Same install and meal always give the same key, so retries are idempotent.
            val clientRequestId = UUID.nameUUIDFromBytes(
                "fitq-user-meal:$installId:${meal.localId}".toByteArray(Charsets.UTF_8)
            ).toString()

            // Posts never carry explicit deletions. MealPostErrorHandler sits before handleError,
            // so a meal still waiting for food ids never reaches the error handler.
            logic.prepareMealRequestLogic.execute(
                meal,
                useExplicitDeletionProtocol = false
            ).flatMapCompletable(MealPostRequestMapper(logic, meal, clientRequestId))
                .onErrorResumeNext(MealPostErrorHandler)
                .handleError(logic.errorHandler)
        }
    }
}
