/*
 * Runs a Facebook SDK login from an activity and chooses native-with-fallback or web-only behavior
 * based on the installed Facebook app. After certain errors it re-runs login with the SDK's Custom
 * Tab redirect activity disabled, forcing the in-app WebView path. Attempt state lives both in
 * fields and in private shared preferences, so an armed or in-flight retry survives process
 * recreation. finishLoginAttempt clears that state and re-enables the redirect activity. The host
 * must forward onActivityResult here so callbackManager reaches FacebookCallbackImpl, which
 * reports the outcome to the listener.
 */
package com.peldario.app.auth

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock

import androidx.core.content.pm.PackageInfoCompat

import com.facebook.CustomTabActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.peldario.app.common.log.Logger
import com.peldario.app.presentation.BaseActivity

import ee.geneto.app.R

import timber.log.Timber

/**
 * Only the application context and resources are kept from the activity; each login call takes its
 * own activity.
 */
class FacebookLoginImpl(
    context: BaseActivity,
    private val listener: FacebookLoginListener,
    private val logger: Logger
) {
    companion object {
        private val PERMISSIONS = listOf("public_profile", "email")
    }

    /**
     * Cancellation and a failed WebView recovery arrive as interruptions, while every other
     * failure arrives as an error.
     */
    interface FacebookLoginListener {
        fun facebookLoginInterrupted(reason: String)
        fun facebookLoginSuccess(token: String)
        fun facebookLoginError(error: String)
    }

    private val applicationContext = context.applicationContext
    private val resources = context.resources
    /**
     * Keys used: "pending", "web_view_retry_armed" (the next login must use the WebView) and
     * "web_view_retry_in_flight" (the current login is that retry).
     */
    private val loginAttemptPreferences = applicationContext.getSharedPreferences(
        "facebook_login_attempt",
        Context.MODE_PRIVATE
    )
    /**
     * Holds the elapsedRealtime value taken when login starts. onError reads it once and nulls it
     * to compute the attempt's age.
     */
    var loginStartedAtMs: Long? = null
    /**
     * Seeded from the persisted marker, so a retry armed before process death still forces the
     * WebView on the next login.
     */
    private var webViewRetryArmedInMemory =
        loginAttemptPreferences.getBoolean("web_view_retry_armed", false)

    /**
     * True while the running attempt is a forced WebView retry. onError passes it to the fallback
     * policy.
     */
    var webViewRetryInFlight = false
        private set

    val callbackManager = CallbackManagerImpl()

    /**
     * The redirect activity is re-enabled only when no retry is armed or in flight, because a
     * disabled component may belong to a retry that is still completing after recreation.
     */
    init {
        if (!webViewRetryArmedInMemory &&
            !loginAttemptPreferences.getBoolean(
                "web_view_retry_in_flight",
                false
            )
        ) {
            restoreCustomTabActivityIfNeeded()
        }
        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookCallbackImpl()
        )
    }

    // Clears the persisted pending/retry state and restores the Custom Tab activity
    // that was disabled for a web-view retry.
    fun finishLoginAttempt() {
        // Read before the flags are cleared below, because it depends on them.
        val restore = webViewRetryInFlight ||
            loginAttemptPreferences.getBoolean(
                "web_view_retry_in_flight",
                false
            )
        webViewRetryArmedInMemory = false
        webViewRetryInFlight = false
        // apply writes asynchronously; no caller here waits for it.
        loginAttemptPreferences.edit()
            .remove("pending")
            .remove("web_view_retry_armed")
            .remove("web_view_retry_in_flight")
            .apply()
        if (restore) {
            restoreCustomTabActivityIfNeeded()
        }
    }

    fun login(activity: Activity) {
        // The in-memory flag covers a retry armed in this process, and the preference covers one
        // armed before recreation.
        val forcedWebViewRetry = webViewRetryArmedInMemory ||
            loginAttemptPreferences.getBoolean(
                "web_view_retry_armed",
                false
            )
        if (forcedWebViewRetry) {
            // Set before disabling the component so that finishLoginAttempt in the catch branch
            // sees it and re-enables the redirect activity.
            webViewRetryInFlight = true
            try {
                applicationContext.packageManager.setComponentEnabledSetting(
                    ComponentName(applicationContext, CustomTabActivity::class.java),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                Timber.w("Facebook login retry forced to the in-app WebView fallback")
            } catch (e: Exception) {
                logger.log(
                    FacebookWebFallbackUnavailableException(
                        "Could not disable the Facebook Custom Tab redirect activity",
                        e
                    )
                )
                // The login is never started: state is cleared and a generic failure is reported.
                finishLoginAttempt()
                listener.facebookLoginError(resources.getString(R.string.login_facebook_failed))
                return
            }
        } else {
            // A normal attempt makes sure the redirect activity is at its default state in case an
            // earlier retry left it disabled.
            restoreCustomTabActivityIfNeeded()
        }

        // Native login is used when katana is absent or a real, enabled install;
        // a disabled or stub katana, or a forced WebView retry, stays WEB_ONLY.
        val katanaState = try {
            activity.packageManager.getPackageInfo("com.facebook.katana", 0).let { info ->
                FacebookKatanaPolicy.KatanaState(
                    versionName = info.versionName,
                    versionCode = PackageInfoCompat.getLongVersionCode(info),
                    enabled = info.applicationInfo?.enabled ?: true
                )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // Not installed gives a null state, which counts as usable, so native-with-fallback is
            // chosen.
            null
        } catch (e: Exception) {
            // Any other lookup failure is treated the same as not installed.
            Timber.d(e, "Facebook katana lookup failed")
            null
        }
        // For example, versionCode 1, a versionName such as "1.0-Stub", or a disabled app makes
        // this true and selects WEB_ONLY. A null state is always false.
        val katanaUnusable = katanaState != null && (
            !katanaState.enabled ||
                katanaState.versionName?.contains("stub", ignoreCase = true) == true ||
                katanaState.versionCode <= 1L
            )
        // A forced retry uses WEB_ONLY whatever the katana state is, so the behavior is logged
        // only for normal attempts.
        if (!forcedWebViewRetry) {
            if (katanaUnusable) {
                Timber.w("Facebook login forced to WEB_ONLY: %s", FacebookKatanaPolicy.describe(katanaState))
            } else {
                Timber.d(
                    "Facebook login behavior NATIVE_WITH_FALLBACK: %s",
                    FacebookKatanaPolicy.describe(katanaState)
                )
            }
        }
        LoginManager.getInstance().setLoginBehavior(
            if (forcedWebViewRetry || katanaUnusable) {
                LoginBehavior.WEB_ONLY
            } else {
                LoginBehavior.NATIVE_WITH_FALLBACK
            }
        )
        loginStartedAtMs = SystemClock.elapsedRealtime()
        // The armed flag is consumed here, and in-flight now mirrors whether this attempt is the
        // retry.
        webViewRetryArmedInMemory = false
        webViewRetryInFlight = forcedWebViewRetry
        // commit is synchronous, so the markers are on disk before the SDK leaves the app. If the
        // write fails, it is only logged and login still proceeds.
        val pendingStateSaved = loginAttemptPreferences.edit()
            .putBoolean("pending", true)
            .putBoolean(
                "web_view_retry_in_flight",
                forcedWebViewRetry
            )
            .remove("web_view_retry_armed")
            .commit()
        if (!pendingStateSaved) {
            Timber.w("Could not persist Facebook login pending marker")
        }
        LoginManager.getInstance().logIn(activity, PERMISSIONS)
    }

    /**
     * Registered in init on this instance's callbackManager. Every path either ends the attempt
     * through finishLoginAttempt or starts a retry.
     */
    inner class FacebookCallbackImpl : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
            // State is cleared before the listener runs, so the listener may start a new login.
            finishLoginAttempt()
            listener.facebookLoginSuccess(loginResult.accessToken.token)
        }

        override fun onCancel() {
            finishLoginAttempt()
            listener.facebookLoginInterrupted(resources.getString(R.string.login_facebook_cancel))
        }

        override fun onError(exception: FacebookException) {
            // Consumed so that a later error with no new login start passes a null age to the
            // policy.
            val startedAtMs = loginStartedAtMs?.also { loginStartedAtMs = null }
            val decision = FacebookWebFallbackPolicy.decideAfterError(
                ageMs = startedAtMs?.let { SystemClock.elapsedRealtime() - it },
                webViewRetryInFlight = webViewRetryInFlight,
                alreadyArmed = webViewRetryArmedInMemory
            )
            if (decision.shouldRetryInWebView) {
                webViewRetryArmedInMemory = true
                // The marker is written synchronously so the armed retry survives if the process
                // dies during relaunch. A failed write is logged and the retry continues from the
                // in-memory flag.
                val markerSaved = loginAttemptPreferences.edit()
                    .putBoolean("pending", true)
                    .putBoolean("web_view_retry_armed", true)
                    .commit()
                if (!markerSaved) {
                    logger.log(
                        FacebookWebFallbackUnavailableException(
                            "Could not persist the Facebook WebView retry marker",
                            RuntimeException()
                        )
                    )
                }
                // requireNotNull throws IllegalArgumentException inside onError when no current
                // activity is available. login picks up the armed flag and disables the redirect
                // activity.
                login(requireNotNull(ActivityUtils.getCurrentActivity()) {
                    "Facebook SDK retry requires a current activity"
                })
                // Returns before finishLoginAttempt so the retry state stays in place for the new
                // attempt.
                return
            }
            finishLoginAttempt()
            if (decision.isWebViewRecoveryFailure) {
                listener.facebookLoginInterrupted(
                    resources.getString(R.string.login_facebook_web_fallback_failed)
                )
                return
            }
            listener.facebookLoginError(resources.getString(R.string.login_facebook_failed))
        }
    }

    /**
     * The host activity must call this from its own onActivityResult, or none of the
     * FacebookCallbackImpl methods will run.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Tries this instance's callback for the request code first, then the SDK's global static
        // registry. Unknown codes are dropped.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resets the redirect activity to its manifest default. It writes only when the current
     * setting differs, and failures are logged rather than thrown.
     */
    private fun restoreCustomTabActivityIfNeeded() {
        val redirectActivity = ComponentName(applicationContext, CustomTabActivity::class.java)
        try {
            val currentState = applicationContext.packageManager.getComponentEnabledSetting(redirectActivity)
            if (currentState != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
                applicationContext.packageManager.setComponentEnabledSetting(
                    redirectActivity,
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP
                )
                Timber.d("Facebook Custom Tab redirect activity restored")
            }
        } catch (e: Exception) {
            logger.log(
                FacebookWebFallbackUnavailableException(
                    "Could not restore the Facebook Custom Tab redirect activity",
                    e
                )
            )
        }
    }
}
