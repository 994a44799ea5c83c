/*
 * Shows one week of tracking data as a passive view whose presenter owns all decisions. The
 * presenter is injected with this fragment and a starting chart position, runs between onStart and
 * onStop, and calls back the show, hide and navigate methods. User input from the toolbar, the
 * week arrows, the chart pager, the app bar and the weight chart goes back to the presenter. The
 * fragment builds the day list, the steps bonus bar chart and the chart pager itself, and opens
 * other screens with intents. Day switching and chart position changes go to the parent fragment
 * through ChildFragmentListener.
 */
package com.peldario.app.presentation.week

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.peldario.app.common.AppLocale
import com.peldario.app.common.reserveBottomNavInsetAsMargin
import com.peldario.app.common.reserveBottomNavOverlapInContent
import com.peldario.app.common.scaleFixedHeightByFontScale
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentWeekBinding
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.chart.weight.WeightChartFragment
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.presentation.common.dialog.sync.SyncDialogFragment
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.EditMeal
import com.peldario.app.presentation.recommendation.ChildFragmentListener
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.presentation.week.data.StepsBonusWeekData
import com.peldario.app.presentation.week.data.WeekDayData
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import kotlin.math.roundToInt

class WeekFragment : Fragment(R.layout.fragment_week), WeekContract.View, WeightChartFragment.WeightChartListener {

  /**
   * Does nothing while the fragment is detached, because the intent needs a context.
   */
  override fun navigateToFeedback() {
    context?.let {
      val intent = Intent(it, UserFeedbackActivity::class.java).apply {
        putExtra("EXTRA_ACTION", UserFeedbackAction.FeedbackReport("week_feedback"))
      }
      it.startActivity(intent)
    }
  }

  /**
   * Tags the package selection screen as opened from the banner, so that screen knows where the
   * user came from.
   */
  override fun navigateToPackageSelection() {
    if (context != null) {
      val intent = Intent(requireContext(), PackageSelectionActivity::class.java).apply {
        putExtra("extra_source", PackageSelectionSource.Banner)
      }
      startActivity(intent)
    }
  }

  /**
   * The source string tells the weight chatbot that the request came from the week carousel.
   */
  override fun navigateToUpdateWeight() {
    context?.let {
      val intent = Intent(it, WeightChatbotActivity::class.java).apply {
        putExtra("extra_source", "Week Carousel")
      }
      it.startActivity(intent)
    }
  }

  /**
   * Uses requireContext, so this throws IllegalStateException if the presenter calls it while the
   * fragment is detached.
   */
  override fun navigateToImportedWorkout(id: Long) {
    val intent = Intent(requireContext(), ImportedWorkoutActivity::class.java).apply {
      putExtra("extra_workout_local_id", id)
    }
    startActivity(intent)
  }

  /**
   * Started with request code 0, which onActivityResult matches to read back the edited workout's
   * date.
   */
  override fun navigateToWorkoutTracker(workoutLocalId: Long) {
    val context = requireContext()
    val intent = Intent(context, WorkoutTrackerActivity::class.java).apply {
      putExtra("extra_workout_local_id", workoutLocalId)
    }
    @Suppress("DEPRECATION")
    startActivityForResult(intent, 0)
  }

  /**
   * A null meal id means there is nothing to edit, so no screen is opened.
   */
  override fun navigateToEditMeal(localMealId: Long?) {
    if (localMealId != null) activity?.let {
      AddMealActivity.startEditForResult(it, localMealId)
    }
  }

  /**
   * Opens the same edit flow as navigateToEditMeal, but the id is never null here.
   */
  override fun navigateToMealDetails(localMealId: Long) {
    activity?.let {
      AddMealActivity.startEditForResult(it, localMealId)
    }
  }

  /**
   * Handles only the workout tracker result started by navigateToWorkoutTracker; any other request
   * code or a cancelled result is ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
      // A missing extra gives null and the presenter is not told; a present date lets the
      // presenter move to the week that holds the edited workout.
      val editWorkoutDate = data?.getSerializableExtra("extra_workout_date") as LocalDate?
      if (editWorkoutDate != null) presenter.onEditWorkoutDateChanged(editWorkoutDate)
    }
  }

  /**
   * Does nothing while the fragment is detached.
   */
  override fun navigateToPaywall() {
    context?.let { PaywallActivity.start(it) }
  }

  /**
   * Resolved on first access, with this fragment as the view and the chart page to open first;
   * without an "argument_chart_position" argument the first page, 0, is used.
   */
  val presenter: WeekContract.Presenter by inject {
    parametersOf(this, arguments?.getInt("argument_chart_position") ?: 0)
  }
  /**
   * Binds FragmentWeekBinding to the fragment's view, so it is only usable while that view exists.
   */
  val binding by viewBinding(FragmentWeekBinding::bind)
  /**
   * Kept on the fragment, so it can outlive a destroyed view; showCharts also checks the pager's
   * adapter for that reason.
   */
  var pagerAdapter: ChartPagerAdapter? = null

  /**
   * Rebuilds the list from scratch on each call, so repeated calls replace the days instead of
   * adding to them.
   */
  override fun showWeekDays(weekDayDataList: List<WeekDayData>) {
    binding.weekDayContainer.visibility = View.VISIBLE
    binding.noDataText.visibility = View.GONE
    binding.weekDayContainer.removeAllViews()

    for (weekDayData in weekDayDataList) {
      context?.also { addDay(it, weekDayData) }
      val itemPosition = weekDayDataList.indexOf(weekDayData)
      // A divider goes only between days: for 3 days the container gets day, divider, day,
      // divider, day.
      if (itemPosition + 1 < weekDayDataList.size) {
        layoutInflater.inflate(R.layout.divider_week_day, binding.weekDayContainer)
      }
    }
  }

  /**
   * Each day becomes its own WeekDayView, filled from the presenter's data before it is added at
   * the end of the container.
   */
  private fun addDay(context: Context, weekDayData: WeekDayData) {
    val weekDayView = WeekDayView(context).apply {
      setTitle(weekDayData.title)
      setDate(weekDayData.date)
      setDayScore(weekDayData.dayScore)
      setWeekDayItems(weekDayData.weekDayItemDataList)
    }
    binding.weekDayContainer.addView(weekDayView)
  }

  /**
   * Only swaps visibility, and the old day views stay in the hidden container until the next
   * showWeekDays clears them.
   */
  override fun showNoData() {
    binding.weekDayContainer.visibility = View.GONE
    binding.noDataText.visibility = View.VISIBLE
  }

  override fun showCharts(interval: WeekInterval, chartPosition: Int) {
    // The adapter is built once per view. Later calls keep the pager, its current page and its listeners.
    if (pagerAdapter == null || binding.viewPager.adapter == null) {
      pagerAdapter = ChartPagerAdapter(childFragmentManager, interval, false)
      binding.viewPager.apply {
        adapter = pagerAdapter
        // The indicator is attached and registered as a data set observer so its dots follow the
        // adapter's page count.
        binding.indicator.setViewPager(this)
        val dataSetObserver = binding.indicator.dataSetObserver
        pagerAdapter?.registerDataSetObserver(dataSetObserver)
        // The start page is set before the listener is added, so opening the saved page is not
        // reported to the presenter as a user page change.
        currentItem = chartPosition
        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
          override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
          ) {
          }

          override fun onPageSelected(position: Int) {
            presenter.onChartPagerPageChanged(position)
          }

          override fun onPageScrollStateChanged(state: Int) {
          }
        })
      }
    } else {
      // The adapter keeps the new interval for chart pages created later, and every page already
      // created is updated in place.
      pagerAdapter?.interval = interval
      pagerAdapter?.registeredFragments?.apply {
        for (i in 0 until this.size()) {
          this.valueAt(i).update(interval)
        }
      }
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the button's space, so the header does not shift when the
   * week has no next week.
   */
  override fun hideNextWeekButton() {
    binding.nextButton.visibility = View.INVISIBLE
  }

  override fun hideStepsBonusWeekCard() {
    binding.stepsBonusWeekCard.visibility = View.GONE
  }

  /**
   * Fills the card's totals and rebuilds one bar column per day on each call, then shows the card.
   */
  override fun showStepsBonusWeekCard(data: StepsBonusWeekData) {
    val card = binding.stepsBonusWeekCard
    val cardBinding = card.binding
    val days = data.days
    // Counts only days with positive bonus kcal, while the kcal total below sums every day.
    cardBinding.weekTotalDays.text =
      card.context.getString(R.string.steps_bonus_week_total_days, days.count { it.bonusKcal > 0 })
    cardBinding.weekTotalKcal.text =
      card.context.getString(R.string.steps_bonus_plus_kcal, days.sumOf { it.bonusKcal })
    // Old columns are cleared so a second call does not append a second week of bars.
    cardBinding.weekBarsContainer.removeAllViews()

    days.forEachIndexed { index, day ->
      val column = LinearLayout(card.context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // Only columns after the first get an 8 dp left gap, so gaps fall between bars: at density
        // 2.0 that is 16 px.
        if (index != 0) {
          setPadding((8f * card.resources.displayMetrics.density).roundToInt(), 0, 0, 0)
        }
      }

      // Bar height in dp and its color: scaled by bonus kcal, otherwise a fixed marker
      val (barHeight, barColor) = when {
        // The bonus is capped at 300 kcal for full height: 150 kcal gives 0.5 × 62 = 31 dp, 600
        // kcal gives 62 dp, and 30 kcal gives 6 dp, which is raised to the 12 dp minimum.
        day.bonusKcal > 0 ->
          (62.0 * (day.bonusKcal / 300.0).coerceIn(0.0, 1.0)).roundToInt().coerceIn(12, 62) to
            R.color.steps_bonus_bar_green
        // A day with an energy workout but no bonus gets a 14 dp blue bar, and any other day gets
        // a 6 dp track colored bar.
        day.hasEnergyWorkout -> 14 to R.color.steps_bonus_bar_blue
        else -> 6 to R.color.geneto_track
      }

      // One shared drawable shape is tinted per bar, so the color comes only from barColor.
      val bar = View(card.context).apply {
        background = context.getDrawable(R.drawable.bg_steps_bonus_bar)
        backgroundTintList = ColorStateList.valueOf(context.getColor(barColor))
      }
      // Bar heights are in dp and are converted to pixels with the screen density.
      column.addView(
        bar,
        LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          (barHeight * card.resources.displayMetrics.density).roundToInt()
        )
      )

      // The weekday label sits under the bar in 10 sp muted text, 4 dp below it.
      val label = TextView(card.context).apply {
        text = day.weekdayLabel
        setTextColor(context.getColor(R.color.geneto_text_muted))
        textSize = 10f
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(0, (4f * card.resources.displayMetrics.density).roundToInt(), 0, 0)
      }
      column.addView(
        label,
        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
      )

      // Zero width with weight 1 gives every day column an equal share of the container's width.
      cardBinding.weekBarsContainer.addView(
        column,
        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
      )
    }
    binding.stepsBonusWeekCard.visibility = View.VISIBLE
  }

  override fun showNextWeekButton() {
    binding.nextButton.visibility = View.VISIBLE
  }

  override fun showCollapsedStepsChart() {
    binding.mainToolbar.showCollapsedStepsChart()
  }

  override fun showCollapsedCaloriesChart() {
    binding.mainToolbar.showCollapsedCaloriesChart()
  }

  override fun showCollapsedMacrosChart() {
    binding.mainToolbar.showCollapsedMacrosChart()
  }

  override fun showCollapsedWeightChart(chartPeriod: WeightChartPeriod) {
    binding.mainToolbar.showCollapsedWeightChart(chartPeriod)
  }

  override fun showCollapsedScalesChart() {
    binding.mainToolbar.showCollapsedScalesChart()
  }

  /**
   * Weight chart pages report the selected period here, and it is passed on unchanged to the
   * presenter.
   */
  override fun onWeightChartPeriodSelected(weightChartPeriod: WeightChartPeriod) {
    presenter.onWeightChartPeriodSelected(weightChartPeriod)
  }

  /**
   * Sets the toolbar's date interval and writes the same range into the header text.
   */
  override fun showHeader(interval: WeekInterval) {
    binding.mainToolbar.setDateInterval(interval)
    // The pattern gives the day number with a period, then the abbreviated standalone month in the
    // app's locale.
    val dateFormatter = DateTimeFormatter.ofPattern("d. LLL", AppLocale.javaLocale)
    binding.headerText.text =
      getString(R.string.week_day_date_interval, interval.from.format(dateFormatter), interval.to.format(dateFormatter))
  }

  /**
   * Shown with the activity's fragment manager, so the dialog is not tied to this child fragment.
   */
  override fun showSyncDialog() {
    SyncDialogFragment().show(requireActivity().supportFragmentManager, "SyncDialogFragment")
  }

  /**
   * Called from the weight chart when its update button is pressed, and simply forwarded.
   */
  override fun onUpdateWeightButtonClicked() {
    presenter.onUpdateWeightButtonClicked()
  }

  /**
   * The banner's action callback reports the clicked action to the presenter, and the banner is
   * shown only after it is set up.
   */
  override fun showAdBanner(mainAdBanner: MainAdBanner) {
    binding.mainAdBanner.init(mainAdBanner) {
      presenter.onAdBannerActionClicked(it)
    }
    binding.mainAdBanner.visibility = View.VISIBLE
  }

  override fun hideAdBanner() {
    binding.mainAdBanner.visibility = View.GONE
  }

  /**
   * The presenter is started with the fragment's visibility and stopped in onStop, so the two
   * calls always pair.
   */
  override fun onStart() {
    super.onStart()
    presenter.start()
  }

  override fun onStop() {
    super.onStop()
    presenter.stop()
  }

  /**
   * Needs this fragment to sit inside a RecommendationFragment whose activity is MainActivity;
   * otherwise the casts throw ClassCastException.
   */
  override fun updateMenuDate(date: LocalDate) {
    ((parentFragment as RecommendationFragment).activity as MainActivity).presenter.onWeekDateChanged(date)
  }

  override fun showToolbar() {
    binding.mainToolbar.showTabs()
  }

  /**
   * The parent must implement ChildFragmentListener, and it handles the switch to the day view.
   */
  override fun navigateToDay() {
    (parentFragment as ChildFragmentListener).onDaySelected()
  }

  /**
   * Keeps the parent's chart position in step with this pager.
   */
  override fun notifyParentChartPositionChanged(chartPosition: Int) {
    (parentFragment as ChildFragmentListener).onChartPositionChanged(chartPosition)
  }

  /**
   * Opens the add meal screen for an existing meal without asking for a result.
   */
  override fun navigateToAddMeal(localMealId: Long) {
    context?.let { it.startActivity(AddMealActivity.getIntent(it, EditMeal(localMealId))) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Bottom navigation insets are taken as root margin and scroll content padding so the content
    // is not covered, and the pager's fixed height grows with the font scale.
    binding.rootView.reserveBottomNavInsetAsMargin()
    binding.scrollView.reserveBottomNavOverlapInContent()
    binding.viewPager.scaleFixedHeightByFontScale()
    // Marks week as the active tab and hides the day date widget, which this screen does not use.
    binding.mainToolbar.binding.weekRadioButton.isChecked = true
    binding.mainToolbar.binding.dateWidget.rootView.visibility = View.GONE
    binding.mainToolbar.setListener(object : MainToolbarView.MainToolbarListener {
      override fun onToolbarClicked() {
        // Posted so the expand and scroll run after pending layout, then the app bar opens with
        // animation and the content returns to the top.
        binding.scrollView.post {
          binding.appbar.setExpanded(true, true)
          binding.scrollView.scrollTo(0, 0)
        }
      }

      override fun onSyncClicked() {
        presenter.onSyncClicked()
      }

      override fun onDayClicked() {
        presenter.onDayClicked()
      }

      // The toolbar already shows the week tab, so choosing week again has nothing to switch to.
      override fun onWeekClicked() {
        // Ignore
      }

      override fun onFeedbackButtonClicked() {
        presenter.onFeedbackButtonClicked()
      }
    })

    // The same lazy listener is attached to each new view's app bar and removed when that view's
    // lifecycle ends, so a destroyed view's app bar no longer holds it.
    binding.appbar.addOnOffsetChangedListener(appBarStateChangeListener)
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) {
        binding.appbar.removeOnOffsetChangedListener(appBarStateChangeListener)
      }
    })

    // The arrows only notify the presenter, which picks the new week and redraws through the show
    // methods.
    binding.previousButton.setOnClickListener { presenter.onPreviousWeekClicked() }
    binding.nextButton.setOnClickListener { presenter.onNextWeekClicked() }
  }

  /**
   * Created once per fragment on first use in onViewCreated, and sends app bar state changes to
   * the presenter.
   */
  private val appBarStateChangeListener by lazy {
    WeekAppBarStateChangeListener(this)
  }
}
