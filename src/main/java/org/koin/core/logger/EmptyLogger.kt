package org.koin.core.logger

/**
 * Koin Empty Logger
 */
class EmptyLogger : Logger(Level.NONE){
    /**
     * Level NONE and an empty body together drop every message.
     */
    override fun display(level: Level, msg: MESSAGE) {
        // Don't display anything
    }
}
