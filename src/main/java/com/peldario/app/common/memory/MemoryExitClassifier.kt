package com.peldario.app.common.memory

/**
 * Kinds of memory-related process exits, each with a readable label for reports.
 */
object MemoryExitClassifier {

    /**
     * The label is inserted into the report message, e.g. "Process killed: out of memory".
     */
    enum class Kind(val label: String) {
        MEMORY_LIMIT("memory limit exceeded"),
        LOW_MEMORY("low memory killer"),
        OUT_OF_MEMORY("out of memory"),
    }
}
