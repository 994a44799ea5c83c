/*
 * Row for one entry under a week day. It inflates its own layout and shows the entry text with a
 * done or undone icon. It can inset the vertical line at the top or bottom, and every tap on the
 * row goes to the entry's listener.
 */
package com.peldario.app.presentation.week

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.peldario.app.databinding.ListitemWeekDayItemBinding
import com.peldario.app.common.setMarginBottom
import com.peldario.app.common.setMarginTop
import com.peldario.app.presentation.week.data.WeekDayItemData

import ee.geneto.app.R

class WeekDayItemView(
    context: Context,
    data: WeekDayItemData,
    addTopMargin: Boolean,
    addBottomMargin: Boolean
) : FrameLayout(context) {

    val binding: ListitemWeekDayItemBinding

    init {
        // Inflated without attaching and then added by addView, so the binding is created from the
        // inflated child rather than from this.
        val view = LayoutInflater.from(context).inflate(R.layout.listitem_week_day_item, this, false)
        addView(view)

        binding = ListitemWeekDayItemBinding.bind(view)
        setText(data)
        setIcon(data)

        // The caller decides the margins. WeekDayView passes true only for the first item (top)
        // and the last item (bottom).
        if (addTopMargin) {
            binding.verticalLine.setMarginTop(R.dimen.week_week_day_item_margin)
        }
        if (addBottomMargin) {
            binding.verticalLine.setMarginBottom(R.dimen.week_week_day_item_margin)
        }

        setClickListener(data)
    }

    private fun setClickListener(data: WeekDayItemData) {
        // The listener is registered on the whole row, not only on the name text.
        this.setOnClickListener {
            data.listener.onListItemClick()
        }
    }

    private fun setIcon(data: WeekDayItemData) {
        val iconId = if (data.isDone) R.drawable.ic_done_small else R.drawable.ic_undone_small
        val icon = context.getDrawable(iconId)
        // The icon goes in the left slot. The null arguments clear the top, right and bottom
        // slots.
        binding.name.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    private fun setText(data: WeekDayItemData) {
        binding.name.text = data.text
    }
}
