/*
 * Holds three small helpers: a registrar processor that passes components through, a starter for a
 * two-string StringBuilder, and a step-record setter for the end zone offset.
 */
package com.google.firebase.components;

import android.health.connect.datatypes.StepsRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

import java.util.List;

public final /* synthetic */ class ComponentRegistrarProcessor$$ExternalSyntheticLambda0 implements ComponentRegistrarProcessor {
    public static /* synthetic */ StringBuilder m(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    @Override // com.google.firebase.components.ComponentRegistrarProcessor
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's list as is, with no filtering or wrapping.
        return componentRegistrar.getComponents();
    }

    public static /* synthetic */ StepsRecord.Builder m(StepsRecord.Builder builder, ZoneOffset zoneOffset) {
        // The offset is converted from the j$.time type to the platform type the builder takes.
        return builder.setEndZoneOffset(TimeConversions.convert(zoneOffset));
    }
}
