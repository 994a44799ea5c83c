/*
 * Card for a single day. It shows a title, a score dot styled by the score's state and a stack of
 * WeekDayItemView rows built from item data.
 */
package com.peldario.app.presentation.week

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.peldario.app.databinding.ListitemWeekDayBinding
import com.peldario.app.domain.entity.DayScore
import com.peldario.app.presentation.week.data.WeekDayItemData

import ee.geneto.app.R

import org.threeten.bp.LocalDate

class WeekDayView(context: Context) : FrameLayout(context) {

    val binding: ListitemWeekDayBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.listitem_week_day, this, false)
        addView(view)

        binding = ListitemWeekDayBinding.bind(view)
    }

    fun setDate(date: LocalDate) {
    }

    /**
     * A null score hides the dot. Otherwise the dot is a filled circle for a final score, or a
     * white circle with a coloured ring when the score is not final.
     */
    fun setDayScore(score: DayScore?) {
        val dot = binding.dayScoreDot
        if (score == null) {
            dot.isVisible = false
            return
        }

        dot.isVisible = true
        val context = dot.context
        // An unparseable colorHex makes parseColor throw IllegalArgumentException. That exception
        // is caught, and the muted text colour is used instead.
        val color = try {
            Color.parseColor(score.colorHex)
        } catch (e: IllegalArgumentException) {
            context.getColor(R.color.geneto_text_muted)
        }

        // A new drawable is built on each call, so the previous fill or ring is fully replaced.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            if (score.isFinal) {
                setColor(color)
            } else {
                setColor(Color.WHITE)
                // Converts 1.5dp to pixels and truncates. At density 2.0 this gives 3 px, and at
                // density 1.0 it gives 1.5, truncated to 1 px.
                val strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1.5f,
                    context.resources.displayMetrics
                ).toInt()
                setStroke(strokeWidth, color)
            }
        }
        dot.background = drawable
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Rows are only appended, so calling this again adds to the existing rows. With three items,
     * index 0 gets the top margin and index 2 the bottom margin; a single item gets both.
     */
    fun setWeekDayItems(items: List<WeekDayItemData>) {
        items.forEachIndexed { index, data ->
            val weekDayItem = WeekDayItemView(context, data, index == 0, index == items.size - 1)
            binding.weekDayItemsContainer.addView(weekDayItem)
        }
    }
}
