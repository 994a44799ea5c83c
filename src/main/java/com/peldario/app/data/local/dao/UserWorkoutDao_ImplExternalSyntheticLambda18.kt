/*
 * Acts as one function object whose behaviour depends on classId: id 0 casts the receiver and
 * argument to UserWorkoutDao_Impl and SQLiteConnection and returns daoConnectionLambda's result.
 * Any other id treats the receiver as a PackageSelectionActivity and applies a
 * PackageSelectionViewModel.State to its binding. Loading shows the progress overlay, Normal
 * rebuilds the basic and premium package lists, Error shows the fullscreen error with a message
 * chosen by type, and Finish closes the activity. Loading and Normal clear the fullscreen error
 * listener and hide its container, while Error installs a new listener.
 */
package com.peldario.app.data.local.dao

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBindings

import com.peldario.app.presentation.family.MyFamilyConfigurationActivityExternalSyntheticLambda2
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivityOnCreate2111
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivityOnCreate2211
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivityShowFullscreenError11
import com.peldario.app.presentation.subscription.selection.PackageSelectionBasicPackageView
import com.peldario.app.presentation.subscription.selection.PackageSelectionPremiumPackageView
import com.peldario.app.presentation.subscription.selection.PackageSelectionPremiumPackageViewExternalSyntheticLambda0
import com.peldario.app.presentation.subscription.selection.PackageSelectionViewModel

import ee.geneto.app.R

// Shared lambda: classId 0 runs DAO work on a connection, any other id renders a package selection state.
class UserWorkoutDao_ImplExternalSyntheticLambda18(val receiver: Any?, val classId: Int) : Function1<Any?, Any?> {

    /**
     * Id 0 returns the DAO call's result, and every state handled on the other path returns Unit.
     * A state or error type outside the listed cases throws NoWhenBranchMatchedException.
     */
    override fun invoke(o: Any?): Any? {
        when (classId) {
            0 -> return UserWorkoutDao_Impl.daoConnectionLambda(receiver as UserWorkoutDao_Impl, o as SQLiteConnection)
            else -> {
                val activity = receiver as PackageSelectionActivity
                val state = o as PackageSelectionViewModel.State
                when (state) {
                    // Only the overlay is shown here. The package containers keep whatever rows an
                    // earlier Normal state added.
                    PackageSelectionViewModel.State.Loading -> {
                        val binding1 = activity.binding
                        binding1.viewFullscreenError.setListener(null)
                        binding1.containerFullscreenError.visibility = View.GONE
                        activity.binding.containerProgressOverlay.visibility = View.VISIBLE
                    }
                    is PackageSelectionViewModel.State.Normal -> {
                        val binding1 = activity.binding
                        binding1.viewFullscreenError.setListener(null)
                        binding1.containerFullscreenError.visibility = View.GONE
                        // Both containers are emptied first, so each Normal state replaces the
                        // rows from a previous one instead of appending to them.
                        activity.binding.packageLayoutBasicPackages.removeAllViews()
                        activity.binding.packageLayoutPremiumPackages.removeAllViews()
                        val premiumPackages = state.premiumPackages
                        val basicPackages = state.basicPackages
                        // An empty basic list hides the whole packageLayoutBasic section. The
                        // premium list below follows the same rule with packageLayoutPremium.
                        if (!basicPackages.isEmpty()) {
                            activity.binding.packageLayoutBasic.visibility = View.VISIBLE
                            for (params in basicPackages) {
                                val packageLayoutBasicPackages: ViewGroup = activity.binding.packageLayoutBasicPackages
                                // A new row view is created for each package, and the layout is
                                // inflated straight into it, so the row is the parent of the
                                // children looked up next.
                                val view = PackageSelectionBasicPackageView(activity, null)
                                LayoutInflater.from(activity).inflate(R.layout.view_package_selection_package_basic, view)
                                // Each required child is found by ID, and a null result goes to
                                // missingView, which throws. A layout lacking any of these IDs
                                // therefore fails at the first missing one, before the row is
                                // added.
                                val badge = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.badge)
                                    ?: missingView(view, R.id.badge)
                                val period = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_period)
                                    ?: missingView(view, R.id.package_period)
                                // The separator is only checked for presence, and its reference is
                                // not kept.
                                ViewBindings.findChildViewById<View>(view, R.id.package_period_separator)
                                    ?: missingView(view, R.id.package_period_separator)
                                val pricePerMonth = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_price_per_month)
                                    ?: missingView(view, R.id.package_price_per_month)
                                val priceTotal = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_price_total)
                                    ?: missingView(view, R.id.package_price_total)
                                val priceTotalContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(view, R.id.package_price_total_container)
                                    ?: missingView(view, R.id.package_price_total_container)
                                view.setOnClickListener(MyFamilyConfigurationActivityExternalSyntheticLambda2(view, 2))
                                // One-month packages hide the total price container. For example,
                                // periodInMonths 1 gives GONE, while 3 or 12 gives VISIBLE.
                                priceTotalContainer.visibility = if (params.periodInMonths == 1) View.GONE else View.VISIBLE
                                period.text = params.period
                                pricePerMonth.text = params.pricePerMonth
                                priceTotal.text = params.totalPrice
                                badge.visibility = if (params.showBadge) View.VISIBLE else View.GONE
                                // The row's listener is built from the activity and this package's
                                // params, so each row carries its own package data.
                                view.setListener(PackageSelectionActivityOnCreate2111(activity, params))
                                packageLayoutBasicPackages.addView(view)
                            }
                        } else {
                            activity.binding.packageLayoutBasic.visibility = View.GONE
                        }
                        if (!premiumPackages.isEmpty()) {
                            activity.binding.packageLayoutPremium.visibility = View.VISIBLE
                            for (params in premiumPackages) {
                                val packageLayoutPremiumPackages: ViewGroup = activity.binding.packageLayoutPremiumPackages
                                val view = PackageSelectionPremiumPackageView(activity, null)
                                LayoutInflater.from(activity).inflate(R.layout.view_package_selection_package_premium, view)
                                val badge = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.badge)
                                    ?: missingView(view, R.id.badge)
                                val duration = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_duration)
                                    ?: missingView(view, R.id.package_duration)
                                val appUseIncluded = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_is_app_use_included)
                                    ?: missingView(view, R.id.package_is_app_use_included)
                                val price = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_price)
                                    ?: missingView(view, R.id.package_price)
                                val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.package_title)
                                    ?: missingView(view, R.id.package_title)
                                // Premium rows pass params to their click handler, whereas the
                                // listener set below is built without arguments.
                                view.setOnClickListener(PackageSelectionPremiumPackageViewExternalSyntheticLambda0(view, params))
                                title.text = null
                                price.text = null
                                appUseIncluded.text = null
                                duration.text = null
                                badge.visibility = View.GONE
                                view.setListener(PackageSelectionActivityOnCreate2211())
                                packageLayoutPremiumPackages.addView(view)
                            }
                        } else {
                            activity.binding.packageLayoutPremium.visibility = View.GONE
                        }
                        // The overlay is hidden only after both sections have been rebuilt,
                        // including when both lists are empty and both sections end up GONE.
                        activity.binding.containerProgressOverlay.visibility = View.GONE
                    }
                    is PackageSelectionViewModel.State.Error -> {
                        // Error hides the overlay but leaves the package containers untouched, so
                        // rows from a prior Normal state remain in them.
                        activity.binding.containerProgressOverlay.visibility = View.GONE
                        val type = state.type
                        val binding2 = activity.binding
                        val viewFullscreenError = binding2.viewFullscreenError
                        // Each of the two error types maps to its own string resource. Any other
                        // type reaches the else branch and throws.
                        val messageRes = when (type) {
                            PackageSelectionViewModel.State.Error.Type.LOAD_PACKAGES -> R.string.package_selection_error_load_packages
                            PackageSelectionViewModel.State.Error.Type.REGISTER_PURCHASE -> R.string.package_selection_error_register_purchase
                            else -> throw NoWhenBranchMatchedException()
                        }
                        viewFullscreenError.setMessage(activity.getString(messageRes))
                        // This listener, built from the activity, is replaced by null again as
                        // soon as a Loading or Normal state arrives.
                        binding2.viewFullscreenError.setListener(PackageSelectionActivityShowFullscreenError11(activity))
                        binding2.containerFullscreenError.visibility = View.VISIBLE
                    }
                    is PackageSelectionViewModel.State.Finish -> activity.finish()
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }

    /**
     * The Nothing return type lets callers put this after ?:, so each looked-up view is non-null
     * from then on. The message uses getResourceName to show the full resource name of the missing
     * ID, not its number.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
