/*
 * Carries one feedback report with its type, optional food or meal ids, device and app details,
 * and comment text.
 */
package com.peldario.app.data

data class UserFeedback(
    val type: String,
    val foodId: Long?,
    val userMealId: Long?,
    val platform: String,
    val device: String,
    val appVersion: String,
    val osVersion: String, // Verze systému
    val viewCode: String,
    val comment: String
)
