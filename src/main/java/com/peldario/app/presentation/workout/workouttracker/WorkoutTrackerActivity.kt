/*
 * Runs a workout tracking screen that displays a stopwatch, calories, heart rate, distance and
 * recommendations. It forwards button, radio and lifecycle events to a presenter, which calls the
 * render methods back through the view contract. The presenter is created lazily with this view
 * and a workout local id read from the launching intent. A manual edit opens the edit screen for a
 * result, and an OK result carrying a date is passed back to the presenter. setResultAndFinish
 * hands the workout date back to whoever launched this screen.
 */
package com.peldario.app.presentation.workout.workouttracker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.peldario.app.common.showToast
import com.peldario.app.databinding.ActivityWorkoutTrackerBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class WorkoutTrackerActivity : BaseActivity(), WorkoutTrackerContract.View {
    /**
     * Koin resolves this lazily on first access, so the intent is already set when the id is read;
     * a missing extra yields 0.
     */
    private val presenter: WorkoutTrackerContract.Presenter by inject {
        parametersOf(this, intent.getLongExtra(EXTRA_WORKOUT_LOCAL_ID, 0L))
    }

    /**
     * Assigned in onCreate before any listener or render method can reach it.
     */
    private lateinit var binding: ActivityWorkoutTrackerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkoutTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnPlay.setOnClickListener { presenter.onPlayClicked() }
        binding.btnPause.setOnClickListener { presenter.onPauseClicked() }
        binding.btnStop.setOnClickListener { presenter.onStopClicked() }
        binding.btnEditManually.setOnClickListener { presenter.onEditManuallyClicked() }
        // Check ids other than the two buttons are ignored; a programmatic check from
        // showCalorieAllocation also fires this listener, echoing the value back to the presenter.
        binding.importedWorkoutEnergyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.importedWorkoutEnergyAsExtraCaloriesRadioButton.id -> {
                    presenter.onCalorieAllocationChanged(true)
                }
                binding.importedWorkoutEnergyUseForWeightLossRadioButton.id -> {
                    presenter.onCalorieAllocationChanged(false)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairing start here with stop in onStop limits presenter work to the time the screen is
        // visible.
        presenter.start()
        // The marker holds this class name from onStart until onDestroy; onStop does not clear it.
        setRunningActivity(WorkoutTrackerActivity::class.java.name)
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        setRunningActivity(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Finishing here sets no result, so the caller receives the default RESULT_CANCELED.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the edit request launched with REQUEST_CODE and confirmed with OK gets through; a
        // cancelled edit or a null date is ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The edit screen returns the date under an upper-case key
            val workoutDate = data?.getSerializableExtra("EXTRA_WORKOUT_DATE") as LocalDate?
            workoutDate?.let {
                presenter.onEditResult(workoutDate)
            }
        }
    }

    override fun hideDistance() {
        binding.distanceContainer.visibility = View.GONE
    }

    override fun hideRecommendedInfo() {
        binding.recommendedInfo.visibility = View.GONE
    }

    override fun hideView() {
        binding.contentView.visibility = View.GONE
    }

    override fun showAverageHeartRate(bpm: Int) {
        binding.averageHeartRateText.text = bpm.toString()
    }

    override fun showBurnedCalories(kcal: Int) {
        binding.textBurnedCalories.text = kcal.toString()
    }

    override fun showCalorieAllocation(shouldUseActivityEnergyAsExtraCalories: Boolean) {
        // Setting both buttons keeps exactly one checked; for example, true checks the
        // extra-calories button and clears the weight-loss one.
        binding.importedWorkoutEnergyAsExtraCaloriesRadioButton.isChecked = shouldUseActivityEnergyAsExtraCalories
        binding.importedWorkoutEnergyUseForWeightLossRadioButton.isChecked = !shouldUseActivityEnergyAsExtraCalories
    }

    override fun showDistanceKiloMeters(kilometers: Double) {
        // Both distance methods re-show the container, undoing hideDistance; the presenter decides
        // which unit applies.
        binding.distanceContainer.visibility = View.VISIBLE
        binding.distanceText.text = getString(R.string.workout_tracker_distance_unit_kilometers, kilometers)
    }

    override fun showDistanceMeters(meters: Int) {
        binding.distanceContainer.visibility = View.VISIBLE
        binding.distanceText.text = getString(R.string.workout_tracker_distance_unit_meters, meters)
    }

    override fun showEditWorkoutManually(workoutId: Long) {
        val action = EditWorkoutAction.Edit(workoutId)
        val intent = Intent(this, EditWorkoutActivity::class.java)
        intent.putExtra(WorkoutTrackerActivity.EXTRA_ACTION, action)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * The cancelled result tells the caller that no workout date comes back.
     */
    override fun showLoadErrorAndFinish() {
        showToast(this, R.string.error_generic)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun showPauseButton() {
        // INVISIBLE keeps the button's layout space, so swapping play and pause does not reflow
        // the controls.
        binding.btnPlay.visibility = View.INVISIBLE
        binding.btnPause.visibility = View.VISIBLE
    }

    override fun showRecommendedInfo(heartrateRangeBpm: Pair<Int, Int>, durationMinutes: Int, kcal: Int) {
        binding.recommendedHeartrate.text = getString(
            R.string.workout_tracker_heartrate_interval,
            heartrateRangeBpm.first,
            heartrateRangeBpm.second
        )
        binding.recommendedDuration.text = durationMinutes.toString()
        binding.recommendedCalories.text = kcal.toString()

        binding.recommendedInfo.visibility = View.VISIBLE
    }

    override fun showStartButton() {
        binding.btnPlay.visibility = View.VISIBLE
        binding.btnPause.visibility = View.INVISIBLE
    }

    override fun showStopButtonDisabled() {
        // Half alpha marks the disabled state visually, and isEnabled false stops the click
        // listener from reaching the presenter.
        binding.btnStop.alpha = 0.5f
        binding.btnStop.isEnabled = false
    }

    override fun showStopButtonEnabled() {
        binding.btnStop.alpha = 1.0f
        binding.btnStop.isEnabled = true
    }

    override fun showStopwatch(hours: Int, minutes: Int, seconds: Int) {
        // The three values fill the stopwatch format string in order, for example 1, 5, 9 for one
        // hour, five minutes and nine seconds.
        binding.textStopper.text = getString(R.string.workout_tracker_stopper_value, hours, minutes, seconds)
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showView() {
        binding.contentView.visibility = View.VISIBLE
    }

    override fun setResultAndFinish(workoutDate: LocalDate) {
        val resultIntent = Intent().apply {
            // The date is returned under the lower-case companion key "extra_workout_date"
            // together with RESULT_OK.
            putExtra(EXTRA_WORKOUT_DATE, workoutDate)
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private companion object {
        /**
         * Only one request is launched for a result, so this single code identifies the edit
         * screen's reply.
         */
        const val REQUEST_CODE = 0

        const val EXTRA_ACTION = "extra_action"
        const val EXTRA_WORKOUT_LOCAL_ID = "extra_workout_local_id"
        const val EXTRA_WORKOUT_DATE = "extra_workout_date"
    }
}
