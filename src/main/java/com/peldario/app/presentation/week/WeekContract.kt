/*
 * Declares the two-way contract for the week screen. The view reports user events to the
 * presenter: chart paging, week stepping, sync, weight and meal updates, toolbar collapse and ad
 * banner actions. The presenter answers by calling the view's rendering and navigation methods.
 * Several view states are toggled by separate show and hide calls, so the presenter must issue
 * each one explicitly.
 */
package com.peldario.app.presentation.week

import com.peldario.app.data.WeekInterval
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.peldario.app.presentation.week.data.StepsBonusWeekData
import com.peldario.app.presentation.week.data.WeekDayData

import org.threeten.bp.LocalDate

interface WeekContract {
    /**
     * Adds the week screen's user events on top of whatever BasePresenter already declares.
     */
    interface Presenter : BasePresenter {
        /**
         * Receives the new chart page index. The view's showCharts and
         * notifyParentChartPositionChanged also take an Int position.
         */
        fun onChartPagerPageChanged(position: Int)
        fun onSyncClicked()
        fun onUpdateWeightButtonClicked()
        /**
         * mealId is nullable, like the id taken by navigateToEditMeal, so an update may be
         * reported with no specific meal.
         */
        fun onUpdateMealsData(mealId: Long?)
        fun onEditWorkoutDateChanged(date: LocalDate)
        fun onWeightChartPeriodSelected(period: WeightChartPeriod)
        fun onDayClicked()
        fun onFeedbackButtonClicked()
        fun onPreviousWeekClicked()
        fun onNextWeekClicked()
        fun onToolbarStateChanged(state: AppBarStateChangeListener.State)
        fun onAdBannerActionClicked(banner: MainAdBanner)
    }

    /**
     * The next-week button, the steps bonus card and the ad banner each have separate show and
     * hide methods. Nothing hides them implicitly, so the presenter must call the matching hide.
     */
    interface View {
        fun showToolbar()
        /**
         * Takes the same WeekInterval type as showCharts, so the header and the charts can be
         * driven from one interval value.
         */
        fun showHeader(interval: WeekInterval)
        fun showCharts(interval: WeekInterval, position: Int)
        /**
         * Only the weight variant takes a period, matching the value delivered by
         * onWeightChartPeriodSelected.
         */
        fun showCollapsedWeightChart(period: WeightChartPeriod)
        fun showCollapsedMacrosChart()
        fun showCollapsedScalesChart()
        fun showCollapsedStepsChart()
        fun showCollapsedCaloriesChart()
        fun showWeekDays(weekDays: List<WeekDayData>)
        fun showNextWeekButton()
        fun hideNextWeekButton()
        fun showNoData()
        /**
         * Hiding the card is a separate call.
         */
        fun showStepsBonusWeekCard(data: StepsBonusWeekData)
        fun hideStepsBonusWeekCard()
        fun notifyParentChartPositionChanged(position: Int)
        fun navigateToDay()
        fun navigateToFeedback()
        fun updateMenuDate(date: LocalDate)
        fun navigateToMealDetails(mealId: Long)
        fun navigateToAddMeal(dayId: Long)
        /**
         * Unlike navigateToMealDetails, this accepts a null id.
         */
        fun navigateToEditMeal(mealId: Long?)
        fun navigateToUpdateWeight()
        fun showSyncDialog()
        fun navigateToWorkoutTracker(id: Long)
        fun navigateToImportedWorkout(id: Long)
        fun navigateToPackageSelection()
        fun navigateToPaywall()
        fun showAdBanner(banner: MainAdBanner)
        fun hideAdBanner()
    }
}
