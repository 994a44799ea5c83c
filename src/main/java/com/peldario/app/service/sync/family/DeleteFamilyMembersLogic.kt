/*
 * Goes through the deleted family members one at a time with concatMapCompletable. Each one's row
 * is removed, after a server delete when the member is not local.
 */
package com.peldario.app.service.sync.family

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** Deletes each family member marked deleted, on the server first when it has been there. */
class DeleteFamilyMembersLogic(
    val backOffice: BackOffice,
    val familyRepository: FamilyRepository,
    val errorHandler: SyncErrorHandler
) {
    fun completable(): Completable = familyRepository.searchDeleted()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { member ->
            val removeLocal = Completable.fromAction { familyRepository.delete(member) }
            // A local member never reached the server, so only the row is removed.
            if (member.isLocal) {
                removeLocal
            } else {
                // The row is removed only after the server delete succeeds. A failure goes through
                // handleError and leaves the row in place.
                backOffice.deleteFamilyMember(member.id)!!.ignoreElement().andThen(removeLocal)
                    .handleError(errorHandler)
            }
        }
}
