package com.peldario.app.data

/**
 * These attributes describe all local-only information
 */
interface Local {
    val localId: Long
    val isLocal: Boolean
    val isModified: Boolean
    val isDeleted: Boolean
}
