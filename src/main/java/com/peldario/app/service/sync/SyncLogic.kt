/*
 * Turns a sync command into one RxJava Completable built from the injected per-entity logics.
 * Within each upload group the steps are chained with andThen, so each starts only after the
 * previous one completes, and an error ends the rest of the chain. FULL_SYNC uploads everything,
 * imports Health Connect data, downloads tags, units and foods in parallel, and then loads the
 * user and hands it to BackendSyncFunction. Each group is wrapped with step under a name such as
 * "user" or "days".
 */
package com.peldario.app.service.sync

import com.peldario.app.service.sync.conf.ConfGetLogic
import com.peldario.app.service.sync.day.DaysGetLogic
import com.peldario.app.service.sync.day.DaysPatchLogic
import com.peldario.app.service.sync.day.DaysPostLogic
import com.peldario.app.service.sync.day.DownloadHistoryLogic
import com.peldario.app.service.sync.family.DeleteFamilyMembersLogic
import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import com.peldario.app.service.sync.family.PatchFamilyMembersLogic
import com.peldario.app.service.sync.family.PostFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodPhotosDeleteLogic
import com.peldario.app.service.sync.food.FoodPhotosPostLogic
import com.peldario.app.service.sync.food.FoodsDeleteLogic
import com.peldario.app.service.sync.food.FoodsGetLogic
import com.peldario.app.service.sync.food.FoodsPatchLogic
import com.peldario.app.service.sync.food.FoodsPostLogic
import com.peldario.app.service.sync.googlefit.HealthConnectSyncCoordinator
import com.peldario.app.service.sync.meal.MealsDeleteLogic
import com.peldario.app.service.sync.meal.MealsPatchLogic
import com.peldario.app.service.sync.meal.MealsPostLogic
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogic
import com.peldario.app.service.sync.sport.SportsGetLogic
import com.peldario.app.service.sync.tag.TagsGetLogic
import com.peldario.app.service.sync.unit.UnitsGetLogic
import com.peldario.app.service.sync.user.UserDevicesPostLogic
import com.peldario.app.service.sync.user.UserGetLogic
import com.peldario.app.service.sync.user.UserPatchLogic
import com.peldario.app.service.sync.workout.WorkoutsDeleteLogic
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic
import com.peldario.app.service.sync.workout.WorkoutsPostLogic
import io.reactivex.rxjava3.core.Completable
import org.threeten.bp.LocalDate

/**
 * Runs one [SyncJob.Command]: local changes go up first (user, days, foods, meals, workouts,
 * family members), then the server's data comes down into the database.
 */
class SyncLogic(
    val confGetLogic: ConfGetLogic,
    val daysGetLogic: DaysGetLogic,
    val daysPatchLogic: DaysPatchLogic,
    val daysPostLogic: DaysPostLogic,
    val downloadHistoryLogic: DownloadHistoryLogic,
    val mealsPatchLogic: MealsPatchLogic,
    val mealsPostLogic: MealsPostLogic,
    val mealsDeleteLogic: MealsDeleteLogic,
    val foodPhotosDeleteLogic: FoodPhotosDeleteLogic,
    val foodPhotosPostLogic: FoodPhotosPostLogic,
    val foodsDeleteLogic: FoodsDeleteLogic,
    val foodsGetLogic: FoodsGetLogic,
    val foodsPatchLogic: FoodsPatchLogic,
    val foodsPostLogic: FoodsPostLogic,
    val getFamilyMembersLogic: GetFamilyMembersLogic,
    val deleteFamilyMembersLogic: DeleteFamilyMembersLogic,
    val postFamilyMembersLogic: PostFamilyMembersLogic,
    val patchFamilyMembersLogic: PatchFamilyMembersLogic,
    val deleteUserMealFamilyMembersLogic: DeleteUserMealFamilyMembersLogic,
    val sportsGetLogic: SportsGetLogic,
    val tagsGetLogic: TagsGetLogic,
    val unitsGetLogic: UnitsGetLogic,
    val userDevicesPostLogic: UserDevicesPostLogic,
    val userGetLogic: UserGetLogic,
    val userPatchLogic: UserPatchLogic,
    val workoutsDeleteLogic: WorkoutsDeleteLogic,
    val workoutsPatchLogic: WorkoutsPatchLogic,
    val workoutsPostLogic: WorkoutsPostLogic,
    val healthConnectSyncCoordinator: HealthConnectSyncCoordinator
) {

    /**
     * from and to are read only by LOAD_USER_DAYS and FULL_SYNC, through !!. Without dates,
     * LOAD_USER_DAYS throws while the chain is being built, while FULL_SYNC fails only once the
     * user has loaded. today is used only for the Health Connect step.
     */
    fun completable(
        command: SyncJob.Command,
        from: LocalDate? = null,
        to: LocalDate? = null,
        today: LocalDate = LocalDate.now(),
        attemptId: String = ""
    ): Completable = when (command) {
        SyncJob.Command.SAVE_USER -> userPatchLogic.completable().step("user")
        SyncJob.Command.SAVE_USER_DEVICES -> userDevicesPostLogic.completable().step("devices")
        SyncJob.Command.SAVE_USER_DAYS -> saveUserDays()
        SyncJob.Command.SAVE_USER_WORKOUTS -> saveUserWorkouts()
        // Before uploading meals, this runs the full food upload, the same order saveAll uses.
        SyncJob.Command.SAVE_USER_MEALS -> saveFoods().andThen(saveUserMeals())
        SyncJob.Command.SAVE_FOODS -> saveFoods()
        SyncJob.Command.SAVE_USER_FAMILY_MEMBERS -> saveUserFamilyMembers()
        SyncJob.Command.SAVE_ALL -> saveAll()
        SyncJob.Command.LOAD_HISTORY -> downloadHistoryLogic.completable().step("history")
        // The locale is passed as null, and attemptId only ends up in the step name.
        SyncJob.Command.LOAD_USER_DAYS -> loadUserDaysData(from!!, to!!, null, attemptId)
        // onErrorComplete makes a Health Connect failure count as done, so the downloads still
        // run. mergeArray runs its three downloads at once and fails if any of them fails. A null
        // user locale becomes an empty string through orEmpty before the sports download.
        SyncJob.Command.FULL_SYNC -> saveAll()
            .andThen(healthConnectSyncCoordinator.completable(today).onErrorComplete().step("health"))
            .andThen(
                Completable.mergeArray(
                    tagsGetLogic.completable().step("tags"),
                    unitsGetLogic.completable().step("units"),
                    foodsGetLogic.completable().step("foods")
                )
            )
            .andThen(userGetLogic.single())
            .flatMapCompletable { user ->
                sportsGetLogic.completable(user.locale.orEmpty()).step("sports")
                    .andThen(BackendSyncFunction(this, from!!, to!!, attemptId).apply(user))
            }
    }

    /**
     * Uploads in a fixed order: user, days, family members, foods, meals, then workouts. Devices
     * are not part of it.
     */
    private fun saveAll(): Completable = userPatchLogic.completable().step("user")
        .andThen(saveUserDays())
        .andThen(saveUserFamilyMembers())
        .andThen(saveFoods())
        .andThen(saveUserMeals())
        .andThen(saveUserWorkouts())

    /**
     * New days are posted before changed days are patched.
     */
    private fun saveUserDays(): Completable =
        daysPostLogic.completable().andThen(daysPatchLogic.completable()).step("days")

    /**
     * Food rows are posted, patched and deleted before any photo is posted or deleted, all under
     * one "foods" step.
     */
    private fun saveFoods(): Completable = foodsPostLogic.completable()
        .andThen(foodsPatchLogic.completable())
        .andThen(foodsDeleteLogic.completable())
        .andThen(foodPhotosPostLogic.completable())
        .andThen(foodPhotosDeleteLogic.completable())
        .step("foods")

    /**
     * Posts, then patches, then deletes.
     */
    private fun saveUserMeals(): Completable = mealsPostLogic.completable()
        .andThen(mealsPatchLogic.completable())
        .andThen(mealsDeleteLogic.completable())
        .step("meals")

    private fun saveUserWorkouts(): Completable = workoutsPostLogic.completable()
        .andThen(workoutsPatchLogic.completable())
        .andThen(workoutsDeleteLogic.completable())
        .step("workouts")

    /**
     * Public, unlike the other save groups. Meal–member links are removed last, after members are
     * deleted.
     */
    fun saveUserFamilyMembers(): Completable = postFamilyMembersLogic.completable()
        .andThen(patchFamilyMembersLogic.completable())
        .andThen(deleteFamilyMembersLogic.completable())
        .andThen(deleteUserMealFamilyMembersLogic.completable())
        .step("family")

    /**
     * locale is not used; only the day download runs, and its step name carries attemptId.
     */
    fun loadUserDaysData(from: LocalDate, to: LocalDate, locale: String?, attemptId: String): Completable =
        daysGetLogic.completable(from, to).step("days $attemptId")
}
