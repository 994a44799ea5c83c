/*
 * Keeps the selected date and last chart position for the recommendation screen and turns tab,
 * date and update events into view commands. It logs a Day screen view each time it navigates to
 * the day view and a Week screen view on each week click.
 */
package com.peldario.app.presentation.recommendation

import com.peldario.app.common.analytics.Analytics
import org.threeten.bp.LocalDate

internal class RecommendationPresenter(
    private val view: RecommendationContract.View,
    private var date: LocalDate,
    private val tabCode: Int,
    private val analytics: Analytics
) : RecommendationContract.Presenter {

    /**
     * Starts at 0 and only onChartPositionChanged changes it; for example, after a child reports
     * 2, a week click calls showWeek(2).
     */
    private var chartPosition: Int = 0

    //region Presenter initialization
    override fun start() {
        // Shows the day view twice: first with the chart position, then with the tab code as
        // position.
        navigateToDay()
        view.showDay(date, tabCode)
    }

    override fun stop() {
        // no-op
    }
    //endregion

    //region Presenter logic
    override fun onWeekClicked() {
        val screen = Analytics.Screen("Main", "Week")
        analytics.screenViewed(screen)
        view.showWeek(chartPosition)
    }

    override fun onDayClicked() {
        navigateToDay()
    }

    override fun onChartPositionChanged(chartPosition: Int) {
        this.chartPosition = chartPosition
    }

    override fun onDateChanged(date: LocalDate) {
        this.date = date
        navigateToDay()
    }

    override fun onDateChangedInDayView(date: LocalDate) {
        this.date = date
    }
    //endregion

    private fun navigateToDay() {
        val screen = Analytics.Screen("Main", "Day")
        analytics.screenViewed(screen)
        view.showDay(date, chartPosition)
    }

    override fun onUpdateData(updateDate: Long?) {
        view.notifyUpdateRequired(updateDate)
    }

}
