package com.peldario.app.presentation.common.widget.maintoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.peldario.app.common.fadeIn
import com.peldario.app.common.fadeOut
import com.peldario.app.data.MacroWeights
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.ViewMainToolbarBinding
import com.peldario.app.presentation.chart.weight.WeightChartPeriod
import ee.geneto.app.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MainToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs), MainToolbarContract.View, RadioGroup.OnCheckedChangeListener, KoinComponent {

    /**
     * Set only through setListener. The click handlers check isInitialized, so clicks made before
     * a listener exists are dropped.
     */
    private lateinit var listener: MainToolbarListener

    /**
     * Declared before the init block, so it is inflated before init() runs and uses it. Passing
     * this as the root attaches the layout's children directly to the toolbar.
     */
    val binding =
        ViewMainToolbarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Lazy, so the presenter is created on first use (attach or any forwarded call). Because this
     * view is passed as the injection parameter, the presenter can call back into the View
     * methods.
     */
    private val presenter: MainToolbarContract.Presenter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(
            this
        )
    }

    /**
     * Callbacks to the screen hosting the toolbar; each is triggered only by a click or radio
     * change in this view.
     */
    interface MainToolbarListener {
        fun onToolbarClicked()
        fun onFeedbackButtonClicked()
        fun onDayClicked()
        fun onWeekClicked()
        fun onSyncClicked()
    }

    init {
        init()
    }

    /**
     * Public and called from the constructor's init block. Each call registers the click handlers
     * again and fades the sync button out.
     */
    fun init() {
        binding.radioGroup.clipToOutline = true
        setOnClickListener { if (::listener.isInitialized) listener.onToolbarClicked() }
        binding.syncMenuItem.setOnClickListener {
            if (::listener.isInitialized) listener.onSyncClicked()
        }
        binding.feedbackMenuItem.setOnClickListener {
            if (::listener.isInitialized) listener.onFeedbackButtonClicked()
        }

        // The sync button starts hidden; only showSyncButton, called by the presenter, fades it
        // back in.
        hideSyncButton()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with stop() in onDetachedFromWindow, so the presenter runs only while the view is
        // attached; reattaching starts it again.
        presenter.start()
    }

    /**
     * Any other id, including the cleared-selection case, is ignored. The listener is not checked
     * here because this callback is registered only after the listener is set.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.dayRadioButton) listener.onDayClicked()
        else if (checkedId == R.id.weekRadioButton) listener.onWeekClicked()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    fun setDateInterval(interval: WeekInterval) {
        // Nothing is drawn here; any visible change comes back through the View callbacks.
        presenter.onDateChanged(interval)
    }

    fun setListener(listener: MainToolbarListener) {
        this.listener = listener
        // Registering the radio listener here, not in init(), guarantees onCheckedChanged never
        // runs before listener is assigned.
        binding.radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * The showCollapsed* methods only report which widget was picked; the presenter then calls the
     * matching show*Widget override. Here the calories chart maps to the energy-result widget, and
     * the scales chart below maps to the energy-balance widget.
     */
    fun showCollapsedCaloriesChart() {
        presenter.onEnergyResultWidgetSelected()
    }

    fun showCollapsedMacrosChart() {
        presenter.onMacrosWidgetSelected()
    }

    fun showCollapsedScalesChart() {
        presenter.onEnergyBalanceWidgetSelected()
    }

    fun showCollapsedStepsChart() {
        presenter.onStepsWidgetSelected()
    }

    fun showCollapsedWeightChart(period: WeightChartPeriod) {
        presenter.onWeightWidgetSelected(period)
    }

    /**
     * The container holds at most one child. An existing EnergyBalanceWidget is updated in place;
     * otherwise a new one replaces whatever widget was shown.
     */
    override fun showEnergyBalanceWidget(consumed: Int, target: Int) =
        binding.widgetContainer.let { container ->
            when (val child = container.getChildAt(0)) {
                is EnergyBalanceWidget -> {
                    child.apply {
                        this.consumed = consumed
                        this.target = target
                        update(true)
                    }
                }
                else -> {
                    EnergyBalanceWidget(context)
                        .apply {
                            this.consumed = consumed
                            this.target = target
                            update(true)
                            with(container) {
                                // Clearing before adding keeps exactly one child, so getChildAt(0)
                                // always finds the current widget on the next call.
                                removeAllViews()
                                addView(this@apply)
                            }
                        }
                }
            }
            // Runs on both branches, so fresh data always ends with the collapsed container
            // visible.
            showWidget()
        }

    override fun showEnergyResultWidget(kcal: Int, ratio: Double) =
        binding.widgetContainer.let { container ->
            when (val child = container.getChildAt(0)) {
                is EnergyResultWidget -> child.setData(kcal, ratio)
                else -> {
                    EnergyResultWidget(context)
                        .apply {
                            setData(kcal, ratio)
                            with(container) {
                                removeAllViews()
                                addView(this@apply)
                            }
                        }
                }
            }
            showWidget()
        }

    /**
     * All four values are assigned before update(), so the widget redraws from one consistent set
     * rather than a mix of old and new.
     */
    override fun showMacrosWidget(
        consumed: Int,
        target: Int,
        consumedMacros: MacroWeights,
        targetMacros: MacroWeights
    ) = binding.widgetContainer.let { container ->
        when (val child = container.getChildAt(0)) {
            is MacrosWidget -> {
                child.apply {
                    this.consumed = consumed
                    this.target = target
                    this.consumedMacros = consumedMacros
                    this.targetMacros = targetMacros
                    update()
                }
            }
            else -> {
                MacrosWidget(context)
                    .apply {
                        this.consumed = consumed
                        this.target = target
                        this.consumedMacros = consumedMacros
                        this.targetMacros = targetMacros
                        update()
                        with(container) {
                            removeAllViews()
                            addView(this@apply)
                        }
                    }
            }
        }
        showWidget()
    }

    /**
     * StepsWidget has no setter, so the counts are written straight into its text views as plain
     * numbers, e.g. 8500 becomes "8500".
     */
    override fun showStepsWidget(steps: Int, targetSteps: Int) = binding.widgetContainer.let { container ->
        when (val child = container.getChildAt(0)) {
            is StepsWidget -> {
                child.binding.apply {
                    stepCountTextView.text = steps.toString()
                    targetStepCountTextView.text = targetSteps.toString()
                }
            }
            else -> {
                StepsWidget(context).apply {
                    binding.apply {
                        stepCountTextView.text = steps.toString()
                        targetStepCountTextView.text = targetSteps.toString()
                    }
                    with(container) {
                        removeAllViews()
                        addView(this@apply)
                    }
                }
            }
        }
        showWidget()
    }

    override fun showSyncButton() {
        binding.syncMenuItem.fadeIn()
    }

    override fun hideSyncButton() {
        binding.syncMenuItem.fadeOut()
    }

    fun showTabs() {
        presenter.onToolbarSelected()
    }

    /**
     * The day of month may be null; the text view is then set to null.
     */
    override fun showTitle(dayOfWeek: String, dayOfMonth: String?) = binding.dateWidget.let {
        it.toolbarDayOfWeek.text = dayOfWeek
        it.toolbarDayOfMonth.text = dayOfMonth
    }

    /**
     * Returns early when the buttons are already visible, so repeated calls do not restart the
     * fades. This is the mirror of showWidget.
     */
    override fun showToolbar() = binding.run {
        if (toolbarButtons.isVisible) return@run
        toolbarButtons.fadeIn({ requestLayout() })
        collapsedContainer.fadeOut({ requestLayout() })
    }

    override fun showWeightWidget(
        weight: Double,
        weightDelta: Double,
        rate: Double,
        periodRes: Int
    ) = binding.widgetContainer.let { container ->
        when (val child = container.getChildAt(0)) {
            is WeightWidget -> {
                child.setData(weight, weightDelta, rate, periodRes)
            }
            else -> {
                WeightWidget(context)
                    .apply {
                        setData(weight, weightDelta, rate, periodRes)
                        with(container) {
                            removeAllViews()
                            addView(this@apply)
                        }
                    }
            }
        }
        showWidget()
    }

    /**
     * Mirror of showToolbar: fades the collapsed container in and the buttons out. It returns
     * early if the container is already visible.
     */
    fun showWidget() = binding.run {
        if (collapsedContainer.isVisible) return@run
        collapsedContainer.fadeIn({ requestLayout() })
        toolbarButtons.fadeOut({ requestLayout() })
    }
}
