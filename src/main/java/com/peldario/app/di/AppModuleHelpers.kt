/*
 * Holds small helpers used by the module wiring: a typed lookup in a Koin scope, a media3
 * analytics event that leaves listeners untouched, and a pass-through that sets a mindfulness
 * record's start offset.
 */
package com.peldario.app.di

import android.health.connect.datatypes.MindfulnessSessionRecord
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import java.time.ZoneOffset
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * As a single object, one shared instance serves every dispatch of this event.
 */
object AppModuleHelpers : ListenerSet.Event<AnalyticsListener> {

    /** Resolves an instance of [clazz] from [scope]. */
    fun <T : Any> resolveScoped(
        scope: Scope,
        holder: ParametersHolder,
        clazz: Class<T>,
        qualifier: StringQualifier,
        parameters: (() -> ParametersHolder)?
    ): T = scope.get(clazz.kotlin, qualifier, parameters)

    /** Does nothing with the listener. */
    override fun invoke(listener: AnalyticsListener) { }

    /**
     * Returns whatever builder setStartZoneOffset returns, so callers can keep chaining.
     */
    fun applyStartZoneOffset(
        builder: MindfulnessSessionRecord.Builder,
        startZoneOffset: ZoneOffset
    ): MindfulnessSessionRecord.Builder =
        builder.setStartZoneOffset(startZoneOffset)
}
