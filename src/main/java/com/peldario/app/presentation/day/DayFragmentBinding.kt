package com.peldario.app.presentation.day

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import com.peldario.app.databinding.FragmentDayBinding
import com.peldario.app.databinding.ViewStepsBonusNudgeBannerBinding
import com.peldario.app.presentation.common.widget.MainAdBannerView
import com.peldario.app.presentation.common.widget.calendarbar.CalendarBarView
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView
import com.peldario.app.presentation.day.view.NextDayPlanCardView
import com.peldario.app.presentation.day.view.WaterIntakeItemView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import ee.geneto.app.R

import me.relex.circleindicator.CircleIndicator

/**
 * Binds the day layout. It never returns null despite the nullable type: every path either returns
 * a full binding or throws.
 */
object DayFragmentBinding : (View) -> FragmentDayBinding? {
    override fun invoke(view: View): FragmentDayBinding? {
        // id always holds the id of the last lookup, so when a lookup fails, the error after the
        // loop names exactly that view.
        var id: Int = R.id.appbar
        // Single-pass block: a missing view breaks out to the shared error below
        do {
            var appbar: AppBarLayout? = null
            val appbar2 = ViewBindings.findChildViewById<AppBarLayout>(view, id)
            if (appbar2 == null) {
                break
            }
            appbar = appbar2
            var calendarBar: CalendarBarView? = null
            id = R.id.calendarBar
            val calendarBar2 = ViewBindings.findChildViewById<CalendarBarView>(view, id)
            if (calendarBar2 == null) {
                break
            }
            calendarBar = calendarBar2
            id = R.id.collapsingToolbar
            // collapsingToolbar, dayCompleteButton, dayCompletenessToggle and dayIncompleteButton
            // are only checked for presence and are not passed to the binding.
            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, id) == null) {
                break
            }
            var contentPanel: LinearLayout? = null
            id = R.id.contentPanel
            val contentPanel2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (contentPanel2 == null) {
                break
            }
            contentPanel = contentPanel2
            var dataStillLoading: TextView? = null
            id = R.id.dataStillLoading
            val dataStillLoading2 = ViewBindings.findChildViewById<TextView>(view, id)
            if (dataStillLoading2 == null) {
                break
            }
            dataStillLoading = dataStillLoading2
            id = R.id.dayCompleteButton
            if (ViewBindings.findChildViewById<RadioButton>(view, id) == null) {
                break
            }
            id = R.id.dayCompletenessToggle
            if (ViewBindings.findChildViewById<RadioGroup>(view, id) == null) {
                break
            }
            var dayHabitsList: LinearLayout? = null
            id = R.id.dayHabitsList
            val dayHabitsList2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (dayHabitsList2 == null) {
                break
            }
            dayHabitsList = dayHabitsList2
            var dayHabitsPanel: LinearLayout? = null
            id = R.id.dayHabitsPanel
            val dayHabitsPanel2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (dayHabitsPanel2 == null) {
                break
            }
            dayHabitsPanel = dayHabitsPanel2
            id = R.id.dayIncompleteButton
            if (ViewBindings.findChildViewById<RadioButton>(view, id) == null) {
                break
            }
            var editButton: Button? = null
            id = R.id.editButton
            val editButton2 = ViewBindings.findChildViewById<Button>(view, id)
            if (editButton2 == null) {
                break
            }
            editButton = editButton2
            var indicator: CircleIndicator? = null
            id = R.id.indicator
            val indicator2 = ViewBindings.findChildViewById<CircleIndicator>(view, id)
            if (indicator2 == null) {
                break
            }
            indicator = indicator2
            var mainAdBanner: MainAdBannerView? = null
            id = R.id.mainAdBanner
            val mainAdBanner2 = ViewBindings.findChildViewById<MainAdBannerView>(view, id)
            if (mainAdBanner2 == null) {
                break
            }
            mainAdBanner = mainAdBanner2
            // If the root is not a CoordinatorLayout, this throws ClassCastException rather than
            // the missing-view error.
            val rootView = view as CoordinatorLayout
            id = R.id.mainToolbar
            val mainToolbar2 = ViewBindings.findChildViewById<MainToolbarView>(view, id)
            var mainToolbar: MainToolbarView? = null
            if (mainToolbar2 == null) {
                break
            }
            mainToolbar = mainToolbar2
            var mealsList: LinearLayout? = null
            id = R.id.mealsList
            val mealsList2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (mealsList2 == null) {
                break
            }
            mealsList = mealsList2
            id = R.id.nextDayPlanCard
            val nextDayPlanCard2 = ViewBindings.findChildViewById<NextDayPlanCardView>(view, id)
            var nextDayPlanCard: NextDayPlanCardView? = null
            if (nextDayPlanCard2 == null) {
                break
            }
            nextDayPlanCard = nextDayPlanCard2
            var scrollView: NestedScrollView? = null
            id = R.id.scrollView
            val scrollView2 = ViewBindings.findChildViewById<NestedScrollView>(view, id)
            if (scrollView2 == null) {
                break
            }
            scrollView = scrollView2
            var stepsNudgeBanner: ViewStepsBonusNudgeBannerBinding? = null
            id = R.id.stepsNudgeBanner
            // The included banner is found as a plain View, and its children are then searched
            // inside it rather than from the fragment root.
            val _stepsNudgeBanner = ViewBindings.findChildViewById<View>(view, id)
            if (_stepsNudgeBanner == null) {
                break
            }
            var stepsNudgeClose: ImageView? = null
            val stepsNudgeClose2 = ViewBindings.findChildViewById<ImageView>(_stepsNudgeBanner, R.id.stepsNudgeClose)
            if (stepsNudgeClose2 == null) {
                // Throws here with the child's own name, because id still holds stepsNudgeBanner
                // and the shared error below would name the wrong view.
                val missingId = _stepsNudgeBanner.resources.getResourceName(R.id.stepsNudgeClose)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            stepsNudgeClose = stepsNudgeClose2

            var stepsNudgeText: TextView? = null
            val stepsNudgeText2 = ViewBindings.findChildViewById<TextView>(_stepsNudgeBanner, R.id.stepsNudgeText)
            if (stepsNudgeText2 == null) {
                val missingId = _stepsNudgeBanner.resources.getResourceName(R.id.stepsNudgeText)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }

            stepsNudgeText = stepsNudgeText2

            // If the include's root is not a LinearLayout, the cast throws ClassCastException.
            stepsNudgeBanner = ViewStepsBonusNudgeBannerBinding(
                _stepsNudgeBanner as LinearLayout,
                stepsNudgeClose,
                stepsNudgeText
            )
            var viewPager: ViewPager? = null
            id = R.id.viewPager
            val viewPager2 = ViewBindings.findChildViewById<ViewPager>(view, id)
            if (viewPager2 == null) {
                break
            }
            viewPager = viewPager2
            var waterIntakeInfoButton: Button? = null
            id = R.id.waterIntakeInfoButton
            val waterIntakeInfoButton2 = ViewBindings.findChildViewById<Button>(view, id)
            if (waterIntakeInfoButton2 == null) {
                break
            }
            waterIntakeInfoButton = waterIntakeInfoButton2
            id = R.id.waterIntakeItem
            val waterIntakeItem2 = ViewBindings.findChildViewById<WaterIntakeItemView>(view, id)
            var waterIntakeItem: WaterIntakeItemView? = null
            if (waterIntakeItem2 == null) {
                break
            }
            waterIntakeItem = waterIntakeItem2
            var workoutBonusSummary: TextView? = null
            id = R.id.workoutBonusSummary
            val workoutBonusSummary2 = ViewBindings.findChildViewById<TextView>(view, id)
            if (workoutBonusSummary2 == null) {
                break
            }
            workoutBonusSummary = workoutBonusSummary2
            var workoutsList: LinearLayout? = null
            id = R.id.workoutsList
            val workoutsList2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (workoutsList2 == null) {
                break
            }
            workoutsList = workoutsList2
            // Argument order must match the FragmentDayBinding constructor, and every value passed
            // is non-null by this point.
            return FragmentDayBinding(
                rootView,
                appbar,
                calendarBar,
                contentPanel,
                dataStillLoading,
                dayHabitsList,
                dayHabitsPanel,
                editButton,
                indicator,
                mainAdBanner,
                mainToolbar,
                mealsList,
                nextDayPlanCard,
                scrollView,
                stepsNudgeBanner,
                viewPager,
                waterIntakeInfoButton,
                waterIntakeItem,
                workoutBonusSummary,
                workoutsList
            )
        } while (false)
        // Only reached through a break. getResourceName throws Resources.NotFoundException if id
        // has no name.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
