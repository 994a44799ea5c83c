package com.peldario.app.domain.foodphoto

import java.util.concurrent.Callable

// Looks up the local id of a food by its id.
class ResolveFoodPhotoCandidateCallable(
    private val useCase: ResolveFoodPhotoCandidateUseCase,
    private val id: Long
) : Callable<Long?> {
    /**
     * Runs the DAO lookup on the calling thread; a null result is passed through.
     */
    override fun call(): Long? {
        return useCase.foodDao.getLocalIdByIdOrNull(id)
    }
}
