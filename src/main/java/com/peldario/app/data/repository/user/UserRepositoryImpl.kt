package com.peldario.app.data.repository.user

import com.peldario.app.data.User
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.service.sync.Sync

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class UserRepositoryImpl(
    private val userDao: UserDao,
    private val sync: Sync
) : UserRepository {

    /**
     * A user saved for the server is flagged modified, so the next sync patches it.
     */
    override fun saveUser(user: User, syncToServer: Boolean): Single<User> =
        Single.just(if (syncToServer) user.copy(isModified = true) else user)
            .doOnSuccess { userDao.insertReconciled(it) }
            .doOnSuccess { if (syncToServer) sync.saveUser() }

    /**
     * Emits the stored user on every change; with no stored user it fails with
     * [NoLoggedInUserException].
     */
    override fun loadUser(): Flowable<User> =
        userDao.searchAll().map { it.firstOrNull() ?: throw NoLoggedInUserException() }
}
