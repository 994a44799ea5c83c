package com.peldario.app.domain

import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Sets the user's carbohydrate and fat shares of energy (proteins take the rest) and, when asked,
 * leaves fast carbohydrates out of the menu; the user is saved and sent to the server.
 */
class ChangeUserCarbohydratesTargetUseCase(
    private val loadUserUseCase: LoadUserUseCase,
    private val userRepository: UserRepository,
    private val tagDao: TagDao,
) {
    fun execute(carbsEnergyPercentage: Int, fatsEnergyPercentage: Int, removeFastCarbs: Boolean): Completable =
        Single.zip(loadUserUseCase.execute(), tagDao.searchContainsTags()) { user, tags ->
            val fastCarbsTag = tags.firstOrNull { it.isFastCarbs() }
            val excludedTagIds =
                if (removeFastCarbs && fastCarbsTag != null && fastCarbsTag.id !in user.excludedTagIds) {
                    user.excludedTagIds + fastCarbsTag.id
                } else {
                    user.excludedTagIds
                }
            user.copy(
                isModified = true,
                targetCarbsEnergyPercentage = carbsEnergyPercentage,
                targetFatsEnergyPercentage = fatsEnergyPercentage,
                targetProteinsEnergyPercentage = 100 - carbsEnergyPercentage - fatsEnergyPercentage,
                excludedTagIds = excludedTagIds,
            )
        }
            .flatMap { userRepository.saveUser(it, true) }
            .ignoreElement()
}
