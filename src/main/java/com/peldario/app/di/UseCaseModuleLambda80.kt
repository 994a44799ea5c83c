/*
 * Koin definition body selecting, by classId, between a workout-draft loader and a barcode
 * presenter. The loader branch wires a user loader, two DAOs, a day repository and a measurement
 * calculator, all from the scope. The barcode branch mixes three positional caller parameters with
 * three scope-resolved services. The holder order does not follow the constructor order.
 */
package com.peldario.app.di

import com.peldario.app.common.MeasurementCalculator
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.workout.LoadWorkoutDraftUseCase
import com.peldario.app.presentation.barcode.BarcodeContract
import com.peldario.app.presentation.barcode.BarcodePresenter
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared factory: classId 0 builds the use case, any other value builds the barcode presenter.
class UseCaseModuleLambda80(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * The return type is non-null Any, so every branch must produce an object. A failed lookup
     * surfaces as a Koin exception, not as null.
     */
    public override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            0 -> {
                // Kotlin evaluates these lookups top to bottom. A failure in a later one leaves
                // the earlier resolved objects unused.
                val loadUser = scope.get<LoadUserUseCase>(Reflection.getOrCreateKotlinClass(LoadUserUseCase::class.java), null, null)
                val sportDao = scope.get<SportDao>(Reflection.getOrCreateKotlinClass(SportDao::class.java), null, null)
                val userWorkoutDao = scope.get<UserWorkoutDao>(Reflection.getOrCreateKotlinClass(UserWorkoutDao::class.java), null, null)
                // Five dependencies go to LoadWorkoutDraftUseCase. DayRepository and
                // MeasurementCalculator are resolved inline as the last two arguments.
                LoadWorkoutDraftUseCase(loadUser, sportDao, userWorkoutDao, scope.get<DayRepository>(Reflection.getOrCreateKotlinClass(DayRepository::class.java), null, null), scope.get<MeasurementCalculator>(Reflection.getOrCreateKotlinClass(MeasurementCalculator::class.java), null, null))
            }
            else -> {
                // Expected holder layout: index 0 is the view, 1 is the String, 2 is the Boolean.
                val view = holder.elementAt<BarcodeContract.View>(0, Reflection.getOrCreateKotlinClass(BarcodeContract.View::class.java))
                val text = holder.elementAt<String>(1, Reflection.getOrCreateKotlinClass(String::class.java))
                // Holder values are stored boxed. javaObjectType gives java.lang.Boolean, so the
                // class check matches the stored object rather than the primitive type.
                val booleanValue = holder.elementAt<Boolean>(2, Reflection.getOrCreateKotlinClass(Boolean::class.javaObjectType))
                // Holder index 2 (the Boolean) becomes the fourth constructor argument, after
                // UserRepository. Index 1 (the String) stays second.
                BarcodePresenter(
                    view,
                    text,
                    scope.get<UserRepository>(Reflection.getOrCreateKotlinClass(UserRepository::class.java), null, null),
                    booleanValue,
                    scope.get<AppDatabase>(Reflection.getOrCreateKotlinClass(AppDatabase::class.java), null, null),
                    scope.get<Analytics>(Reflection.getOrCreateKotlinClass(Analytics::class.java), null, null)
                )
            }
        }
    }
}
