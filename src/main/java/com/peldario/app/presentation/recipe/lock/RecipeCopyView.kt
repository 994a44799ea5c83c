package com.peldario.app.presentation.recipe.lock

import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController

/**
 * A recipe editing screen that shows the lock sheet for a recipe others use and the progress of
 * copying it.
 */
interface RecipeCopyView {
    fun showLockSheet(usedByOthersCount: Int?)
    fun hideLockSheet()
    fun renderCopyState(state: RecipeDraftCopyController.State)
    fun showCopyCreated()
}
