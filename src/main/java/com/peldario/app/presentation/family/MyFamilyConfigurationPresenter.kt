/*
 * Drives the family settings screen. start() loads the user and the not-deleted family members on
 * the io scheduler and hands the results to the view on the main thread. The click and result
 * callbacks either forward to view navigation or rerun one of the two loads. Every subscription is
 * collected in disposables, and stop() clears them so pending results no longer reach the view.
 */
package com.peldario.app.presentation.family

import com.peldario.app.common.plusAssign
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.User
import com.peldario.app.domain.DeleteFamilyMemberUseCase
import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.LoadUserUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class MyFamilyConfigurationPresenter(
    private val view: MyFamilyConfigurationContract.View,
    private val loadUserUseCase: LoadUserUseCase,
    private val loadFamilyMembersUseCase: LoadFamilyMembersUseCase,
    private val deleteFamilyMemberUsecase: DeleteFamilyMemberUseCase
) : MyFamilyConfigurationContract.Presenter {
    
    /**
     * Created on first use; clear() in stop() cancels current work but leaves the container
     * usable, so a later start() can add new subscriptions.
     */
    private val disposables by lazy { CompositeDisposable() }
    
    override fun start() {
        loadUser()
        loadMembers()
    }
    
    override fun stop() {
        disposables.clear()
    }

    fun loadUser() {
        // A failed load leaves the user row untouched
        disposables += loadUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                user?.run {
                    // The manual target wins whenever it is non-null, e.g. manual 1800 with
                    // computed 2100 shows 1800.
                    view.showUser(firstName, (manualTargetEnergy ?: targetEnergy))
                    // Only FEMALE gets the female logo; any other gender value falls through to
                    // the male logo.
                    when (gender) {
                        User.Gender.FEMALE -> {
                            view.showFemaleUserLogo()
                        }
                        else -> {
                            view.showMaleUserLogo()
                        }
                    }
                }
            }, { error: Throwable ->
                Timber.e(error)
            })
    }
    
    fun loadMembers() {
        // Reads straight from the use case's repository instead of calling execute(), and sorts
        // ascending by birthday before the view sees the list; errors are only logged at debug
        // level, and only when they carry a message.
        disposables += loadFamilyMembersUseCase.familyRepository.searchNotDeleted()
            .map { it.sortedBy(FamilyMember::birthday) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ familyMembers: List<FamilyMember> ->
                view.showFamilyMembers(familyMembers)
            }, { error: Throwable ->
                error.message?.also(Timber::d)
            })
    }
    
    override fun onFamilyMemberDeleteClicked(member: FamilyMember) {
        Timber.d("onFamilyMemberDeleteClicked")
        view.showDeleteConfirmation(member)
    }
    
    override fun onDeleteFamilyMemberConfirmed(member: FamilyMember) {
        // There is no observeOn here, so the success callback runs on the io scheduler;
        // loadMembers() moves its own result back to the main thread before touching the view.
        disposables += deleteFamilyMemberUsecase.execute(member)
            .subscribeOn(Schedulers.io())
            .subscribe({
                loadMembers()
            }, {
                it.message?.also(Timber::d)
            })
    }
    
    override fun onFamilyMemberEditClicked(member: FamilyMember) {
        Timber.d("onFamilyMemberEditClicked")
        view.startEditFamilyMember(member.localId)
    }
    
    override fun onFamilyMemberEdited() {
        Timber.d("onFamilyMemberEdited")
        loadMembers()
    }
    
    override fun onToolbarBackClicked() {
        view.finishView()
    }
    
    override fun onUserEdited() {
        loadUser()
    }
    
    override fun onFamilyMemberAdded() {
        loadMembers()
    }
    
    override fun onAddFamilyMemberClicked() {
        view.startAddFamilyMember()
    }
    
    override fun onUserRowClicked() {
        view.showUserWizard()
    }
}
