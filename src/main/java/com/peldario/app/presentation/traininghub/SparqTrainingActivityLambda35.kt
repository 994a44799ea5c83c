/*
 * Receives a Throwable, runs setup() on the activity and then shows that error.
 * SparqTrainingActivityLambda13 passes it as the third callback.
 */
package com.peldario.app.presentation.traininghub

class SparqTrainingActivityLambda35(
    @JvmField public val activity: SparqTrainingActivity
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        activity.setup()
        activity.showError(p0 as Throwable)
    }
}
