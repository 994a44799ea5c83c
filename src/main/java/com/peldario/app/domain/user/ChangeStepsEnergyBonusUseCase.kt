package com.peldario.app.domain.user

import com.peldario.app.data.User

import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Single

/** Turns the steps energy bonus on or off for the user and syncs the change. */
class ChangeStepsEnergyBonusUseCase(private val userRepository: UserRepository) {
    fun execute(enabled: Boolean): Single<User> =
        userRepository.loadUser().firstOrError()
            .flatMap { user -> userRepository.saveUser(user.copy(stepsEnergyBonusEnabled = enabled)) }
}
