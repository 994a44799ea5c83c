package com.peldario.app.auth

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.User
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.TokensResponse
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Logs in with a Google or Facebook token: the token goes to the back office together with the
 * terms version of the current configuration, and the remote config is reset for the new user.
 */
class TokenLoginUseCase(
    val backOffice: BackOffice,
    val appSettings: AppSettings,
    val resetRemoteConfigUseCase: ResetRemoteConfigUseCase
) {
    fun execute(type: User.RegistrationType, token: String): Single<TokensResponse> =
        appSettings.conf.values
            .firstOrError()
            .map(TermsVersionMapper())
            .map(ProviderTokensRequestMapper(type, token))
            .flatMap(LoginWithTokenMapper(this))
            .flatMap(ResetRemoteConfigThenReturn(this))
}
