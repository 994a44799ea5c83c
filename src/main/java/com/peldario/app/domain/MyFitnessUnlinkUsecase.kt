/*
 * Clears the MyFitness link fields on the given user and saves it, emitting what saveUser emits.
 */
package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Single

/** Drops the user's MyFitness tokens and calorie setting and saves the user. */
class MyFitnessUnlinkUsecase(private val userRepository: UserRepository) {

    fun unlinkMyFitness(user: User): Single<User> =
        Single.fromCallable {
            // apply mutates the passed user object itself, so the caller's instance changes too;
            // fromCallable runs this only on subscription.
            user.apply {
                myFitnessAccessToken = null
                myFitnessAccessTokenExpiresAt = null
                myFitnessRefreshToken = null
                myFitnessWorkoutsEnergyPercentage = null
            }
        }.flatMap { userRepository.saveUser(it) }
}
