/*
 * Maps a list of local users to a Completable that first runs ReplaceDatabaseIfPossibleTask on the
 * main scheduler. If the list has a user, it then reinserts the first one through
 * ReplaceDatabaseReconcileTask on the io scheduler.
 */
package com.peldario.app.domain.database

import com.peldario.app.data.User
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ReplaceDatabaseExecuteFunction(
    private val useCase: ReplaceDatabaseIfPossibleUseCase,
) : Function<List<User>, Completable> {
    override fun apply(localUsers: List<User>): Completable {
        // Only the first user is kept, and an empty list skips reconciliation.
        val localUser: User? = localUsers.firstOrNull()
        val schedulers = useCase.schedulers
        return Completable.fromCallable(ReplaceDatabaseIfPossibleTask(useCase))
            .subscribeOn(schedulers.main)
            .andThen(
                localUser?.let { user ->
                    Completable.fromCallable(ReplaceDatabaseReconcileTask(useCase, user))
                        .subscribeOn(schedulers.io)
                } ?: Completable.complete())
    }
}
