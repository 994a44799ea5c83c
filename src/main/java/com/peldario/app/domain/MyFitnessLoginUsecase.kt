/*
 * Sends the user name and password to the MyFitness login. It then takes the first user loaded,
 * writes the returned tokens and an expiry time onto that user, and saves it; the Single emits
 * what saveUser emits.
 */
package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.remote.myFitness.MyFitness
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

/** Signs in to MyFitness and keeps the tokens on the user, which the sync then sends on. */
class MyFitnessLoginUsecase(
    private val webService: MyFitness,
    private val userRepository: UserRepository
) {
    fun login(userName: String, password: String): Single<User> =
        webService.login("password", userName, password)
            .flatMap { tokens ->
                userRepository.loadUser().firstOrError().flatMap { user ->
                    user.myFitnessAccessToken = tokens.accessToken
                    user.myFitnessRefreshToken = tokens.refreshToken
                    // The expiry is the current UTC time plus expiresIn seconds, stored as
                    // ISO-8601 text: expiresIn 3600 at 12:00Z gives 13:00Z.
                    user.myFitnessAccessTokenExpiresAt =
                        OffsetDateTime.now(ZoneOffset.UTC).plusSeconds(tokens.expiresIn.toLong()).toString()
                    userRepository.saveUser(user)
                }
            }
}
