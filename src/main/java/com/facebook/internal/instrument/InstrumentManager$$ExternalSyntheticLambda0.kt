package com.facebook.internal.instrument

import android.health.connect.AggregateRecordsGroupedByDurationResponse
import android.health.connect.datatypes.TotalCaloriesBurnedRecord
import android.util.Log

import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphRequestBatch
import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.Validate
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler

import `j$`.time.TimeConversions
import `j$`.time.ZoneOffset

import java.io.File

import org.json.JSONException
import org.json.JSONObject

class `InstrumentManager$$ExternalSyntheticLambda0` : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            synchronized(CrashHandler.Companion) {
                if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                    CrashHandler.Companion.sendExceptionReports()
                }
                if (CrashHandler.instance != null) {
                    Log.w("com.facebook.internal.instrument.crashreport.CrashHandler", "Already enabled!")
                } else {
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val crashHandler = CrashHandler(defaultHandler)
                    CrashHandler.instance = crashHandler
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler)
                }
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enabled = true
                if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                    val reportDir = InstrumentUtility.getInstrumentReportDir()
                    val files: Array<File> = if (reportDir == null) {
                        emptyArray()
                    } else {
                        reportDir.listFiles(`InstrumentUtility$$ExternalSyntheticLambda2`()) ?: emptyArray()
                    }
                    val requests = ArrayList<GraphRequest>()
                    for (file in files) {
                        val instrumentData = InstrumentData.Builder.load(file)
                        if (instrumentData.isValid()) {
                            val params = JSONObject()
                            try {
                                params.put("crash_shield", instrumentData.toString())
                                requests.add(
                                    GraphRequest.newPostRequest(
                                        null,
                                        String.format("%s/instruments", FacebookSdk.getApplicationId()),
                                        params,
                                        `ExceptionAnalyzer$$ExternalSyntheticLambda0`(instrumentData)
                                    )
                                )
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    if (requests.isNotEmpty()) {
                        val batch = GraphRequestBatch(requests)
                        Validate.notEmptyAndContainsNoNulls(batch)
                        GraphRequestAsyncTask(batch).executeOnExecutor(FacebookSdk.getExecutor())
                    }
                }
                CrashShieldHandler.enabled = true
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                // Forces the thread check handler class to initialize
                ThreadCheckHandler.`$r8$clinit`
            }
        }
    }

    companion object {
        // Sets the start zone offset from a desugared ZoneOffset
        @JvmStatic
        fun m(builder: TotalCaloriesBurnedRecord.Builder, offset: ZoneOffset): TotalCaloriesBurnedRecord.Builder {
            return builder.setStartZoneOffset(TimeConversions.convert(offset))
        }

        @JvmStatic
        fun m(): Class<*> {
            return AggregateRecordsGroupedByDurationResponse::class.java
        }
    }
}
