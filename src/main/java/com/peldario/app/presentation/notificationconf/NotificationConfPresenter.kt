/*
 * Tracks the switch states in the NotificationConfItem objects it passed to the view and compares
 * them with a snapshot taken at load time. That comparison decides the analytics flags sent after
 * a successful save. Taps only change the items in memory; nothing is written until
 * onReadyClicked.
 */
package com.peldario.app.presentation.notificationconf

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.domain.NotificationItemsLoadUseCase
import com.peldario.app.domain.NotificationsSaveUseCase
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem.NotificationConfItem
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Loads the switches from the stored user once, keeps the user's taps in the same list the view
 * shows, and writes them back to the user on Ready. The source names the screen that opened this
 * one, for analytics.
 */
class NotificationConfPresenter(
    private val view: NotificationConfContract.View,
    private val source: String,
    private val loadUseCase: NotificationItemsLoadUseCase,
    private val saveUseCase: NotificationsSaveUseCase,
    private val analytics: Analytics,
    private val schedulers: SchedulerProvider,
    private val logger: Logger
) : NotificationConfContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * The same objects the adapter holds, so setting checked here also changes what the list
     * shows.
     */
    private var items: List<NotificationConfListItem> = emptyList()
    /**
     * The switch states right after loading, the baseline for the change analytics.
     */
    private var initialStates: Map<NotificationItemType, Boolean> = emptyMap()

    override fun start() {
        // Once items are loaded, later starts do nothing, which keeps unsaved taps. After a failed
        // load, or one that gave an empty list, the next start logs the viewed event again and
        // reloads.
        if (items.isNotEmpty()) return
        analytics.logEvent(
            Analytics.Event.NotificationSettingsViewed(
                if (source == "Push Notifications") Analytics.Source.Notification else Analytics.Source.Settings
            )
        )
        // Takes only the first user emission, so the list is built once per load.
        disposables += loadUseCase.userRepository.loadUser()
            .firstOrError()
            .map(NotificationItemsLoadUseCase.LoadNotificationItemsMapper(loadUseCase))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ list ->
                items = list
                initialStates = states()
                view.showItems(list)
            }, {
                logger.log(it)
                view.showError()
            })
    }

    override fun stop() {
        disposables.clear()
    }

    /**
     * The position is not used. The first item of the given type is updated, and a type with no
     * item is ignored.
     */
    override fun onListItemClicked(position: Int, type: NotificationItemType, checked: Boolean) {
        items.filterIsInstance<NotificationConfItem>()
            .firstOrNull { it.notificationItemType == type }
            ?.checked = checked
    }

    /**
     * The after states are read at the moment of the tap, before the save runs.
     */
    override fun onReadyClicked() {
        val before = initialStates
        val after = states()
        disposables += saveUseCase.userRepository.loadUser()
            .firstOrError()
            .flatMapCompletable(NotificationsSaveUseCase.SaveNotificationsMapper(items, saveUseCase))
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                // Example: before {A: true, B: false} and after {A: false, B: false} give enabled
                // false, disabled true and all disabled true. A type missing from before counts as
                // newly enabled when it is on.
                analytics.logEvent(
                    Analytics.Event.NotificationSettingsChanged(
                        didEnableAnyNotification = after.any { it.value && before[it.key] != true },
                        didDisableAnyNotification = after.any { !it.value && before[it.key] == true },
                        didDisableAllNotifications = after.isNotEmpty() && after.values.none { it }
                    )
                )
                view.close()
            }, {
                logger.log(it)
                view.showError()
            })
    }

    override fun onPrivacyPolicyClicked() {
        view.navigateToPrivacyPolicy()
    }

    /**
     * A null checked counts as off. If a type appears twice, the last item wins.
     */
    private fun states(): Map<NotificationItemType, Boolean> =
        items.filterIsInstance<NotificationConfItem>()
            .associate { it.notificationItemType to (it.checked ?: false) }
}
