/*
 * Builds either the central SyncLogic or a LoadOrderGeneticTestUrlUseCase from a Koin scope,
 * selected by classId. SyncLogic receives one resolved instance for each sync step it coordinates:
 * configuration, days, history download, meals, food photos, foods, family members, meal family
 * members, sports, tags, units, user devices, user and workouts, plus the Health Connect
 * coordinator. The use case only needs AppSettings. The parameters holder is never read, so
 * callers need not pass any parameters for either object.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.domain.conf.LoadOrderGeneticTestUrlUseCase
import com.peldario.app.service.sync.SyncLogic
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
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * classId is fixed at construction and decides, for every later invoke, which object is built.
 * Only 0 selects SyncLogic, and every other id falls through to the use case.
 */
class LogicModuleLambda40(val classId: Int): Function2<Scope, ParametersHolder, Any> {

    /**
     * Each call constructs a new instance of the chosen class. Whether the resolved dependencies
     * are shared between calls depends on how each one is registered in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = 
        when(classId) {
            // The 29 arguments are positional and each is resolved by its own type, so any change
            // to the SyncLogic constructor's parameter list or order must be mirrored here. A step
            // type that is not registered in the scope makes this whole definition fail.
            0 -> SyncLogic(
                scope.get<ConfGetLogic>(), 
                scope.get<DaysGetLogic>(), 
                scope.get<DaysPatchLogic>(), 
                scope.get<DaysPostLogic>(), 
                scope.get<DownloadHistoryLogic>(), 
                scope.get<MealsPatchLogic>(), 
                scope.get<MealsPostLogic>(), 
                scope.get<MealsDeleteLogic>(), 
                scope.get<FoodPhotosDeleteLogic>(), 
                scope.get<FoodPhotosPostLogic>(), 
                scope.get<FoodsDeleteLogic>(), 
                scope.get<FoodsGetLogic>(), 
                scope.get<FoodsPatchLogic>(), 
                scope.get<FoodsPostLogic>(), 
                scope.get<GetFamilyMembersLogic>(), 
                scope.get<DeleteFamilyMembersLogic>(), 
                scope.get<PostFamilyMembersLogic>(), 
                scope.get<PatchFamilyMembersLogic>(), 
                scope.get<DeleteUserMealFamilyMembersLogic>(), 
                scope.get<SportsGetLogic>(), 
                scope.get<TagsGetLogic>(), 
                scope.get<UnitsGetLogic>(), 
                scope.get<UserDevicesPostLogic>(), 
                scope.get<UserGetLogic>(), 
                scope.get<UserPatchLogic>(), 
                scope.get<WorkoutsDeleteLogic>(), 
                scope.get<WorkoutsPatchLogic>(), 
                scope.get<WorkoutsPostLogic>(), 
                scope.get<HealthConnectSyncCoordinator>()
            )
            else -> LoadOrderGeneticTestUrlUseCase(
                scope.get<AppSettings>()
            )
        }
}
