package com.facebook.internal.instrument

import android.health.connect.datatypes.TotalCaloriesBurnedRecord
import android.window.OnBackInvokedDispatcher

import com.facebook.UserSettingsManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.`ErrorReportHandler$$ExternalSyntheticLambda0`
import com.facebook.internal.instrument.errorreport.`ErrorReportHandler$$ExternalSyntheticLambda1`
import com.facebook.internal.instrument.errorreport.`ErrorReportHandler$$ExternalSyntheticLambda2`

import `j$`.time.TimeConversions
import `j$`.time.ZoneOffset

import java.io.File
import java.util.Collections

import org.json.JSONArray

class `InstrumentManager$$ExternalSyntheticLambda1` : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            if (UserSettingsManager.getAutoLogAppEventsEnabled() && !Utility.isDataProcessingRestricted()) {
                val reportDir = InstrumentUtility.getInstrumentReportDir()
                val files: Array<File> = if (reportDir == null) {
                    emptyArray()
                } else {
                    reportDir.listFiles(`ErrorReportHandler$$ExternalSyntheticLambda2`())
                }
                val errorReports = ArrayList<ErrorReportData>()
                for (file in files) {
                    val errorReport = ErrorReportData()
                    val name = file.name
                    errorReport.filename = name
                    val report = InstrumentUtility.readFile(name)
                    if (report != null) {
                        errorReport.timestamp = report.optLong("timestamp", 0L)
                        errorReport.errorMessage = report.optString("error_message", null)
                    }
                    if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                        errorReports.add(errorReport)
                    }
                }
                val errorReportComparator = `ErrorReportHandler$$ExternalSyntheticLambda0`()
                if (errorReports.size > 1) {
                    Collections.sort(errorReports, errorReportComparator)
                }
                // Sends at most 1000 reports
                val reportsArray = JSONArray()
                var i = 0
                while (i < errorReports.size && i < 1000) {
                    reportsArray.put(errorReports[i])
                    i++
                }
                InstrumentUtility.sendReports(
                    "error_reports",
                    reportsArray,
                    `ErrorReportHandler$$ExternalSyntheticLambda1`(errorReports)
                )
            }
        }
    }

    companion object {
        // Sets the end zone offset from a desugared ZoneOffset
        @JvmStatic
        fun m(builder: TotalCaloriesBurnedRecord.Builder, offset: ZoneOffset): TotalCaloriesBurnedRecord.Builder {
            return builder.setEndZoneOffset(TimeConversions.convert(offset))
        }

        @JvmStatic
        fun m(o: Any?): OnBackInvokedDispatcher? {
            return o as OnBackInvokedDispatcher?
        }
    }
}
