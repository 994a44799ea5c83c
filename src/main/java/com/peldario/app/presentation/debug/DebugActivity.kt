/*
 * Runs a debug screen: it wires switches, buttons and text fields to a presenter that Koin builds
 * with this activity as its view, and it shows whatever state the presenter pushes back through
 * the View callbacks. Input goes from the listeners set in onCreate to presenter handlers. The
 * presenter answers through setters such as setMealPlanOnboardingStyle, or through actions such as
 * shareFirebaseId and startRouter. presenter.start runs in onStart and presenter.stop in
 * onDestroy, so the presenter has a view only between those calls.
 */
package com.peldario.app.presentation.debug

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.peldario.app.databinding.ActivityDebugBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.router.RouterActivity
import com.peldario.app.service.experiments.Experiments
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class DebugActivity : BaseActivity(), DebugContract.View {

    /**
     * Resolved lazily on first access with this activity as its parameter; the listeners only
     * capture it, so the first real access is in a listener or in onStart, after binding exists.
     */
    val presenter: DebugContract.Presenter by inject { parametersOf(this) }
    lateinit var binding: ActivityDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)

        // Setting isChecked in setExperimentTooltipsSwitchState also fires this listener when the
        // state changes, so the presenter receives its own value back.
        binding.experimentTooltipsEnabled.setOnCheckedChangeListener { _, isChecked ->
            presenter.onSetTooltipsEnabledSwitched(isChecked)
        }

        binding.resetAskForAppReviewButton.setOnClickListener {
            presenter.onResetAskForAppReviewButtonClicked()
        }

        binding.askForAppReviewButton.setOnClickListener {
            presenter.onTriggerAppReviewButtonClicked()
        }

        binding.experimentShowTooltipsAgainButton.setOnClickListener {
            presenter.onShowTooltipsAgainButtonClicked()
        }

        // RadioGroup.check in setMealPlanOnboardingStyle also triggers this listener. The None id
        // and any other id, such as -1 for a cleared group, both report null.
        binding.experimentMealPlanOnboardingGroup.setOnCheckedChangeListener { _, checkedId ->
            presenter.onSetMealPlanOnboardingStyleSwitched(
                when (checkedId) {
                    R.id.experimentMealPlanOnboardingNone -> null
                    R.id.experimentMealPlanOnboardingBlueOnTop -> Experiments.MealPlanOnboardingStyle.BLUE_ON_TOP
                    R.id.experimentMealPlanOnboardingWhiteOnTop -> Experiments.MealPlanOnboardingStyle.WHITE_ON_TOP
                    else -> null
                }
            )
        }

        binding.sendInAppMessageButton.setOnClickListener {
            // text?.toString() gives null only when text itself is null, so an empty field arrives
            // as an empty string rather than null.
            presenter.onShowInAppMessageButtonCLicked(
                viewCode = binding.viewCodeEditText.text?.toString(),
                viewData = binding.viewDataEditText.text?.toString(),
                action = binding.actionEditText.text?.toString(),
                title = binding.titleEditText.text?.toString(),
                body = binding.bodyEditText.text?.toString(),
                linkText = binding.urlTextEditText.text?.toString(),
                linkUrl = binding.urlEditText.text?.toString(),
                closeText = binding.closeTextEditText.text?.toString()
            )
        }

        setContentView(binding.rootView)
        // The toolbar must become the support action bar first, or supportActionBar is null and
        // the up arrow is never enabled.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Set here and cleared only in onDestroy, so the name stays recorded while the activity is
        // stopped but still alive.
        runningActivity = this::class.java.name
        presenter.start()
    }

    override fun onDestroy() {
        presenter.stop()
        runningActivity = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow just finishes this screen instead of navigating to a parent activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setExperimentTooltipsSwitchState(isEnabled: Boolean) {
        binding.experimentTooltipsEnabled.isChecked = isEnabled
    }

    override fun setMealPlanOnboardingStyle(style: Experiments.MealPlanOnboardingStyle?) {
        binding.experimentMealPlanOnboardingGroup.check(
            when (style) {
                null -> R.id.experimentMealPlanOnboardingNone
                Experiments.MealPlanOnboardingStyle.BLUE_ON_TOP -> R.id.experimentMealPlanOnboardingBlueOnTop
                Experiments.MealPlanOnboardingStyle.WHITE_ON_TOP -> R.id.experimentMealPlanOnboardingWhiteOnTop
            }
        )
    }

    override fun showFirebaseId(firebaseId: String) {
        binding.textFirebaseId.text = firebaseId
        // The listener is replaced on each call, so sharing always uses the most recently shown
        // id.
        binding.buttonShareFirebaseId.setOnClickListener {
            presenter.onShareFirebaseIdClicked(firebaseId)
        }
    }

    override fun shareFirebaseId(firebaseId: String) {
        val intent = Intent()
            .setAction(Intent.ACTION_SEND)
            .putExtra(Intent.EXTRA_TEXT, firebaseId)
            .setType("text/plain")

        // A null title leaves the chooser with its default heading; if nothing can start it, the
        // exception is ignored and nothing happens.
        val share = Intent.createChooser(intent, null)
        try {
            startActivity(share)
        } catch (e: ActivityNotFoundException) { /* no care */
        }
    }

    override fun startRouter(
        viewCode: String?,
        viewData: String?,
        action: String?,
        title: String?,
        body: String?,
        linkText: String?,
        linkUrl: String?,
        closeText: String?
    ) {
        // Every argument becomes a string extra under a fixed key, including null values, so
        // RouterActivity's keys must match these exactly.
        val intent = Intent(this, RouterActivity::class.java).apply {
            putExtra("view_code", viewCode)
            putExtra("view_data", viewData)
            putExtra("action", action)
            putExtra("link_url", linkUrl)
            putExtra("link_text", linkText)
            putExtra("title", title)
            putExtra("body", body)
            putExtra("close_text", closeText)
        }
        startActivity(intent)
    }

}
