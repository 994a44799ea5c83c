package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.wizard.WizardState
import io.reactivex.rxjava3.core.Completable

/**
 * Stores the profile the wizard collected on the logged-in user, marked modified so the next
 * user sync sends it to the server.
 */
class SaveUserUseCase(
    val userRepository: UserRepository
) {
    fun execute(wizardState: WizardState): Completable =
        userRepository.loadUser().firstOrError()
            .map { user -> user.withWizardState(wizardState) }
            // The save always passes false: the caller syncs the user itself.
            .flatMapCompletable { user -> userRepository.saveUser(user, false).ignoreElement() }

    private fun User.withWizardState(state: WizardState): User = copy(
        isModified = true,
        firstName = state.firstName ?: firstName,
        lastName = state.lastName ?: lastName,
        fullName = state.fullName ?: fullName,
        phone = if (state.askPhone) state.phone else phone,
        gender = state.gender,
        height = state.height,
        weight = state.weight,
        weightGoal = state.weightGoal,
        weightChangeWeeklyRate = state.weightChangeWeeklyRate,
        manualTargetEnergy = state.manualTargetEnergy,
        activityLevel = state.activityLevel,
        birthday = state.birthday,
        age = state.age,
        isBreastfeeding = state.isBreastfeeding,
        isPregnant = state.isPregnant,
        trimester = state.trimester,
    ).also { it.isNotificationPromotionsEnabled = state.promotionsEnabled }
}
