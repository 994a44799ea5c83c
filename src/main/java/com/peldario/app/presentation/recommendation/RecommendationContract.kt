/*
 * Pairs the recommendation screen's view and presenter: the presenter takes date, tab,
 * chart-position and update events, and answers by asking the view to show a day or week or to
 * forward a data update.
 */
package com.peldario.app.presentation.recommendation

import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

internal interface RecommendationContract {

    interface View {

        fun showWeek(position: Int)

        fun showDay(date: LocalDate, position: Int)

        fun notifyUpdateRequired(updateDate: Long?)

    }

    interface Presenter : BasePresenter {

        fun onDateChanged(date: LocalDate)

        fun onDateChangedInDayView(date: LocalDate)

        fun onDayClicked()

        fun onWeekClicked()

        fun onChartPositionChanged(chartPosition: Int)

        fun onUpdateData(updateDate: Long?)

    }

}
