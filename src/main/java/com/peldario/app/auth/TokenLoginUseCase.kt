package com.peldario.app.auth

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase

/**
 * Holds the dependencies read by LoginWithTokenMapper and ResetRemoteConfigThenReturn.
 */
class TokenLoginUseCase(
    val backOffice: BackOffice,
    val appSettings: AppSettings,
    val resetRemoteConfigUseCase: ResetRemoteConfigUseCase
) {
}
