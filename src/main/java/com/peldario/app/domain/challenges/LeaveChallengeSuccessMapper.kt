/*
 * Wraps reloaded challenge details in LeaveChallengeUseCase.Result.Success, returned as Any to
 * match that use case's Single<Any>.
 */
package com.peldario.app.domain.challenges

import com.peldario.app.data.ChallengeDetails
import io.reactivex.rxjava3.functions.Function

object LeaveChallengeSuccessMapper : Function<ChallengeDetails, Any> {
    @Throws(Throwable::class)
    override fun apply(details: ChallengeDetails): Any {
        return LeaveChallengeUseCase.Result.Success(details)
    }
}
