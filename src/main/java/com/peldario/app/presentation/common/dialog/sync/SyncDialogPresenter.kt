/*
 * Drives the sync status dialog. start subscribes to the sync status stream on an IO thread and,
 * on the main thread, shows or hides one line per kind of unsynced data plus an all-synced
 * indicator. stop clears that subscription. The sync button only starts a full sync. An error is
 * logged and ends that subscription. Each call to start adds another subscription, so start and
 * stop should be paired.
 */
package com.peldario.app.presentation.common.dialog.sync

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.service.sync.Sync
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SyncDialogPresenter(
    private val view: SyncDialogContract.View,
    private val sync: Sync,
    private val logger: Logger
) : SyncDialogContract.Presenter {

    private val disposable by lazy { CompositeDisposable() }

    override fun onSyncClicked() {
        sync.fullSync()
    }

    override fun start() {
        disposable += sync.syncStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                // One line per kind of unsynced data; "all synced" only when nothing is pending.
                if (status.unSyncedDayCount > 0) view.showDaysNotSynced(status.unSyncedDayCount) else view.hideDaysNotSynced()
                if (status.unSyncedRecipeCount > 0) view.showRecipesNotSynced(status.unSyncedRecipeCount) else view.hideRecipesNotSynced()
                if (status.unSyncedMealCount > 0) view.showMealsNotSynced(status.unSyncedMealCount) else view.hideMealsNotSynced()
                // User settings have no count, only a modified flag.
                if (status.isUserModified) view.showUserSettingsNotSynced() else view.hideUserSettingsNotSynced()
                if (status.unSyncedFamilyMemberCount > 0) view.showFamilyMembersNotSynced(status.unSyncedFamilyMemberCount) else view.hideFamilyMembersNotSynced()
                if (status.unSyncedWorkoutCount > 0) view.showWorkoutsNotSynced(status.unSyncedWorkoutCount) else view.hideWorkoutsNotSynced()
                // The all-synced indicator follows syncNeeded alone. For example, if every count
                // is zero but syncNeeded is true, no per-kind line shows and all-synced stays
                // hidden.
                if (status.syncNeeded) view.hideAllSynced() else view.showAllSynced()
            }, { error ->
                logger.log(error)
            })
    }

    override fun stop() {
        // clear() rather than dispose() keeps the container usable, so start can subscribe again
        // after stop.
        disposable.clear()
    }
}
