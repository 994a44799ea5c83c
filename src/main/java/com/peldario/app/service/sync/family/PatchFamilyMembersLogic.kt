/*
 * Sends every family member flagged as modified, one at a time, and writes the server's reply over
 * the local copy.
 */
package com.peldario.app.service.sync.family

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.FamilyMemberRequest
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** Patches each modified family member and stores the server's copy. */
class PatchFamilyMembersLogic(
    val backOffice: BackOffice,
    val familyRepository: FamilyRepository,
    val errorHandler: SyncErrorHandler
) {
    /**
     * On success, the reply replaces the row found by localId and the modified flag is cleared, so
     * the next run does not send the member again. On failure, the flag stays set and the error
     * goes through handleError.
     */
    fun completable(): Completable = familyRepository.searchModifiedSingle()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { member ->
            backOffice.patchFamilyMember(member.id, FamilyMemberRequest(member))!!
                .doOnSuccess { familyRepository.updateFromRemote(member.localId, it.familyMember); familyRepository.updateModified(member.localId, false) }
                .ignoreElement()
                .handleError(errorHandler)
        }
}
