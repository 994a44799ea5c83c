/*
 * Creates checkable chips whose colors show their checked state, reports check changes by child
 * index, and checks a chip by index. Listeners attach only to the chips present when
 * setChipListener runs, so chips must be added first.
 */
package com.peldario.app.common

import android.content.res.ColorStateList
import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ee.geneto.app.R

fun ChipGroup.addChip(category: String) {
    // The checked entry must come before the empty default, because the first matching state set
    // wins.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf()
    )
    Chip(context).apply {
        id = View.generateViewId()
        text = category
        isCheckable = true
        isClickable = true
        // the checked state is shown through colors instead of a checked icon
        isCheckedIconVisible = false
        chipBackgroundColor = ColorStateList(
            states,
            intArrayOf(
                context.getColor(R.color.colorAccent),
                context.getColor(R.color.colorWhiteSmoke)
            )
        )
        setTextColor(
            ColorStateList(
                states,
                intArrayOf(
                    context.getColor(R.color.white),
                    context.getColor(R.color.colorGray)
                )
            )
        )
    }.let(::addView)
}

fun ChipGroup.setChipListener(onUnchecked: (position: Int) -> Unit, onChecked: (position: Int) -> Unit) {
    // Each listener keeps the child index from this call, so positions follow the child order at
    // that moment.
    repeat(childCount) { index ->
        (getChildAt(index) as? Chip)?.run {
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    onChecked(index)
                } else {
                    onUnchecked(index)
                }
            }
        }
    }
}

/**
 * An out-of-range position or a non-Chip child is ignored. With a listener attached, checking the
 * chip here fires onChecked.
 */
fun ChipGroup.setSelectedChip(position: Int) {
    (getChildAt(position) as? Chip)?.run {
        isChecked = true
    }
}
