/*
 * Saves the meal plan wizard's state in two steps. First the user's settings are mapped from the
 * state and saved. Then every stored day from date to the end of next week gets the saved user's
 * meal, workout, snack and macro settings, one update per emitted day. The returned Completable
 * finishes after the last day is updated. The companion's helpers decide which macro values in the
 * state may be stored.
 */
package com.peldario.app.domain.meal

import com.peldario.app.data.MacroEnergyGrams
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.mealplan.settings.MacroProportions
import com.peldario.app.presentation.mealplan.settings.State
import com.peldario.app.service.sync.user.UserSettingsMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields
import com.peldario.app.common.AppLocale

/**
 * Saves the wizard's choices on the user and on the stored days from [date] to the end of next
 * week, so those days are planned with the new settings.
 */
class SaveMealPlanSettingsUseCase(
    private val userRepository: UserRepository,
    private val userDayDao: UserDayDao
) {
    fun executeForCurrentAndNextWeek(date: LocalDate, state: State): Completable {
        // The end of the week depends on the app locale's first day of the week: dayOfWeek 7 is
        // that locale's seventh day. Example with weeks starting on Monday: a Wednesday moves to
        // the Sunday of the same week, then one week on to the next Sunday.
        val endOfNextWeek = date
            .with(WeekFields.of(AppLocale.javaLocale).dayOfWeek(), 7)
            .plusWeeks(1L)

        // Days take their values from the user returned by saveUser, not from the state. A null
        // percentage on the user keeps the day's own value, but the gram targets and the other
        // fields are copied even when null. Only days already stored in the range change; no days
        // are created. A day is marked modified only when it is not local.
        return userRepository.loadUser()
            .firstOrError()
            .map(UserSettingsMapper(state))
            .flatMap { userRepository.saveUser(it) }
            .flatMapCompletable { user ->
                userDayDao.searchBetweenSingle(date, endOfNextWeek)
                    .flatMapObservable { Observable.fromIterable(it) }
                    .doOnNext { day ->
                        userDayDao.update(
                            day.copy(
                                generateMeals = user.generateMeals,
                                generateWorkouts = user.generateWorkouts,
                                isSnack1Enabled = user.isSnack1Enabled,
                                isSnack2Enabled = user.isSnack2Enabled,
                                isSnack3Enabled = user.isSnack3Enabled,
                                targetCarbsEnergyPercentage = user.targetCarbsEnergyPercentage ?: day.targetCarbsEnergyPercentage,
                                targetProteinsEnergyPercentage = user.targetProteinsEnergyPercentage ?: day.targetProteinsEnergyPercentage,
                                targetFatsEnergyPercentage = user.targetFatsEnergyPercentage ?: day.targetFatsEnergyPercentage,
                                macroInputMode = user.macroInputMode,
                                targetCarbsGrams = user.targetCarbsGrams,
                                targetProteinsGrams = user.targetProteinsGrams,
                                targetFatsGrams = user.targetFatsGrams,
                                isModified = !day.isLocal
                            )
                        )
                    }
                    .ignoreElements()
            }
    }

    /**
     * Example: carbs 50, proteins 30 and fats 20 add up to 100 and are kept; 50, 30 and 25 give
     * null.
     */
    companion object {
        /**
         * The percentages to store: those in effect for the input mode, when they add up to 100;
         * else null.
         */
        fun getUsableMacroProportions(state: State): MacroProportions? =
            state.effectiveMacroProportions.takeIf { it.carbs + it.proteins + it.fats == 100 }

        /** The grams to store, when they are valid; else null. */
        fun getUsableMacroGrams(state: State): MacroProportions? =
            state.userMacroGrams.takeIf { MacroEnergyGrams.isValid(it.carbs, it.proteins, it.fats) }
    }
}
