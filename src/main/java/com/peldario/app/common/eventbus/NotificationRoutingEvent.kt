/*
 * Immutable event with one view code string; events with equal codes compare equal.
 */
package com.peldario.app.common.eventbus

data class NotificationRoutingEvent(val viewCode: String)
