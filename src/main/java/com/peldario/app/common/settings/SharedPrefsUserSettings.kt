/*
 * Keeps the user's settings in the app's default SharedPreferences and hands each one out as an
 * RxSharedPreferences Preference, which callers read, write and observe. Object values (Token,
 * ShoppingList, DialogDismissCount) are stored as Gson JSON through inline converters, and
 * LocalDateTime is stored as an ISO string through LocalDateTimeConverter. A second private
 * preferences file holds one flag per account. suspendHealthConnection saves googleFitEnabled into
 * it, and restoreHealthConnection reads it back for the same account id. Survey flags use keys
 * built from a prefix plus the survey id.
 */
package com.peldario.app.common.settings

import android.content.Context
import android.preference.PreferenceManager

import com.f2prateek.rx.preferences3.Preference
import com.f2prateek.rx.preferences3.RxSharedPreferences
import com.peldario.app.data.ShoppingList
import com.peldario.app.data.Token
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.google.gson.GsonBuilder

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class SharedPrefsUserSettings(context: Context) : UserSettings {

    /**
     * The default store behind every Preference in this class. clear() is called on this store
     * only, so the per-account flags in healthConnections are not part of that call.
     */
    private val sharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * This is forced during construction, because eager initializers such as token call getObject
     * on it.
     */
    private val rxPreferences by lazy {
        RxSharedPreferences.create(sharedPreferences)
    }

    /**
     * Only the converters use this, so it is first built on the first serialize or deserialize.
     */
    private val gson by lazy {
        GsonBuilder().create()
    }

    /**
     * Separate private file of per-account flags, keyed by accountKey(). For example, account 42
     * is stored under "account_42".
     */
    private val healthConnections by lazy {
        context.getSharedPreferences(HEALTH_CONNECTIONS_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun clear() {
        sharedPreferences.clearWithKeyNotifications()
    }

    /**
     * Returns Token() while the key is absent. Otherwise the stored JSON is parsed by Gson on
     * read.
     */
    override val token = rxPreferences.getObject(KEY_TOKEN, Token(), object : Preference.Converter<Token> {
        override fun deserialize(serialized: String): Token = gson.fromJson(serialized, Token::class.java)
        override fun serialize(value: Token): String = gson.toJson(value)
    })

    override val showWizard = rxPreferences.getBoolean(KEY_SHOW_WIZARD, true)

    override val downloadHistory = rxPreferences.getBoolean(KEY_DOWNLOAD_HISTORY, true)

    /**
     * Private, so it is not reachable through UserSettings.
     */
    private val showHints = rxPreferences.getBoolean(KEY_SHOW_HINTS, true)

    override val postFcmToken = rxPreferences.getBoolean(KEY_POST_FCM_TOKEN, true)

    override val runDatabaseSync = rxPreferences.getBoolean(KEY_RUN_DATABASE_SYNC, false)

    override val selectedTabInSearchFood = rxPreferences.getInteger(KEY_SELECTED_TAB_IN_SEARCH_VIEW)

    override val shoppingList = rxPreferences.getObject(KEY_SHOPPING_LIST, ShoppingList(), object : Preference.Converter<ShoppingList> {
        override fun deserialize(serialized: String): ShoppingList = gson.fromJson(serialized, ShoppingList::class.java)
        override fun serialize(value: ShoppingList): String = gson.toJson(value)
    })

    // Built on every access so the default carries the current date
    override val googleFitStepsSyncNotificationDismissCount
        get() = rxPreferences.getObject(
            KEY_GOOGLE_FIT_STEPS_SYNC_DIALOG_DISMISS_COUNT,
            DialogDismissCount(LocalDate.now(), 0),
            object : Preference.Converter<DialogDismissCount> {
                // A new Preference is built on each access but bound to the same key, so stored
                // values are shared and only the default changes.
                override fun deserialize(serialized: String): DialogDismissCount =
                    gson.fromJson(serialized, DialogDismissCount::class.java)
                override fun serialize(value: DialogDismissCount): String = gson.toJson(value)
            }
        )

    /**
     * Rebuilt on each access. It returns 0 until a timestamp has been stored.
     */
    override val lastGoogleFitStepsSyncTimestamp
        get() = rxPreferences.getLong(KEY_LAST_GOOGLE_FIT_STEPS_SYNC_TIMESTAMP, 0)

    override val myFitnessUserName
        get() = rxPreferences.getString(KEY_MY_FITNESS_USER_NAME)

    /**
     * Defaults to false. This is the value that restoreHealthConnection and
     * suspendHealthConnection copy to and from healthConnections.
     */
    override val googleFitEnabled = rxPreferences.getBoolean(KEY_GOOGLE_FIT_ENABLED, false)

    /**
     * Always overwrites googleFitEnabled. A zero or negative id, or an account with no saved flag,
     * gives false. For example, if account 42 was saved as true, restore(42) sets true, while
     * restore(0) or restore(7) with nothing saved sets false.
     */
    override fun restoreHealthConnection(accountId: Long) {
        val restored = accountId > 0L && healthConnections.getBoolean(accountId.accountKey(), false)
        googleFitEnabled.set(restored)
    }

    /**
     * The current value must be saved before it is set to false below. Otherwise every account
     * would be stored as false. For example, with the flag true and id 42, account_42 becomes true
     * and the flag becomes false. A null or non-positive id only disables the flag.
     */
    override fun suspendHealthConnection(accountId: Long?) {
        val preference = googleFitEnabled.apply {
            if (accountId != null && accountId > 0L) {
                // get() reads the flag before the set(false) that follows. SharedPreferences
                // apply() updates memory at once and writes to disk in the background.
                healthConnections.edit().putBoolean(accountId.accountKey(), get()).apply()
            }
        }
        preference.set(false)
    }

    /**
     * Unlike the dismiss count, this default is fixed once, when this object is constructed, and
     * is not re-evaluated on each read.
     */
    override val lastAppActiveDateTime = rxPreferences.getObject(
        KEY_LAST_APP_ACTIVE_DATE_TIME,
        LocalDateTime.now(),
        LocalDateTimeConverter()
    )

    /**
     * Rebuilt on each access and defaults to false. Its key constant is public, so other code can
     * name it.
     */
    override val stepsBonusIntroShown
        get() = rxPreferences.getBoolean(KEY_STEPS_BONUS_INTRO_SHOWN, false)
    override val stepsBonusNudgeLastShownDate
        get() = rxPreferences.getString(KEY_STEPS_BONUS_NUDGE_LAST_SHOWN_DATE)
    override val stepsSourceBreakdownLastSentDate
        get() = rxPreferences.getString(KEY_STEPS_SOURCE_BREAKDOWN_LAST_SENT_DATE)

    // surveys
    override fun markAsShown(survey: Survey) {
        // The key is the prefix followed by the id, so survey id 5 maps to
        // "key_survey_shown_id_5". Surveys that share an id share one flag.
        rxPreferences.getBoolean("$KEY_SURVEY_SHOWN_ID_PREFIX_${survey.id}", false).set(true)
    }

    override fun hasSurveyBeenShown(survey: Survey): Boolean {
        // Stays false until markAsShown has stored true for the same id.
        return rxPreferences.getBoolean("$KEY_SURVEY_SHOWN_ID_PREFIX_${survey.id}", false).get()
    }

    companion object {
        // General key constants
        private const val KEY_SHOW_WIZARD = "key_show_wizard"
        private const val KEY_TOKEN = "key_token"
        private const val KEY_DOWNLOAD_HISTORY = "key_download_history"
        private const val KEY_SHOW_HINTS = "key_show_hints"
        private const val KEY_POST_FCM_TOKEN = "key_post_fcm_token"
        private const val KEY_RUN_DATABASE_SYNC = "key_run_database_sync"
        private const val KEY_SELECTED_TAB_IN_SEARCH_VIEW = "key_selected_tab_in_search_view"
        private const val KEY_SHOPPING_LIST = "key_shopping_list"
        private const val KEY_GOOGLE_FIT_STEPS_SYNC_DIALOG_DISMISS_COUNT = "key_google_fit_steps_sync_dialog_dismiss_count"
        private const val KEY_LAST_GOOGLE_FIT_STEPS_SYNC_TIMESTAMP = "key_last_google_fit_steps_sync_timestamp"
        private const val KEY_GOOGLE_FIT_ENABLED = "key_google_fit_enabled"
        private const val KEY_MY_FITNESS_USER_NAME = "key_my_fitness_username"
        private const val KEY_LAST_APP_ACTIVE_DATE_TIME = "key_last_app_active_date_time"
        const val KEY_STEPS_BONUS_INTRO_SHOWN = "key_steps_bonus_intro_shown"
        private const val KEY_STEPS_BONUS_NUDGE_LAST_SHOWN_DATE = "key_steps_bonus_nudge_last_shown_date"
        private const val KEY_STEPS_SOURCE_BREAKDOWN_LAST_SENT_DATE = "key_steps_source_breakdown_last_sent_date"

        // Surveys
        private const val KEY_SURVEY_SHOWN_ID_PREFIX_ = "key_survey_shown_id_"
        private const val HEALTH_CONNECTIONS_SHARED_PREFERENCES_NAME = "health_connection_accounts"

        /**
         * Turns an account id into a key in healthConnections, for example 42 becomes
         * "account_42".
         */
        private fun Long.accountKey() = "account_$this"
    }

    /**
     * Stores LocalDateTime as ISO_DATE_TIME text, which has no zone or offset because
     * LocalDateTime carries none. A stored string that is not in this format makes parse throw
     * DateTimeParseException.
     */
    class LocalDateTimeConverter : Preference.Converter<LocalDateTime> {
        private val formatter = DateTimeFormatter.ISO_DATE_TIME

        override fun deserialize(serialized: String): LocalDateTime {
            return LocalDateTime.parse(serialized, formatter)
        }

        override fun serialize(time: LocalDateTime): String {
            return formatter.format(time)
        }
    }
}
