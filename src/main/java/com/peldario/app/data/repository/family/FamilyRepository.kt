/*
 * Contract for keeping family members in local storage and syncing them with a remote source. Each
 * member has a local id, an optional remote id, and modified and deleted flags. The contract mixes
 * blocking calls, which return counts or ids, with RxJava Single and Flowable queries.
 */
package com.peldario.app.data.repository.family

import com.peldario.app.data.FamilyMember
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface FamilyRepository {
    fun delete(familyMember: FamilyMember): Int
    fun exists(localId: Long, id: Long?): Boolean
    fun getLocalIdByRemoteId(remoteId: Long): Long
    fun insertNew(familyMember: FamilyMember, addMeals: Boolean): Long
    fun insertOrUpdateFromRemote(remoteMembers: List<FamilyMember>)
    fun searchAll(): List<FamilyMember>
    fun searchAllLocal(): Single<List<FamilyMember>>
    fun searchByLocalId(localId: Long): Flowable<FamilyMember>
    fun searchDeleted(): Single<List<FamilyMember>>
    fun searchDirty(): Flowable<Int>
    fun searchModifiedSingle(): Single<List<FamilyMember>>
    fun searchNotDeleted(): Single<List<FamilyMember>>
    fun updateDeleted(localId: Long, deleted: Boolean): Int
    fun updateFromRemote(localId: Long, remote: FamilyMember): Int
    fun updateLocal(member: FamilyMember): Int
    fun updateModified(localId: Long, modified: Boolean): Int
}
