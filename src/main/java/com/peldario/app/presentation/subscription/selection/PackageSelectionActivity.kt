/*
 * Shows subscription packages on a screen driven by a view model that emits state and actions. The
 * screen draws each state into its loading overlay, error view and package rows, and turns each
 * action into a billing client call. A shared billing client reports purchase updates,
 * acknowledged purchases, loaded product details and purchase errors through LiveData tied to this
 * activity's lifecycle. ProductDetailsLoadedRunnable turns loaded details into package rows and
 * posts a state back. PurchaseHandlerRunnable hands acknowledged purchases to the view model. The
 * listener and runnable classes write to the view model's mutable state and action holders
 * directly.
 */
package com.peldario.app.presentation.subscription.selection

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.databinding.ActivityPackageSelectionBinding
import com.peldario.app.service.BillingClientLifecycle

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PackageSelectionActivity : BaseMvvmActivity() {

    /**
     * The view model is built with the launching intent as a parameter, and the helper classes
     * reach it through this property.
     */
    override val viewModel: PackageSelectionViewModel by viewModel { parametersOf(intent) }
    private val logger by inject<Logger>()

    private lateinit var binding: ActivityPackageSelectionBinding
    /**
     * Obtained from BillingClientLifecycle.getInstance in onCreate; every billing call and billing
     * observer goes through it.
     */
    private lateinit var appBillingClient: BillingClientLifecycle
    /**
     * Kept so a new purchase error replaces the earlier dialog and so onDestroy can dismiss it.
     */
    private var purchaseErrorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPackageSelectionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.package_selection_title))

        // Observe actions
        viewModel.action.onEachEvent { action ->
            when (action) {
                is PackageSelectionViewModel.Action.ShowBasicPackageSubscriptionFlow ->
                    appBillingClient.launchBillingFlow(this, action.details, action.offerToken)
                PackageSelectionViewModel.Action.RetryLoadPackages ->
                    appBillingClient.queryProductDetails()
                is PackageSelectionViewModel.Action.OpenPremiumSubscriptionFlow -> Unit
            }
            true
        }

        // Observe state
        viewModel.state.onEachNotNull { state ->
            binding.containerProgressOverlay.isVisible = state is PackageSelectionViewModel.State.Loading
            binding.containerFullscreenError.isVisible = state is PackageSelectionViewModel.State.Error
            // Both row lists are rebuilt from scratch on every state, so any state other than
            // Normal leaves them empty.
            binding.packageLayoutBasicPackages.removeAllViews()
            binding.packageLayoutPremiumPackages.removeAllViews()

            when (state) {
                is PackageSelectionViewModel.State.Error -> showFullscreenError(state.type)
                is PackageSelectionViewModel.State.Normal -> {
                    state.basicPackages.forEach {
                        binding.packageLayoutBasicPackages.addView(
                            PackageSelectionBasicPackageView(this).apply {
                                params = it
                                // Each basic row gets its own listener that holds its params, so a
                                // click knows which product and offer token to buy.
                                listener = PackageSelectionActivityPackageListener(this@PackageSelectionActivity, it)
                            }
                        )
                    }
                    state.premiumPackages.forEach {
                        binding.packageLayoutPremiumPackages.addView(
                            PackageSelectionPremiumPackageView(this).apply {
                                params = it
                                listener = PackageSelectionActivityPremiumListener()
                            }
                        )
                    }
                }
                // A user who already has a service level, or whose purchase was registered, is done here.
                is PackageSelectionViewModel.State.Finish -> finish()
                else -> Unit
            }
        }

        appBillingClient = BillingClientLifecycle.getInstance(
            app = application,
            logger = logger,
        )

        appBillingClient.purchaseUpdateEvent.observe(
            this,
            PackageSelectionActivitySamObserver {
                // A purchase is in progress until it has been acknowledged
                binding.containerProgressOverlay.isVisible = true
            }
        )

        // Acknowledged purchases go to the view model on the UI thread; the cast assumes the event
        // carries a Purchase.
        appBillingClient.purchaseAcknowledgedEvent.observe(
            this,
            PackageSelectionActivitySamObserver { purchase ->
                runOnUiThread(PurchaseHandlerRunnable(this, purchase as Purchase))
            }
        )

        // Product details arrive as a map with string keys; the runnable turns them into package
        // rows and posts the resulting state.
        appBillingClient.productsWithProductDetails.observe(
            this,
            PackageSelectionActivitySamObserver { products ->
                @Suppress("UNCHECKED_CAST")
                val productDetailsMap = products as Map<String, ProductDetails>
                runOnUiThread(ProductDetailsLoadedRunnable(this, productDetailsMap))
            }
        )

        appBillingClient.purchaseUpdateError.observe(
            this,
            PackageSelectionActivitySamObserver {
                // Any earlier error dialog is dismissed first, so repeated errors don't stack
                // dialogs.
                purchaseErrorDialog?.dismiss()
                purchaseErrorDialog = AlertDialog.Builder(this)
                    .setMessage(R.string.package_selection_error_subtitle)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        )
    }

    override fun onDestroy() {
        // Dismissed here so the dialog doesn't outlive the activity's window.
        purchaseErrorDialog?.dismiss()
        purchaseErrorDialog = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Maps the error type to a message and attaches a retry listener; the container's visibility
     * is already set by the state observer.
     */
    private fun showFullscreenError(type: PackageSelectionViewModel.State.Error.Type) {
        binding.viewFullscreenError.apply {
            setMessage(getString(when (type) {
                PackageSelectionViewModel.State.Error.Type.LOAD_PACKAGES -> R.string.package_selection_error_load_packages
                PackageSelectionViewModel.State.Error.Type.REGISTER_PURCHASE -> R.string.package_selection_error_register_purchase
            }))
            listener = PackageSelectionActivityErrorRetryListener(this@PackageSelectionActivity)
            isVisible = true
        }
    }
}
