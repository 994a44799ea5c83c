/*
 * Koin definition body choosing by classId between saving a workout draft and building the
 * onboarding wizard presenter. The draft branch needs only three scope dependencies and ignores
 * the holder. The wizard branch takes a view and a String from the caller, then resolves twelve
 * more collaborators from the scope. These cover user data, name splitting, saving, downloads,
 * server sync, the registration event, settings, experiments, analytics and logging.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.DownloadGeneralDataUseCase
import com.peldario.app.domain.DownloadUserDaysUseCase
import com.peldario.app.domain.SaveUserUseCase
import com.peldario.app.domain.SplitNameUseCase
import com.peldario.app.domain.SyncUserToServerUseCase
import com.peldario.app.domain.user.SendUserRegistrationCompletedEventUseCase
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import com.peldario.app.domain.workout.SaveWorkoutDraftUseCase
import com.peldario.app.presentation.wizard.WizardContract
import com.peldario.app.presentation.wizard.WizardPresenter
import com.peldario.app.service.experiments.Experiments
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared factory: classId 0 builds the use case, any other value builds the wizard presenter.
class UseCaseModuleLambda81(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Invoked by Koin once per resolution request that reaches this definition. The scope and
     * holder belong to that single request.
     */
    public override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // The branch depends only on classId, never on what the holder contains. Wrong parameters
        // for the chosen branch are therefore not detected here.
        return when (classId) {
            0 -> {
                // The energy calculation use case, the workout DAO and the workout repository are
                // resolved inline, left to right, in constructor order. Any unregistered type
                // aborts the whole construction.
                SaveWorkoutDraftUseCase(scope.get<CalculateWorkoutBurnedEnergyUseCase>(Reflection.getOrCreateKotlinClass(CalculateWorkoutBurnedEnergyUseCase::class.java), null, null), scope.get<UserWorkoutDao>(Reflection.getOrCreateKotlinClass(UserWorkoutDao::class.java), null, null), scope.get<WorkoutRepository>(Reflection.getOrCreateKotlinClass(WorkoutRepository::class.java), null, null))
            }
            else -> {
                // Index 0 must be a WizardContract.View, and index 1 must be a String. Reversing
                // them fails the type check in elementAt.
                val view = holder.elementAt<WizardContract.View>(0, Reflection.getOrCreateKotlinClass(WizardContract.View::class.java))
                // A null String cannot satisfy this lookup. The caller has to pass a non-null
                // value at index 1.
                val text = holder.elementAt<String>(1, Reflection.getOrCreateKotlinClass(String::class.java))
                // The presenter receives fourteen arguments: the two holder values first, then
                // twelve scope lookups. The scope lookups run in the order written, from
                // UserRepository down to Logger. Adding a constructor parameter means adding a
                // matching lookup at the same position.
                WizardPresenter(
                    view,
                    text,
                    scope.get<UserRepository>(Reflection.getOrCreateKotlinClass(UserRepository::class.java), null, null),
                    scope.get<UserSettings>(Reflection.getOrCreateKotlinClass(UserSettings::class.java), null, null),
                    scope.get<SplitNameUseCase>(Reflection.getOrCreateKotlinClass(SplitNameUseCase::class.java), null, null),
                    scope.get<SaveUserUseCase>(Reflection.getOrCreateKotlinClass(SaveUserUseCase::class.java), null, null),
                    scope.get<DownloadGeneralDataUseCase>(Reflection.getOrCreateKotlinClass(DownloadGeneralDataUseCase::class.java), null, null),
                    scope.get<DownloadUserDaysUseCase>(Reflection.getOrCreateKotlinClass(DownloadUserDaysUseCase::class.java), null, null),
                    scope.get<SyncUserToServerUseCase>(Reflection.getOrCreateKotlinClass(SyncUserToServerUseCase::class.java), null, null),
                    scope.get<SendUserRegistrationCompletedEventUseCase>(Reflection.getOrCreateKotlinClass(SendUserRegistrationCompletedEventUseCase::class.java), null, null),
                    scope.get<AppSettings>(Reflection.getOrCreateKotlinClass(AppSettings::class.java), null, null),
                    scope.get<Experiments>(Reflection.getOrCreateKotlinClass(Experiments::class.java), null, null),
                    scope.get<Analytics>(Reflection.getOrCreateKotlinClass(Analytics::class.java), null, null),
                    scope.get<Logger>(Reflection.getOrCreateKotlinClass(Logger::class.java), null, null)
                )
            }
        }
    }
}
