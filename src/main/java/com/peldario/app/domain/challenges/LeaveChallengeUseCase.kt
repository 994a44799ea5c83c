package com.peldario.app.domain.challenges

import com.peldario.app.data.ChallengeDetails
import com.peldario.app.data.remote.BackOffice

class LeaveChallengeUseCase(
    private val backOffice: BackOffice,
    private val refreshChallengeDetailsUseCase: RefreshChallengeDetailsUseCase
) {
    /**
     * Has the same shape as JoinChallengeUseCase.Result.
     */
    sealed class Result {
        data class Success(val details: ChallengeDetails) : Result()
        data class RefreshError(val error: Throwable) : Result()
    }
}
