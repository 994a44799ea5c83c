/*
 * Lets a user pass an Rx filter only when its service level is non-null.
 */
package com.peldario.app.presentation.subscription.selection

import com.peldario.app.data.User

import io.reactivex.rxjava3.functions.Predicate

object HasServiceLevel : Predicate<User> {

    override fun test(user: User): Boolean {
        return user.serviceLevel != null
    }
}
