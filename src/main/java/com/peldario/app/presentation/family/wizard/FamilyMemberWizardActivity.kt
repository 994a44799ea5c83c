/*
 * Runs a step-by-step wizard for a family member's profile on a ViewPager2 that the user cannot
 * swipe. Each button, back press and fragment callback is passed to the presenter, which decides
 * what happens next and answers through the View methods, for example showPage or showWizard. The
 * presenter is injected with this activity and the member id from the intent, and its start() is
 * called last in onCreate, after the views and listeners exist. showWizard installs or refreshes
 * the adapter, and updateButtons works out the previous, next and done buttons from the current
 * index and the page count.
 */
package com.peldario.app.presentation.family.wizard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.peldario.app.data.User
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.wizard.WizardPage
import com.peldario.app.presentation.wizard.WizardPagerAdapter
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.presentation.wizard.manualweight.ManualCaloriesActivity
import com.peldario.app.presentation.wizard.pages.ActivityLevelFragment
import com.peldario.app.presentation.wizard.pages.BirthDateFragment
import com.peldario.app.presentation.wizard.pages.GenderFragment
import com.peldario.app.presentation.wizard.pages.HeightFragment
import com.peldario.app.presentation.wizard.pages.TrainingActivityLevelFragment
import com.peldario.app.presentation.wizard.pages.WeightChangeRateFragment
import com.peldario.app.presentation.wizard.pages.WeightFragment
import com.peldario.app.presentation.wizard.pages.WeightGoalFragment
import com.peldario.app.presentation.wizard.pages.WeightMaintenanceFragment
import com.peldario.app.presentation.wizard.pages.WelcomeFragment
import com.peldario.app.databinding.ActivityWizardBinding
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import java.util.ArrayList

class FamilyMemberWizardActivity : BaseActivity(), FamilyMemberWizardContract.View,
    GenderFragment.SelectGenderListener,
    HeightFragment.SelectHeightListener,
    WeightFragment.SelectWeightListener,
    WeightGoalFragment.SelectWeightGoalListener,
    BirthDateFragment.SelectBirthDateListener,
    ActivityLevelFragment.ActivityLevelListener,
    TrainingActivityLevelFragment.TrainingActivityLevelListener,
    WeightChangeRateFragment.WeightChangeRateFragmentListener,
    WeightMaintenanceFragment.WeightMaintenanceFragmentListener,
    WelcomeFragment.WelcomeListener {

    private lateinit var binding: ActivityWizardBinding

    /**
     * Koin injects this lazily, on first use in onCreate, when the intent is available; -1 is
     * passed when the intent has no "family_member_id" extra.
     */
    private val presenter: FamilyMemberWizardContract.Presenter by inject {
        parametersOf(this, intent.getLongExtra("family_member_id", -1L))
    }

    /**
     * Keeps the buttons in step with every page change, whether it comes from showPage or from an
     * adapter refresh.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateButtons()
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. Only a RESULT_OK result that carries data reaches the presenter, and a missing
     * "extra_result" is read as 0.
     */
    private val manualCaloriesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                presenter.onCaloriesManuallyEntered(data.getIntExtra("extra_result", 0))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back presses do not finish the activity directly; the presenter decides, for example
        // through navigateBack or showPage.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackPressed()
        }

        // The shared layout's yes and no buttons are hidden here and get no listeners.
        binding.yesButton.visibility = View.GONE
        binding.noButton.visibility = View.GONE
        binding.closeButton.setOnClickListener {
            presenter.onCloseClicked()
        }

        binding.previousButton.setOnClickListener {
            // The current pager index is passed so the presenter can choose the neighbouring page
            // and call showPage.
            presenter.onPreviousPageButtonClicked(binding.viewPager.currentItem)
        }

        binding.nextButton.setOnClickListener {
            presenter.onNextPageButtonClicked(binding.viewPager.currentItem)
        }

        binding.finishButton.setOnClickListener {
            presenter.onDoneClicked()
        }

        // Removing the callback before adding it means the pager holds it only once.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        binding.retryButton.setOnClickListener {
            presenter.onRetryClicked()
        }

        // With swiping off, pages change only through showPage, that is, only when the presenter
        // decides.
        binding.viewPager.isUserInputEnabled = false

        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        // Records this activity's class name as running while it is visible; it is cleared in
        // onDestroy and before manual calorie entry is launched.
        setRunningActivity(FamilyMemberWizardActivity::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
        setRunningActivity(null)
    }

    override fun hideButtons() {
        binding.previousButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.finishButton.visibility = View.GONE
    }

    override fun showPage(page: Int) {
        binding.viewPager.currentItem = page
    }

    override fun showLoading() {
        binding.loadingOverlay.visibility = View.VISIBLE
    }

    override fun hideNetworkError() {
        binding.networkErrorOverlay.visibility = View.GONE
    }

    override fun showEnterManualCalories(calories: Int, basalMetabolicRate: Int) {
        // The running mark is cleared while ManualCaloriesActivity is in front, and onStart sets
        // it again when this activity returns.
        setRunningActivity(null)
        val intent = Intent(applicationContext, ManualCaloriesActivity::class.java)
        intent.putExtra("extra_calories", calories)
        intent.putExtra("extra_basal_metabolic_rate", basalMetabolicRate)
        manualCaloriesLauncher.launch(intent)
    }

    override fun showWizard(fragmentList: ArrayList<WizardPage>, wizardState: WizardState) {
        binding.loadingOverlay.visibility = View.GONE
        // The first adapter is set at once. Later states update it, posted to the pager's queue
        // rather than swapped in the middle of the current call, so the current page stays.
        if (binding.viewPager.adapter == null) {
            binding.viewPager.adapter = WizardPagerAdapter(this, fragmentList, wizardState)
        } else {
            binding.viewPager.post {
                (binding.viewPager.adapter as WizardPagerAdapter).apply { pages = fragmentList; this.wizardState = wizardState; notifyDataSetChanged() }
                updateButtons()
                Bus.instance.post(WizardStateChangedEvent(wizardState))
            }
        }
        // This runs straight away with the adapter as it is now; after a posted refresh the page
        // count can change, so the posted block calls updateButtons again.
        updateButtons()
    }

    /**
     * Example with 5 pages: at index 0, previous is hidden and next is formatted with 1 and 5; at
     * index 4, next is hidden and Done is shown. With no adapter the count is 0, so the last index
     * is -1 and never matches, and next shows 1 of 0.
     */
    private fun updateButtons() {
        binding.previousButton.visibility =
            if (binding.viewPager.currentItem == 0) View.GONE else View.VISIBLE

        val counter = binding.viewPager.currentItem
        if (counter == (binding.viewPager.adapter?.itemCount
                ?: 0) - 1
        ) { // final button is Done button
            binding.nextButton.visibility = View.GONE
            binding.finishButton.visibility = View.VISIBLE
        } else {
            binding.nextButton.text = getString(
                R.string.wizard_next,
                binding.viewPager.currentItem + 1,
                binding.viewPager.adapter?.itemCount ?: 0
            )
            binding.nextButton.visibility = View.VISIBLE
            binding.finishButton.visibility = View.GONE
        }
    }

    override fun navigateBack() {
        // Finishes without setting a result, so the caller gets the default RESULT_CANCELED.
        finish()
    }

    override fun setResultMemberAddedAndFinish() {
        // RESULT_OK tells the caller that a member was added.
        setResult(Activity.RESULT_OK)
        finish()
    }

    //<editor-fold desc="Object Fragment Callbacks">
    override fun onHeightSelected(height: Int) {
        // Each fragment callback below passes its value to the presenter unchanged; the presenter,
        // not this activity, holds the wizard's data.
        presenter.onHeightChanged(height)
    }

    override fun onWeightGoalSelected(weightGoal: Double) {
        presenter.onWeightGoalChanged(weightGoal)
    }

    override fun onWeightSelected(weight: Double) {
        presenter.onWeightChanged(weight)
    }

    override fun onEnterCaloriesManuallyClicked() {
        presenter.onEnterCaloriesManuallyClicked()
    }

    override fun onNameChanged(name: String) {
        presenter.onNameChanged(name)
    }

    override fun onGenderSelected(gender: User.Gender) {
        presenter.onGenderChanged(gender)
    }

    override fun onBirthDateSelected(birthDate: LocalDate) {
        presenter.onBirthDayChanged(birthDate)
    }

    override fun onActivityLevelSelected(level: User.ActivityLevel) {
        presenter.onActivityLevelChanged(level)
    }

    override fun onTrainingActivityLevelSelected(level: User.TrainingActivityLevel) {
        presenter.onTrainingActivityLevelChanged(level)
    }

    override fun weightChangeWeeklyRateChanged(rate: Double) {
        presenter.onWeightChangeWeeklyRateChanged(rate)
    }

    override fun dailyConsumptionChanged(dailyConsumption: Int) {
        presenter.onDailyConsumptionChanged(dailyConsumption)
    }

    override fun goToNextPage() {
        // Lets a page move the wizard on exactly as the next button would, using the same current
        // index.
        presenter.onNextPageButtonClicked(binding.viewPager.currentItem)
    }

    override fun onChooseCaloriesByRateClicked() {
        presenter.onChooseCaloriesByRateClicked()
    }

    override fun onPhoneChanged(phone: String) {
        presenter.onPhoneChanged(phone)
    }

    override fun onFamilyMemberNameDoneClicked(name: String) {
        presenter.onFamilyMemberNameDoneClicked(name)
    }
    //</editor-fold>
}
