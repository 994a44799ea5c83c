/*
 * Turns a user into a back-office delete call that sends its id and a request built from it; a
 * null result throws NullPointerException.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.data.User
import com.peldario.app.data.remote.model.UserRequest

import io.reactivex.rxjava3.functions.Function

/** Deletes the given user through [UserDeleteLogic.backOffice]. */
class DeleteUserFunction(private val logic: UserDeleteLogic) : Function<User, Any> {
    override fun apply(user: User): Any {
        return logic.backOffice.deleteUser(user.id, UserRequest(user))!!
    }
}
