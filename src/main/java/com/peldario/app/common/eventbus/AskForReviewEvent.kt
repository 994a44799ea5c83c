/*
 * Payload-free singleton event, so its type alone tells listeners what happened.
 */
package com.peldario.app.common.eventbus

object AskForReviewEvent
