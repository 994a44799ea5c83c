/*
 * Defines the two-way contract for a day screen. The View draws a day's score, meals, workouts,
 * water intake, charts, banners and prompts, and it opens other screens. The Presenter takes user
 * actions and picks what the View shows next. Data goes from Presenter to View through show, hide,
 * notify and navigate calls. Input comes back through the Presenter's callbacks. The two sides
 * share no state here, so all data passes as arguments: LocalDate values for days and Long local
 * ids for meals and workouts.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.UserMeal
import com.peldario.app.data.WeekInterval
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem
import com.peldario.app.presentation.day.data.DayScoreUiModel
import com.peldario.app.presentation.day.data.MealListItem
import com.peldario.app.presentation.day.data.WaterIntakeListItem
import com.peldario.app.presentation.day.data.WorkoutListItem
import com.peldario.app.presentation.meal.copy.CopyMealResult
import org.threeten.bp.LocalDate

/**
 * Nests both roles, so implementers refer to them as DayContract.View and DayContract.Presenter.
 */
interface DayContract {

    /**
     * Most methods take presentation list items or UI models, but showSurvey and showAdBanner take
     * remote-config entities as they are.
     */
    interface View {

        fun showDayScore(model: DayScoreUiModel)

        fun showList()

        fun showSyncDialog()

        fun showMeals(meals: List<MealListItem>)

        fun showWorkouts(workouts: List<WorkoutListItem>)

        fun showDate(date: LocalDate)

        fun showSurvey(survey: Survey)

        fun navigateToAddMeal(date: LocalDate)

        /**
         * Navigation to an existing meal or workout passes only its local id, so the target screen
         * must load the record itself.
         */
        fun navigateToEditMeal(mealLocalId: Long)

        fun navigateToEditWorkout(workoutLocalId: Long)

        fun navigateToWorkoutTracker(workoutLocalId: Long)

        fun navigateToSearchRecipe()

        fun navigateToMealPlanEditor(date: LocalDate)

        fun navigateToUpdateWeight()

        fun navigateToWeek()

        fun navigateToPaywall()

        fun showWaterIntakeInfoDialog()

        fun showWaterIntake(waterIntakeListModels: WaterIntakeListItem)

        fun navigateToAddWorkout(date: LocalDate)

        fun navigateToImportedWorkout(workoutLocalId: Long)

        fun showMealCopyFailed()

        fun showMealCopied()

        fun notifyDateChanged(date: LocalDate)

        fun notifyDateChangeRequired(date: LocalDate)

        fun notifyParentChartPositionChanged(position: Int)

        fun showAdBanner(banner: MainAdBanner)

        fun showToolbar()

        fun hideAdBanner()

        fun scrollToTop()

        /**
         * A single Boolean toggles the loading state, so callers must pass false again after a
         * load finishes.
         */
        fun setDayLoading(loading: Boolean)

        fun navigateToAudioTraining(url: String)

        fun hideGenerateMealsButton()

        fun showGenerateMealsButton()

        fun hideStepsNudgeBanner()

        fun showStepsNudgeBanner(currentSteps: Int, goalSteps: Int)

        fun showWorkoutBonus(first: Int, second: Int)

        fun showCharts(weekInterval: WeekInterval, position: Int)

        fun navigateToFeedback()

        fun showCollapsedWeightChart(period: WeightChartPeriod)

        fun showCollapsedStepsChart()

        fun showCollapsedMacrosChart()

        fun showCollapsedScalesChart()

        fun showCollapsedCaloriesChart()

        fun showNoDataMessage()

        /**
         * Carries the meal id, an allocate flag and the meal type together, so the copy screen
         * gets everything it needs in one call.
         */
        fun navigateToCopyMeal(mealId: Long, allocate: Boolean, mealType: UserMeal.MealType)

        /**
         * Takes only the workout id; the user's choice comes back through the Presenter's
         * onAllocateWorkoutEnergyToMealsSelected with that id and an allocate flag.
         */
        fun confirmAllocateWorkoutEnergyToMeals(workoutId: Long)

        fun showSentimentPrompt()

        /**
         * The intro sheet and the confirm dialog take the same model type;
         * onStepsBonusIntroEnableClicked and onStepsBonusOptInConfirmed receive the user's
         * responses, and showStepsBonusOptInError reports a failed opt-in.
         */
        fun showStepsBonusIntroSheet(model: com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmUiModel)

        fun showStepsBonusConfirmDialog(model: com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmUiModel)

        fun showStepsBonusOptInError()
    }

    /**
     * Adds screen-event handlers to BasePresenter; logged-meal actions take a
     * MealListItem.LoggedMeal and workout actions a WorkoutListItem.
     */
    interface Presenter : BasePresenter {

        fun onMealConsumedStateClicked(mealModel: MealListItem.LoggedMeal)
        /**
         * The date is a nullable Long, so implementations must handle null.
         */
        fun onUpdateMealsData(newDate: Long?)
        fun onEditWorkoutDateChanged(date: LocalDate)
        /**
         * The meal type arrives as an ordinal held in a Long, not as a UserMeal.MealType value.
         */
        fun onResultFromSearchToReplaceMeal(mealTypeOrdinal: Long)
        fun onAllocateWorkoutEnergyToMealsSelected(workoutId: Long, allocate: Boolean)
        fun onReplaceMealClicked(mealModel: MealListItem.LoggedMeal)
        fun onDeleteUserMealClicked(mealModel: MealListItem.LoggedMeal)
        fun onDeleteWorkoutClicked(workoutListModel: WorkoutListItem)
        fun onSyncClicked()
        fun onDateSelected(date: LocalDate)
        fun onWaterIntakePlusButtonCLicked(waterIntakeListModel: WaterIntakeListItem)
        fun onWaterIntakeMinusButtonCLicked(waterIntakeListModel: WaterIntakeListItem)
        fun onOpenMealDetailsClicked(mealModel: MealListItem.LoggedMeal)
        fun onUpdateWeightButtonClicked()
        fun onWaterIntakeInfoButtonClicked()
        fun onEditMealPlanButtonClicked()
        fun onWeightChartPeriodSelected(period: WeightChartPeriod)
        fun onWeekClicked()
        fun onEditWorkoutClicked(workoutListModel: WorkoutListItem)
        fun onDateChanged(date: LocalDate)
        fun onMealPlaceholderClicked()
        fun onWorkoutPlaceHolderClicked()
        fun onDayCompletenessSelected(complete: Boolean)
        fun onWorkoutDoneStateClicked(workoutListModel: WorkoutListItem)
        fun onFeedbackButtonClicked()

        fun onToolbarStateChanged(newState: AppBarStateChangeListener.State)

        fun onChartPagerPageChanged(page: Int)

        fun onAdBannerActionClicked(banner: MainAdBanner)

        /**
         * The URL is passed apart from the Survey, so the handler does not have to derive it.
         */
        fun onSurveyButtonClicked(survey: Survey, surveyUrl: String)

        fun onSurveyClosedWithoutAnswering(survey: Survey)

        fun onAudioTrainingItemClicked(audioTrainingWorkoutListModel: AudioTrainingWorkoutListItem)
        fun copyMeal(mealModel: MealListItem.LoggedMeal)

        /**
         * The result is nullable, so implementations must handle a missing copy result.
         */
        fun onResultFromCopyMeal(result: CopyMealResult?)

        fun onWorkoutClick(workoutListModel: WorkoutListItem)

        fun onStepsNudgeDismissed()

        /**
         * The rating is a plain Int, and this contract sets no range for it.
         */
        fun onSentimentAnswered(rating: Int)

        fun onSentimentDismissed()

        fun onStepsBonusIntroEnableClicked()

        fun onStepsBonusOptInConfirmed()
    }
}
