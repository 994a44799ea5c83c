/*
 * Shows the training hub screen: a button and two training cards that open other screens or apps,
 * and three integration rows whose badge text, colour and enabled state are set by presenter
 * callbacks. onViewCreated fills every row and wires the clicks, which go either to the presenter
 * or to the host activity. The presenter answers through the TrainingHubContract.View overrides
 * below. The fields stravaConnected and myFitnessConnected keep the last state the presenter
 * reported and decide what a row click does. presenter.start and stop follow onStart and onStop,
 * and the MyFitness connection flow comes back through onActivityResult with request code 0.
 */
package com.peldario.app.presentation.traininghub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.common.reserveBottomNavInsetAsMargin
import com.peldario.app.databinding.FragmentTrainingHubBinding
import com.peldario.app.databinding.ViewTrainingHubIntegrationBinding
import com.peldario.app.databinding.ViewTrainingHubTrainingBinding
import com.peldario.app.presentation.myfitness.MyFitnessConfActivity
import com.peldario.app.presentation.profile.cards.MyFitnessCard
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class TrainingHubFragment : Fragment(R.layout.fragment_training_hub), TrainingHubContract.View {

    /**
     * Implemented by the host activity. If the activity is not a Host, clicks that go through it
     * do nothing.
     */
    interface Host {
        fun openHealthSettings()
        fun openWorkoutVideos()
    }

    /**
     * The binding is made from the fragment's root view on first access, so it can only be used
     * while that view exists, from onViewCreated until onDestroyView.
     */
    val binding by viewBinding { rootView ->
        FragmentTrainingHubBinding.bind(rootView)
    }

    /**
     * Resolved lazily through Koin on first use, with this fragment passed as a parameter so the
     * presenter can call back into the View methods; both dialog listener classes reach the
     * presenter through this public property.
     */
    val presenter: TrainingHubContract.Presenter by inject { parametersOf(this) }
    /**
     * Last connected flag from updateStrava. The Strava row click reads it to choose between
     * disconnecting and connecting, and showStravaStatusError reads it to decide whether the row
     * stays enabled.
     */
    private var stravaConnected = false
    /**
     * Set only by the two updateMyFitnessCardConnection callbacks; the row click shows the details
     * dialog when true and asks the presenter to connect when false.
     */
    private var myFitnessConnected = false
    /**
     * A single card instance is built in onViewCreated and reused for every details dialog; it is
     * set to null in onDestroyView, after which the row click and
     * setMyFitnessEnergyPercentageState do nothing.
     */
    private var myFitnessDetails: MyFitnessCard? = null
    /**
     * Only the details dialog is kept, so it can be dismissed before a new one opens and when the
     * view is destroyed; the Strava and unlink dialogs are not tracked.
     */
    private var integrationDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootView.reserveBottomNavInsetAsMargin()
        binding.buttonSparq.setOnClickListener {
            startActivity(Intent(requireContext(), SparqTrainingActivity::class.java))
        }
        configureTrainingCard(
            binding = binding.fitqCard,
            logoRes = R.drawable.ic_fitq_logo,
            titleRes = R.string.training_hub_videos_title,
            bodyRes = R.string.training_hub_videos_body,
            actionRes = R.string.training_hub_videos_button,
        ) {
            (activity as? Host)?.openWorkoutVideos()
        }
        configureTrainingCard(
            binding = binding.gymwolfCard,
            logoRes = R.drawable.ic_gymwolf_logo,
            titleRes = R.string.training_hub_gymwolf_title,
            bodyRes = R.string.training_hub_gymwolf_body,
            actionRes = R.string.training_hub_gymwolf_open,
        ) {
            // The Gymwolf app, or its store page when it isn't installed or doesn't start.
            val launch = requireActivity().packageManager.getLaunchIntentForPackage("com.gymwolf.app")
            // The || short-circuits, so the launch intent is started only when it is non-null. If
            // the store intent also fails, startLogged only logs the error and the click ends with
            // nothing shown.
            if (launch == null || !startLogged(launch)) startLogged(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.gymwolf.app")))
        }
        // Each of the three rows starts with the same "connect" badge; their real states arrive
        // later through the presenter callbacks.
        configureIntegrationRow(
            binding = binding.myFitnessRow,
            logoRes = R.drawable.ic_myfitness,
            titleRes = R.string.account_myfitness,
            bodyRes = R.string.training_hub_myfitness_summary,
        )
        configureIntegrationRow(
            binding = binding.stravaRow,
            logoRes = R.drawable.ic_heart_rate_outline,
            titleRes = R.string.training_hub_strava_title,
            bodyRes = R.string.training_hub_strava_summary,
        )
        configureIntegrationRow(
            binding = binding.healthRow,
            logoRes = R.drawable.ic_geneto_heart,
            titleRes = R.string.training_hub_health_title,
            bodyRes = R.string.training_hub_health_summary,
        )

        // If myFitnessDetails is null, a click while connected does nothing.
        binding.myFitnessRow.rootView.setOnClickListener {
            if (myFitnessConnected) {
                val details = myFitnessDetails
                if (details != null) {
                    (details.parent as? ViewGroup)?.removeView(details)
                    // Closes any earlier details dialog that is still open, so at most one is
                    // referenced by integrationDialog.
                    integrationDialog?.dismiss()
                    integrationDialog = AlertDialog.Builder(requireContext())
                        .setView(details)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
            } else {
                presenter.onConnectMyFitnessClicked()
            }
        }
        binding.healthRow.rootView.setOnClickListener {
            (activity as? Host)?.openHealthSettings()
        }
        // The Strava row starts disabled with "checking" and "unavailable" texts until
        // updateStrava or showStravaStatusError sets its real state.
        binding.stravaRow.rootView.isEnabled = false
        binding.stravaRow.textBody.setText(R.string.training_hub_strava_checking)
        binding.stravaRow.textStatus.setText(R.string.training_hub_strava_unavailable)
        binding.stravaRow.rootView.setOnClickListener {
            // When connected, the Yes button calls presenter.onStravaDisconnectClicked through
            // TrainingHubStravaDisconnectListener, and No only closes the dialog.
            if (stravaConnected) {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.training_hub_strava_disconnect_confirm)
                    .setPositiveButton(R.string.btn_yes, TrainingHubStravaDisconnectListener(this))
                    .setNegativeButton(R.string.btn_no, null)
                    .show()
            } else {
                presenter.onStravaConnectClicked()
            }
        }
        // The card starts in the disconnected state, and the MyFitness connection callbacks
        // refresh it later. Its listener forwards the card's connect, unlink and checkbox actions
        // to the presenter. The row listener above reads this field only when clicked, so building
        // the card after it is fine.
        myFitnessDetails = MyFitnessCard(requireContext()).apply {
            refreshUI(false)
            setListener(object : MyFitnessCard.MyFitnessCardListener {
                override fun onConnectMyFitnessClicked() {
                    presenter.onConnectMyFitnessClicked()
                }

                override fun onUnlinkMyFitnessClicked() {
                    presenter.onUnlinkMyFitnessClicked()
                }

                override fun onMyFitnessTrainingsAccountedPressed(checked: Boolean) {
                    presenter.onMyFitnessCheckboxPressed(checked)
                }
            })
        }
    }

    /** Starts [intent]; a failure is logged and gives false. */
    private fun startLogged(intent: Intent) = try { startActivity(intent); true }
        catch (e: ActivityNotFoundException) { CrashlyticsLogger().log(e); false } catch (e: SecurityException) { CrashlyticsLogger().log(e); false }

    /**
     * Must run once per row. After the first call at a large font scale, the status view already
     * sits in copyContainer, so a second call would add a view that has a parent and throw.
     */
    fun configureIntegrationRow(
        binding: ViewTrainingHubIntegrationBinding,
        logoRes: Int,
        titleRes: Int,
        bodyRes: Int,
    ) {
        binding.imageLogo.setImageResource(logoRes)
        binding.textTitle.setText(titleRes)
        binding.textBody.setText(bodyRes)
        val status = binding.textStatus
        status.setText(R.string.training_hub_connect)
        // On large font scales the status badge moves below the copy text
        if (resources.configuration.fontScale >= 1.3f) {
            // The view is removed from rootView first, because addView throws if the view still
            // has a parent.
            binding.rootView.removeView(status)
            // Removes any width limit on the badge, so in its new place under the copy text it can
            // use the full width.
            status.maxWidth = Int.MAX_VALUE
            binding.copyContainer.addView(status, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        // presenter.stop runs before super.onStop, the reverse of the order in onStart.
        presenter.stop()
        super.onStop()
    }

    /**
     * Cases are checked in order: connected, then canConnect, then body, then the default text.
     * For example, connected=false, canConnect=false and body="B" give a disabled row, the
     * secondary colour, body text "B" and the unavailable badge. The row is enabled when connected
     * or when it can connect.
     */
    override fun updateStrava(
        athleteName: String?,
        body: String?,
        stravaConnected: Boolean,
        canConnect: Boolean,
    ) {
        this.stravaConnected = stravaConnected
        binding.stravaRow.rootView.isEnabled = stravaConnected || canConnect
        binding.stravaRow.textStatus.setTextColor(requireContext().getColor(
            when {
                stravaConnected -> R.color.geneto_tint_green_fg
                canConnect -> R.color.geneto_tint_green_fg
                else -> R.color.geneto_text_secondary
            }
        ))
        binding.stravaRow.textBody.text = when {
            stravaConnected -> getString(R.string.training_hub_strava_body_connected).let { text ->
                athleteName?.let { "$text ($it)" } ?: text
            }
            canConnect -> getString(R.string.training_hub_strava_body)
            body != null -> body
            else -> getString(R.string.training_hub_strava_unavailable_body)
        }
        binding.stravaRow.textStatus.setText(
            when {
                stravaConnected -> R.string.training_hub_connected_badge
                canConnect -> R.string.training_hub_connect
                else -> R.string.training_hub_strava_unavailable
            }
        )
    }

    override fun showStravaStatusError() {
        // The row stays clickable only if a connection was already reported, so disconnecting
        // remains possible. Texts change only when not connected; a connected row keeps what
        // updateStrava last set.
        binding.stravaRow.rootView.isEnabled = stravaConnected
        if (!stravaConnected) {
            binding.stravaRow.textBody.setText(R.string.training_hub_strava_status_error)
            binding.stravaRow.textStatus.setText(R.string.training_hub_strava_unavailable)
            binding.stravaRow.textStatus.setTextColor(
                requireContext().getColor(R.color.geneto_text_secondary)
            )
        }
    }

    override fun openStravaConnectUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            showStravaError()
        }
    }

    override fun showStravaError() {
        // Nothing is shown when the fragment has no context.
        val context = context ?: return
        Toast.makeText(context, getString(R.string.training_hub_strava_error),
            Toast.LENGTH_LONG).show()
    }

    override fun updateGoogleFit(connected: Boolean) {
        // Only the badge text changes; the row's click always goes to the host activity.
        binding.healthRow.textStatus.setText(
            if (connected) R.string.training_hub_connected_badge else R.string.training_hub_connect
        )
    }

    override fun startMyFitnessConnection() {
        // Started from the fragment, so the result comes back to onActivityResult here. Request
        // code 0 is the value checked there.
        startActivityForResult(Intent(requireContext(), MyFitnessConfActivity::class.java), 0)
    }

    override fun updateMyFitnessCardConnectionAvailable() {
        // The flag, the card in the dialog and the row badge are updated together, so they agree
        // on the next click.
        myFitnessConnected = true
        myFitnessDetails?.refreshUI(true)
        binding.myFitnessRow.textStatus.setText(R.string.training_hub_connected_badge)
    }

    override fun navigateToPaywall() {
        // Does nothing when the fragment has no context.
        context?.let { PaywallActivity.start(it) }
    }

    override fun updateMyFitnessCardConnectionNotAvailable() {
        myFitnessConnected = false
        myFitnessDetails?.refreshUI(false)
        binding.myFitnessRow.textStatus.setText(R.string.training_hub_connect)
    }

    override fun showUnlinkingMyFitnessFailed() {
        val context = context ?: return
        Toast.makeText(context, getString(R.string.text_err_myfitness_unlinking), Toast.LENGTH_LONG)
            .show()
    }

    override fun setMyFitnessEnergyPercentageState(enabled: Boolean) {
        // Does nothing after onDestroyView, because the card reference is null by then.
        myFitnessDetails?.setTakeEnergyPercentageIntoAccount(enabled)
    }

    override fun showMyFitnessUnlinkConfirmationDialog() {
        val context = context ?: return
        AlertDialog.Builder(context).apply {
            setMessage(R.string.msg_unlink_myfitness)
            setPositiveButton(
                R.string.btn_yes,
                TrainingHubClickListener(this@TrainingHubFragment, id = 0)
            )
            setNegativeButton(R.string.btn_no, null)
        }.show()
    }

    override fun showIncludeMyfitnessCaloriesError() {
        val context = context ?: return
        Toast.makeText(context, getString(R.string.text_err_myfitness_calories_count), Toast.LENGTH_LONG)
            .show()
    }

    override fun showMyFitnessAlreadyConnected() {
        val context = context ?: return
        Toast.makeText(context, getString(R.string.text_myfitness_already_connected), Toast.LENGTH_LONG)
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 0, which startMyFitnessConnection uses, together with result code 1
        // tells the presenter that a connection was made; any other pair is ignored.
        if (requestCode == 0 && resultCode == 1) {
            presenter.onMyFitnessConnectionMade()
        }
    }

    override fun onDestroyView() {
        // The dialog is closed and both references are cleared before the view goes away, so the
        // next onViewCreated builds a fresh card and dialog.
        integrationDialog?.dismiss()
        integrationDialog = null
        myFitnessDetails = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Kept in the companion because it uses nothing from the fragment instance. onClick runs
         * on every click of the card's root view.
         */
        fun configureTrainingCard(
            binding: ViewTrainingHubTrainingBinding,
            logoRes: Int,
            titleRes: Int,
            bodyRes: Int,
            actionRes: Int,
            onClick: () -> Unit,
        ) {
            binding.imageLogo.setImageResource(logoRes)
            binding.textTitle.setText(titleRes)
            binding.textBody.setText(bodyRes)
            binding.textAction.setText(actionRes)
            binding.rootView.setOnClickListener { onClick() }
        }
    }
}
