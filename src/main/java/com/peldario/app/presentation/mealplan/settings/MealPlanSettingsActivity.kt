/*
 * Runs a multi-page meal plan settings wizard in a ViewPager and passes button presses, dialog
 * choices and page fragment callbacks to an injected presenter. The presenter drives the screen
 * back through the View contract. It supplies the page list through showPages, moves between pages
 * with showPage or showNextPage, and asks for confirmation dialogs whose buttons call back into
 * it. Button visibility and the step dot indicator are recomputed in updateButtons after every
 * page selection and every page list change. The presenter is started at the end of onCreate, once
 * the binding and click listeners exist, and stopped in onDestroy.
 */
package com.peldario.app.presentation.mealplan.settings

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.peldario.app.data.User
import com.peldario.app.databinding.ActivityMealPlanSettingsBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.mealplan.settings.pages.GenerateMealsFragment
import com.peldario.app.presentation.mealplan.settings.pages.MacroProportionsFragment
import com.peldario.app.presentation.mealplan.settings.pages.SnackFragment
import com.peldario.app.presentation.mealplan.settings.pages.preferredrecipetype.PreferredRecipeTypeFragment
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsFragment
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsListItem
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MealPlanSettingsActivity : BaseActivity(),
        MealPlanSettingsContract.View,
        ViewPager.OnPageChangeListener,
        GenerateMealsFragment.GenerateMealsListener,
        SnackFragment.SelectSnackListener,
        MacroProportionsFragment.MacroProportionsListener,
        UserExcludedTagsFragment.UserExcludedTagsFragmentListener,
        PreferredRecipeTypeFragment.PreferredRecipeTypeListener {

    /**
     * Koin resolves this lazily on first access, at the earliest presenter.start() in onCreate. It
     * receives this activity as its view and the "extra_source" intent string, or an empty string
     * when that extra is absent.
     */
    val presenter: MealPlanSettingsContract.Presenter by inject { parametersOf(this, intent.getStringExtra("extra_source") ?: "") }
    /**
     * Assigned in onCreate. Any view method the presenter calls before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMealPlanSettingsBinding

    /**
     * INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift when they
     * reappear.
     */
    override fun hideButtons() {
        binding.previousButton.visibility = View.INVISIBLE
        binding.nextButton.visibility = View.INVISIBLE
        binding.finishButton.visibility = View.INVISIBLE
    }

    override fun hideProgressIndicator() {
        binding.progressBarOverlay.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMealPlanSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The activity never moves the pager from these buttons itself. The presenter gets the
        // current index and decides, typically calling back into showPage or showNextPage.
        binding.previousButton.setOnClickListener {
            presenter.onPreviousClicked(binding.viewPager.currentItem)
        }

        binding.nextButton.setOnClickListener {
            presenter.onNextClicked(binding.viewPager.currentItem)
        }

        // The result is set before saving, so it is already in place if the save path finishes the
        // activity.
        binding.finishButton.setOnClickListener {
            setResult(Activity.RESULT_OK)
            presenter.onSaveClicked()
        }

        // Registered before presenter.start(), so page changes the presenter triggers during start
        // also refresh the buttons.
        binding.viewPager.addOnPageChangeListener(this)

        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.stop()
        setRunningActivity("")
    }

    override fun onGenerateMealsSelected(generateMeals: Boolean) {
        presenter.onGenerateMealsChanged(generateMeals)
    }

    override fun onListItemClicked(item: UserExcludedTagsListItem) {
        presenter.onUserExcludedTagChanged(item)
    }

    override fun onMacroGramsChanged(macroProportions: MacroProportions) {
        presenter.onMacroGramsChanged(macroProportions)
    }

    override fun onMacroInputModeChanged(macroInputMode: User.MacroInputMode) {
        presenter.onMacroInputModeChanged(macroInputMode)
    }

    override fun onMacroProportionsChanged(macroProportions: MacroProportions) {
        presenter.onMacroProportionsChanged(macroProportions)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Method header is required by interface implementation but not used.
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Method header is required by interface implementation but not used.
    }

    /**
     * Only the buttons react to a selection here. The presenter hears about a page through
     * showPage, so a page reached by swiping is not reported to it.
     */
    override fun onPageSelected(position: Int) {
        updateButtons()
    }

    override fun onPreferredRecipeTypeSelected(position: Int) {
        presenter.onPreferredRecipeTypeSelected(position)
    }

    override fun onSnack1Enabled(enabled: Boolean) {
        presenter.onSnack1Changed(enabled)
    }

    override fun onSnack2Enabled(enabled: Boolean) {
        presenter.onSnack2Changed(enabled)
    }

    override fun onSnack3Enabled(enabled: Boolean) {
        presenter.onSnack3Changed(enabled)
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(MealPlanSettingsActivity::class.java.name)
    }

    /**
     * Only the positive button reaches the presenter; the negative one just dismisses.
     */
    override fun showExtremeMacroProportionsWarning() {
        showWarningDialog(R.string.mp_dialog_text_extreme) {
            presenter.onExtremeProceedClicked()
        }
    }

    override fun showProgressIndicator() {
        binding.progressBarOverlay.visibility = View.VISIBLE
    }

    override fun showDeleteMealPlanAlert() {
        AlertDialog.Builder(this)
                .setMessage(R.string.mp_dialog_delete_meal_plan_text)
                .setPositiveButton(R.string.mp_dialog_meal_plan_positive) { _, _ ->
                    presenter.onMealPlanDeletionAccepted()
                }
                .setNegativeButton(R.string.mp_dialog_meal_plan_negative) { _, _ ->
                    presenter.onMealPlanDeletionRejected()
                }
                .show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showDeleteOrGenerateMealPlanAlert() {
        AlertDialog.Builder(this)
                .setMessage(R.string.mp_dialog_new_meal_plan_text)
                .setPositiveButton(R.string.mp_dialog_meal_plan_positive) { _, _ ->
                    presenter.onNewMealPlanAccepted()
                }
                .setNegativeButton(R.string.mp_dialog_meal_plan_negative) { _, _->
                    presenter.onNewMealPlanRejected()
                }
                .show()
    }

    override fun showNextPage() {
        showPage(binding.viewPager.currentItem + 1)
    }

    override fun showNoConnectionError() {
        showMessage(getString(R.string.no_connection))
    }

    override fun showNotRecommendedMacroProportionsWarning() {
        showWarningDialog(R.string.mp_dialog_text_not_recommended) {
            presenter.onNotRecommendedProceedClicked()
        }
    }

    /**
     * ViewPager clamps the index to the existing pages, so reading currentItem back reports the
     * page actually shown; with 4 pages, showPage(7) reports 3. If the page changed,
     * onPageSelected has already run updateButtons before the presenter is told.
     */
    override fun showPage(page: Int) {
        binding.viewPager.currentItem = page
        presenter.onPageShown(binding.viewPager.currentItem)
    }

    /**
     * The first call creates and attaches the adapter. Later calls reuse it, swapping pages and
     * state and notifying it of the change.
     */
    override fun showPages(pages: List<PagerAdapter.Page>, state: State) {
        if (binding.viewPager.adapter == null) {
            val pagerAdapter = PagerAdapter(supportFragmentManager)
            pagerAdapter.pages = pages
            pagerAdapter.state = state
            binding.viewPager.adapter = pagerAdapter
        } else {
            (binding.viewPager.adapter as PagerAdapter).pages = pages
            (binding.viewPager.adapter as PagerAdapter).state = state
            (binding.viewPager.adapter as PagerAdapter).notifyDataSetChanged()
        }

        // Called on both paths because the page count can change without any page selection event.
        updateButtons()
    }

    // This screen has no recipes-count picker to show or hide.
    override fun showRecipesCountPickerVisible(visible: Boolean) = Unit

    /**
     * The toast is shown before finish, so the message is still visible as the screen closes.
     */
    override fun showErrorScreen() {
        showMessage(getString(R.string.error_generic))
        finish()
    }

    /**
     * Retry calls onSaveClicked again without calling setResult, so the result set by the first
     * finish click still applies.
     */
    override fun showRetrySave() {
        AlertDialog.Builder(this)
                .setMessage(R.string.meal_plan_settings_save_failed)
                .setPositiveButton(R.string.meal_plan_settings_retry) { _, _ ->
                    presenter.onSaveClicked()
                }
                .setNegativeButton(R.string.mp_dialog_negative, null)
                .show()
    }

    override fun showTooManyExclusionsWarning() {
        showWarningDialog(R.string.mp_dialog_text_too_many_exclusions) {
            presenter.onTooManyExclusionsProceedClicked()
        }
    }

    /**
     * Shared by the three warning dialogs. The null negative listener means cancelling only
     * dismisses the dialog, and the presenter is not told.
     */
    fun showWarningDialog(text: Int, function: () -> Unit) {
        AlertDialog.Builder(this)
                .setMessage(text)
                .setPositiveButton(R.string.mp_dialog_positive) { _, _ ->
                    function.invoke()
                }
                .setNegativeButton(R.string.mp_dialog_negative, null)
                .show()
    }

    /**
     * Reads the pager's current index and adapter count, so it must run after any change to
     * either.
     */
    fun updateButtons() {
        val index = binding.viewPager.currentItem
        // The first page has nothing before it, so previous is hidden.
        if (index == 0) {
            binding.previousButton.visibility = View.INVISIBLE
        } else
            binding.previousButton.visibility = View.VISIBLE

        // Without an adapter the count is 0 and the target index is -1, which never matches, so
        // next stays visible. With 4 pages, index 3 hides next and shows finish.
        if (binding.viewPager.currentItem == (binding.viewPager.adapter?.count ?: 0) - 1) {
            binding.nextButton.visibility = View.INVISIBLE
            binding.finishButton.visibility = View.VISIBLE
        } else {
            // The next button's label is reset every time it is shown.
            binding.nextButton.setText(R.string.meal_plan_settings_next_button_short)
            binding.nextButton.visibility = View.VISIBLE
            binding.finishButton.visibility = View.INVISIBLE
        }

        // --- Segmented step dots ---------------------------------------------------------
        val total = binding.viewPager.adapter?.count ?: 0
        val current = binding.viewPager.currentItem
        val container = binding.stepDots
        // Dot views are rebuilt only when the page count differs from the existing dots. With 3
        // dots and a new list of 5 pages, all are replaced; otherwise the same views are reused.
        if (container.childCount != total) {
            container.removeAllViews()
            val dot = resources.getDimensionPixelSize(R.dimen.geneto_step_dot_size)
            val active = resources.getDimensionPixelSize(R.dimen.geneto_step_dot_active_width)
            val gap = resources.getDimensionPixelSize(R.dimen.geneto_step_dot_gap)
            for (i in 0 until total) {
                val v = View(this)
                val lp = LinearLayout.LayoutParams(dot, dot)
                // The gap goes only between dots, so the first dot starts flush with the
                // container.
                if (i > 0) lp.marginStart = gap
                v.layoutParams = lp
                v.tag = active
                container.addView(v)
            }
        }
        val dotSize = resources.getDimensionPixelSize(R.dimen.geneto_step_dot_size)
        val activeW = resources.getDimensionPixelSize(R.dimen.geneto_step_dot_active_width)
        // Every dot is resized on each call. With 3 pages and current 1, the widths are dot,
        // active and dot, and only the middle dot gets the "on" background.
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            val lp = v.layoutParams as LinearLayout.LayoutParams
            val isCurrent = i == current
            lp.width = if (isCurrent) activeW else dotSize
            // Reassigning layoutParams after changing their width makes the view request a new
            // layout, so the new width takes effect.
            v.layoutParams = lp
            v.setBackgroundResource(
                if (isCurrent) R.drawable.bg_geneto_dot_on else R.drawable.bg_geneto_dot_off
            )
        }
    }
}
