/*
 * Pushes a locally modified user to the back office and stores what the server returns.
 * completable picks the first local user row: rows with a non-positive id are deleted, and
 * modified rows are patched. A 404 or 410 reply falls back to fetching the current user, which
 * replaces all stored rows. handleUserResponse handles the stored response for both paths.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.common.AppLocale
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.UserRequest
import com.peldario.app.data.remote.model.UserResponse
import com.peldario.app.domain.user.SendUserSubscriptionChangedEventUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.handleError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.HttpException

import timber.log.Timber

//Take a user from the db, check if it's dirty, if it is patch it on the back office and store the response
class UserPatchLogic(val errorHandler: SyncErrorHandler,
					 val backOffice: BackOffice,
					 val userDao: UserDao,
					 val userDayDao: UserDayDao,
					 val analytics: Analytics,
					 val subscriptionChangedUseCase: SendUserSubscriptionChangedEventUseCase) {

	private fun SaveUserOnSuccess(singleSource: Single<UserResponse>) =
			singleSource.doOnSuccess { handleUserResponse(it, false) }

	/**
	 * Applies the locale and sends the subscription event before writing. It then stores the user
	 * by full replace or by reconciling insert, and saves user days only when the response has
	 * them.
	 */
	fun handleUserResponse(response: UserResponse, isReplace: Boolean) {
		AppLocale.apply(response.user.locale)
		subscriptionChangedUseCase.execute(response.user)
		if (isReplace) {
			userDao.replaceAll(response.user)
		} else {
			userDao.insertReconciled(response.user)
		}
		analytics.setUserProperties(response.user)
		response.userDays?.let(userDayDao::insertOrUpdateUserDays)
	}

	private fun UpdateUserDaysOnSuccess(singleSource: Single<UserResponse>) =
			singleSource.doOnSuccess { handleUserResponse(it, isReplace = true) }

	fun completable(): Completable {
		// defaultIfEmpty turns a query that emits nothing into an empty list, so firstOrError
		// yields a value and the null branch below completes.
		return userDao.searchAll()
				.defaultIfEmpty(emptyList())
				.firstOrError()
				.flatMapCompletable {
					val localUser = it.firstOrNull()
					when {
						localUser == null -> Completable.complete()
						localUser.id <= 0L -> Completable.fromAction {
							Timber.w("SYNC RECONCILE > local user row has corrupt id=%d, dropping instead of PATCH", localUser.id)
							userDao.deleteCorruptRows()
						}
						localUser.isModified -> SaveUserOnSuccess(backOffice.patchUser(localUser.id, UserRequest(localUser))!!)
								.ignoreElement()
								.onErrorResumeNext { error ->
									if (error is HttpException && (error.code() == 404 || error.code() == 410)) {
										Timber.w("SYNC RECONCILE > user %d gone server-side (HTTP %d), pulling authenticated identity", localUser.id, error.code())
										UpdateUserDaysOnSuccess(backOffice.user!!).ignoreElement()
									} else {
										Completable.error(error)
									}
								}
								.handleError(errorHandler)
						else -> Completable.complete()
					}
				}
	}
}
