package com.peldario.app.service.sync.user

import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.remote.BackOffice

/** Logic class to delete user profile data. */
class UserDeleteLogic(
    val backOffice: BackOffice,
    val userDao: UserDao
)
