/*
 * Sends every local-only family member to the server, one at a time. It then stores the server's
 * copy and moves the meal links of that member to the new server id.
 */
package com.peldario.app.service.sync.family

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.FamilyMemberRequest
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.handleError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/** Posts each family member that exists only locally and links its meals to the new server id. */
class PostFamilyMembersLogic(
    val backOffice: BackOffice,
    val familyRepository: FamilyRepository,
    val userMealFamilyMemberRepository: UserMealFamilyMemberRepository,
    val errorHandler: SyncErrorHandler
) {
    /**
     * The members are sent in order with concatMapCompletable, and each failure goes through
     * handleError.
     */
    fun completable(): Completable = familyRepository.searchAllLocal()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { member ->
            backOffice.postFamilyMember(FamilyMemberRequest(member))!!
                .doOnSuccess { response ->
                    familyRepository.updateFromRemote(member.localId, response.familyMember)
                    // Clearing the flag keeps the patch step, which runs right after this one in
                    // saveUserFamilyMembers, from sending the new member again.
                    familyRepository.updateModified(member.localId, false)
                    // Meal links that named the member by its localId now carry the server id.
                    userMealFamilyMemberRepository.updateFamilyMemberIdByLocalId(member.localId, response.familyMember.id)
                }
                .ignoreElement()
                .handleError(errorHandler)
        }
}
