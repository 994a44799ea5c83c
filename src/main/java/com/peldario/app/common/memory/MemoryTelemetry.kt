/*
 * Reads the app's recent process exit records on Android R and later, picks out memory-related
 * deaths and reports each to Crashlytics as a MemoryTerminationSignal non-fatal, with the exit
 * details as custom keys. A timestamp in private shared preferences marks the newest exit already
 * read, so a later call only looks at newer exits.
 */
package com.peldario.app.common.memory

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build

import com.peldario.app.BaseApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object MemoryTelemetry {

    fun report(kind: MemoryExitClassifier.Kind, info: ApplicationExitInfo) {
        // pss and rss come in kilobytes, and integer division truncates: for example, 524800 kB
        // gives 512 MB.
        val pssMb = info.pss / 1024
        val rssMb = info.rss / 1024
        val message = "Process killed: ${kind.label} (pss=${pssMb}MB rss=${rssMb}MB)"
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey("exit_reason", info.reason)
            crashlytics.setCustomKey("exit_description", info.description ?: "")
            crashlytics.setCustomKey("exit_importance", info.importance)
            crashlytics.setCustomKey("exit_pss_mb", pssMb)
            crashlytics.setCustomKey("exit_rss_mb", rssMb)
            crashlytics.recordException(MemoryTerminationSignal(message))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        Timber.w(message + " description=${info.description}")
    }

    fun reportPreviousExits(application: BaseApplication) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return
        try {
            val am = application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
            val prefs = application.getSharedPreferences("memory_telemetry", Context.MODE_PRIVATE)
            val lastReported = prefs.getLong("last_reported_exit_at", 0L)
            // Fetches at most 20 records, and the pid of 0 asks for every process of the package.
            val exits = am.getHistoricalProcessExitReasons(application.packageName, 0, 20).toList()

            val memExits = exits
                .filter { it.timestamp > lastReported }
                .sortedBy { it.timestamp }

            if (memExits.isEmpty()) return

            var reported = 0
            for (x in memExits) {
                // Exits that match none of the three cases are skipped before the cap check, so
                // only classified exits count toward the five reports.
                val kind = when {
                    x.reason == 13 && x.description?.contains("MemoryLimiter") == true ->
                        MemoryExitClassifier.Kind.MEMORY_LIMIT
                    x.reason == ApplicationExitInfo.REASON_LOW_MEMORY ->
                        MemoryExitClassifier.Kind.LOW_MEMORY
                    x.reason == 4 &&
                        x.description?.contains("OutOfMemoryError") == true ->
                        MemoryExitClassifier.Kind.OUT_OF_MEMORY
                    else -> null
                } ?: continue
                if (reported >= 5) break  // rate limit
                report(kind, x)
                reported++
            }

            // The marker moves to the newest exit read, whether reported or not, so exits past the
            // cap or left unclassified are not looked at again.
            prefs.edit().putLong("last_reported_exit_at", memExits.last().timestamp).apply()
        } catch (t: Throwable) {
            Timber.d(t, "MemoryTelemetry: could not read exit reasons")
        }
    }
}
