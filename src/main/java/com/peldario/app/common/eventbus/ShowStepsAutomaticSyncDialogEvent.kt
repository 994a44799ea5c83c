/*
 * Immutable event holding a current count and a synced count as integers.
 */
package com.peldario.app.common.eventbus

data class ShowStepsAutomaticSyncDialogEvent(val currentCount: Int, val syncedCount: Int)
