/*
 * Wraps one UserFeedback as the only field of a request body.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.UserFeedback

data class UserFeedbackRequest(val userFeedback: UserFeedback)
