package com.peldario.app.presentation.traininghub

// Shows the captured error, not the one passed in.
class SparqTrainingActivityLambda29(
    @JvmField public val activity: SparqTrainingActivity,
    @JvmField public val error: Throwable
) : (Any) -> Unit {
    /**
     * p0 fits the callback type only and is never read.
     */
    override fun invoke(p0: Any) {
        activity.showError(error)
    }
}
