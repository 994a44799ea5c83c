/*
 * Answers whether the current user has no service level, treating a missing logged-in user as
 * having no subscription.
 */
package com.peldario.app.domain.auth

import com.peldario.app.data.User
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class HasNoSubscriptionUseCase(
    val userRepository: UserRepository,
) {
    fun executeSingle(): SingleResumeNext<Boolean> {
        val flowable: Flowable<User> = userRepository.loadUser()
        val map = flowable.firstOrError()
            .map { user -> user.serviceLevel == null }
        // Only NoLoggedInUserException turns into true; other errors, including the
        // NoSuchElementException that firstOrError raises when loadUser completes empty, still
        // fail the Single.
        return SingleResumeNext(map) {
            if (it is NoLoggedInUserException) {
                Single.just(true)
            } else {
                Single.error<Boolean>(it)
            }
        }
    }
}
