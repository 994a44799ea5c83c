/*
 * Contract for user settings. Each setting is an Rx Preference that callers get, set and observe.
 * Alongside these are operations to clear the settings, keep per-account health connection flags
 * and record which surveys have been shown. SharedPrefsUserSettings implements it over
 * SharedPreferences.
 */
package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.Preference
import com.peldario.app.data.ShoppingList
import com.peldario.app.data.Token
import com.peldario.app.domain.entity.remoteconfig.Survey

import org.threeten.bp.LocalDateTime

interface UserSettings {

    fun clear()

    val token: Preference<Token?>

    val showWizard: Preference<Boolean>

    val downloadHistory: Preference<Boolean?>

    val postFcmToken: Preference<Boolean?>

    val runDatabaseSync: Preference<Boolean?>

    val selectedTabInSearchFood: Preference<Int?>

    val shoppingList: Preference<ShoppingList>

    val googleFitStepsSyncNotificationDismissCount: Preference<DialogDismissCount>

    val lastGoogleFitStepsSyncTimestamp: Preference<Long?>

    val googleFitEnabled: Preference<Boolean?>

    /**
     * In SharedPrefsUserSettings, this sets googleFitEnabled from the flag saved for this account,
     * or to false if none was saved.
     */
    fun restoreHealthConnection(accountId: Long)

    /**
     * In SharedPrefsUserSettings, this saves googleFitEnabled for a positive, non-null id and then
     * sets it to false.
     */
    fun suspendHealthConnection(accountId: Long?)

    val myFitnessUserName: Preference<String>

    val lastAppActiveDateTime: Preference<LocalDateTime>

    val stepsBonusIntroShown: Preference<Boolean?>

    val stepsBonusNudgeLastShownDate: Preference<String?>

    val stepsSourceBreakdownLastSentDate: Preference<String?>

    fun markAsShown(survey: Survey)

    fun hasSurveyBeenShown(survey: Survey): Boolean
}
