/*
 * Wraps one UserDevice as the only field of a request body.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.UserDevice

data class UserDeviceRequest(val userDevice: UserDevice)
