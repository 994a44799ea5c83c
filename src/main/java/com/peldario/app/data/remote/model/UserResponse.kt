/*
 * User response that bundles the user, an optional list of days and BasicMeta.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.User
import com.peldario.app.data.UserDay

data class UserResponse(
    val user: User,
    val userDays: List<UserDay>?,
    val meta: BasicMeta
)
