/*
 * Wraps one token string, fcmToken, as a value-compared data record.
 */
package com.peldario.app.data

data class UserDevice(val fcmToken: String)
