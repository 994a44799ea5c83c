/*
 * Hides the ViewModel's progress overlay. It is the doFinally step of the join request.
 */
package com.peldario.app.presentation.challenges.details

import io.reactivex.rxjava3.functions.Action

class HideProgressOverlayAction0(
    private val model: ChallengeDetailsViewModel
) : Action {
    override fun run() {
        model._showProgressOverlay.value = false
    }
}
