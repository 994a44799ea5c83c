/*
 * Writes the given user back through the delegate's UserDao insertReconciled, run after the
 * database replacement step.
 */
package com.peldario.app.domain.database

import com.peldario.app.data.User
import java.util.concurrent.Callable

class ReplaceDatabaseReconcileTask(
    private val useCase: ReplaceDatabaseIfPossibleUseCase,
    private val user: User,
) : Callable<Unit> {

    override fun call() {
        val userDao = useCase.delegate.userDao
        userDao
            .insertReconciled(user)
    }
}
