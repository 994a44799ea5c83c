package com.peldario.app.domain

import com.peldario.app.data.repository.user.UserRepository

import io.reactivex.rxjava3.core.Completable

/**
 * Stores a name the user typed on the user, split into first and last name as the sign-up does,
 * and sends it to the server. A blank name fails with IllegalArgumentException.
 */
class ChangeNameUseCase(
    private val userRepository: UserRepository,
    private val splitNameUseCase: SplitNameUseCase
) {
    fun execute(fullName: String): Completable =
        splitNameUseCase.execute(fullName)
            .flatMapCompletable { (firstName, lastName, trimmedName) ->
                if (firstName.isBlank()) {
                    Completable.error(IllegalArgumentException("The name is blank"))
                } else {
                    userRepository.loadUser().firstOrError()
                        .flatMap { user ->
                            userRepository.saveUser(user.copy(firstName = firstName, lastName = lastName, fullName = trimmedName))
                        }
                        .ignoreElement()
                }
            }
}
