/*
 * Request body that carries a single User to send to the server.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.User

data class UserRequest(
    val user: User
)
