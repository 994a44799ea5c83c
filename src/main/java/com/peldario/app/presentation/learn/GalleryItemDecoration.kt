/*
 * Gives every gallery item in the RecyclerView the same margin_4 pixel inset on all four sides.
 */
package com.peldario.app.presentation.learn

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ee.geneto.app.R

/**
 * Adds equal spacing on all sides of each gallery item.
 */
internal class GalleryItemDecoration(activity: BlogDetailActivity) : RecyclerView.ItemDecoration() {
    private val spacing = activity.resources.getDimensionPixelSize(R.dimen.margin_4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Offsets of neighbouring items add up, so two adjacent items end up twice the spacing
        // apart.
        outRect.set(spacing, spacing, spacing, spacing)
    }
}
