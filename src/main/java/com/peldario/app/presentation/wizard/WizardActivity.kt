/*
 * Runs a multi-page setup wizard in a ViewPager2, and a Koin-injected presenter drives it. Page
 * fragments, buttons, back presses and bus dialog events all become presenter calls, most of them
 * with the pager's current index. The presenter calls back through WizardContract.View to swap the
 * page list, choose the buttons, show overlays and dialogs, or finish the activity with a result
 * code. The page list shown is kept in currentlyVisiblePages, so a pager position can be mapped
 * back to a WizardPage and reported through onPageShown.
 */
package com.peldario.app.presentation.wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.data.User
import com.peldario.app.databinding.ActivityWizardBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesActivity
import com.peldario.app.presentation.wizard.pages.ActivityLevelFragment
import com.peldario.app.presentation.wizard.pages.BirthDateFragment
import com.peldario.app.presentation.wizard.pages.BreastfeedingFragment
import com.peldario.app.presentation.wizard.pages.GenderFragment
import com.peldario.app.presentation.wizard.pages.HeightFragment
import com.peldario.app.presentation.wizard.pages.PregnancyFragment
import com.peldario.app.presentation.wizard.pages.TrimesterFragment
import com.peldario.app.presentation.wizard.pages.WeightChangeRateFragment
import com.peldario.app.presentation.wizard.pages.WeightFragment
import com.peldario.app.presentation.wizard.pages.WeightGoalFragment
import com.peldario.app.presentation.wizard.pages.WeightMaintenanceFragment
import com.peldario.app.presentation.wizard.pages.WelcomeFragment
import com.peldario.app.presentation.wizard.pages.WizardMealPlanOnboardingFragment
import com.peldario.app.presentation.wizard.pages.WizardMealPlanSettingsFragment
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class WizardActivity : BaseActivity(),
    WizardContract.View,
    GenderFragment.SelectGenderListener,
    BreastfeedingFragment.BreastfeedingStateListener,
    PregnancyFragment.PregnancyStateListener,
    TrimesterFragment.SelectTrimesterListener,
    HeightFragment.SelectHeightListener,
    WeightFragment.SelectWeightListener,
    WeightGoalFragment.SelectWeightGoalListener,
    BirthDateFragment.SelectBirthDateListener,
    ActivityLevelFragment.ActivityLevelListener,
    WeightChangeRateFragment.WeightChangeRateFragmentListener,
    WeightMaintenanceFragment.WeightMaintenanceFragmentListener,
    WizardMealPlanOnboardingFragment.WizardMealPlanOnboardingFragmentListener,
    WizardMealPlanSettingsFragment.WizardMealPlanSettingsListener,
    WelcomeFragment.WelcomeListener {
    lateinit var binding: ActivityWizardBinding
    /**
     * Koin's inject is lazy, so the intent is read on first access. A null or blank "extra_source"
     * becomes "unknown": null goes to "" through orEmpty, then to "unknown" through ifBlank.
     */
    val presenter: WizardContract.Presenter by inject { parametersOf(this, intent.getStringExtra("extra_source").orEmpty().ifBlank { "unknown" }) }
    /**
     * Mirrors the page list last given to showWizard, so notifyPageChanged can turn a pager index
     * into a WizardPage.
     */
    var currentlyVisiblePages: List<WizardPage> = emptyList()

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = notifyPageChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWizardBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Back presses go to the presenter instead of finishing the activity directly. Because the
        // callback is tied to this lifecycle owner, it is only active while the activity is at
        // least started.
        onBackPressedDispatcher.addCallback(this) { presenter.onBackPressed() }

        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        // Navigation and consent buttons pass the pager's current index, so the presenter knows
        // which page the action came from.
        binding.previousButton.setOnClickListener { presenter.onPreviousPageButtonClicked(binding.viewPager.currentItem) }
        binding.nextButton.setOnClickListener { presenter.onNextPageButtonClicked(binding.viewPager.currentItem) }
        binding.finishButton.setOnClickListener { presenter.onDoneClicked() }
        binding.noButton.setOnClickListener { presenter.onPromotionConsentNoClicked(binding.viewPager.currentItem) }
        binding.yesButton.setOnClickListener { presenter.onPromotionConsentYesClicked(binding.viewPager.currentItem) }

        // Removing the callback before adding it means the object is registered once, so
        // onPageShown is not reported twice per selection.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.retryButton.setOnClickListener { presenter.onRetryClicked() }

        // Swiping is turned off. The page changes only through showPage, which the presenter
        // triggers from button and listener calls.
        binding.viewPager.isUserInputEnabled = false
        // Started last, because the presenter may call back into view methods such as showWizard,
        // which need binding and the listeners set up above.
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
        setRunningActivity(null)
    }

    /**
     * The bus is subscribed only between onStart and onStop, so DialogEvents reach onEvent only
     * while the activity is started.
     */
    override fun onStart() {
        super.onStart()
        setRunningActivity(WizardActivity::class.java.name)
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun showCloseButton() {
        binding.closeButton.visibility = View.VISIBLE
    }

    override fun hideCloseButton() {
        binding.closeButton.visibility = View.GONE
    }

    /**
     * The first call creates the adapter and reports the initial page directly. Later calls are
     * posted to the pager's queue, which checks the adapter again, swaps pages and state, and
     * refreshes the adapter. It then broadcasts WizardStateChangedEvent and reports the current
     * page again, since the same index may now hold a different WizardPage.
     */
    override fun showWizard(pages: java.util.ArrayList<WizardPage>, wizardState: WizardState) {
        currentlyVisiblePages = pages

        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = WizardPagerAdapter(this, pages, wizardState)

            notifyPageChanged() // initial page event
        } else {
            binding.viewPager.post {
                if (binding.viewPager.adapter != null) {
                    (binding.viewPager.adapter as WizardPagerAdapter).apply {
                        this.pages = pages
                        this.wizardState = wizardState
                        notifyDataSetChanged()
                    }
                    Bus.instance.post(WizardStateChangedEvent(wizardState))
                    notifyPageChanged() // state updated
                }
            }
        }
    }

    /**
     * Every navigation button is hidden first, so each configuration only turns on what it needs.
     * The close button is handled separately by show/hideCloseButton.
     */
    override fun showButtons(config: WizardButtonConfiguration) {
        // hide all buttons first
        binding.previousButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.finishButton.visibility = View.GONE
        binding.yesButton.visibility = View.GONE
        binding.noButton.visibility = View.GONE

        when (config) {
            is WizardButtonConfiguration.FirstPage -> {
                // showNextButton sets the counter text, and the next line then replaces it with
                // the welcome text, so this order decides which label the first page shows.
                showNextButton(currentPos = config.currentPos, enabled = config.nextEnabled, count = config.count)
                binding.nextButton.text = getString(R.string.wizard_next_welcome)
            }
            // Finish takes the place of Next on the last page, and Previous stays available.
            WizardButtonConfiguration.LastPage -> {
                binding.previousButton.visibility = View.VISIBLE
                binding.finishButton.visibility = View.VISIBLE
            }
            is WizardButtonConfiguration.Middle -> {
                binding.previousButton.visibility = View.VISIBLE
                showNextButton(currentPos = config.currentPos, enabled = config.nextEnabled, count = config.count)
            }
            // Hidden leaves all five buttons off after the reset above.
            WizardButtonConfiguration.Hidden -> Unit
            WizardButtonConfiguration.YesNo -> {
                binding.yesButton.visibility = View.VISIBLE
                binding.noButton.visibility = View.VISIBLE
            }
            is WizardButtonConfiguration.MealPlanSettings -> {
                // Previous follows backEnabled. Next is already gone from the reset, and setting
                // it again keeps it off on this page.
                binding.previousButton.isVisible = config.backEnabled
                binding.nextButton.visibility = View.GONE
            }

            is WizardButtonConfiguration.MealPlanOnboarding -> {
                binding.previousButton.isVisible = config.backEnabled
                binding.nextButton.visibility = View.GONE
            }
        }
    }

    /**
     * currentPos is zero-based and shown one-based. For example, currentPos 2 with count 7 passes
     * 3 and 7 to the wizard_next format string.
     */
    fun showNextButton(currentPos: Int, enabled: Boolean, count: Int) {
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.text = getString(R.string.wizard_next, currentPos + 1, count)
        binding.nextButton.isEnabled = enabled
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(event: DialogEvent) {
        // Only reacts to the tag that showAnalysisComingSoonDialog uses, and any other dialog's
        // events are ignored here.
        when (event.tag) {
            "TAG_DIALOG_ANALYSIS_COMING_SOON" -> presenter.onAnalysisComingSoonDialogButtonClicked(binding.viewPager.currentItem)
        }
    }

    fun notifyPageChanged() {
        // The bounds check covers a current index beyond the list. For example, before showWizard
        // the list is empty, so index 0 with size 0 reports nothing.
        val page = if (binding.viewPager.currentItem < currentlyVisiblePages.size) {
            currentlyVisiblePages[binding.viewPager.currentItem]
        } else { null }

        if (page != null) {
            presenter.onPageShown(page)
        }
    }

    override fun showLoading() {
        binding.loadingOverlay.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingOverlay.visibility = View.GONE
    }

    /**
     * Setting currentItem triggers onPageSelected when the index changes, and that reports the new
     * page to the presenter.
     */
    override fun showPage(position: Int) {
        binding.viewPager.currentItem = position
    }

    override fun showAnalysisComingSoonDialog() {
        NewConfirmationDialogFragment.newInstance(
            getString(R.string.wizard_meal_plan_analysis_coming_soon_dialog_title),
            getString(R.string.wizard_meal_plan_analysis_coming_soon_dialog_body),
            getString(R.string.wizard_meal_plan_analysis_coming_soon_dialog_button),
        ).show(supportFragmentManager, "TAG_DIALOG_ANALYSIS_COMING_SOON")
    }

    /**
     * Both network-error methods share one overlay and change only its message. retryButton on
     * that overlay goes to onRetryClicked.
     */
    override fun showNetworkError() {
        binding.networkErrorOverlay.visibility = View.VISIBLE
        binding.errorText.text = getString(R.string.wizard_sync_status_network_error)
    }

    override fun showNoConnection() {
        binding.networkErrorOverlay.visibility = View.VISIBLE
        binding.errorText.text = getString(R.string.wizard_sync_status_no_connection)
    }

    override fun hideNetworkError() {
        binding.networkErrorOverlay.visibility = View.GONE
    }
    /**
     * Finishes only this activity. closeApp below uses finishAffinity to also finish the
     * activities beneath it in the same task affinity.
     */
    override fun navigateBack() {
        finish()
    }

    override fun closeApp() {
        finishAffinity()
    }

    override fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Result code 8 differs from RESULT_OK, so the launching screen can tell this exit from
     * finishWithResult.
     */
    override fun finishWithResultAndShowMealPlanSettings() {
        setResult(8)
        finish()
    }

    /**
     * The page fragments report through the listener interfaces below, and each one forwards the
     * value to the matching presenter method unchanged.
     */
    override fun onGenderSelected(gender: User.Gender) {
        presenter.onGenderChanged(gender)
    }

    override fun onBreastfeedingStateChanged(enabled: Boolean) {
        presenter.onBreastfeedingStateChanged(enabled)
    }

    override fun onPregnancyStateChanged(enabled: Boolean) {
        presenter.onPregnancyStateChanged(enabled)
    }

    override fun onTrimesterSelected(trimester: Int) {
        presenter.onTrimesterSelected(trimester)
    }

    override fun onHeightSelected(height: Int) {
        presenter.onHeightChanged(height)
    }

    override fun onWeightSelected(weight: Double) {
        presenter.onWeightChanged(weight)
    }

    override fun onBirthDateSelected(date: LocalDate) {
        presenter.onBirthDayChanged(date)
    }

    override fun onWeightGoalSelected(weightGoal: Double) {
        presenter.onWeightGoalChanged(weightGoal)
    }

    override fun onActivityLevelSelected(activityLevel: User.ActivityLevel) {
        presenter.onActivityLevelChanged(activityLevel)
    }

    override fun onChooseCaloriesByRateClicked() {
        presenter.onChooseCaloriesByRateClicked()
    }

    override fun onEnterCaloriesManuallyClicked() {
        presenter.onEnterCaloriesManuallyClicked()
    }

    override fun weightChangeWeeklyRateChanged(value: Double) {
        presenter.onWeightChangeWeeklyRateChanged(value)
    }

    override fun onNameChanged(name: String) = presenter.onNameChanged(name)
    override fun onPhoneChanged(phone: String) = presenter.onPhoneChanged(phone)

    /**
     * Skip goes to the same presenter call as the finish button.
     */
    override fun onSkipEditingClicked() {
        presenter.onDoneClicked()
    }

    override fun onStartThreeDayAnalysisClicked() {
        presenter.mealPlanOnboardingOnStartThreeDayAnalysisClicked()
    }

    override fun onRegularMealPlanClicked() {
        // Unlike the three-day analysis choice above, this choice passes the current page index.
        presenter.mealPlanOnboardingOnRegularMealPlanClicked(binding.viewPager.currentItem)
    }

    override fun onEditMealPlanSettingsNowClicked() {
        presenter.onEditMealPlanSettingsClicked()
    }

    override fun dailyConsumptionChanged(consumption: Int) {
        presenter.onDailyConsumptionChanged(consumption)
    }

    override fun onFamilyMemberNameDoneClicked(name: String) {
    }

    /**
     * The running-activity marker is cleared before the manual calories screen opens, and onStart
     * sets it again when this activity becomes visible.
     */
    override fun showEnterManualCalories(calories: Int, minCalories: Int) {
        setRunningActivity(null)
        val intent = Intent(applicationContext, ManualCaloriesActivity::class.java)
        intent.putExtra("extra_calories", calories)
        intent.putExtra("extra_basal_metabolic_rate", minCalories)
        manualCaloriesLauncher.launch(intent)
    }

    /**
     * The launcher is registered as a property initializer during construction, before the
     * activity is started, as the Activity Result API requires. Only a RESULT_OK result that
     * carries data reaches the presenter. A missing "extra_result" is read as 0 and forwarded.
     */
    val manualCaloriesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val calories = it.getIntExtra("extra_result", 0)
                presenter.onCaloriesManuallyEntered(calories)
            }
        }
    }
}
