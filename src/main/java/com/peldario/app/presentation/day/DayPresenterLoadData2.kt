/*
 * Serves several unrelated pipelines from one class, choosing behaviour by classId. As a Function
 * it turns a food photo estimate response into an outcome (1) or wraps a member deletion in a
 * Completable (any other id). As a Consumer it handles loaded day data (0), logs a meal plan
 * settings error (2), hands a loaded user to the profile presenter (3) or shows shopping list
 * items (any other id). Each branch casts target to the type it expects, so pairing a classId with
 * the wrong target fails with ClassCastException.
 */
package com.peldario.app.presentation.day

import com.peldario.app.common.plusAssign
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateResponse
import com.peldario.app.domain.conf.LoadAudioTrainingsUseCaseLambda0
import com.peldario.app.domain.foodphoto.EstimateFoodPhotoUseCase
import com.peldario.app.domain.foodphoto.FoodPhotoEstimateOutcome
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter
import com.peldario.app.presentation.profile.ProfilePresenter
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserPresenter
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogic
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogicLambda0
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class DayPresenterLoadData2(private val target: Any?, private val classId: Int) : Function<Any, Any>, Consumer<Any> {
    override fun apply(p0: Any): Any {
        when (classId) {
            1 -> {
                val result = p0 as FoodPhotoEstimateResponse
                val target = target as EstimateFoodPhotoUseCase
                // Both "ok" and "low_confidence" count as success and carry the full response, and
                // "not_food" maps to NotFood. Any other status is logged to Timber and to the
                // target's logger and becomes Failed instead of throwing.
                return when (result.status) {
                    "ok",
                    "low_confidence" -> FoodPhotoEstimateOutcome.Success(result)
                    "not_food" -> FoodPhotoEstimateOutcome.NotFood
                    else -> {
                        Timber.w("EstimateFoodPhotoUseCase unknown status=%s, treating as failed", result.status)
                        target.logger.log(IllegalStateException("Food photo estimate returned unknown status=${result.status}"))
                        FoodPhotoEstimateOutcome.Failed
                    }
                }
            }
            else -> {
                val userIds = p0 as List<String>
                val target = target as DeleteUserMealFamilyMembersLogic
                // The deletion is deferred: the callable runs only when the returned Completable
                // is subscribed.
                return Completable.fromCallable(DeleteUserMealFamilyMembersLogicLambda0(target, userIds))
            }
        }
    }

    override fun accept(p0: Any) {
        when (classId) {
            0 -> {
                val (user, day) = p0 as Pair<User, UserDay>
                val target = target as DayPresenter
                // Loading is cleared as soon as user and day arrive, before the list items are
                // built.
                target.view.setDayLoading(false)
                // The workout meal bonus is shown only when the day has grams-mode targets;
                // otherwise 0 is passed.
                target.view.showWorkoutBonus(
                    day.calculatedTargetEnergy,
                    if (day.gramsModeTargets != null) day.workoutMealBonusEnergy else 0
                )
                // Meals are mapped to list items on the io scheduler, off the calling thread.
                val mealsSingle = Single.just(day.meals)
                    .flatMap(DayPresenterMealListItemsSingle1(target))
                    .subscribeOn(Schedulers.io())
                val waterIntakeSingle = Single.fromCallable(DayPresenterLambda0(day, user))
                val workoutItemsSingle = Single.fromCallable(DayPresenterLambda1(day, target))
                // Workout items and audio training items are computed separately, then
                // concatenated by DayPresenterWorkoutListItemsSingle1 with workouts first.
                val trainingsSingle = Single.zip(
                    workoutItemsSingle,
                    Single.fromCallable(LoadAudioTrainingsUseCaseLambda0(target.loadAudioTrainingsUseCase, 0))
                        .map(DayPresenterAudioTrainingItemsSingle1),
                    DayPresenterWorkoutListItemsSingle1,
                ).subscribeOn(Schedulers.io())
                // DayPresenterOnDataLoaded1 combines the three results into a Triple, which is
                // delivered on the main thread. If any source fails, the whole zip fails, loading
                // is cleared and the error is logged. The subscription is handed to the
                // presenter's disposables through plusAssign.
                target.disposables +=
                    Single.zip(
                        mealsSingle,
                        waterIntakeSingle,
                        trainingsSingle,
                        DayPresenterOnDataLoaded1
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            DayPresenterOnDataLoaded2(target),
                            { throwable ->
                                target.view.setDayLoading(false)
                                target.logger.log(throwable)
                            }
                        )
                // Cache the latest user and day, then evaluate the steps nudge.
                target.latestUserForNudge = user
                target.latestUserDayForNudge = day
                // This runs right after subscribing, without waiting for the zipped lists to
                // finish loading.
                target.evaluateStepsNudge()
            }
            2 -> {
                val throwable = p0 as Throwable
                val target = target as MealPlanSettingsPresenter
                target.logger.log(throwable)
            }
            3 -> {
                val user = p0 as User
                val target = target as ProfilePresenter
                target.onUserDataLoaded(user)
            }
            else -> {
                val items = p0 as List<Nothing>
                val target = target as ShoppingListBrowserPresenter
                target.view.showList(items)
            }
        }
    }
}
