package com.facebook.internal.instrument

import android.health.connect.datatypes.TotalCaloriesBurnedRecord

import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.anrreport.ANRDetector
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

import `j$`.time.Instant
import `j$`.time.TimeConversions

import java.util.concurrent.TimeUnit

class `InstrumentManager$$ExternalSyntheticLambda2` : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            val handlerClass = ANRHandler::class.java
            synchronized(handlerClass) {
                val crashingObjects = CrashShieldHandler.crashingObjects
                if (crashingObjects.contains(handlerClass)) {
                    return
                }
                try {
                    if (ANRHandler.enabled.getAndSet(true)) {
                        return
                    }
                    if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                        ANRHandler.sendANRReports()
                    }
                    if (crashingObjects.contains(ANRDetector::class.java)) {
                        return
                    }
                } catch (th: Throwable) {
                    CrashShieldHandler.handleThrowable(handlerClass, th)
                    return
                }
                try {
                    ANRDetector.scheduledExecutorService.scheduleAtFixedRate(
                        ANRDetector.anrDetectorRunnable,
                        0L,
                        500L,
                        TimeUnit.MILLISECONDS
                    )
                } catch (th: Throwable) {
                    try {
                        CrashShieldHandler.handleThrowable(ANRDetector::class.java, th)
                    } catch (handlerError: Throwable) {
                        CrashShieldHandler.handleThrowable(handlerClass, handlerError)
                    }
                }
            }
        }
    }

    companion object {
        // Reads the start time as a desugared Instant
        @JvmStatic
        fun m(record: TotalCaloriesBurnedRecord): Instant {
            return TimeConversions.convert(record.startTime)
        }
    }
}
