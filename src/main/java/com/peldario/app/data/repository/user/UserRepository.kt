/*
 * Contract for saving a user, optionally synced to the server, and for observing the stored user
 * as a stream.
 */
package com.peldario.app.data.repository.user

import com.peldario.app.data.User

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface UserRepository {
    fun saveUser(user: User, syncToServer: Boolean = true): Single<User>
    fun loadUser(): Flowable<User>
}
