package com.peldario.app.domain.challenges

import com.peldario.app.data.ChallengeDetails
import com.peldario.app.data.remote.BackOffice
import io.reactivex.rxjava3.core.Single

class LeaveChallengeUseCase(
    private val backOffice: BackOffice,
    private val refreshChallengeDetailsUseCase: RefreshChallengeDetailsUseCase
) {
    /**
     * Removes the user's participant entry, then reloads the challenge. A failing removal fails the
     * Single; a failing reload becomes RefreshError, because the user has left by then.
     */
    fun execute(challengeId: Long, participantId: Long): Single<Any> {
        return backOffice.deleteChallengeParticipant(participantId)
            .andThen(
                refreshChallengeDetailsUseCase.execute(challengeId)
                    .map(LeaveChallengeSuccessMapper)
                    .onErrorReturn { Result.RefreshError(it) }
            )
    }

    /**
     * Has the same shape as JoinChallengeUseCase.Result.
     */
    sealed class Result {
        data class Success(val details: ChallengeDetails) : Result()
        data class RefreshError(val error: Throwable) : Result()
    }
}
