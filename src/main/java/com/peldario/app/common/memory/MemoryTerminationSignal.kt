package com.peldario.app.common.memory

/**
 * Marker exception recorded as a non-fatal so a previous memory-related process death
 * shows up in Crashlytics.
 */
class MemoryTerminationSignal(message: String) : RuntimeException(message)
