package com.peldario.app.domain.user

import com.peldario.app.service.sync.user.DeleteUserFunction
import com.peldario.app.service.sync.user.UserDeleteLogic

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Deletes the signed-in user's account on the server; the caller logs out afterwards.
 */
class DeleteUserUseCase(private val userDeleteLogic: UserDeleteLogic) {

    @Suppress("UNCHECKED_CAST")
    fun execute(): Completable =
        userDeleteLogic.userDao.searchAll()
            .firstOrError()
            .map { it.first() }
            .flatMap { DeleteUserFunction(userDeleteLogic).apply(it) as Single<*> }
            .ignoreElement()
}
