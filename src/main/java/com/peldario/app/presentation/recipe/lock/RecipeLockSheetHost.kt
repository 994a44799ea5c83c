/*
 * Shows, updates and dismisses the recipe-lock sheet from an activity, finding it in the support
 * fragment manager by RecipeLockBottomSheet.TAG. render and hide do nothing when no sheet is
 * registered under that tag. A separate helper shows a snackbar once a copy exists.
 */
package com.peldario.app.presentation.recipe.lock

import android.view.View

import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.presentation.BaseActivity
import com.google.android.material.snackbar.Snackbar

import ee.geneto.app.R

// Helpers for presenting RecipeLockBottomSheet from an Activity via its supportFragmentManager.

internal fun BaseActivity.showRecipeLockSheet(usedByCount: Int?, isForeign: Boolean) {
    // Showing the sheet after state is saved would make the fragment commit throw, so the request
    // is dropped.
    if (supportFragmentManager.isStateSaved) return
    // Skips the call when a sheet is already registered under the tag.
    if (supportFragmentManager.findFragmentByTag(RecipeLockBottomSheet.TAG) != null) return
    // isForeign decides whether the carry-over row appears.
    RecipeLockBottomSheet.newInstance(
        usedByCount = usedByCount,
        showCarryOver = isForeign,
    ).show(supportFragmentManager, RecipeLockBottomSheet.TAG)
}

/** Returns false if the sheet isn't presented. */
internal fun BaseActivity.renderRecipeLockSheet(state: RecipeDraftCopyController.State): Boolean {
    // Returns false when no sheet is found. A sheet whose view isn't built yet still stores the
    // state and applies it in onCreateView.
    val sheet = supportFragmentManager
        .findFragmentByTag(RecipeLockBottomSheet.TAG) as? RecipeLockBottomSheet ?: return false
    sheet.setState(state)
    return true
}

internal fun BaseActivity.hideRecipeLockSheet() {
    (supportFragmentManager.findFragmentByTag(RecipeLockBottomSheet.TAG) as? RecipeLockBottomSheet)
        ?.dismissAllowingStateLoss()
}

/** Transient confirmation that the copy was created. */
internal fun BaseActivity.showRecipeCopyCreated() {
    // Anchored to the activity's content root.
    val root = findViewById<View>(android.R.id.content)
    Snackbar.make(root, root.resources.getText(R.string.recipe_copy_created), Snackbar.LENGTH_LONG).show()
}
