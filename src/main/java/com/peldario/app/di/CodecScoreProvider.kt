/*
 * Ranks Media3 codecs by name so software codecs (names starting "OMX.google" or "c2.android")
 * score 1, one raw MTK audio decoder scores -1 before API 26, and every other codec scores 0. The
 * companion object adds static helpers that pack Health Connect record arguments, join strings,
 * read a distance record's start time and fetch a Koin parameter by index.
 */
package com.peldario.app.di

import android.health.connect.datatypes.DistanceRecord
import android.health.connect.datatypes.Metadata
import android.os.Build
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import java.time.Instant
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CodecScoreProvider: MediaCodecUtil.ScoreProvider<MediaCodecInfo> {
    override fun getScore(codecInfo: MediaCodecInfo): Int {
        val name = codecInfo.name
        // The prefix test comes first, so a software codec scores 1 on every API level.
        return (if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            1
        } else if (Build.VERSION.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") {
            // Ranked below all other codecs before API 26.
            -1
        } else {
            // Every other name scores 0, including the MTK decoder from API 26 on.
            0
        })
    }

    companion object {
        /** Packs record metadata, start and end time and a value into an argument array. */
        @JvmStatic
        fun recordArguments(metadata: Metadata?, startTime: Instant?, endTime: Instant?, value: Double): Array<Any?> {
            return arrayOf(metadata, startTime, endTime, value)
        }

        @JvmStatic
        fun concat(prefix: String, builder: StringBuilder?): String {
            // A null builder is joined as the text "null", so "a" plus null gives "anull".
            return prefix + builder
        }

        @JvmStatic
        fun startTimeOf(record: DistanceRecord): Instant {
            return record.startTime
        }

        /** Returns the injected parameter at [index], typed as [clazz]. */
        @JvmStatic
        fun parameterAt(scope: Scope, holder: ParametersHolder, clazz: Class<*>, index: Int): Any? {
            // Scope is not read; the value comes only from holder.
            return holder.elementAt(index, clazz.kotlin)
        }
    }
}
