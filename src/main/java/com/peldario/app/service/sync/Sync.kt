/*
 * Sync entry points: each method asks for one kind of save or load, and syncStatus streams the
 * current sync state.
 */
package com.peldario.app.service.sync

import io.reactivex.rxjava3.core.Flowable
import org.threeten.bp.LocalDate

interface Sync {

    fun saveFamilyMembers()

    fun syncStatus(): Flowable<SyncStatus>

    fun saveUser()

    fun saveFoods()

    fun saveMealsAndWorkouts()

    fun fullSync()

    fun saveUserMeals()

    fun saveUserWorkouts()

    fun loadUserDays(from: LocalDate, to: LocalDate)

    fun loadHistory()

    fun cancelAllAndClearDatabase()

    fun saveUserDevices()
}
