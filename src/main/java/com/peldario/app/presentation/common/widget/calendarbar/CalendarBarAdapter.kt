/*
 * Shows each week as one horizontal row of seven day cells and styles each cell as selected, today
 * or plain. The owning view fills `data` and then sends the notify call itself.
 * `onCreateViewHolder` always builds exactly seven inflated cells per row. `bind` matches week
 * days to cells by index, so a week may hold at most seven days. A click on a cell passes that
 * cell's date to `listener`.
 */
package com.peldario.app.presentation.common.widget.calendarbar

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.AppLocale
import com.peldario.app.common.capitalized
import com.peldario.app.common.inflate

import ee.geneto.app.R

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class CalendarBarAdapter(
    val context: Context,
    val listener: ListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in adapter order, where position 0 is the first week. Only outside code changes this
     * list, and each change needs a matching notify call.
     */
    val data = ArrayList<CalendarBarWeek>()

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(position, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each row is built in code rather than inflated, so every holder has the same seven
        // children for `bind` to address by index.
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        repeat(7) {
            layout.addView(layout.inflate(R.layout.listitem_calendar_bar))
        }

        return ViewHolder(layout)
    }

    inner class ViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) {

        fun bind(position: Int, listener: ListClickListener) {
            val week = data[position]
            val container = itemView as ViewGroup

            // Every visual property set below is set again in each branch, because recycled cells
            // still carry the styling of their previous week.
            week.days.forEachIndexed { index, day ->
                val item = container.getChildAt(index)
                val name = item.findViewById<TextView>(R.id.name)
                val value = item.findViewById<TextView>(R.id.value)

                // "EEEEE" is the narrow weekday form in java.time-style patterns, taken in the app
                // locale.
                name.text = day.date
                    .format(DateTimeFormatter.ofPattern("EEEEE", AppLocale.javaLocale))
                    .capitalized()

                value.text = day.date.dayOfMonth.toString()

                val today = item.context.getColor(R.color.geneto_tint_orange_fg)
                val faint = item.context.getColor(R.color.geneto_text_faint)
                // Selection is checked before today, so a selected day that is also today gets the
                // selected styling.
                when {
                    day.isSelected -> {
                        value.setBackgroundResource(R.drawable.bg_calendar_day_selected)
                        value.setTextColor(item.context.getColor(R.color.colorWhite))
                        name.setTextColor(today)
                        // Converts 6 dp into pixels for this screen; at a density of 2.0 this
                        // gives 12 px.
                        value.elevation = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 6f,
                            value.resources.displayMetrics
                        )
                        // Ombre teintée (API 28+).
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            val shadow = value.context.getColor(R.color.geneto_calendar_selected_shadow)
                            value.outlineSpotShadowColor = shadow
                            value.outlineAmbientShadowColor = shadow
                        }
                    }
                    day.date.isEqual(LocalDate.now()) -> {
                        value.setBackgroundResource(R.drawable.bg_calendar_day_today)
                        value.setTextColor(today)
                        name.setTextColor(faint)
                        value.elevation = 0f
                    }
                    else -> {
                        // Resource 0 removes any background left over from a previous bind.
                        value.setBackgroundResource(0)
                        value.setTextColor(item.context.getColor(R.color.geneto_text_primary))
                        name.setTextColor(faint)
                        value.elevation = 0f
                    }
                }

                // Le point de score du jour est toujours caché.
                item.findViewById<View>(R.id.dayScoreDot).visibility = View.GONE

                // The listener is replaced on every bind, so a recycled cell reports the date it
                // shows now.
                item.setOnClickListener { listener.onListItemClick(day.date) }
            }
        }
    }

    interface ListClickListener {
        fun onListItemClick(date: LocalDate)
    }
}
