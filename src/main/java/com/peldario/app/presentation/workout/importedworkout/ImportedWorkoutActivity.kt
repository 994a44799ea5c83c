/*
 * Shows the details of one imported workout and relays the user's choice of how its burned energy
 * is allocated. A presenter, built with this view and the workout id from the launching intent,
 * drives the screen through the show and hide methods, which only set text and visibility on the
 * bound layout. The presenter is started in onStart and stopped in onStop. The activity also
 * records itself as the running activity while it is visible, and clears that record when it is
 * destroyed.
 */
package com.peldario.app.presentation.workout.importedworkout

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.peldario.app.data.UserDay
import com.peldario.app.databinding.ActivityImportedWorkoutBinding
import com.peldario.app.presentation.BaseActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ImportedWorkoutActivity : BaseActivity(), ImportedWorkoutContract.View {
    /**
     * Resolved lazily on first access, so the intent is read only then; a missing id extra falls
     * back to 0L.
     */
    private val presenter: ImportedWorkoutContract.Presenter by inject {
        parametersOf(this, intent.getLongExtra("extra_workout_local_id", 0L))
    }

    private lateinit var binding: ActivityImportedWorkoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImportedWorkoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Only the two known button ids are forwarded, and any other id is ignored: checked maps
        // to true for extra calories and false for weight loss.
        binding.importedWorkoutEnergyRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when {
                checkedId == binding.importedWorkoutEnergyAsExtraCaloriesRadioButton.id -> {
                    presenter.onCalorieAllocationChanged(true)
                }

                checkedId == binding.importedWorkoutEnergyUseForWeightLossRadioButton.id -> {
                    presenter.onCalorieAllocationChanged(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the running-activity marker that onStart sets.
        setRunningActivity(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
        setRunningActivity(ImportedWorkoutActivity::class.java.name)
    }

    override fun onStop() {
        // The presenter is stopped before the superclass stops the activity, which reverses the
        // order used in onStart.
        presenter.stop()
        super.onStop()
    }

    override fun showCalorieAllocation(isExtra: Boolean) {
        // Both buttons are set explicitly so exactly one of them reflects the presenter's value.
        binding.importedWorkoutEnergyAsExtraCaloriesRadioButton.isChecked = isExtra
        binding.importedWorkoutEnergyUseForWeightLossRadioButton.isChecked = !isExtra
    }

    override fun showCaloriesDistribution(addedCalories: Int, baseBurnedCalories: Int, totalExecutedCalories: Int) {
        binding.distributionCard.visibility = View.VISIBLE
        binding.textDistributionAddedValue.text =
            getString(R.string.imported_workout_distribution_added_value, addedCalories)
        binding.textDistributionBase.text = getString(R.string.imported_workout_distribution_base, baseBurnedCalories)
        binding.textDistributionTotal.text = getString(R.string.imported_workout_distribution_total, totalExecutedCalories)
        binding.barDistribution.fillColor = getColor(R.color.geneto_green)
        // The bar shows added calories as a share of the total. For example, 150 added out of 600
        // gives 0.25. A zero total gives 0 instead of dividing by zero, and a negative total also
        // falls through to 0.
        binding.barDistribution.progress =
            if (totalExecutedCalories > 0) (addedCalories.toFloat() / totalExecutedCalories) else 0f
    }

    override fun hideCaloriesDistribution() {
        binding.distributionCard.visibility = View.GONE
    }

    override fun hideCalorieAllocation() {
        binding.importedWorkoutEnergyRadioGroup.visibility = View.GONE
    }

    override fun showSource(source: UserDay.StepsSource) {
        // MANUAL maps to an empty string, and that empty text hides the source label below.
        val resolvedSource = when (source) {
            UserDay.StepsSource.MANUAL -> ""
            UserDay.StepsSource.GOOGLE_FIT -> getString(R.string.imported_workout_source_google_fit)
            UserDay.StepsSource.APPLE_HEALTH -> getString(R.string.imported_workout_source_apple_health)
        }
        binding.textWorkoutSource.text = resolvedSource
        binding.textWorkoutSource.visibility = if (resolvedSource.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showDuration(hours: Int, minutes: Int, seconds: Int) {
        // The hours, minutes and seconds are passed in that order to the format string.
        binding.durationText.text = getString(R.string.workout_tracker_stopper_value, hours, minutes, seconds)
    }

    override fun hideDistance() {
        binding.distanceContainer.visibility = View.GONE
    }

    /**
     * Each distance variant re-shows the container, because hideDistance may have hidden it on an
     * earlier update.
     */
    override fun showDistanceKiloMeters(kilometers: Double) {
        binding.distanceContainer.visibility = View.VISIBLE
        binding.distanceText.text = getString(R.string.workout_tracker_distance_unit_kilometers, kilometers)
    }

    override fun showDistanceMeters(meters: Int) {
        binding.distanceContainer.visibility = View.VISIBLE
        binding.distanceText.text = getString(R.string.workout_tracker_distance_unit_meters, meters)
    }

    override fun hideAverageHeartRate() {
        binding.heartRateContainer.visibility = View.GONE
    }

    override fun showAverageHeartRate(averageHeartRate: Int) {
        binding.heartRateContainer.visibility = View.VISIBLE
        binding.textAverageHeartRate.text = averageHeartRate.toString()
    }

    override fun showBurnedCalories(calories: Int) {
        binding.textBurnedCalories.text = calories.toString()
    }

    override fun showDate(date: LocalDate) {
        // LocalDate.MIN is treated as "no date", so the label is hidden instead of being
        // formatted.
        if (date == LocalDate.MIN) {
            binding.textWorkoutDate.visibility = View.GONE
            return
        }
        // The date is formatted with Estonian month and weekday names as the weekday, then the day
        // number and month. The first character is then title-cased under the same locale, so the
        // weekday starts with a capital letter.
        val formattedDate = date.format(
            DateTimeFormatter.ofPattern("EEEE, d. MMMM", Locale("et"))
        ).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale("et")) else it.toString() }
        binding.textWorkoutDate.text = getString(R.string.imported_workout_date_synced, formattedDate)
        binding.textWorkoutDate.visibility = View.VISIBLE
    }

    override fun hideView() {
        // Hides the whole content area at once, independently of the visibility of the individual
        // sections.
        binding.contentView.visibility = View.GONE
    }

    override fun showView() {
        binding.contentView.visibility = View.VISIBLE
    }
}
