/*
 * Shows a horizontally scrolling, snapping strip of weeks with the newest week at position 0 and a
 * reversed layout. `setSelectedDate` rebuilds every week and scrolls to the week that holds the
 * selected day. An endless scroll listener then adds one older week at a time. The view keeps its
 * own `data` list and copies it into the adapter's list, so both lists must change together. Day
 * clicks go out through `OnDateSelectedListener`.
 */
package com.peldario.app.presentation.common.widget.calendarbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.AppLocale
import com.peldario.app.presentation.common.widget.EndlessRecyclerViewScrollListener

import ee.geneto.app.R

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields

class CalendarBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CalendarBarAdapter.ListClickListener {
    private val adapter: CalendarBarAdapter by lazy { CalendarBarAdapter(context, this) }
    private val data = ArrayList<CalendarBarWeek>()

    private val list: RecyclerView
    private val scrollListener: EndlessRecyclerViewScrollListener
    var listener: OnDateSelectedListener? = null

    init {
        inflate(context, R.layout.view_calendar_bar, this)

        list = findViewById(R.id.list)

        // The third argument makes the layout reversed, so position 0, the newest week, sits at
        // the start edge and older weeks lie past it.
        val layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, true
        )
        list.layoutManager = layoutManager
        LinearSnapHelper().attachToRecyclerView(list)

        scrollListener = object : EndlessRecyclerViewScrollListener() {
            init {
                visibleThreshold = 5
                loading = true
                mLayoutManager = layoutManager
            }

            override fun onLoadMore() {
                val runnable = Runnable {

                    // First day of the oldest loaded week
                    val lastWeek = data.last()
                    // The oldest week is at the end of `data` because `setSelectedDate` reverses
                    // the list. This line assumes `data` already holds at least one week.
                    val lastDay = lastWeek.days.first()

                    // The week before it
                    var startDay: LocalDate = lastDay.date.plusWeeks(-1)
                    val endDay: LocalDate = startDay.plusDays(6)

                    val newData = ArrayList<CalendarBarWeek>()
                    while (startDay <= endDay) {
                        val week = CalendarBarWeek()
                        repeat(7) {
                            val data = CalendarBarDay(
                                date = startDay,
                                isSelected = false
                            )
                            week.days.add(data)
                            startDay = startDay.plusDays(1)
                        }
                        newData.add(week)
                    }

                    // The new week is added to both lists and inserted at the last position, which
                    // is `size - 1` after the add.
                    data.add(newData.first())
                    adapter.apply {
                        //insert data
                        this.data.add(newData.first())
                        notifyItemRangeInserted(this.data.size - 1, 1)
                    }
                }

                // Posting runs the insert after the current scroll callback, because RecyclerView
                // does not accept adapter changes while it is computing a scroll or layout.
                list.post(runnable)
            }
        }
        list.addOnScrollListener(scrollListener)

        // When no lifecycle owner is found, nothing is registered and the scroll listener is never
        // removed here.
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                list.removeOnScrollListener(scrollListener)
            }
        })

        list.adapter = adapter
    }

    override fun onListItemClick(date: LocalDate) {
        // Only forwards the click and does nothing if no listener is set. The highlight moves only
        // when the caller calls `setSelectedDate`.
        listener?.onDateSelected(date)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    fun setSelectedDate(selectedDate: LocalDate) {

        // Resets the paging state so that endless loading starts over for the rebuilt list.
        scrollListener.apply {
            currentPage = 0
            previousTotalItemCount = 0
            loading = true
        }

        data.clear()

        var today = selectedDate
        // `LocalDate.MIN` stands for "no selection" and falls back to today.
        if (today == LocalDate.MIN)
            today = LocalDate.now()

        val locale = AppLocale.javaLocale

        // Semaines alignées sur la locale (lundi en fr_FR, dimanche en en_US)
        val firstDayOfWeek = WeekFields.of(locale).dayOfWeek()
        // Goes to the first day of the selected date's week in the locale, then back one week. For
        // example, with Monday first and a Wednesday selected, this gives the Monday of the week
        // before.
        var startDay: LocalDate = today.with(firstDayOfWeek, 1).plusWeeks(-1)
        // The end is the last day of the week after the current week, based on today rather than
        // the selected date. Both ends are aligned to whole weeks, so each loop pass fills a
        // complete week.
        val endDay: LocalDate = LocalDate.now().with(firstDayOfWeek, 7).plusWeeks(1)

        val newData = ArrayList<CalendarBarWeek>()
        // For a selected date in the current week, this builds three weeks: the previous week, the
        // current week and the next week.
        while (startDay <= endDay) {
            val week = CalendarBarWeek()
            repeat(7) {
                val isSelected = startDay.isEqual(today)
                val data = CalendarBarDay(
                    date = startDay,
                    isSelected = isSelected
                )
                week.days.add(data)
                startDay = startDay.plusDays(1)
            }
            newData.add(week)
        }

        // Puts the newest week first. Days inside each week stay in ascending order, because each
        // row lays out its own cells.
        newData.reverse()

        data.addAll(newData)

        adapter.apply {
            this.data.clear()
            this.data.addAll(this@CalendarBarView.data)
            // The whole list is replaced, so a full refresh is used instead of range
            // notifications.
            notifyDataSetChanged()
        }

        var index = 0
        // Finds the position of the week that holds the selected day. `return@loop` leaves `run`
        // before `index = -1`, so -1 is kept only when no day is selected. With the lists reversed
        // to next, current and previous week, a day in the current week gives 1.
        kotlin.run loop@ {
            data.forEach { week ->
                week.days.forEach { day ->
                    if (day.isSelected) return@loop
                }
                index++
            }
            index = -1
        }
        list.scrollToPosition(index)
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
    }
}
