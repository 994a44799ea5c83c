package com.peldario.app.domain.chatbot

import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.LoadUserUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Leaves fast carbohydrates out of the user's menu (the fast-carbs tag joins the excluded tags);
 * the user is saved and sent to the server.
 */
class ChangeUserRemoveFastCarbsUseCase(
    private val loadUserUseCase: LoadUserUseCase,
    private val userRepository: UserRepository,
    private val tagDao: TagDao,
) {
    fun execute(): Completable =
        Single.zip(loadUserUseCase.execute(), tagDao.searchContainsTags()) { user, tags ->
            val fastCarbsTag = tags.firstOrNull { it.isFastCarbs() }
            if (fastCarbsTag == null || fastCarbsTag.id in user.excludedTagIds) {
                user
            } else {
                user.copy(isModified = true, excludedTagIds = user.excludedTagIds + fastCarbsTag.id)
            }
        }
            .flatMap { userRepository.saveUser(it, true) }
            .ignoreElement()
}
