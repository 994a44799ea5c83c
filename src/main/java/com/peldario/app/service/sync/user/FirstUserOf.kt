/*
 * Picks the first user from a list; an empty list throws NoSuchElementException.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.data.User

import io.reactivex.rxjava3.functions.Function

object FirstUserOf : Function<List<User>, User> {
    override fun apply(users: List<User>): User {
        return users.first()
    }
}
