package com.peldario.app.service.sync.user

import com.peldario.app.data.UserDevice
import com.peldario.app.data.remote.model.UserDeviceRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.remote.BackOffice

/** Logic class to post the user's devices to [UserDevicesPostLogic.backOffice]. */
class UserDevicesPostLogic(
    val userSettings: UserSettings,
    val backOffice: BackOffice
) {
    /** Posts this device's FCM token; the flag that asked for it is cleared once it is sent. */
    fun completable(): Completable = Single.create(FcmTokenSubscriber())
        .flatMapCompletable { token -> backOffice.postUserDevice(UserDeviceRequest(UserDevice(token as String)))!! }
        .doOnComplete(PostFcmTokenReset(this))
}
