/*
 * Groups the user, a single UserDay, a list of UserDays and basic metadata in one response object.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.User
import com.peldario.app.data.UserDay

data class UserDayResponse(
    val user: User,
    val userDay: UserDay,
    val userDays: List<UserDay>,
    val meta: BasicMeta
)
