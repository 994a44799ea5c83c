/*
 * Holds the back office, challenge repository and logger as properties, while the mapper is only a
 * plain constructor parameter and not a property.
 */
package com.peldario.app.domain.challenges

import com.peldario.app.common.log.Logger
import com.peldario.app.data.mapper.ChallengeMapper
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.challenge.ChallengeRepository

class RefreshChallengesUseCase(
        private val backOffice: BackOffice,
        private val repository: ChallengeRepository,
        mapper: ChallengeMapper,
        private val logger: Logger,
)
