/*
 * Joins the current user to a challenge by loading the user, creating a participant entry for
 * them, and then reloading the challenge details. If loading the user or creating the entry fails,
 * the Single fails. If only the reload fails, the result is RefreshError, because the user has
 * already joined by then.
 */
package com.peldario.app.domain.challenges

import com.peldario.app.data.ChallengeDetails
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.challenge.CreateChallengeParticipantRequest
import com.peldario.app.domain.LoadUserUseCase
import io.reactivex.rxjava3.core.Single

class JoinChallengeUseCase(
        private val backOffice: BackOffice,
        private val loadUserUseCase: LoadUserUseCase,
        private val refreshChallengeDetailsUseCase: RefreshChallengeDetailsUseCase,
) {

    fun execute(challengeId: Long): Single<Result> {
        return loadUserUseCase.execute()
            .flatMap { user ->
                backOffice.createChallengeParticipant(
                    CreateChallengeParticipantRequest.create(challengeId, user.id)
                )
            }
            .flatMap { refresh(challengeId) }
    }

    private fun refresh(challengeId: Long): Single<Result> {
        return refreshChallengeDetailsUseCase.execute(challengeId)
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.RefreshError(it) }
    }

    /**
     * Success carries the reloaded details, and RefreshError carries the error from a failed
     * reload.
     */
    public sealed class Result {
        data class Success(val details: ChallengeDetails) : Result()
        data class RefreshError(val error: Throwable) : Result()
    }

}
