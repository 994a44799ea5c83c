package com.peldario.app.domain.auth

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase

/**
 * Holds the dependencies that FirebaseEmailLoginExecuteHandler reads through its owner when
 * classId is 0.
 */
class FirebaseEmailLoginUseCase(
    val backOffice: BackOffice,
    val resetRemoteConfigUseCase: ResetRemoteConfigUseCase
)
