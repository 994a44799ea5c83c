package com.peldario.app.presentation.recipe.lock

import android.view.View
import androidx.core.view.ViewCompat

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import ee.geneto.app.R

/**
 * Accessibility delegate for a locked recipe row: labels the click action with
 * [R.string.recipe_lock_row_action].
 */
internal class RecipeLockRowAccessibilityDelegate : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Runs after super so the default actions exist. ACTION_CLICK is re-added with this label,
        // and the spoken click hint becomes this text.
        info.addAction(
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK,
                host.context.getString(R.string.recipe_lock_row_action),
            ),
        )
    }
}

/**
 * Marks a row of a locked recipe for screen readers: its click is announced as the copy action,
 * and [description], when given, becomes its content description.
 */
internal fun View.markAsLockedRecipeRow(description: String? = null) {
    description?.let { contentDescription = it }
    ViewCompat.setAccessibilityDelegate(this, RecipeLockRowAccessibilityDelegate())
}
