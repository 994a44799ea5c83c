/*
 * Runs a multi-step workout editing wizard in which a ViewPager shows one page per
 * EditWorkoutPage. Every fragment callback and button press is forwarded to the presenter. The
 * presenter chooses the pages and supplies the draft through showPager, which builds or refreshes
 * the adapter. showPager also stores the page list so that page changes can be reported back as
 * EditWorkoutPage values. The screen ends only through setResultAndFinish or
 * showLoadErrorAndFinish.
 */
package com.peldario.app.presentation.workout.editworkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager.widget.ViewPager
import com.peldario.app.common.showToast
import com.peldario.app.data.UserWorkout
import com.peldario.app.databinding.ActivityEditWorkoutBinding
import com.peldario.app.domain.entity.workout.UserWorkoutDraft
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDateFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDistanceFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutDurationFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutEnergyAllocationFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutHeartRateFragment
import com.peldario.app.presentation.workout.editworkout.pages.EditWorkoutSportFragment
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import java.util.ArrayList

class EditWorkoutActivity :
    BaseActivity(),
    ViewPager.OnPageChangeListener,
    EditWorkoutContract.View,
    EditWorkoutDateFragment.DateListener,
    EditWorkoutSportFragment.SportListener,
    EditWorkoutDurationFragment.DurationListener,
    EditWorkoutHeartRateFragment.HeartRateListener,
    EditWorkoutDistanceFragment.DistanceListener,
    EditWorkoutEnergyAllocationFragment.EnergyAllocationListener {
    /**
     * Koin resolves this lazily on first access, passing this activity as the view and the
     * parcelable action from the launching intent. The action is null if the intent lacks
     * "extra_action". The first access is presenter.start() in onCreate.
     */
    val presenter: EditWorkoutContract.Presenter by inject {
        parametersOf(this, intent.getParcelableExtra<EditWorkoutAction>("extra_action"))
    }

    /**
     * Pager positions index into this list. It stays empty until showPager runs, so page events
     * before then reach the presenter as nothing.
     */
    private var visiblePages: List<EditWorkoutPage> = emptyList()

    lateinit var binding: ActivityEditWorkoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each arrow moves the pager by one page. updateButtons hides each arrow at its own end of
        // the range.
        binding.previousButton.setOnClickListener {
            binding.viewPager.currentItem--
        }

        binding.nextButton.setOnClickListener {
            binding.viewPager.currentItem++
        }

        binding.doneButton.setOnClickListener {
            presenter.onSaveWorkoutClicked()
        }

        // All navigation stays hidden until showPager supplies pages and calls updateButtons.
        binding.previousButton.visibility = View.GONE
        binding.nextButton.visibility = View.GONE
        binding.doneButton.visibility = View.GONE

        binding.viewPager.addOnPageChangeListener(this)
        binding.viewPager.offscreenPageLimit = 0

        // Started only after setContentView, because showPager and updateButtons read the lateinit
        // binding.
        presenter.start()
    }

    override fun onDestroy() {
        // The presenter is stopped before the activity's own teardown runs.
        presenter.stop()
        super.onDestroy()
    }

    /**
     * This and the listener callbacks below pass their values to the presenter unchanged, and no
     * input state is kept in the activity.
     */
    override fun onDateSelected(date: LocalDate) {
        presenter.onDateSelected(date)
    }

    override fun onSportSelected(sportId: Long) {
        presenter.onSportSelected(sportId)
    }

    override fun onDurationSelected(duration: Int) {
        presenter.onDurationSelected(duration)
    }

    override fun onHeartRateZoneSelected(zone: UserWorkout.HeartRateZone) {
        presenter.onHeartRateZoneSelected(zone)
    }

    override fun onAverageHeartRateSelected(averageHeartRate: Int) {
        presenter.onAverageHeartRateSelected(averageHeartRate)
    }

    override fun onDistanceInserted(distance: CharSequence?) {
        presenter.onDistanceInserted(distance)
    }

    override fun onEnergyAllocationToMealsChanged(selected: Boolean) {
        presenter.onEnergyAllocationToMealsSelected(selected)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Reads currentItem rather than the position argument. getOrNull gives null, so the
        // presenter is not called, when the pager has more items than visiblePages.
        val page = visiblePages.getOrNull(binding.viewPager.currentItem)
        page?.let { presenter.onPageChanged(it) }
        updateButtons()
    }

    override fun onSaveClicked() {
        // Takes the same path as the done button.
        presenter.onSaveWorkoutClicked()
    }

    override fun setResultAndFinish(date: LocalDate?) {
        // The date extra is added only when it is non-null, so a caller reading EXTRA_WORKOUT_DATE
        // must handle it being absent.
        setResult(RESULT_OK, Intent().apply {
            date?.let { putExtra("EXTRA_WORKOUT_DATE", date) }
        })
        finish()
    }

    override fun showLoadErrorAndFinish() {
        showToast(this, R.string.error_generic)

        setResult(RESULT_CANCELED)
        finish()
    }

    override fun showPager(visiblePages: ArrayList<EditWorkoutPage>, draft: UserWorkoutDraft) {
        // Stored before the adapter is touched, so onPageSelected can map positions during the
        // update.
        this.visiblePages = visiblePages

        // The first call creates the adapter. Later calls reuse it, swap in the new pages and
        // draft, and call notifyDataSetChanged so the pager rebuilds its items.
        binding.viewPager.adapter.let { adapter ->
            if (adapter == null) {
                EditWorkoutPagerAdapter(supportFragmentManager!!).apply {
                    this.pages = visiblePages
                    this.draft = draft
                }.also {
                    binding.viewPager.adapter = it
                }
            } else {
                (adapter as EditWorkoutPagerAdapter).apply {
                    this.pages = visiblePages
                    this.draft = draft
                }.also {
                    it.notifyDataSetChanged()
                }
            }
        }
        updateButtons()
    }

    override fun hideKeyboard() {
        // Finds a view with id editText anywhere in the current hierarchy. If no visible page has
        // one, nothing happens.
        findViewById<View>(R.id.editText)?.let {
            val inputManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(it.rootView.windowToken, 0)
        }
    }

    override fun showKeyboard() {
        findViewById<View>(R.id.editText)?.let {
            // Focus comes first because the input method only attaches to the focused view.
            it.requestFocus()
            val inputManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Syncs the step dots and buttons with the pager. With 4 pages at item 0, previous is hidden
     * and next is formatted with 1 and 4. At item 3, next hides and done shows. With 1 page, item
     * 0 is both first and last, so only done appears.
     */
    private fun updateButtons() {
        binding.stepDots.stepCount = binding.viewPager.adapter?.count ?: 0
        binding.stepDots.currentStep = binding.viewPager.currentItem
        if (binding.viewPager.currentItem == 0) {
            binding.previousButton.visibility = View.GONE
        } else {
            binding.previousButton.visibility = View.VISIBLE
        }
        if (binding.viewPager.currentItem == (binding.viewPager.adapter?.count ?: 0) - 1) {
            binding.nextButton.visibility = View.GONE
            binding.doneButton.visibility = View.VISIBLE
        } else {
            binding.nextButton.text = getString(
                R.string.wizard_next,
                binding.viewPager.currentItem + 1,
                binding.viewPager.adapter?.count ?: 0
            )
            binding.nextButton.visibility = View.VISIBLE
            binding.doneButton.visibility = View.GONE
        }
    }
}
