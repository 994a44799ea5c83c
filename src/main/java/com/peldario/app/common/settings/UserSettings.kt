package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.RealPreference
import com.peldario.app.data.ShoppingList
import com.peldario.app.data.Token
import com.peldario.app.domain.entity.remoteconfig.Survey

import org.threeten.bp.LocalDateTime

interface UserSettings {

    fun clear()

    val token: RealPreference<Token?>

    val showWizard: RealPreference<Boolean?>

    val downloadHistory: RealPreference<Boolean?>

    val postFcmToken: RealPreference<Boolean?>

    val runDatabaseSync: RealPreference<Boolean?>

    val selectedTabInSearchFood: RealPreference<Int?>

    val shoppingList: RealPreference<ShoppingList?>

    /**
     * Non-null, unlike most members, because the implementation always supplies a default dated
     * today with a count of 0.
     */
    val googleFitStepsSyncNotificationDismissCount: RealPreference<DialogDismissCount>

    val lastGoogleFitStepsSyncTimestamp: RealPreference<Long?>

    val googleFitEnabled: RealPreference<Boolean?>

    /**
     * Pairs with suspendHealthConnection: the flag is set from the state saved for that account
     * id.
     */
    fun restoreHealthConnection(accountId: Long)

    fun suspendHealthConnection(accountId: Long?)

    val myFitnessUserName: RealPreference<String>

    /**
     * Non-null because the implementation falls back to a LocalDateTime default when nothing is
     * stored.
     */
    val lastAppActiveDateTime: RealPreference<LocalDateTime>

    val stepsBonusIntroShown: RealPreference<Boolean?>

    val stepsBonusNudgeLastShownDate: RealPreference<String?>

    val stepsSourceBreakdownLastSentDate: RealPreference<String?>

    fun markAsShown(survey: Survey)

    fun hasSurveyBeenShown(survey: Survey): Boolean
}
