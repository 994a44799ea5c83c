/*
 * Fetches one challenge from the back office, maps it to app details, saves the challenge part to
 * the repository and keeps the saved copy. It then caps the participant list. Lists of 50 or fewer
 * pass through unchanged. Longer lists keep the first 50 entries, plus the user's own entry when
 * it sits at index 50 or later.
 */
package com.peldario.app.domain.challenges

import com.peldario.app.data.ChallengeDetails
import com.peldario.app.data.ChallengeParticipant
import com.peldario.app.data.mapper.ChallengeMapper
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.challenge.ChallengeRepository
import io.reactivex.rxjava3.core.Single

class RefreshChallengeDetailsUseCase(
    private val backOffice: BackOffice,
    private val challengeMapper: ChallengeMapper,
    private val repository: ChallengeRepository
) {

    /**
     * @return Single of app [ChallengeDetails]
     */
    fun execute(challengeId: Long): Single<ChallengeDetails> {
        return backOffice.getChallenge(challengeId)
            .map { challengeMapper.toDetailsEntity(it.challenge) }
            .flatMap { details ->
                repository.save(details.challenge).map { details.copy(challenge = it) }
            }.flatMap {
                Single.fromCallable {
                    // Keep the first 50 participants, plus the user's own entry when ranked below them
                    if (it.participants.size > 50) {
                        val participants = it.participants
                        val myId = it.challenge.myParticipantId
                        // For 120 participants with the user's entry at index 73, the result has
                        // 51 entries with that entry last. If the entry is at index 10, it is
                        // already among the first 50, so the result has 50. A null or unmatched id
                        // also gives 50.
                        val my: ChallengeParticipant? =
                            if (myId != null) participants.indexOfFirst { p -> p.id == myId }
                                .takeIf { index -> index != -1 }
                                ?.takeIf { index -> index >= 50 }
                                ?.let { index -> participants.getOrNull(index) } else null
                        it.copy(
                            participants = participants.subList(0, 50).let { result ->
                                if (my != null) result + my else result
                            }
                        )
                    } else {
                        it
                    }
                }
            }
    }

}
