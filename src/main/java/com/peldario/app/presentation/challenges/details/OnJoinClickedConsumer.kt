/*
 * Takes the join use case's Result. Success passes the returned details to
 * onRefreshChallengeSuccess, and RefreshError passes its error to onRefreshChallengeError, so both
 * outcomes rebuild the screen state.
 */
package com.peldario.app.presentation.challenges.details

import com.peldario.app.domain.challenges.JoinChallengeUseCase
import io.reactivex.rxjava3.functions.Consumer

class OnJoinClickedConsumer(
    private val model: ChallengeDetailsViewModel
) : Consumer<Any> {
    override fun accept(any: Any) {
        val result = any as JoinChallengeUseCase.Result
        when (result) {
            is JoinChallengeUseCase.Result.Success -> {
                model.onRefreshChallengeSuccess(result.details)
            }
            is JoinChallengeUseCase.Result.RefreshError -> {
                model.onRefreshChallengeError(result.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
