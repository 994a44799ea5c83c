package com.peldario.app.service.sync.user

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.remote.BackOffice

/** Logic class to post the user's devices to [UserDevicesPostLogic.backOffice]. */
class UserDevicesPostLogic(
    val userSettings: UserSettings,
    val backOffice: BackOffice
)
