/*
 * Shows a step chart for one day or a week interval and hands every user action, permission
 * result, dialog answer and edit result to a presenter. The presenter calls back through the View
 * methods to swap between the chart and a disabled-state view, open dialogs, show toasts or start
 * the step editor. The presenter is created lazily by Koin from this fragment and the time period
 * stored in the arguments. The permission helper lives only from onAttach to onDetach, and bus
 * events arrive only between onStart and onStop. update() gives the presenter a new period and
 * also rewrites the arguments.
 */
package com.peldario.app.presentation.chart.steps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.health.connect.client.contracts.HealthPermissionsRequestContract
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.log.Logger
import com.peldario.app.common.showToast
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentStepsChartBinding
import com.peldario.app.domain.entity.fit.DayStepsCount
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.chart.steps.ui.GoogleFitDisabledView
import com.peldario.app.presentation.chart.steps.ui.StepsChartView
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.common.dialog.NewConfirmationDialogFragment
import com.peldario.app.presentation.common.dialog.StepsSyncConfirmationDialogFragment
import com.peldario.app.presentation.common.dialog.googlefit.GoogleFitDialogFragment
import com.peldario.app.presentation.main.GoogleFitPermissionHelperImpl
import com.peldario.app.presentation.steps.EditStepCountActivity
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import timber.log.Timber

class StepsChartFragment :
    Fragment(R.layout.fragment_steps_chart),
    StepsChartContract.View,
    UpdateableFragment {

    /**
     * Set in onAttach and cleared in onDetach, so calls made through ?. do nothing while the
     * fragment is detached.
     */
    var googleFitPermissionHelper: GoogleFitPermissionHelperImpl? = null

    /**
     * The parametersOf lambda runs on first access, so the presenter gets whatever period the
     * arguments hold at that moment.
     */
    val presenter: StepsChartContract.Presenter by inject { parametersOf(this, timePeriodArg) }

    /**
     * With no stored period, the fragment falls back to a Day for today's date.
     */
    private val timePeriodArg: ChartTimePeriod
        get() = arguments?.getParcelable(ARGUMENT_TIME_PERIOD) ?: ChartTimePeriod.Day(LocalDate.now())

    private val logger: Logger by inject()

    val binding by viewBinding(FragmentStepsChartBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws a ClassCastException.
        val activity = context as AppCompatActivity
        // Each helper callback maps to exactly one presenter method, so permission outcomes reach
        // the presenter without passing through this fragment's other logic.
        googleFitPermissionHelper = GoogleFitPermissionHelperImpl(
            activity,
            healthConnectPermissionsLauncher,
            object : GoogleFitPermissionHelperImpl.GoogleFitPermissionHelperListener {
                override fun onError(requestCode: Int, message: String?) {
                    presenter.onGoogleFitError()
                }

                override fun onGoogleFitEnabled(requestCode: Int) {
                    presenter.onGoogleFitEnabled(requestCode)
                }

                override fun onGoogleFitDisabled() {
                    presenter.onGoogleFitDisabled()
                }
            },
            logger
        )
    }

    override fun onDetach() {
        googleFitPermissionHelper = null
        super.onDetach()
    }

    /**
     * Delivered by the event bus only while subscribed. Dialogs are told apart by tag, and events
     * with any other tag are ignored.
     */
    @Subscribe
    fun onEvent(event: DialogEvent) {
        Timber.d("onEvent event=$event")
        when (event.tag) {
            TAG_DIALOG_UPDATE_CONFIRM -> {
                // Any action other than the positive button counts as a cancel.
                if (event.isFor(DialogEvent.Action.BUTTON_POSITIVE)) {
                    presenter.onStepsUpdateConfirmed()
                } else {
                    presenter.onStepsUpdateCancelled()
                }
            }

            TAG_DIALOG_GOOGLE_FIT_CALORIE_ALLOCATION -> {
                // Any action other than the positive button is treated as choosing not to adjust
                // calories.
                if (event.isFor(DialogEvent.Action.BUTTON_POSITIVE)) {
                    presenter.onGoogleFitCalorieAllocationDialogAdjustCaloriesClicked()
                } else {
                    presenter.onGoogleFitCalorieAllocationDialogDoNotAdjustCaloriesClicked()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter is started before bus subscription begins, so dialog events never reach a
        // presenter that has not started.
        presenter.start()
        Bus.subscribe(this)
    }

    override fun onStop() {
        // On the way down the presenter stops first and the bus subscription ends last.
        presenter.stop()
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set again on every new view, because each recreated binding has fresh
        // views.
        binding.viewStepsChart.listener = object : StepsChartView.Listener {
            override fun onEditClicked() {
                presenter.onEditStepCountClicked()
            }

            override fun onRefreshClicked() {
                presenter.onGoogleFitRefreshClicked()
            }
        }
        binding.viewGoogleFitDisabled.listener = object : GoogleFitDisabledView.Listener {
            override fun onActivateGoogleFitClicked() {
                presenter.onActivateGoogleFitClicked()
            }

            override fun onEnterStepsManuallyClicked() {
                // Entering steps manually from the disabled view uses the same presenter path as
                // the chart's edit button.
                presenter.onEditStepCountClicked()
            }
        }
    }

    override fun setDayMode() {
        // Manual entry from the disabled view is allowed in day mode only, and setWeekMode turns
        // it off.
        binding.viewGoogleFitDisabled.editEnabled = true
    }

    override fun setWeekMode() {
        binding.viewGoogleFitDisabled.editEnabled = false
    }

    /**
     * The launcher is registered during construction, which the Activity Result API requires. The
     * launcher is passed to the helper in onAttach, and any result goes back through the helper
     * only if it still exists.
     */
    private val healthConnectPermissionsLauncher =
        registerForActivityResult(HealthPermissionsRequestContract("com.google.android.apps.healthdata")) {
            googleFitPermissionHelper?.onPermissionsResult(it)
        }

    private val editStepsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // A cancelled edit leaves the step count unchanged
            if (result.resultCode == Activity.RESULT_CANCELED) {
                return@registerForActivityResult
            }
            presenter.onEditStepCountResult(result.data?.getSerializableExtra("extra_result") as DayStepsCount?)
        }

    override fun enableGoogleFit(requestCode: Int) {
        googleFitPermissionHelper?.enableGoogleFit(requestCode)
    }

    override fun navigateToEditStepCount(date: LocalDate, currentCount: Int, targetCount: Int) {
        // When the fragment has no context, nothing is launched.
        context?.let {
            val intent = Intent(it, EditStepCountActivity::class.java).apply {
                putExtra("extra_date", date)
                putExtra("extra_current_count", currentCount)
                putExtra("extra_target_count", targetCount)
            }
            editStepsLauncher.launch(intent)
        }
    }

    override fun showGoogleFitDialog(requestCode: Int) {
        val fragmentManager: FragmentManager = getParentFragmentManager()
        // The lookup by tag keeps a second copy of the dialog from being shown. In that case no
        // new result listener is registered either.
        var googleFitDialogFragment = fragmentManager.findFragmentByTag("GoogleFitDialogFragment")
        if (googleFitDialogFragment == null) {
            // The listener is tied to this fragment's lifecycle and keeps the given requestCode.
            // When KEY_ENABLE is missing it counts as false, which means skip.
            getParentFragmentManager().setFragmentResultListener("GoogleFitDialogFragment", this) { _, bundle ->
                if (bundle.getBoolean(
                        "KEY_ENABLE",
                        false
                    )
                ) {
                    presenter.onEnableGoogleFitClicked(requestCode)
                } else {
                    presenter.onSkipGoogleFitClicked()
                }
            }

            googleFitDialogFragment = GoogleFitDialogFragment()
            googleFitDialogFragment.show(fragmentManager, "GoogleFitDialogFragment")
        }
    }

    override fun showGoogleFitCalorieAllocationDialog() {
        // The button choice comes back as a DialogEvent with this tag and is handled in onEvent.
        NewConfirmationDialogFragment.newInstance(
            getString(R.string.workout_energy_defaults_dialog_title),
            getString(R.string.workout_energy_defaults_dialog_message),
            getString(R.string.workout_energy_defaults_dialog_button_positive),
            getString(R.string.workout_energy_defaults_dialog_button_negative)
        ).show(getParentFragmentManager(), TAG_DIALOG_GOOGLE_FIT_CALORIE_ALLOCATION)
    }

    override fun showGoogleFitDisabledView() {
        // The chart and the disabled view are never visible together, and showStepCount reverses
        // this pair.
        binding.viewStepsChart.visibility = View.GONE
        binding.viewGoogleFitDisabled.visibility = View.VISIBLE
    }

    override fun showGoogleFitError() {
        context.showToast(R.string.google_fit_error)
    }

    override fun showStepCount(state: StepsChartState) {
        // The state is applied before the chart is shown, so the chart never appears with stale
        // data.
        binding.viewStepsChart.setState(state)
        binding.viewStepsChart.visibility = View.VISIBLE
        binding.viewGoogleFitDisabled.visibility = View.GONE
    }

    override fun showStepsPermissionMissingError() {
        context.showToast(R.string.google_fit_steps_permission_missing)
    }

    override fun showStepsRefreshError() {
        context.showToast(R.string.error_generic)
    }

    override fun showStepsUpdateError() {
        context.showToast(R.string.error_generic)
    }

    override fun showConfirmStepsUpdate(currentCount: Int, newCount: Int) {
        // The answer comes back through the bus under TAG_DIALOG_UPDATE_CONFIRM, and onEvent
        // treats anything but the positive button as a cancel.
        val dialog = StepsSyncConfirmationDialogFragment()
        dialog.arguments = Bundle().apply {
            putInt("ARG_CURRENT_COUNT", currentCount)
            putInt("ARG_NEW_COUNT", newCount)
        }
        dialog.show(parentFragmentManager, TAG_DIALOG_UPDATE_CONFIRM)
    }

    override fun update(interval: WeekInterval) {
        // If isSingleDay reports a single day, the presenter gets a Day at interval.from;
        // otherwise it gets the whole interval. This mapping matches createIntervalBundle.
        presenter.update(
            if (interval.isSingleDay()) ChartTimePeriod.Day(interval.from) else ChartTimePeriod.Interval(interval)
        )
        // Rewriting the arguments makes later reads of timePeriodArg, including a presenter
        // created after this call, see the new interval.
        arguments = createIntervalBundle(interval)
    }

    companion object {
        private const val ARGUMENT_TIME_PERIOD = "argument_time_period"
        private const val TAG_DIALOG_UPDATE_CONFIRM = "tag_dialog_confirm_update"
        private const val TAG_DIALOG_GOOGLE_FIT_CALORIE_ALLOCATION = "tag_dialog_google_fit_calorie_allocation"

        /**
         * The result is a bundle holding a single Parcelable ChartTimePeriod under
         * ARGUMENT_TIME_PERIOD, which is the form timePeriodArg reads back.
         */
        internal fun createIntervalBundle(interval: WeekInterval): Bundle {
            val timePeriod = if (interval.isSingleDay()) {
                ChartTimePeriod.Day(interval.from)
            } else {
                ChartTimePeriod.Interval(interval)
            }
            return bundleOf(ARGUMENT_TIME_PERIOD to timePeriod)
        }
    }
}
