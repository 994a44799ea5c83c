/*
 * A stateless BiFunction that pairs a user with a day, for RxJava operators that combine two
 * streams.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.User
import com.peldario.app.data.UserDay

import io.reactivex.rxjava3.functions.BiFunction

object UserDayPairCombiner : BiFunction<User, UserDay, Pair<User, UserDay>> {
    override fun apply(user: User, day: UserDay) = Pair(user, day)
}
