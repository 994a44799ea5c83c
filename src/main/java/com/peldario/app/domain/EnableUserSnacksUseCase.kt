package com.peldario.app.domain

import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Turns on the user's three snacks; the user is saved and sent to the server.
 */
class EnableUserSnacksUseCase(
    private val loadUserUseCase: LoadUserUseCase,
    private val userRepository: UserRepository,
) {
    fun execute(): Completable =
        loadUserUseCase.execute()
            .flatMap { user ->
                userRepository.saveUser(
                    user.copy(isModified = true, isSnack1Enabled = true, isSnack2Enabled = true, isSnack3Enabled = true),
                    true
                )
            }
            .ignoreElement()
}
