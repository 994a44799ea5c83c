/*
 * Applies the server locale, then returns, typed as Any, a Single that reconciles the local rows
 * with the response.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.common.AppLocale
import com.peldario.app.data.remote.model.UserResponse

import io.reactivex.rxjava3.functions.Function

class ReconcileUserResponse(private val logic: UserGetLogic) : Function<UserResponse, Any> {
    override fun apply(userResponse: UserResponse): Any {
        val locale = userResponse.user.locale
        AppLocale.apply(locale)
        // An empty source yields an empty list, so firstOrError does not fail.
        val get = logic.userDao.searchAll().defaultIfEmpty(emptyList())
        return get.firstOrError().map(UserReconciler(userResponse, logic))
    }

}
