/*
 * Wraps one UserDay as the whole payload of this request object.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.UserDay

data class UserDayRequest(
    val userDay: UserDay
)
