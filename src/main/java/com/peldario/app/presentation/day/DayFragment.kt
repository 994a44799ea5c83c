/*
 * Renders the day screen (meals, workouts, water intake, habits, charts and banners) as the view
 * half of a presenter contract. Nearly every tap goes to the injected presenter, and the presenter
 * calls back through the show, navigate and notify methods. The fragment also fetches a day plan
 * for the shown date and weaves its times into the meal, workout and habit rows and into a card
 * that counts down to the next planned activity. Plan requests run on the io scheduler and land on
 * the main thread, and a reply is applied only if the date, the view and a shared request counter
 * still match. The last rendered meals, workouts and water are cached so a newly arrived plan can
 * redraw them, and two timers running between onResume and onPause keep the habits and the
 * countdown current.
 */
package com.peldario.app.presentation.day

import android.app.Activity
import android.app.TimePickerDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.AppLocale
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.fadeIn
import com.peldario.app.common.fadeOut
import com.peldario.app.common.glideAppWith
import com.peldario.app.common.log.Logger
import com.peldario.app.common.reserveBottomNavInsetAsMargin
import com.peldario.app.common.reserveBottomNavOverlapInContent
import com.peldario.app.common.scaleFixedHeightByFontScale
import com.peldario.app.common.setMarginBottom
import com.peldario.app.common.setMarginTop
import com.peldario.app.common.showToast
import com.peldario.app.data.UserMeal
import com.peldario.app.data.WeekInterval
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.DayHabit
import com.peldario.app.data.remote.model.DayHabitCompleteRequest
import com.peldario.app.data.remote.model.DayPlan
import com.peldario.app.data.remote.model.DayTimeOverrideRequest
import com.peldario.app.databinding.BottomsheetStepsBonusIntroBinding
import com.peldario.app.databinding.FragmentDayBinding
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import com.peldario.app.domain.entity.remoteconfig.Survey
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.chart.dayscore.DayScoreFragment
import com.peldario.app.presentation.chart.scales.ScalesFragment
import com.peldario.app.presentation.chart.weight.WeightChartFragment
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import com.peldario.app.presentation.common.AppBarStateChangeListener
import com.peldario.app.presentation.foodamount.PendingViewActions
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.WaterIntakeInfoDialogFragment
import com.peldario.app.presentation.common.dialog.survey.SurveyDialogFragment
import com.peldario.app.presentation.common.dialog.sync.SyncDialogFragment
import com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmDialog
import com.peldario.app.presentation.common.stepsbonus.StepsBonusConfirmUiModel
import com.peldario.app.presentation.common.stepsbonus.StepsBonusIntroSheet
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView
import com.peldario.app.presentation.day.data.AddWorkoutListItem
import com.peldario.app.presentation.day.data.AudioTrainingWorkoutListItem
import com.peldario.app.presentation.day.data.DayPlanTime
import com.peldario.app.presentation.day.data.bindDayPlanTime
import com.peldario.app.presentation.day.data.DayScoreUiModel
import com.peldario.app.presentation.day.data.MealListItem
import com.peldario.app.presentation.day.data.NextDayPlanEntry
import com.peldario.app.presentation.day.data.WaterIntakeListItem
import com.peldario.app.presentation.day.data.WorkoutListItem
import com.peldario.app.presentation.day.view.DayHabitItemView
import com.peldario.app.presentation.day.view.MealItemView
import com.peldario.app.presentation.day.view.WorkoutItemView
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.copy.CopyMealAction
import com.peldario.app.presentation.meal.copy.CopyMealActivity
import com.peldario.app.presentation.meal.copy.CopyMealResult
import com.peldario.app.presentation.meal.copy.CopyMealSource
import com.peldario.app.presentation.mealplan.editor.MealPlanEditorActivity
import com.peldario.app.presentation.recommendation.ChildFragmentListener
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * Hosts the day screen and also listens to the weight chart, the scales page, the survey dialog
 * and the sentiment dialog, turning each of their callbacks into a presenter call. Lifecycle order
 * matters. onAttach collects the date listeners, and onViewCreated wires the toolbar and calendar.
 * onStart subscribes to the event bus and starts the presenter, and onResume starts the timers and
 * fetches the day plan.
 */
class DayFragment : Fragment(R.layout.fragment_day), DayContract.View, WeightChartFragment.WeightChartListener,
    ScalesFragment.CompletenessListener, SurveyDialogFragment.SurveyDialogListener,
    SentimentCheckinDialogFragment.Listener {

    /**
     * The dialog tag and extra key are shared by confirmAllocateWorkoutEnergyToMeals and onEvent.
     * The request codes are what onActivityResult matches to route each returned result, so every
     * code must stay distinct.
     */
    companion object {
        private const val TAG_ALLOCATE_WORKOUT_ENERGY_DIALOG = "DayFragment.TAG_ALLOCATE_WORKOUT_ENERGY_DIALOG"
        private const val EXTRA_DIALOG_WORKOUT_LOCAL_ID = "EXTRA_DIALOG_WORKOUT_LOCAL_ID"
        private const val REQUEST_CODE_ADD_MEAL = 1
        private const val REQUEST_CODE_SEARCH = 2
        private const val REQUEST_CODE_COPY_MEAL = 999
        private const val REQUEST_CODE_EDIT_WORKOUT = 1000
        private const val REQUEST_CODE_WORKOUT_TRACKER = 1001
    }

    /**
     * Receivers of date changes. onAttach registers both the host activity and the parent
     * fragment, and notifyDateChanged and notifyDateChangeRequired send each call to both.
     */
    interface DayViewListener {
        fun onDateChangeRequired(date: LocalDate)

        fun onDateChangedInDayView(date: LocalDate)
    }

    /**
     * The binding is tied to the view lifecycle, so it may only be used between onViewCreated and
     * onDestroyView. Callbacks that can arrive later check view for null before touching it.
     */
    private val binding by viewBinding(FragmentDayBinding::bind)

    /**
     * Injected lazily on first use, so by then the arguments must hold argument_date; a missing
     * date fails the non-null assertion.
     */
    val presenter by inject<DayContract.Presenter> {
        // Koin resolves these by position, so keep the order fragment, date, chart position. The
        // chart position falls back to 0.
        parametersOf(
            this,
            requireArguments().getSerializable("argument_date")!!,
            requireArguments().getInt("argument_chart_position", 0)
        )
    }

    /**
     * Created by the first showCharts call and dropped in onDestroyView, so each new view gets a
     * fresh adapter. While it is null, showDayScore has no pages to update.
     */
    private var pagerAdapter: ChartPagerAdapter? = null

    /**
     * Backend client used to fetch the day plan, save time overrides and complete habits. Each
     * successful reply replaces dayPlan as a whole.
     */
    private val dayPlanApi by inject<BackOffice>()
    private val dayPlanLogger by inject<Logger>()
    /** Day-plan data; null until the plan for [dayPlanDate] has loaded. */
    private var dayPlan: DayPlan? = null
    /**
     * Date of the current or pending plan request. It is set before the request goes out, so
     * replies for any other date are dropped.
     */
    private var dayPlanDate: LocalDate? = null
    /**
     * Counter bumped by every load, save and habit request. Each reply keeps the value its request
     * started with and is applied only if no newer request has begun since. For example, if a load
     * takes version 4 and a save then takes 5, the load's reply compares 4 with 5 and is
     * discarded.
     */
    private var dayPlanRequestVersion = 0
    /**
     * Last values passed to showMeals, showWorkouts and showWaterIntake. They let equal lists skip
     * a rebuild, and they let rerenderDayPlanTimes replay the rows when the plan changes.
     * onDestroyView clears them so a new view renders from scratch.
     */
    private var lastRenderedMeals: List<MealListItem>? = null
    private var lastRenderedWorkouts: List<WorkoutListItem>? = null
    private var lastRenderedWater: WaterIntakeListItem? = null
    /**
     * Holds the plan network subscriptions. onDestroyView clears it so no reply touches a
     * destroyed view, and a cleared CompositeDisposable still accepts new subscriptions for the
     * next view.
     */
    private val dayPlanDisposables = CompositeDisposable()
    /**
     * Ids of habits whose completion request is in flight. While the set is non-empty no habit can
     * be marked, and each id is removed on success or on failure.
     */
    private val markingHabits = mutableSetOf<String>()
    /**
     * Minute timer that re-renders the habits; it runs only between onResume and onPause.
     */
    private var habitCountdown: Disposable? = null
    /**
     * Second timer that re-renders the next-activity card; like the habit timer, it runs only
     * while resumed.
     */
    private var nextActivityCountdown: Disposable? = null

    /**
     * Per-view queue for posted scroll work. It is created in onViewCreated and cancelled and
     * nulled in onDestroyView, so scrollToTop does nothing without a view.
     */
    private var pendingViewActions: PendingViewActions? = null

    /**
     * Filled in onAttach. Being lateinit, it makes a notify call before attach throw.
     */
    private lateinit var listeners: ArrayList<DayViewListener>

    /**
     * Created on first use and given this fragment. onViewCreated hands it to the calendar bar,
     * and the view's destroy observer unhooks it again.
     */
    private val onDateSelectedListener by lazy { DayFragmentDateListener(this) }

    /**
     * Forwards the app bar's collapse state to the presenter. It is registered in onStart and
     * removed in onStop.
     */
    val appBarListener = object: AppBarStateChangeListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State) {
            presenter.onToolbarStateChanged(state)
        }
    }

    /**
     * Recreates the listener list on every attach, so a reattached fragment never keeps receivers
     * from a previous attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listeners = arrayListOf()
        // Both casts are preconditions. The host activity and the parent fragment must implement
        // DayViewListener; a missing parent or a host that does not implement it throws here.
        listeners.add(context as DayViewListener)
        listeners.add(parentFragment as DayViewListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh queue per view, so work posted for an old view was already cancelled in
        // onDestroyView.
        pendingViewActions = PendingViewActions()

        //adapt to main navigation layout
        binding.root.reserveBottomNavInsetAsMargin()
        binding.scrollView.reserveBottomNavOverlapInContent()

        //Make sure that the ViewPager has an absolute height, regardless of viewport/font size:
        binding.viewPager.scaleFixedHeightByFontScale()
        // Marks the day tab as selected, which is why onDayClicked below has nothing to do.
        binding.mainToolbar.binding.dayRadioButton.isChecked = true

        binding.mainToolbar.setListener(object : MainToolbarView.MainToolbarListener {

            override fun onDayClicked() {}

            override fun onFeedbackButtonClicked() {
                presenter.onFeedbackButtonClicked()
            }

            override fun onSyncClicked() {
                presenter.onSyncClicked()
            }
            override fun onToolbarClicked() {
                scrollToTop()
            }

            override fun onWeekClicked() {
                presenter.onWeekClicked()
            }
        })

        binding.calendarBar.setOnDateSelectedListener(onDateSelectedListener)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {

                // The date selected listener holds a reference to this fragment;
                // drop it together with the view so an old fragment can't receive dates.
                binding.calendarBar.listener = null
            }
        })
        // Both buttons only report the tap; the presenter decides what follows.
        binding.editButton.setOnClickListener {
            presenter.onEditMealPlanButtonClicked()
        }

        binding.waterIntakeInfoButton.setOnClickListener {
            presenter.onWaterIntakeInfoButtonClicked()
        }
    }

    override fun onDestroyView() {
        // Plan requests are cancelled first so no reply lands on the old binding. The caches are
        // reset so the next view's first show call renders instead of matching a stale list.
        // dayPlan and dayPlanDate survive, and onResume reloads that same date.
        dayPlanDisposables.clear()
        markingHabits.clear()
        habitCountdown?.dispose()
        nextActivityCountdown?.dispose()
        nextActivityCountdown = null
        pendingViewActions?.cancelAll()
        pendingViewActions = null
        // Dropped so the next showCharts call builds a new adapter for the new ViewPager.
        pagerAdapter = null
        lastRenderedMeals = null
        lastRenderedWorkouts = null
        lastRenderedWater = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-render the habits every minute so their state follows the clock.
        habitCountdown?.dispose()
        habitCountdown = Observable.interval(1, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (view != null) renderDayHabits() }
        // Tick the next upcoming activity's countdown once per second.
        nextActivityCountdown?.dispose()
        nextActivityCountdown = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { if (view != null) renderNextDayPlanActivity() }
        // Renders once right away, so the card is current before the first tick arrives a second
        // later.
        renderNextDayPlanActivity()
        // Prefers the date already loaded and falls back to the fragment argument; if neither
        // yields a LocalDate, it stops. The plan is fetched again on every resume, so changes made
        // on other screens show up.
        val date = dayPlanDate
            ?: (arguments?.getSerializable("argument_date") as? LocalDate)
            ?: return
        loadDayPlan(date)
    }

    /**
     * Stops both timers and nulls them, so onResume starts fresh ones.
     */
    override fun onPause() {
        habitCountdown?.dispose()
        habitCountdown = null
        nextActivityCountdown?.dispose()
        nextActivityCountdown = null
        super.onPause()
    }

    /**
     * Subscribes to the event bus before starting the presenter, so dialog results posted on the
     * bus reach onEvent while the fragment is started. onStop undoes each step.
     */
    override fun onStart() {
        super.onStart()
        Bus.subscribe(this)
        binding.appbar.addOnOffsetChangedListener(appBarListener)
        presenter.start()
    }

    /**
     * Unsubscribes from the bus first, so no dialog event reaches a stopped presenter.
     */
    override fun onStop() {
        Bus.unsubscribe(this)
        presenter.stop()
        binding.appbar.removeOnOffsetChangedListener(appBarListener)
        super.onStop()
    }

    /**
     * Receives dialog button events from the bus. Only the workout energy dialog's tag is handled;
     * events with any other tag are ignored.
     */
    @Subscribe
    fun onEvent(event: DialogEvent) {
        if (TextUtils.equals(event.tag, TAG_ALLOCATE_WORKOUT_ENERGY_DIALOG)) {
            // Reads the workout id that confirmAllocateWorkoutEnergyToMeals stored in the dialog
            // extras. A missing bundle and a missing key both yield -1, which counts as absent.
            val workoutLocalId = (event.data as Bundle?)?.getLong(EXTRA_DIALOG_WORKOUT_LOCAL_ID, -1L) ?: -1L
            if (workoutLocalId == -1L) {
                Timber.e("onEvent workoutLocalId extra missing, ignore")
                return
            }
            // Only the positive and negative buttons answer the question; any other action sends
            // nothing to the presenter.
            if (event.isFor(DialogEvent.Action.BUTTON_POSITIVE)) {
                presenter.onAllocateWorkoutEnergyToMealsSelected(workoutLocalId, true)
            } else if (event.isFor(DialogEvent.Action.BUTTON_NEGATIVE)) {
                presenter.onAllocateWorkoutEnergyToMealsSelected(workoutLocalId, false)
            }
        }
    }

    /**
     * Builds the confirmation dialog with no title. The workout id travels in ARG_EXTRAS under the
     * same key that onEvent reads, and the tag is what onEvent filters on.
     */
    override fun confirmAllocateWorkoutEnergyToMeals(workoutLocalId: Long) {
        val message = getString(R.string.allocate_workout_energy_dialog_title)
        val positiveButton = getString(R.string.allocate_workout_energy_dialog_button_positive)
        val negativeButton = getString(R.string.allocate_workout_energy_dialog_button_negative)
        val extras = Bundle().apply {
            putLong(EXTRA_DIALOG_WORKOUT_LOCAL_ID, workoutLocalId)
        }
        val dialog = NewConfirmationDialogFragment()
        dialog.arguments = Bundle().apply {
            putString("ARG_TITLE", null)
            putString("ARG_MESSAGE", message)
            putString("ARG_BUTTON_POS", positiveButton)
            putString("ARG_BUTTON_NEG", negativeButton)
            putBundle("ARG_EXTRAS", extras)
        }
        dialog.show(childFragmentManager, TAG_ALLOCATE_WORKOUT_ENERGY_DIALOG)
    }

    /**
     * This and the following listener callbacks, from the scales page, the sentiment dialog and
     * the weight chart, each pass straight to the presenter.
     */
    override fun onScalesCompletenessToggled(complete: Boolean) {
        presenter.onDayCompletenessSelected(complete)
    }

    override fun onSentimentAnswered(sentiment: Int) {
        presenter.onSentimentAnswered(sentiment)
    }

    override fun onSentimentDismissed() {
        presenter.onSentimentDismissed()
    }

    override fun onUpdateWeightButtonClicked() {
        presenter.onUpdateWeightButtonClicked()
    }

    override fun onWeightChartPeriodSelected(period: WeightChartPeriod) {
        presenter.onWeightChartPeriodSelected(period)
    }

    /**
     * showList and showNoDataMessage swap between the loading placeholder and the content panel.
     */
    override fun showList() {
        binding.dataStillLoading.visibility = GONE
        binding.contentPanel.visibility = VISIBLE
    }

    override fun showNoDataMessage() {
        binding.dataStillLoading.visibility = VISIBLE
        binding.contentPanel.visibility = GONE
    }

    /**
     * Only the true case changes visibility; hiding the placeholder again is done by showList.
     */
    override fun setDayLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.dataStillLoading.visibility = VISIBLE
            binding.contentPanel.visibility = GONE
        }
    }

    /**
     * Rebuilds the meal column from scratch. It adds one row per item, then a plan line on logged
     * meals, then placeholder rows for planned breakfast, lunch or dinner that have no logged
     * meal.
     */
    override fun showMeals(items: List<MealListItem>) {
        // An equal list returns early. rerenderDayPlanTimes nulls the cache to force a rebuild
        // when only the plan changed.
        if (items != lastRenderedMeals) {
            lastRenderedMeals = items
            // The next-activity card depends on which meals are eaten, so it updates with the new
            // list.
            renderNextDayPlanActivity()

            val list = binding.mealsList
            list.removeAllViews()
            val context = context ?: return

            val clickListener = object {
                fun onMealItemClick(item: MealListItem.LoggedMeal) {
                    presenter.onOpenMealDetailsClicked(item)
                }

                fun onAddMealClick() {
                    presenter.onMealPlaceholderClicked()
                }
            }

            // Each item gets a new MealItemView. The add-meal item shows only its add container,
            // and logged meals show the full card.
            items.forEach {
                val mealItemView = MealItemView(context)
                val itemViewBinding = mealItemView.binding
                when (it) {
                    is MealListItem.AddMealItem -> {
                        itemViewBinding.apply {
                            verticalLine.visibility = GONE
                            mealContainer.visibility = GONE
                            addMealContainer.visibility = VISIBLE
                        }
                        mealItemView.setOnClickListener { clickListener.onAddMealClick() }
                    }
                    is MealListItem.LoggedMeal -> {
                        itemViewBinding.apply {
                            addMealContainer.visibility = GONE
                            mealContainer.visibility = VISIBLE

                            // vertical line
                            verticalLine.setMarginTop(if (it.isFirst) R.dimen.day_listitem_vertical_line_margin else R.dimen.day_listitem_vertical_line_margin_remove)
                            // The first meal keeps a top margin on its vertical line and the last
                            // keeps a bottom margin; every other end uses the removal dimension.
                            verticalLine.setMarginBottom(if (it.isLast) R.dimen.day_listitem_vertical_line_margin else R.dimen.day_listitem_vertical_line_margin_remove)

                            // meal data
                            title.text = it.title
                            // The subtitle is chosen by the meal type's ordinal, so the string
                            // array must hold one entry per MealType in enum order.
                            subTitle.text = mealItemView.resources.getStringArray(R.array.day_meal_subtitles)[it.mealType.ordinal]
                            // AppCompatImageView has no circular crop so load thumbnail explicitly:
                            thumbnailImage.scaleType = ImageView.ScaleType.CENTER_CROP
                            // With a URL, Glide loads it circle-cropped and shows the placeholder
                            // meanwhile. Without a URL, the placeholder is set directly. If
                            // glideAppWith returns null, the safe calls skip the load.
                            it.thumbnailUrl?.also { url ->
                                mealItemView.context.glideAppWith()?.load(url)
                                    ?.placeholder(R.drawable.ic_meal_placeholder_thumbnail)
                                    ?.circleCrop()
                                    ?.transition(DrawableTransitionOptions.withCrossFade())
                                    ?.into(thumbnailImage)
                            } ?: thumbnailImage.setImageResource(
                                R.drawable.ic_meal_placeholder_thumbnail
                            )
                            // Consumed wins over planned for the stroke. A consumed planned meal
                            // shows the done overlay, the planned badge and the selected stroke.
                            mealOverlayDone.visibility = if (it.isConsumed) VISIBLE else GONE
                            plannedBadge.visibility = if (it.isPlanned) VISIBLE else GONE
                            stroke.setImageResource(
                                when {
                                    it.isConsumed -> R.drawable.bg_day_meal_listitem_selected
                                    it.isPlanned -> R.drawable.bg_day_meal_listitem_planned
                                    else -> R.drawable.bg_day_listitem
                                }
                            )
                            // The planned-meal stroke is drawn with a software layer below API 28.
                            stroke.setLayerType(
                                if (it.isPlanned && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) View.LAYER_TYPE_SOFTWARE else View.LAYER_TYPE_NONE,
                                null
                            )

                            // Both the row and its thumbnail open the meal details.
                            mealItemView.setOnClickListener { _ ->
                                clickListener.onMealItemClick(it)
                            }
                            thumbnail.setOnClickListener { _ ->
                                clickListener.onMealItemClick(it)
                            }
                            // The row's menu: mark eaten, copy, replace with a recipe, delete.
                            mealItemView.setOnCreateContextMenuListener { menu, _, _ ->
                                MenuInflater(mealItemView.context).inflate(R.menu.popup_usermeal_listitem, menu)
                                // The first menu entry toggles: it offers "not eaten" for a
                                // consumed meal and "eaten" otherwise. Each handler returns true
                                // to mark the click as handled.
                                menu.findItem(R.id.menu_consumed).setTitle(
                                    if (it.isConsumed) R.string.day_meal_not_consumed else R.string.day_meal_consumed
                                )
                                menu.findItem(R.id.menu_consumed).setOnMenuItemClickListener { _ -> presenter.onMealConsumedStateClicked(it); true }
                                menu.findItem(R.id.menu_copy).setOnMenuItemClickListener { _ -> presenter.copyMeal(it); true }
                                menu.findItem(R.id.menu_replace).setOnMenuItemClickListener { _ -> presenter.onReplaceMealClicked(it); true }
                                menu.findItem(R.id.menu_delete).setOnMenuItemClickListener { _ -> presenter.onDeleteUserMealClicked(it); true }
                            }
                            // The menu button opens the same context menu that a long press brings
                            // up.
                            menuButton.setOnClickListener { _ ->
                                mealItemView.showContextMenu()
                            }
                        }
                    }
                }
                mealItemView.addView(itemViewBinding.root)

                // Day-plan status line for logged meals, only when the plan is enabled and loaded.
                val plan = dayPlan?.takeIf { it.enabled }
                val date = dayPlanDate
                if (plan != null && date != null && it is MealListItem.LoggedMeal) {
                    // Only breakfast, lunch and dinner map to plan entry keys; other meal types
                    // get no plan line.
                    val mealTypeKey = when (it.mealType) {
                        UserMeal.MealType.BREAKFAST_1 -> "meal:breakfast"
                        UserMeal.MealType.LUNCH_3 -> "meal:lunch"
                        UserMeal.MealType.DINNER_5 -> "meal:dinner"
                        else -> null
                    }
                    // plan.time is looked up by entry key and ISO weekday number, from Monday as 1
                    // to Sunday as 7. It is null when the plan has no time for that entry on that
                    // day.
                    val scheduled = mealTypeKey?.let { k -> plan.time(k, date.dayOfWeek.value) }
                    // An eaten meal shows when it was eaten, with the scheduled time passed along
                    // and no edit action. An uneaten meal with a scheduled time shows that time as
                    // upcoming, and tapping it opens the time picker.
                    if (it.isConsumed) {
                        // Done row: labelled with the time the meal was eaten.
                        mealItemView.setDayPlanTime(
                            DayPlanTime.completed(
                                completedAtString = it.consumedAt,
                                scheduledTimeString = scheduled,
                                date = date,
                                timezone = plan.timezone
                            ),
                            onEdit = null
                        )
                    } else if (mealTypeKey != null && scheduled != null) {
                        val status = DayPlanTime.Status.UPCOMING
                        mealItemView.setDayPlanTime(
                            DayPlanTime(scheduled, status),
                            onEdit = { editDayTime(date, mealTypeKey, scheduled) }
                        )
                    }
                }
                list.addView(mealItemView)
            }

            // Placeholder rows for planned meals that have no logged meal this day.
            val plannedPlan = dayPlan?.takeIf { it.enabled }
            val plannedDate = dayPlanDate
            if (plannedPlan != null && plannedDate != null) {
                // Collects the plan keys of meal types logged today, eaten or not, so a logged
                // meal suppresses its placeholder even before it is eaten. For example, a logged
                // but uneaten lunch leaves only breakfast and dinner as placeholder candidates.
                val loggedTypes = items
                    .filterIsInstance<MealListItem.LoggedMeal>()
                    .mapNotNull {
                        when (it.mealType) {
                            UserMeal.MealType.BREAKFAST_1 -> "meal:breakfast"
                            UserMeal.MealType.LUNCH_3 -> "meal:lunch"
                            UserMeal.MealType.DINNER_5 -> "meal:dinner"
                            else -> null
                        }
                    }
                    .toSet()
                listOf(
                    "meal:breakfast" to R.string.day_plan_breakfast,
                    "meal:lunch" to R.string.day_plan_lunch,
                    "meal:dinner" to R.string.day_plan_dinner
                ).filterNot { it.first in loggedTypes }.forEach { (key, titleRes) ->
                    val scheduled = plannedPlan.time(key, plannedDate.dayOfWeek.value) ?: return@forEach
                    val onEdit = { editDayTime(plannedDate, key, scheduled) }
                    // Placeholder row. Tapping the row adds a meal, while its menu button and plan
                    // line open the time editor instead of a meal menu.
                    val plannedView = MealItemView(context)
                    plannedView.binding.apply {
                        mealContainer.visibility = VISIBLE
                        addMealContainer.visibility = GONE
                        verticalLine.visibility = GONE
                        title.text = context.getString(R.string.quick_menu_add_meal)
                        subTitle.text = getString(titleRes)
                        thumbnailImage.setImageResource(R.drawable.ic_meal_placeholder_thumbnail)
                        mealOverlayDone.visibility = GONE
                        plannedBadge.visibility = GONE
                        menuButton.setOnClickListener { onEdit() }
                    }
                    plannedView.setOnClickListener { presenter.onMealPlaceholderClicked() }
                    val status = DayPlanTime.Status.UPCOMING
                    plannedView.setDayPlanTime(DayPlanTime(scheduled, status), onEdit = onEdit)
                    plannedView.addView(plannedView.binding.root)
                    binding.mealsList.addView(plannedView)
                }
            }
        }
    }

    /**
     * Rebuilds the workout column the same way showMeals does, skipping a list equal to the last
     * one; each row's callbacks go to the presenter.
     */
    override fun showWorkouts(items: List<WorkoutListItem>) {
        if (items != lastRenderedWorkouts) {
            lastRenderedWorkouts = items
            binding.workoutsList.removeAllViews()
            val context = context ?: return

            items.forEach { item ->
                val workoutItemView = WorkoutItemView(context, item, object : DayWorkoutItemListener {
                    override fun onAudioTrainingClick(item: AudioTrainingWorkoutListItem) {
                        presenter.onAudioTrainingItemClicked(item)
                    }

                    override fun onPlaceholderClick() {
                        presenter.onWorkoutPlaceHolderClicked()
                    }

                    override fun onWorkoutClick(item: WorkoutListItem) {
                        presenter.onWorkoutClick(item)
                    }

                    override fun onWorkoutDoneStateClicked(item: WorkoutListItem) {
                        presenter.onWorkoutDoneStateClicked(item)
                    }

                    override fun onEditWorkoutClicked(item: WorkoutListItem) {
                        presenter.onEditWorkoutClicked(item)
                    }

                    override fun onDeleteWorkoutClicked(item: WorkoutListItem) {
                        presenter.onDeleteWorkoutClicked(item)
                    }
                })
                val plan = dayPlan?.takeIf { it.enabled }
                val date = dayPlanDate
                // Completed real workouts get a completion time label with no scheduled time and
                // no edit action; rest days and the add row never get one.
                if (plan != null && date != null && item.isDone && !item.isRestDay && item !is AddWorkoutListItem) {
                    val time = DayPlanTime.completed(item.completedAt, null, date, plan.timezone)
                    workoutItemView.binding.dayPlanTime.bindDayPlanTime(time, null)
                }
                binding.workoutsList.addView(workoutItemView)
            }
        }
    }

    /**
     * Has no equality check, so every call updates the text, overlay and bottle and replays the
     * 300 ms fades, even with unchanged values.
     */
    override fun showWaterIntake(item: WaterIntakeListItem) {
        lastRenderedWater = item
        renderNextDayPlanActivity()
        val waterIntakeItem = binding.waterIntakeItem
        val itemBinding = waterIntakeItem.binding
        val bottleImage = itemBinding.bottleImage
        val topBottleImage = itemBinding.topBottleImage
        val consumed = item.consumed
        val target = item.target
        itemBinding.title.text = waterIntakeItem.resources.getString(
            R.string.day_water_intake_listitem_milliliter, consumed, target
        )
        // The done overlay fades in once consumed reaches the target, for example 2000 of 2000,
        // and fades out below it.
        itemBinding.overlayDone.animate().apply {
            setInterpolator(LinearInterpolator())
            setStartDelay(0L)
            setDuration(300L)
            alpha(if (target > consumed) 0f else 1f)
            start()
        }
        // The fill fraction picks one of five bottle images. 1500 of 2000 is 0.75 and shows three
        // quarters, while 400 of 2000 is 0.2 and shows empty. With a zero target, the double
        // division gives Infinity for a positive intake, which shows full, or NaN for none, which
        // matches no branch and shows empty.
        val ratio = consumed.toDouble() / target
        val bottleRes = when {
            ratio >= 1.0 -> R.drawable.water_intake_bottle_full
            ratio >= 0.75 -> R.drawable.water_intake_bottle_three_quarters
            ratio >= 0.5 -> R.drawable.water_intake_bottle_half
            ratio >= 0.25 -> R.drawable.water_intake_bottle_quarter
            else -> R.drawable.water_intake_bottle_empty
        }
        // Cross-fade from the previous bottle image to the new one.
        bottleImage.setImageDrawable(topBottleImage.drawable)
        // The old drawable sits on the bottom image at full opacity, so the swap shows no jump
        // before the two fades run.
        bottleImage.alpha = 1f
        topBottleImage.alpha = 0f
        topBottleImage.setImageDrawable(AppCompatResources.getDrawable(waterIntakeItem.context, bottleRes))
        bottleImage.animate().apply {
            setInterpolator(LinearInterpolator())
            setDuration(300L)
            alpha(0f)
            start()
        }
        topBottleImage.animate().apply {
            setInterpolator(LinearInterpolator())
            setDuration(300L)
            alpha(1f)
            start()
        }
        // The listeners are replaced on each call so they always carry the latest item.
        itemBinding.plusButton.setOnClickListener { presenter.onWaterIntakePlusButtonCLicked(item) }
        itemBinding.minusButton.setOnClickListener { presenter.onWaterIntakeMinusButtonCLicked(item) }
    }

    /**
     * Shown on the activity's fragment manager rather than the child one.
     */
    override fun showWaterIntakeInfoDialog() {
        WaterIntakeInfoDialogFragment()
            .show(requireActivity().supportFragmentManager, "WaterIntakeInfoDialogFragment")
    }

    /**
     * The summary shows only for a positive bonus. For example, base 100 and bonus 20 fill the
     * string with 100, 20 and 120.
     */
    override fun showWorkoutBonus(baseGrams: Int, bonusGrams: Int) {
        binding.workoutBonusSummary.visibility = if (bonusGrams > 0) VISIBLE else GONE
        if (bonusGrams > 0) {
            binding.workoutBonusSummary.text = getString(
                R.string.workout_grams_bonus_summary, baseGrams, bonusGrams, baseGrams + bonusGrams
            )
        }
    }

    /**
     * The banner's action callback hands its video to the presenter.
     */
    override fun showAdBanner(ad: MainAdBanner) {
        binding.mainAdBanner.init(ad) { video ->
            presenter.onAdBannerActionClicked(video)
        }
        binding.mainAdBanner.visibility = VISIBLE
    }

    override fun showCollapsedWeightChart(stats: WeightChartPeriod) {
        binding.mainToolbar.showCollapsedWeightChart(stats)
    }

    override fun showCollapsedCaloriesChart() {
        binding.mainToolbar.showCollapsedCaloriesChart()
    }

    override fun showCollapsedMacrosChart() {
        binding.mainToolbar.showCollapsedMacrosChart()
    }

    override fun showCollapsedStepsChart() {
        binding.mainToolbar.showCollapsedStepsChart()
    }

    override fun showCollapsedScalesChart() {
        binding.mainToolbar.showCollapsedScalesChart()
    }

    override fun hideAdBanner() {
        binding.mainAdBanner.visibility = GONE
    }

    override fun showStepsNudgeBanner(baselineSteps: Int, kcalPerThousand: Int) {
        // Group the digits in threes with non-breaking spaces.
        val digits = baselineSteps.toString()
        // Adds a non-breaking space after a digit whenever the number of digits still to come is a
        // positive multiple of three. So 12345 becomes 12 345 and 1234567 becomes 1 234 567, and
        // the number never wraps.
        val formattedSteps = buildString {
            digits.forEachIndexed { index, c ->
                append(c)
                val remaining = digits.length - index - 1
                if (remaining > 0 && remaining % 3 == 0) {
                    append('\u00a0')
                }
            }
        }
        binding.stepsNudgeBanner.stepsNudgeText.text = getString(
            R.string.steps_bonus_nudge, formattedSteps, kcalPerThousand
        )
        binding.stepsNudgeBanner.stepsNudgeClose.setOnClickListener { presenter.onStepsNudgeDismissed() }
        binding.stepsNudgeBanner.root.visibility = VISIBLE
    }

    override fun hideStepsNudgeBanner() {
        binding.stepsNudgeBanner.root.visibility = GONE
    }

    /**
     * Builds a new intro bottom sheet on each call; without a context it does nothing.
     */
    override fun showStepsBonusIntroSheet(model: StepsBonusConfirmUiModel) {
        val ctx = context ?: return
        val sheetBinding = BottomsheetStepsBonusIntroBinding.inflate(LayoutInflater.from(ctx))
        // Group the digits in threes with non-breaking spaces.
        val digits = model.baselineSteps.toString()
        // Same grouping as the nudge banner, so 8000 becomes 8 000.
        val formattedSteps = buildString {
            digits.forEachIndexed { index, c ->
                append(c)
                val remaining = digits.length - index - 1
                if (remaining > 0 && remaining % 3 == 0) {
                    append('\u00a0')
                }
            }
        }
        sheetBinding.introFeatWalk.text = StepsBonusIntroSheet.boldLead(
            ctx.getString(R.string.steps_bonus_intro_feat_walk, formattedSteps, model.kcalPerThousand)
        )
        sheetBinding.introFeatWorkout.text = StepsBonusIntroSheet.boldLead(
            ctx.getString(R.string.steps_bonus_intro_feat_workout)
        )
        sheetBinding.introFeatCap.text = StepsBonusIntroSheet.boldLead(
            ctx.getString(R.string.steps_bonus_intro_feat_cap)
        )
        // Enable dismisses the sheet before telling the presenter. Later only dismisses, so the
        // presenter hears nothing.
        val sheet = BottomSheetDialog(ctx).apply { setContentView(sheetBinding.root) }
        sheetBinding.introEnableButton.setOnClickListener {
            sheet.dismiss()
            presenter.onStepsBonusIntroEnableClicked()
        }
        sheetBinding.introLaterButton.setOnClickListener {
            sheet.dismiss()
        }
        sheet.show()
    }

    /**
     * Cancelling the confirm dialog does nothing; only confirmation reaches the presenter.
     */
    override fun showStepsBonusConfirmDialog(model: StepsBonusConfirmUiModel) {
        val ctx = context ?: return
        StepsBonusConfirmDialog.show(
            context = ctx,
            model = model,
            onConfirm = { presenter.onStepsBonusOptInConfirmed() },
            onCancel = { }
        )
    }

    override fun showStepsBonusOptInError() {
        showToast(context, R.string.card_steps_bonus_error)
    }

    /**
     * Tells both registered listeners that the shown date changed, whereas
     * notifyDateChangeRequired asks them to change it.
     */
    override fun notifyDateChanged(date: LocalDate) {
        listeners.forEach { it.onDateChangedInDayView(date) }
    }

    override fun notifyDateChangeRequired(date: LocalDate) {
        listeners.forEach { it.onDateChangeRequired(date) }
    }

    /**
     * The parent fragment must implement ChildFragmentListener; this cast, like the one in
     * navigateToWeek, throws otherwise.
     */
    override fun notifyParentChartPositionChanged(position: Int) {
        (parentFragment as ChildFragmentListener).onChartPositionChanged(position)
    }

    /**
     * Skipped silently when the fragment has no activity.
     */
    override fun navigateToAddMeal(date: LocalDate) {
        activity?.let {
            AddMealActivity.startAddForResult(it, REQUEST_CODE_ADD_MEAL, date)
        }
    }

    override fun navigateToPaywall() {
        context?.let { PaywallActivity.start(it) }
    }

    override fun navigateToMealPlanEditor(date: LocalDate) {
        context?.let { MealPlanEditorActivity.start(it, date) }
    }

    /**
     * Queues two actions through the scroll view's post: scroll the content to the top, then
     * expand the app bar. onDestroyView calls cancelAll on this queue.
     */
    override fun scrollToTop() {
        val pending = pendingViewActions ?: return
        // Captures the binding now, so the posted lambdas use this view's binding rather than
        // reading the delegate later.
        val binding = binding
        pending.post(
            binding.scrollView::post,
            { binding.scrollView.smoothScrollTo(0, 0) },
            { binding.appbar.setExpanded(true, true) }
        )
    }

    /**
     * Opens the copy screen for a result, and onActivityResult reads the CopyMealResult back from
     * EXTRA_RESULT. Zero transition animations make the switch instant.
     */
    override fun navigateToCopyMeal(
        mealLocalId: Long,
        replacingMeal: Boolean,
        mealTypeToReplace: UserMeal.MealType
    ) {
        val intent = Intent(requireContext(), CopyMealActivity::class.java)
        intent.putExtra(
            "EXTRA_ACTION",
            CopyMealAction(CopyMealSource.MEAL_LOG, replacingMeal, mealLocalId, mealTypeToReplace)
        )
        startActivityForResult(intent, REQUEST_CODE_COPY_MEAL)

        activity?.overridePendingTransition(0, 0)
    }

    /**
     * Routes only OK results, by request code. Cancelled results and any other code fall through
     * without effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == REQUEST_CODE_COPY_MEAL && resultCode == Activity.RESULT_OK) {
            presenter.onResultFromCopyMeal(
                intent?.getParcelableExtra<CopyMealResult>("EXTRA_RESULT")
            )
        } else if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            // A missing intent returns here, but a missing id arrives as 0 and is still passed on.
            val foodLocalId: Long = intent?.getLongExtra("extra_food_id", 0) ?: return
            presenter.onResultFromSearchToReplaceMeal(foodLocalId)
        } else if (requestCode == REQUEST_CODE_EDIT_WORKOUT && resultCode == Activity.RESULT_OK) {
            // The edit and tracker screens each return the workout's new date under their own
            // extra key; without a date, nothing is reported.
            val newDate = intent?.getSerializableExtra("EXTRA_WORKOUT_DATE") as LocalDate?
            if (newDate != null) {
                presenter.onEditWorkoutDateChanged(newDate)
            }
        } else if (requestCode == REQUEST_CODE_WORKOUT_TRACKER && resultCode == Activity.RESULT_OK) {
            val newDate = intent?.getSerializableExtra("extra_workout_date") as LocalDate?
            if (newDate != null) {
                presenter.onEditWorkoutDateChanged(newDate)
            }
        }
    }
    override fun navigateToEditMeal(mealLocalId: Long) {
        activity?.let { AddMealActivity.startEditForResult(it, mealLocalId) }
    }

    /**
     * Started without a result, with Day as the source label inside the create action.
     */
    override fun navigateToAddWorkout(date: LocalDate) {
        context?.let {
            val intent = Intent(it, EditWorkoutActivity::class.java)
            intent.putExtra("extra_action", EditWorkoutAction.Create(date, "Day"))
            it.startActivity(intent)
        }
    }

    override fun navigateToImportedWorkout(workoutLocalId: Long) {
        val ctx = requireContext()
        val intent = Intent(ctx, ImportedWorkoutActivity::class.java)
        intent.putExtra("extra_workout_local_id", workoutLocalId)
        startActivity(intent)
    }

    /**
     * The edit and tracker screens start for a result, so a changed workout date can move the day
     * view.
     */
    override fun navigateToEditWorkout(workoutLocalId: Long) {
        val ctx = requireContext()
        val intent = Intent(ctx, EditWorkoutActivity::class.java)
        intent.putExtra("extra_action", EditWorkoutAction.Edit(workoutLocalId))
        startActivityForResult(intent, REQUEST_CODE_EDIT_WORKOUT)
    }

    override fun navigateToWorkoutTracker(workoutLocalId: Long) {
        val ctx = requireContext()
        val intent = Intent(ctx, WorkoutTrackerActivity::class.java)
        intent.putExtra("extra_workout_local_id", workoutLocalId)
        startActivityForResult(intent, REQUEST_CODE_WORKOUT_TRACKER)
    }

    override fun showMealCopied() {
        showToast(context, R.string.text_meal_copied)
    }

    override fun showMealCopyFailed() {
        showToast(context, R.string.error_generic)
    }

    /**
     * Search opens restricted to recipes. The picked food id returns under REQUEST_CODE_SEARCH and
     * goes to the presenter to replace a meal.
     */
    override fun navigateToSearchRecipe() {
        val intent = Intent(context, SearchFoodActivity::class.java)
        intent.putExtra("recipe_selected", true)
        intent.putExtra("product_selected", false)
        intent.putExtra("food_selected", false)
        intent.putExtra("prepared_food_selected", false)
        startActivityForResult(intent, REQUEST_CODE_SEARCH)
    }

    override fun showCharts(pageInterval: WeekInterval, selectedIndex: Int) {

        // Adapter, page indicator and page listener are set up once per view. Later calls change
        // the interval in place.
        if (pagerAdapter == null) {
            pagerAdapter = ChartPagerAdapter(childFragmentManager, pageInterval, true)
            binding.viewPager.adapter = pagerAdapter
            binding.indicator.setViewPager(binding.viewPager)
            pagerAdapter?.run {
                registerDataSetObserver(binding.indicator.dataSetObserver)
            }
            // The selected index is applied only on first setup; later calls leave the pager on
            // its current page.
            binding.viewPager.setCurrentItem(selectedIndex)
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    presenter.onChartPagerPageChanged(position)
                }
            })
        } else {
            // Stores the new interval on the adapter and pushes it into each page already
            // registered.
            pagerAdapter?.interval = pageInterval
            val registeredFragments = pagerAdapter?.registeredFragments ?: return
            for (i in 0 until registeredFragments.size()) {
                registeredFragments.valueAt(i).update(pageInterval)
            }
        }
    }

    /**
     * The toolbar and calendar always update. The plan is fetched again only when the date
     * differs, and the old plan is cleared first so rows rendered before the reply carry no times
     * from the previous day.
     */
    override fun showDate(date: LocalDate) {
        binding.mainToolbar.setDateInterval(WeekInterval(date, date))
        binding.calendarBar.setSelectedDate(date)
        if (dayPlanDate != date) {
            dayPlan = null
            loadDayPlan(date)
        }
    }

    /**
     * Stores the model on the adapter, then updates pages already present. The score page binds at
     * once if it has a view, and the scales page applies completeness now or keeps it pending
     * until its view exists. Nothing happens when there is no adapter or it has no day score page.
     */
    override fun showDayScore(pendingDayScoreModel: DayScoreUiModel) {
        pagerAdapter?.let {adapter ->
            if (adapter.includeDayScore) {
                adapter.pendingDayScoreModel = pendingDayScoreModel
                (adapter.registeredFragments[ChartPagerAdapter.PAGES.DAY_SCORE_PAGE.ordinal] as? DayScoreFragment)?.also {
                    it.pendingModel = pendingDayScoreModel

                    // may be added to view hierarchy but not attached to window yet
                    if (it.view != null) {
                        it.binding.dayScoreView.bind(pendingDayScoreModel)
                    }
                }

                (adapter.registeredFragments[ChartPagerAdapter.PAGES.SCALES_PAGE.ordinal] as? ScalesFragment)?.also { scalesFragment ->

                    // getView becomes non-null just before onViewCreated() is called. It will be null again just after onDestroyView() is called, and before onDetach() is called.
                    if (scalesFragment.isAdded && scalesFragment.view != null) {
                        scalesFragment.applyCompleteness(pendingDayScoreModel)
                    } else {
                        scalesFragment.pendingCompleteness = pendingDayScoreModel
                    }
                }
            }
        }
    }

    override fun showToolbar() {
        binding.mainToolbar.showTabs()
    }

    /**
     * Returns when a survey dialog is already on the activity's fragment manager, so repeated
     * calls show only one dialog.
     */
    override fun showSurvey(survey: Survey) {
        if (requireActivity().supportFragmentManager.findFragmentByTag("SurveyDialogFragment") != null) return
        val dialog = SurveyDialogFragment()
        dialog.arguments = Bundle().apply {
            putParcelable("ARG_SURVEY", survey)
        }
        dialog.show(requireActivity().supportFragmentManager, "SurveyDialogFragment")
    }

    /**
     * A null answer is passed on as an empty string.
     */
    override fun onButtonClicked(survey: Survey, value: String?) {
        presenter.onSurveyButtonClicked(survey, value ?: "")
    }

    override fun onClosedWithoutAnswering(survey: Survey) {
        presenter.onSurveyClosedWithoutAnswering(survey)
    }

    /**
     * Same duplicate check for the sentiment dialog, on the child fragment manager.
     */
    override fun showSentimentPrompt() {
        if (childFragmentManager.findFragmentByTag("SentimentCheckinDialog") != null) return
        SentimentCheckinDialogFragment().show(childFragmentManager, "SentimentCheckinDialog")
    }

    /**
     * These calls can arrive without a view and then return. The button's enabled state is set in
     * the callback handed to the fade.
     */
    override fun hideGenerateMealsButton() {
        if (view == null) return
        binding.editButton.run { fadeOut { isEnabled = false } }
    }

    override fun showGenerateMealsButton() {
        if (view == null) return
        binding.editButton.run { fadeIn { isEnabled = true } }
    }

    override fun showSyncDialog() {
        SyncDialogFragment()
            .show(requireActivity().supportFragmentManager, "SyncDialogFragment")
    }

    override fun navigateToUpdateWeight() {
        context?.let {
            val intent = Intent(it, WeightChatbotActivity::class.java)
            intent.putExtra("extra_source", "Day Carousel")
            it.startActivity(intent)
        }
    }

    /**
     * Opens the URL with any app that handles ACTION_VIEW. If none is installed, the error is
     * logged and a toast is shown.
     */
    override fun navigateToAudioTraining(url: String) {
        context?.let {
            val uri = Uri.parse(url)
            try {
                it.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "openWebUrl")
                Toast.makeText(it, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun navigateToFeedback() {
        context?.let {
            val intent = Intent(it, UserFeedbackActivity::class.java)
            intent.putExtra("EXTRA_ACTION", UserFeedbackAction.FeedbackReport("day_feedback"))
            it.startActivity(intent)
        }
    }

    override fun navigateToWeek() {
        (parentFragment as ChildFragmentListener).onWeekSelected()
    }

    /**
     * Saves one entry's time for a date, or clears its override when timeString is null, and takes
     * the plan in the reply as the new dayPlan. Bumping the counter here also discards any load
     * still in flight, since the save's reply carries the newer plan.
     */
    fun saveDayTime(date: LocalDate, entryKey: String, timeString: String?) {
        val requestVersion = ++dayPlanRequestVersion
        dayPlanApi.putDayPlanOverride(
            DayTimeOverrideRequest(
                date = date.toString(),
                entryKey = entryKey,
                time = timeString
            )
        )!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ envelope ->
                if (dayPlanDate == date && view != null && requestVersion == dayPlanRequestVersion) {
                    // The reply is applied only if the date, view and version still match; then
                    // every plan-dependent row redraws.
                    dayPlan = envelope.dayPlan
                    rerenderDayPlanTimes()
                }
            }, { t ->
                dayPlanLogger.log(t)
                // Failures are logged and shown as a toast, and dayPlan keeps its previous value.
                Toast.makeText(context, R.string.day_plan_save_error, Toast.LENGTH_LONG).show()
            })
            .also { dayPlanDisposables.add(it) }
    }

    /**
     * Marks a habit as completed on the backend; ignored while another habit is still being
     * marked.
     */
    private fun completeHabit(date: LocalDate, habit: DayHabit) {
        val id = habit.id
        // The in-flight set is checked before adding, so a second tap, even on another habit,
        // returns here.
        if (markingHabits.isNotEmpty()) return
        markingHabits.add(id)
        // Rendering right after adding the id disables marking on every row until the reply
        // arrives.
        val requestVersion = ++dayPlanRequestVersion
        renderDayHabits()
        dayPlanApi.completeDayPlanHabit(DayHabitCompleteRequest(date.toString(), id))!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ envelope ->
                markingHabits.remove(id)
                // A matching reply replaces the plan. A stale reply still re-renders to release
                // the marking state, and reloads the current date so the completion appears in the
                // newest plan.
                if (dayPlanDate == date && view != null && requestVersion == dayPlanRequestVersion) {
                    dayPlan = envelope.dayPlan
                    rerenderDayPlanTimes()
                } else if (view != null) {
                    renderDayHabits()
                    dayPlanDate?.let { loadDayPlan(it) }
                }
            }, { error ->
                markingHabits.remove(id)
                // On failure the id is already released, so rows become markable again after the
                // re-render.
                dayPlanLogger.log(error)
                if (view != null) {
                    renderDayHabits()
                    Toast.makeText(context, R.string.day_plan_save_error, Toast.LENGTH_LONG).show()
                }
            })
            .also { dayPlanDisposables.add(it) }
    }

    /** Show the time picker for one entry; offer a restore action when it's overridden. */
    fun editDayTime(date: LocalDate, entryKey: String, currentTime: String) {
        // currentTime must have the form H:mm, because it is split at the colon to give the
        // picker's initial hour and minute; 07:30 opens at 7 and 30. The picker runs in 24-hour
        // mode and saves zero-padded values, so 9 and 5 become 09:05.
        val parts = currentTime.split(':')
        val dialog = TimePickerDialog(
            requireContext(),
            { _, hour, minute -> saveDayTime(date, entryKey, "%02d:%02d".format(hour, minute)) },
            parts[0].toInt(),
            parts[1].toInt(),
            true
        )
        // The restore button appears only when the loaded plan has an override for this entry key;
        // with no plan loaded, there is none.
        val overridden = dayPlan?.overrides.orEmpty().any { it.entryKey == entryKey }
        if (overridden) {
            dialog.setButton(TimePickerDialog.BUTTON_NEUTRAL,
                getString(R.string.day_plan_restore_time)) { _, _ ->
                // Clears the saved time, so the entry returns to its default time.
                saveDayTime(date, entryKey, null)
            }
        }
        dialog.show()
    }

    /**
     * Fetches the plan for a date with the device's time zone id and stores it if the reply is
     * still current. Failures are only logged, leaving whatever plan was there.
     */
    private fun loadDayPlan(date: LocalDate) {
        // Set before the request, so renders and older replies already see the new date.
        dayPlanDate = date
        renderNextDayPlanActivity()
        val requestVersion = ++dayPlanRequestVersion
        dayPlanApi.getDayPlan(date.toString(), TimeZone.getDefault().id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ envelope ->
                if (dayPlanDate == date && view != null && requestVersion == dayPlanRequestVersion) {
                    dayPlan = envelope.dayPlan
                    rerenderDayPlanTimes()
                }
            }, { t ->
                dayPlanLogger.log(t)
            })
            .also { dayPlanDisposables.add(it) }
    }

    /** Re-renders the cached meals, workouts, water and habits so they pick up new plan times. */
    private fun rerenderDayPlanTimes() {
        // Water is not cleared, because showWaterIntake has no equality check.
        val meals = lastRenderedMeals
        val workouts = lastRenderedWorkouts
        val water = lastRenderedWater
        // Clear the caches so the equality checks in showMeals/showWorkouts don't skip the render.
        lastRenderedMeals = null
        lastRenderedWorkouts = null
        meals?.let { showMeals(it) }
        workouts?.let { showWorkouts(it) }
        water?.let { showWaterIntake(it) }
        // Habits are not cached; renderDayHabits rebuilds them from the plan.
        renderDayHabits()
    }

    /**
     * Rebuilds the habit list from the plan. Each activity in the weekday's pattern is paired with
     * the enabled habit of the same id, sorted by effective time and drawn as a row with complete
     * and edit callbacks. The panel hides when nothing pairs up, including when the plan is
     * disabled or not loaded.
     */
    private fun renderDayHabits() {
        renderNextDayPlanActivity()
        val plan = dayPlan?.takeIf { it.enabled }
        val date = dayPlanDate
        binding.dayHabitsList.removeAllViews()
        val habits = if (plan != null && date != null) {
            val activities = plan.pattern(date.dayOfWeek.value)?.activities ?: emptyList()
            activities.mapNotNull { activity ->
                plan.habits.firstOrNull { it.id == activity.id && it.enabled }?.let { it to activity }
            }
        } else {
            emptyList()
        }
        binding.dayHabitsPanel.visibility = if (habits.isEmpty()) GONE else VISIBLE
        if (plan != null && date != null) {
            // The effective time is the plan's time for the habit id, falling back to the pattern
            // activity's own time. The sort compares strings, which follows the clock for
            // zero-padded HH:mm values.
            habits.sortedBy { (habit, activity) ->
                plan.time(habit.id, date.dayOfWeek.value) ?: activity.time
            }.forEach { (habit, activity) ->
                val completion = plan.completions.firstOrNull { it.entryKey == habit.id }
                val time = plan.time(habit.id, date.dayOfWeek.value) ?: activity.time
                // Habits can only be marked for today in the plan's timezone, one at a time.
                val canMark = markingHabits.isEmpty() && date == LocalDate.now(ZoneId.of(plan.timezone))
                // The edit callback passes the effective time, so the picker opens at the time the
                // row shows.
                binding.dayHabitsList.addView(
                    DayHabitItemView(
                        requireContext(),
                        habit,
                        completion,
                        date,
                        time,
                        plan.timezone,
                        canMark,
                        { completeHabit(date, habit) },
                        { editDayTime(date, habit.id, time) }
                    )
                )
            }
        }
    }

    /**
     * Shows the next upcoming activity of today's plan (meals not yet eaten, habits not yet
     * completed, and water until half the target is met) with a countdown. Hidden when the plan
     * is disabled, on dates other than today in the plan's timezone, or when nothing is left.
     */
    private fun renderNextDayPlanActivity() {
        // Inputs are read once, and the same instant is used for the today check and for every
        // candidate.
        val plan = dayPlan
        val date = dayPlanDate
        val rendered = lastRenderedMeals
        val water = lastRenderedWater
        val nowInstant = Instant.now()
        val nextActivity = run {
            if (plan == null || !plan.enabled || date == null) return@run null
            val zone = ZoneId.of(plan.timezone)
            // Today is decided in the plan's time zone, not the device's; near midnight the two
            // can name different dates.
            if (date != ZonedDateTime.ofInstant(nowInstant, zone).toLocalDate()) return@run null
            // A weekday without a pattern shows no card.
            val pattern = plan.pattern(date.dayOfWeek.value) ?: return@run null
            val candidates = mutableListOf<NextDayPlanEntry>()
            // Planned meals not yet eaten.
            listOf(
                Triple(UserMeal.MealType.BREAKFAST_1, "meal:breakfast", R.string.day_plan_breakfast),
                Triple(UserMeal.MealType.LUNCH_3, "meal:lunch", R.string.day_plan_lunch),
                Triple(UserMeal.MealType.DINNER_5, "meal:dinner", R.string.day_plan_dinner)
            ).forEach { (type, key, titleRes) ->
                val alreadyLogged = (rendered ?: emptyList()).filterIsInstance<MealListItem.LoggedMeal>()
                    .any { it.mealType == type && it.isConsumed }
                // A meal counts as done only when it is logged and eaten, unlike the placeholder
                // rows in showMeals, which count any logged meal. Remaining entries go to findAdd
                // together with the shared candidates list.
                if (!alreadyLogged) {
                    NextDayPlanEntry.findAdd(
                        plan, date, zone, nowInstant, candidates, key, titleRes, R.drawable.ic_quickmenu_add_meal_tinted, null
                    )
                }
            }
            // Enabled habits not yet completed today.
            pattern.activities.forEach { activity ->
                val entry = plan.habits.firstOrNull { it.id == activity.id && it.enabled } ?: return@forEach
                // Habits that already have a completion entry with the same id are skipped.
                if (plan.completions.any { it.entryKey == entry.id }) return@forEach
                val (titleRes, iconRes) = when (entry.type) {
                    "movement" -> R.string.day_plan_movement to R.drawable.ic_footsteps
                    "sleep" -> R.string.day_plan_bedtime to R.drawable.ic_day_plan_moon
                    else -> R.string.day_plan_habit to R.drawable.ic_day_plan_habit
                }
                // Only custom habits use their own name as the card title; the others use the
                // string for their type.
                NextDayPlanEntry.findAdd(
                    plan, date, zone, nowInstant, candidates, entry.id, titleRes, iconRes,
                    customTitle = entry.name.takeIf { entry.type == "custom" }
                )
            }
            // The water reminder stays until half of a known target is consumed.
            val waterLogged: Boolean = water?.let { it.target > 0 && it.consumed * 2L >= it.target } == true
            // For example, 1000 of 2000 ml counts as done. With a target of 0, or no water item
            // yet, the reminder stays a candidate.
            if (!waterLogged) {
                NextDayPlanEntry.findAdd(
                    plan, date, zone, nowInstant, candidates, "water",
                    R.string.day_plan_water, R.drawable.water_intake_glass_icon, null
                )
            }
            // The earliest candidate by time wins; an empty list gives null and hides the card.
            candidates.minByOrNull { it.time }
        }

        val card = binding.nextDayPlanCard
        val cardBinding = card.binding
        card.visibility = if (nextActivity != null) VISIBLE else GONE
        // Tapping the card opens the time editor for that entry; with no entry, the listener is
        // cleared.
        cardBinding.root.setOnClickListener(
            nextActivity?.let { entry -> View.OnClickListener { dayPlanDate?.let { editDayTime(it, entry.key, entry.time) } } }
        )
        if (nextActivity == null) return

        val time = nextActivity.time
        val title = nextActivity.customTitle ?: card.context.getString(nextActivity.titleRes)
        cardBinding.activityTitle.text = title
        cardBinding.activityTime.text = card.context.getString(R.string.day_plan_upcoming, time)
        cardBinding.activityIcon.setImageResource(nextActivity.iconRes)
        // secondsUntil picks the countdown form. Zero shows the "now" text with no unit.
        val secondsUntil = nextActivity.secondsUntil
        val countdownText: String
        val unitText: String
        when {
            secondsUntil == 0L -> {
                countdownText = card.context.getString(R.string.day_plan_time_now)
                unitText = ""
            }
            // Within half an hour the countdown shows minutes and seconds.
            secondsUntil <= 1800L -> {
                // Minutes and seconds come from division and remainder by 60, so 754 seconds shows
                // 12:34 in the app locale.
                countdownText = String.format(
                    AppLocale.javaLocale, "%02d:%02d", secondsUntil / 60L, secondsUntil % 60L
                )
                unitText = card.context.getString(R.string.day_plan_countdown_unit)
            }
            else -> {
                // Beyond half an hour, seconds round up to whole minutes. 1801 seconds becomes 31
                // minutes, and 3601 seconds becomes 61 minutes, shown as 1 hour and 1 minute.
                val minutes = ((secondsUntil + 59L) / 60L).toInt()
                countdownText = if (minutes >= 60) {
                    card.context.getString(R.string.day_plan_hours, minutes / 60, minutes % 60)
                } else {
                    card.context.getString(R.string.day_plan_minutes, minutes)
                }
                unitText = card.context.getString(R.string.day_plan_after)
            }
        }
        cardBinding.countdown.text = countdownText
        // One line fits a running countdown, while the "now" text may take two.
        cardBinding.countdown.maxLines = if (secondsUntil > 0L) 1 else 2
        cardBinding.countdownUnit.text = unitText
        cardBinding.countdownUnit.visibility = if (unitText.isNotEmpty()) VISIBLE else GONE
        // The accessibility label repeats the title, time and countdown, so a screen reader
        // announces the whole card in one phrase.
        cardBinding.root.contentDescription = card.context.getString(
            R.string.day_plan_next_accessibility, title, time, countdownText, unitText
        )
    }

}
