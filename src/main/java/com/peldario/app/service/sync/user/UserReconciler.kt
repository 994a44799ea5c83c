/*
 * Decides which user record wins after a fetch: a positive-id, modified local row is returned
 * untouched; otherwise the server user is announced, stored, sent to analytics, and its days are
 * saved.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.model.UserResponse

import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

/** Reconciles local user row with remote. Prefers a valid local row when [User.isModified]. */
class UserReconciler(
    private val userResponse: UserResponse,
    private val logic: UserGetLogic
) : Function<List<User>, User> {
    override fun apply(local: List<User>): User {
        val existingUser = local.firstOrNull()
        // Example: a local row with id 7 and isModified true returns at once, so no event, write
        // or analytics call happens.
        if (existingUser != null && existingUser.id > 0 && existingUser.isModified) {
            return existingUser
        }
        // A missing row, or one with id 0 or below, falls through and is overwritten by the server
        // user.
        if (existingUser != null && existingUser.id <= 0) {
            Timber.w("SYNC RECONCILE > replacing corrupt local user row (id=%d) with server user", existingUser.id)
        }
        val remoteUser = userResponse.user
        logic.subscriptionChangedUseCase.execute(remoteUser)
        logic.userDao.insertReconciled(remoteUser)
        logic.analytics.setUserProperties(remoteUser)
        val userDays: List<UserDay>? = userResponse.userDays
        if (userDays != null) {
            logic.userDayDao.insertOrUpdateUserDays(userDays)
        }
        return remoteUser
    }
}
