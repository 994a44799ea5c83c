package com.peldario.app.domain.user

import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Whether the energy of Google Fit workouts is given to the meals (all of it) or not (none). The
 * change is saved and synced in the background.
 */
class ChangeGoogleFitEnergyAllocationUseCase(private val userRepository: UserRepository) {
    fun execute(allocate: Boolean): Completable =
        userRepository.loadUser().firstOrError()
            .flatMap { user ->
                userRepository.saveUser(user.copy().apply { googleFitWorkoutsEnergyPercentage = if (allocate) 100 else 0 })
            }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .cache()
            .also { it.onErrorComplete().subscribe() }
}
