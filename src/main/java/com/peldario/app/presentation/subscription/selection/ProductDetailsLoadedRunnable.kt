/*
 * Turns the billing client's product details into basic package rows and posts the resulting
 * screen state. For each product it picks one subscription offer and its last pricing phase, and
 * keeps only one-month, six-month and yearly periods. It also computes a per-month price in the
 * offer's currency. Rows are sorted by the phase price in micros. An empty result posts a load
 * error; otherwise it posts a Normal state with no premium packages.
 */
package com.peldario.app.presentation.subscription.selection

import com.android.billingclient.api.ProductDetails
import com.peldario.app.common.AppLocale

import ee.geneto.app.R

import java.text.NumberFormat
import java.util.Currency

class ProductDetailsLoadedRunnable(
    private val activity: PackageSelectionActivity,
    private val productDetailsMap: Map<String, ProductDetails>
) : Runnable {

    override fun run() {
        val viewModel = activity.viewModel
        val resources = viewModel.resources

        // mapNotNull drops any product that lacks offers, a pricing phase, a known period or a
        // monthly price.
        val basicPackages = productDetailsMap.values.mapNotNull { details ->
            val offers = details.subscriptionOfferDetails ?: return@mapNotNull null
            // Prefer the base plan (an offer without an offer id), else the first offer
            val offer = offers.firstOrNull { it.offerId == null }
                ?: offers.firstOrNull()
                ?: return@mapNotNull null
            // The last pricing phase supplies both the price and the billing period.
            val phase = offer.pricingPhases.pricingPhaseList.lastOrNull() ?: return@mapNotNull null
            val priceAmountMicros = phase.priceAmountMicros
            val billingPeriod = phase.billingPeriod

            val title = when (billingPeriod) {
                "P1M" -> resources.getString(R.string.package_selection_one_month)
                "P6M" -> resources.getString(R.string.package_selection_months, 6)
                "P1Y" -> resources.getString(R.string.package_selection_months, 12)
                else -> null
            } ?: return@mapNotNull null

            // Price per month, formatted in the offer's currency
            val monthlyPrice = if (billingPeriod.isBlank()) {
                null
            } else {
                // The divisor is months times one million, which turns micros into a monthly
                // amount. For example, a P1Y phase of 59,990,000 micros gives 59,990,000 /
                // 12,000,000 ≈ 4.999 before formatting.
                val microsDivisor = when (billingPeriod) {
                    "P1M" -> 1E6f
                    "P1Y" -> 1.2E7f
                    "P3M" -> 3E6f
                    "P6M" -> 6E6f
                    else -> null
                }
                microsDivisor?.let { divisor ->
                    val price = priceAmountMicros.toFloat() / divisor
                    val currencyFormat = NumberFormat.getCurrencyInstance(AppLocale.javaLocale)
                    // A currency code the JDK rejects falls back to euros.
                    val currency = try {
                        Currency.getInstance(phase.priceCurrencyCode)
                    } catch (e: Exception) {
                        Currency.getInstance("EUR")
                    }
                    currencyFormat.currency = currency
                    currencyFormat.format(price)
                }
            } ?: return@mapNotNull null

            // Every comma in the formatted text becomes a dot.
            val monthlyPriceText = monthlyPrice.replace(",", ".")
            val months = when (billingPeriod) {
                "P1M" -> 1
                "P6M" -> 6
                "P1Y" -> 12
                else -> null
            } ?: return@mapNotNull null

            // The row is paired with its micros only for sorting by phase price; the last argument
            // is true only for the yearly period.
            priceAmountMicros to PackageSelectionBasicPackageView.Params(
                details,
                offer.offerToken,
                title,
                months,
                phase.formattedPrice,
                monthlyPriceText,
                billingPeriod == "P1Y"
            )
        }.sortedBy { it.first }.map { it.second }

        if (basicPackages.isEmpty()) {
            // postValue hands the state to observers asynchronously on the main thread.
            viewModel._state.postValue(
                PackageSelectionViewModel.State.Error(PackageSelectionViewModel.State.Error.Type.LOAD_PACKAGES)
            )
        } else {
            viewModel._state.postValue(PackageSelectionViewModel.State.Normal(basicPackages, emptyList()))
        }
    }
}
