package com.peldario.app.presentation.support

import com.peldario.app.data.User
import io.reactivex.rxjava3.functions.Function

/**
 * Pull the user's known email out and empty-string when unknown.
 */
object UserEmailOrEmpty : Function<User, String> {
    /**
     * RxJava 3 can't emit null, so a missing email becomes an empty string; the request creator
     * then sends a blank email as null.
     */
    override fun apply(user: User): String = user.email ?: ""
}
