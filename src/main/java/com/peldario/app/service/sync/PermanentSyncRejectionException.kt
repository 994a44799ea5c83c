/*
 * Marks a sync rejection as permanent, carrying only a message.
 */
package com.peldario.app.service.sync

class PermanentSyncRejectionException(message: String) : IllegalStateException(message)
