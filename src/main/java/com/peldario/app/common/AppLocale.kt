package com.peldario.app.common

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * The language the app is shown in: the user's stored locale when it is one the app supports,
 * else the device language when supported, else the first supported one.
 */
object AppLocale {

    val languageTag: String
        get() = LocalePolicy.normalize(AppCompatDelegate.getApplicationLocales().toLanguageTags())
            ?: LocalePolicy.normalize(Locale.getDefault().language)
            ?: LocalePolicy.supported.first()

    val javaLocale: Locale
        get() = Locale.forLanguageTag(languageTag)

    /** Switches the app to the given locale; unsupported or blank tags change nothing. */
    fun apply(locale: String?) {
        val tag = LocalePolicy.normalize(locale) ?: return
        // Sync calls this off the main thread; the delegate updates activities on the main one.
        Handler(Looper.getMainLooper()).post {
            if (tag != LocalePolicy.normalize(AppCompatDelegate.getApplicationLocales().toLanguageTags())) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
            }
        }
    }
}
