package com.peldario.app.presentation.day.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.peldario.app.databinding.ListitemDayMealBinding
import com.peldario.app.presentation.day.data.DayPlanTime
import com.peldario.app.presentation.day.data.bindDayPlanTime

import ee.geneto.app.R

/**
 * One row (a logged meal, or the "add a meal" placeholder) of the day's meal
 * list. The row layout is inflated detached; the host uses [binding].
 */
class MealItemView(context: Context) : FrameLayout(context, null, 0) {
    val binding = ListitemDayMealBinding.inflate(LayoutInflater.from(context), null, false)

    fun setDayPlanTime(dayPlanTime: DayPlanTime?, onEdit: (() -> Unit)?) {
        binding.dayPlanTime.bindDayPlanTime(dayPlanTime, onEdit)
        // The subtitle is read here, so it must already be set before this call. A null plan time
        // leaves it untouched.
        if (dayPlanTime != null) {
            // With a plan time shown, keep only the subtitle's first word.
            val full = binding.subTitle.text.toString()
            // For example, "Lunch at 12:30" becomes "Lunch"; a subtitle with no space stays whole.
            binding.subTitle.text = full.substringBefore(" ").trim()
        }
    }
}
