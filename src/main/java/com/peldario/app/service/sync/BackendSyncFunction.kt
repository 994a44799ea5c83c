/*
 * Turns a user into one Completable that syncs config, saves family members and loads that user's
 * days between from and to, tagged with attemptId.
 */
package com.peldario.app.service.sync

import com.peldario.app.data.User

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate

class BackendSyncFunction(
    private val logic: SyncLogic,
    private val from: LocalDate,
    private val to: LocalDate,
    private val attemptId: String
) : Function<User, Completable> {
    override fun apply(user: User): Completable {
        // Merge runs all three branches concurrently and completes only when each does; any
        // branch's error fails the result. Days load only after the family-member fetch completes.
        return Completable.merge(
            listOf(
                logic.confGetLogic.completable().subscribeOn(Schedulers.io()),
                logic.saveUserFamilyMembers(),
                logic.getFamilyMembersLogic.completable().andThen(
                    logic.loadUserDaysData(from, to, user.locale, attemptId)
                )
                    .subscribeOn(Schedulers.io())
            )
        )
    }
}
