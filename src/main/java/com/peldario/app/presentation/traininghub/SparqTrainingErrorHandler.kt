/*
 * Handles a Throwable by returning the activity to its preview, then showing the error.
 */
package com.peldario.app.presentation.traininghub

class SparqTrainingErrorHandler(private val activity: SparqTrainingActivity) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        activity.preview()
        activity.showError(error)
    }
}
