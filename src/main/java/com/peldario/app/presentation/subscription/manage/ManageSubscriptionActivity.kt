package com.peldario.app.presentation.subscription.manage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.view.isVisible

import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.databinding.ActivityManageSubscriptionBinding
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * The user's subscription: its plan and renewal, and where it is managed (Google Play, the web
 * portal or the App Store); without one, the plans can be chosen here.
 */
class ManageSubscriptionActivity : BaseMvvmActivity() {

    override val viewModel: ManageSubscriptionViewModel by viewModel()

    private lateinit var binding: ActivityManageSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageSubscriptionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.account_settings_manage_subscription)

        viewModel.state.onEachNotNull(::render)
        viewModel.webLinkInProgress.onEachNotNull { binding.buttonPrimary.isEnabled = !it }
        viewModel.action.onEachEvent { action ->
            when (action) {
                is ManageSubscriptionViewModel.Action.OpenWebPortal -> openUrl(action.url)
            }
        }
    }

    private fun render(state: ManageSubscriptionViewModel.UiState) {
        binding.progress.isVisible = state is ManageSubscriptionViewModel.UiState.Loading
        binding.content.removeAllViews()
        binding.buttonPrimary.isVisible = false
        binding.buttonSecondary.isVisible = false
        when (state) {
            ManageSubscriptionViewModel.UiState.Loading -> Unit
            is ManageSubscriptionViewModel.UiState.LoadError -> {
                addLine(getString(R.string.manage_subscription_load_error, state.referenceCode))
                showPrimary(R.string.package_selection_error_retry) { viewModel.load() }
            }
            is ManageSubscriptionViewModel.UiState.WebAuthError -> {
                addLine(getString(R.string.manage_subscription_web_error, state.referenceCode))
                showPrimary(R.string.package_selection_error_retry) { viewModel.onManageWebClicked() }
            }
            is ManageSubscriptionViewModel.UiState.Ready -> {
                val status = state.status
                addLine(getString(R.string.manage_subscription_tier, status.tier ?: ""))
                status.validUntil?.let { addLine(getString(R.string.manage_subscription_valid_until, it)) }
                status.webSubscription?.planName?.let { addLine(it) }
                when (val destination = state.destination) {
                    is SubscriptionManageDestination.GooglePlay ->
                        showPrimary(R.string.manage_subscription_google_play) { openUrl(destination.url) }
                    is SubscriptionManageDestination.AppleStore ->
                        showPrimary(R.string.manage_subscription_app_store) { openUrl(destination.url) }
                    SubscriptionManageDestination.WebPortal ->
                        showPrimary(R.string.manage_subscription_web) { viewModel.onManageWebClicked() }
                    SubscriptionManageDestination.NoAccessExplanation,
                    SubscriptionManageDestination.AccessExplanation -> {
                        addLine(getString(R.string.manage_subscription_no_access))
                        showPrimary(R.string.paywall_choose_plan) {
                            startActivity(
                                Intent(this, PackageSelectionActivity::class.java)
                                    .putExtra("extra_source", PackageSelectionSource.Profile)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addLine(text: String) {
        binding.content.addView(TextView(this).apply {
            this.text = text
            setPadding(0, 8, 0, 8)
        })
    }

    private fun showPrimary(title: Int, action: () -> Unit) {
        binding.buttonPrimary.setText(title)
        binding.buttonPrimary.setOnClickListener { action() }
        binding.buttonPrimary.isVisible = true
    }

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "openWebUrl")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
