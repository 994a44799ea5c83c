/*
 * Stores a family member locally, then triggers the sync's family-member upload. Inserting returns
 * the new id as a Single<Long>, and updating returns a Completable. In each case a Callable does
 * the repository write and a callback calls sync.saveFamilyMembers. The callback runs only after
 * the write succeeds, so a failed write never starts a sync.
 */
package com.peldario.app.domain

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.service.sync.Sync
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.Callable

class SaveFamilyMemberUseCase(
        val familyRepository: FamilyRepository,
        val sync: Sync) {

    /**
     * Inserts the new member, then asks the sync to upload it.
     */
    fun saveFamilyMember(member: FamilyMember): Single<Long> =
        Single.fromCallable(InsertFamilyMemberCallable(this, member))
            .doOnSuccess(SaveFamilyMembersConsumer(this))

    /**
     * Stores the edited member as modified, then asks the sync to upload it.
     */
    fun updateFamilyMember(member: FamilyMember): Completable =
        Completable.fromCallable(UpdateLocalCallable(this, member))
            .doOnComplete(SaveFamilyMembersAction(this))

    /**
     * Runs when the Single is subscribed, on whatever scheduler the caller applies.
     */
    class InsertFamilyMemberCallable(private val useCase: SaveFamilyMemberUseCase, private val member: FamilyMember) : Callable<Long> {
        override fun call(): Long = useCase.familyRepository.insertNew(member, false)
    }

    /**
     * Completable.fromCallable ignores the Boolean, so an update that changes zero rows still
     * completes and still triggers sync.
     */
    class UpdateLocalCallable(private val useCase: SaveFamilyMemberUseCase, private val member: FamilyMember) : Callable<Boolean> {
        override fun call(): Boolean = useCase.familyRepository.updateLocal(member) > 0
    }

    class SaveFamilyMembersConsumer(private val useCase: SaveFamilyMemberUseCase) : Consumer<Long>{
        /**
         * The inserted id is not used; the sync call takes no argument.
         */
        override fun accept(t: Long) {
            useCase.sync.saveFamilyMembers()
        }
    }

    class SaveFamilyMembersAction(private val useCase: SaveFamilyMemberUseCase) : Action {
        override fun run() {
            useCase.sync.saveFamilyMembers()
        }
    }

}
