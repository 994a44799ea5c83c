/*
 * Keeps family members in the local database through the DAO and keeps their meal-member links in
 * step. Insert and delete run in database transactions, so a member row and its links change
 * together. Remote sync enters through insertOrUpdateFromRemote, which inserts unknown members,
 * flags remotely deleted ones and overwrites only unmodified rows. Local edits go through
 * updateLocal, which marks the row modified so that later syncs do not overwrite it. The meal
 * repositories are created lazily on first use.
 */
package com.peldario.app.data.repository.family

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.repository.meal.MealRepositoryFactory
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepositoryFactory
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable
import org.threeten.bp.LocalDate

class FamilyRepositoryImpl(
    private val database: AppDatabase,
    private val dao: FamilyMemberDao,
    private val mealRepositoryFactory: MealRepositoryFactory,
    private val userMealFamilyMemberRepositoryFactory: UserMealFamilyMemberRepositoryFactory,
) : FamilyRepository {
    /**
     * Built on first use, so constructing this repository does not call either factory.
     */
    private val mealRepository by lazy { mealRepositoryFactory.newInstance() }

    private val userMealFamilyMemberRepository by lazy {
        userMealFamilyMemberRepositoryFactory.newInstance()
    }

    private fun insert(familyMember: FamilyMember): Long {
        // A member with remote id 0 has not been uploaded yet, so it is flagged isLocal.
        return dao.insert(familyMember.copy(isLocal = familyMember.id == 0L))
    }

    override fun delete(familyMember: FamilyMember): Int {
        // One transaction covers both the row delete and the link update, so they are applied
        // together.
        return database.runInTransaction<Int> {
            val out = dao.delete(familyMember)
            userMealFamilyMemberRepository.setDeletedByFamilyMemberLocalId(familyMember.localId)
            out
        }
    }

    override fun exists(localId: Long, id: Long?): Boolean {
        // A null remote id is sent as -1 to give the query a plain Long, e.g. exists(5, null)
        // queries localId 5 with id -1.
        return dao.countByIds(localId, id ?: -1L) > 0L
    }

    override fun getLocalIdByRemoteId(remoteId: Long): Long {
        // Returns 0 when no row carries this remote id.
        return dao.searchByRemoteId(remoteId)?.localId ?: 0L
    }

    override fun insertNew(familyMember: FamilyMember, addMeals: Boolean): Long {
        return database.runInTransaction<Long> {
            // out is the new local id, which links the member to meals below.
            val out = insert(familyMember)
            if (addMeals) {
                // Each meal found for today's date gets a link that pairs the meal's local and
                // remote ids with the member's new local id and remote id.
                for (meal in mealRepository.loadPlannedMealsForNewFamilyMember(LocalDate.now())) {
                    userMealFamilyMemberRepository.insert(
                        meal.localId,
                        meal.id,
                        out,
                        familyMember.id,
                    )
                }
            }
            out
        }
    }

    override fun searchAll(): List<FamilyMember> {
        return dao.searchAll()
    }

    override fun searchAllLocal(): Single<List<FamilyMember>> {
        return dao.searchAllLocal()
    }

    override fun searchByLocalId(localId: Long): Flowable<FamilyMember> {
        return dao.searchByLocalId(localId)
    }

    override fun searchDeleted(): Single<List<FamilyMember>> {
        return dao.searchDeleted()
    }

    override fun searchDirty(): Flowable<Int> {
        return dao.searchDirty()
    }

    override fun searchModifiedSingle(): Single<List<FamilyMember>> {
        return dao.searchModifiedSingle()
    }

    override fun searchNotDeleted(): Single<List<FamilyMember>> {
        // Wraps the blocking DAO call so the query runs on subscription, not when this method is
        // called.
        return Single.fromCallable(Callable { dao.searchNotDeleted() })
    }

    override fun updateDeleted(localId: Long, deleted: Boolean): Int {
        return dao.updateDeleted(localId, deleted)
    }

    override fun updateFromRemote(localId: Long, remote: FamilyMember): Int {
        // Returns 0 without writing when the local row is gone.
        val local = dao.searchByLocalIdSync(localId) ?: return 0
        // Remote fields win, but the local id and the local modified and deleted flags are kept,
        // and isLocal is recomputed from the remote id.
        return dao.update(
            remote.copy(
                localId = local.localId,
                isLocal = remote.id == 0L,
                isModified = local.isModified,
                isDeleted = local.isDeleted,
            ),
        )
    }

    override fun updateLocal(member: FamilyMember): Int {
        // Flags the row for upload and stamps updatedAt with today's ISO date string, which
        // LocalDate.toString gives as year-month-day.
        return dao.update(
            member.copy(
                isModified = true,
                updatedAt = LocalDate.now().toString(),
            ),
        )
    }

    override fun updateModified(localId: Long, modified: Boolean): Int {
        return dao.updateModified(localId, modified)
    }

    override fun insertOrUpdateFromRemote(remoteMembers: List<FamilyMember>) {
        database.runInTransaction(Runnable {
            // An empty remote list skips the loop and marks remote members deleted in one DAO
            // call.
            if (remoteMembers.isEmpty()) {
                dao.setAllRemoteMembersAsDeleted()
                return@Runnable
            }
            for (remote in remoteMembers) {
                val local = dao.searchByRemoteId(remote.id)
                // Unknown and live members are inserted. Known members deleted remotely are
                // flagged deleted. Known, live, unmodified members are overwritten. Known, live,
                // locally modified members are left alone, which keeps the local edit.
                when {
                    local == null -> {
                        if (!remote.isDeletedOrMarkedForDeletion) {
                            insert(remote)
                        }
                    }
                    remote.isDeletedOrMarkedForDeletion -> {
                        dao.updateDeleted(local.localId, true)
                    }
                    !local.isModified -> {
                        updateFromRemote(local.localId, remote)
                    }
                }
            }
        })
    }
}
