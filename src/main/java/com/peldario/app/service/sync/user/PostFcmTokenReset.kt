package com.peldario.app.service.sync.user

import io.reactivex.rxjava3.functions.Action

/** Resets the post FCM token flag. */
class PostFcmTokenReset(private val logic: UserDevicesPostLogic) : Action {
    /**
     * Sets the flag false whatever its current value; running twice is harmless.
     */
    override fun run() {
        logic.userSettings.postFcmToken.set(false) // reset token posting
    }
}
