/*
 * Shows the subscription screen from three view model streams: states are rendered, the web-link
 * progress flag toggles the primary button, and actions open the web portal. Each `render`
 * rebuilds the content from cards built in code, branching on the `Ready` state's destination.
 * Loading shows progress, and both error states share one red card. The two fixed buttons are
 * reused: their labels and click handlers are reassigned on every render, and the secondary one
 * always opens a new support ticket. The companion's date and amount formatters are shared,
 * stateless helpers.
 */
package com.peldario.app.presentation.subscription.manage

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView

import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.data.remote.fitq.model.SubscriptionStatusResponse
import com.peldario.app.databinding.ActivityManageSubscriptionBinding
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource
import com.peldario.app.presentation.support.NewSupportTicketActivity

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

import java.util.Locale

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
        // While the web link is in progress, the primary button is disabled so it cannot be tapped
        // twice.
        viewModel.webLinkInProgress.onEachNotNull { binding.buttonPrimary.isEnabled = !it }
        viewModel.action.onEachEvent { action ->
            when (action) {
                is ManageSubscriptionViewModel.Action.OpenWebPortal -> openUrl(action.url)
            }
        }
    }

    private fun render(p: ManageSubscriptionViewModel.UiState) {
        // Every render starts from a blank screen, so nothing is left over from the previous state.
        binding.content.removeAllViews()
        binding.progress.isVisible = false
        binding.buttonPrimary.isVisible = false
        binding.buttonSecondary.isVisible = false
        // Re-enabled on each render because an earlier in-progress value may have disabled it.
        binding.buttonPrimary.isEnabled = true
        when (p) {
            ManageSubscriptionViewModel.UiState.Loading -> binding.progress.isVisible = true
            is ManageSubscriptionViewModel.UiState.Ready -> {
                val status = p.status
                when (val destination = p.destination) {
                    SubscriptionManageDestination.WebPortal -> {
                        // `webSubscription` can be null. The plan row then falls back to the tier
                        // title, and the status uses the no-date text.
                        val web = status.webSubscription
                        // A cancelled subscription shows its end even when a next payment date is left.
                        val statusText = when {
                            // For example, a web subscription with `autoRenewing` false shows the
                            // cancelled text with `validUntil`, or "—" if that date cannot be
                            // read.
                            web != null && !web.autoRenewing ->
                                getString(R.string.manage_subscription_web_cancelled, formatDate(status.validUntil) ?: "—")
                            // The renewal text needs both a next payment date and a price; missing
                            // either gives the generic text.
                            web?.nextPaymentDate != null && web.recurringPrice != null ->
                                getString(R.string.manage_subscription_web_renews, formatDate(web.nextPaymentDate) ?: "—", formatAmount(web.currency, web.recurringPrice))
                            else -> getString(R.string.manage_subscription_web_renews_no_date)
                        }
                        binding.content.addView(statusCard(R.color.geneto_primary, tierTitle(status.tier), validUntilLabel(status), statusText))
                        // Rows appear in a fixed order: plan, price, next payment, payment method,
                        // store. Optional rows are skipped when their value is null.
                        val rows = mutableListOf(getString(R.string.manage_subscription_details_plan) to (web?.planName ?: tierTitle(status.tier)))
                        web?.recurringPrice?.let { rows += getString(R.string.manage_subscription_details_price) to formatAmount(web.currency, it) }
                        // The next payment is listed only while auto-renewing. A date that cannot
                        // be parsed is shown as raw text.
                        web?.nextPaymentDate?.takeIf { web.autoRenewing }?.let { rows += getString(R.string.manage_subscription_details_next_payment) to (formatDate(it) ?: it) }
                        web?.providerLabel?.let { rows += getString(R.string.manage_subscription_details_payment_method) to it }
                        rows += getString(R.string.manage_subscription_details_store) to getString(R.string.manage_subscription_details_store_web)
                        binding.content.addView(detailsCard(getString(R.string.manage_subscription_details_header), rows, emptyList()))
                        binding.content.addView(infoBlock(getString(R.string.manage_subscription_web_info)))
                        // The button only tells the view model. The URL arrives later as an
                        // `OpenWebPortal` action.
                        showPrimaryButton(getString(R.string.manage_subscription_web_cta)) { viewModel.onManageWebClicked() }
                        showReportProblemButton(null)
                    }
                    is SubscriptionManageDestination.GooglePlay -> renderStore(status, getString(R.string.manage_subscription_google_body),
                        getString(R.string.manage_subscription_google_sheet_title), getString(R.string.manage_subscription_google_sheet_text),
                        getString(R.string.manage_subscription_google_sheet_cta), destination.url)
                    is SubscriptionManageDestination.AppleStore -> renderStore(status, getString(R.string.manage_subscription_apple_body),
                        getString(R.string.manage_subscription_apple_sheet_title), getString(R.string.manage_subscription_apple_sheet_text),
                        getString(R.string.manage_subscription_apple_sheet_cta), destination.url)
                    SubscriptionManageDestination.AccessExplanation -> {
                        binding.content.addView(statusCard(R.color.geneto_primary, tierTitle(status.tier), validUntilLabel(status), getString(R.string.manage_subscription_manual_body)))
                        // Without an expiry date the access is shown as perpetual.
                        val expiryLabel = formatDate(status.validUntil)?.let { getString(R.string.manage_subscription_manual_point_expires, it) }
                            ?: getString(R.string.manage_subscription_manual_point_perpetual)
                        // This card has bulleted points and no label and value rows.
                        binding.content.addView(detailsCard(getString(R.string.manage_subscription_manual_header), emptyList(), listOf(
                            getString(R.string.manage_subscription_manual_point_no_charge), expiryLabel,
                            getString(R.string.manage_subscription_manual_point_continue), getString(R.string.manage_subscription_manual_point_data))))
                        showPrimaryButton(getString(R.string.manage_subscription_view_packages)) { openPackages() }
                        showReportProblemButton(null)
                    }
                    SubscriptionManageDestination.NoAccessExplanation -> {
                        // With no access there is no tier or end date: a muted card.
                        binding.content.addView(statusCard(R.color.geneto_text_muted, getString(R.string.manage_subscription_none_title), null, getString(R.string.manage_subscription_none_body)))
                        showPrimaryButton(getString(R.string.manage_subscription_view_packages)) { openPackages() }
                        showReportProblemButton(null)
                    }
                }
            }
            is ManageSubscriptionViewModel.UiState.LoadError -> renderError(getString(R.string.manage_subscription_error_title),
                getString(R.string.manage_subscription_error_body), p.referenceCode)
            is ManageSubscriptionViewModel.UiState.WebAuthError -> renderError(getString(R.string.manage_subscription_web_auth_error_title),
                getString(R.string.manage_subscription_web_auth_error_body), p.referenceCode)
        }
    }

    /** Google Play and the App Store: the status card, and a sheet that leads to the store's page. */
    private fun renderStore(status: SubscriptionStatusResponse, body: String, sheetTitle: String, sheetText: String, sheetCta: String, url: String) {
        binding.content.addView(statusCard(R.color.geneto_primary, tierTitle(status.tier), validUntilLabel(status), body))
        showPrimaryButton(sheetTitle) {
            // The store page opens only from the dialog's positive button; cancel just closes the
            // dialog.
            AlertDialog.Builder(this).setTitle(sheetTitle).setMessage(sheetText)
                .setPositiveButton(sheetCta) { _, _ -> openUrl(url) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        showReportProblemButton(null)
    }

    private fun renderError(title: String, body: String, referenceCode: String) {
        // The reference code sits in the label line under the red title.
        binding.content.addView(statusCard(R.color.geneto_red, title, getString(R.string.manage_subscription_reference, referenceCode), body))
        // Retry reloads through the view model, and the next state it posts replaces this screen.
        showPrimaryButton(getString(R.string.package_selection_error_retry)) { viewModel.load() }
        // Passing the code makes the report button copy it to the clipboard before opening the
        // ticket.
        showReportProblemButton(referenceCode)
    }

    private fun openPackages() {
        startActivity(Intent(this, PackageSelectionActivity::class.java).putExtra("extra_source", PackageSelectionSource.Profile))
    }

    /**
     * Tiers match after trimming and lowercasing. For example, " Premium " matches premium, while
     * null or an unknown tier shows the free title.
     */
    private fun tierTitle(tier: String?): String = getString(
        when (tier?.trim()?.lowercase(Locale.ROOT)) {
            "basic" -> R.string.account_service_level_basic
            "premium" -> R.string.account_service_level_premium
            "trial" -> R.string.account_service_level_trial
            else -> R.string.manage_subscription_tier_free
        }
    )

    /**
     * Null when `validUntil` is missing or unreadable, and `statusCard` then leaves out its label
     * line.
     */
    private fun validUntilLabel(status: SubscriptionStatusResponse): String? =
        formatDate(status.validUntil)?.let { getString(R.string.manage_subscription_valid_until, it) }

    /** A rounded card: the title in [colorRes], an optional label under it, then the body. */
    private fun statusCard(@ColorRes colorRes: Int, title: String, label: String?, body: String): MaterialCardView =
        card(listOfNotNull(
            text(title, 18f, colorRes, bold = true),
            label?.let { text(it, 12f, R.color.geneto_text_secondary) },
            text(body, 14f, R.color.geneto_text_primary).apply { setPadding(0, dp(8), 0, 0) }
        ))

    /** A rounded card under [header]: label and value [rows], then bulleted [points]. */
    private fun detailsCard(header: String, rows: List<Pair<String, String>>, points: List<String>): MaterialCardView =
        card(listOf(text(header, 15f, R.color.geneto_text_primary, bold = true)) +
            rows.map { (label, value) ->
                LinearLayout(this).apply {
                    setPadding(0, dp(6), 0, 0)
                    // A width of 0 with weight 1 lets the label take the remaining width, so the
                    // value sits at the end at its natural width.
                    addView(text(label, 14f, R.color.geneto_text_secondary), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    addView(text(value, 14f, R.color.geneto_text_primary))
                }
            } +
            points.map { text("• $it", 14f, R.color.geneto_text_primary).apply { setPadding(0, dp(6), 0, 0) } })

    private fun infoBlock(value: String): TextView =
        text(value, 12f, R.color.geneto_text_muted).apply { setPadding(dp(4), dp(4), dp(4), dp(12)) }

    private fun showPrimaryButton(text: String, action: () -> Unit) {
        binding.buttonPrimary.text = text
        binding.buttonPrimary.setOnClickListener { action() }
        binding.buttonPrimary.isVisible = true
    }

    /** Opens a new support ticket; an error's [referenceCode] is copied first, to be pasted into it. */
    private fun showReportProblemButton(referenceCode: String?) {
        binding.buttonSecondary.setText(R.string.manage_subscription_report_problem)
        binding.buttonSecondary.setOnClickListener {
            // The clip's label and text are both the reference code.
            referenceCode?.let { getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText(it, it)) }
            startActivity(Intent(this, NewSupportTicketActivity::class.java))
        }
        binding.buttonSecondary.isVisible = true
    }

    /**
     * A flat card with an 18 dp corner radius and 12 dp below it, holding the views in a vertical
     * padded column.
     */
    private fun card(views: List<View>): MaterialCardView = MaterialCardView(this).apply {
        radius = dp(18).toFloat()
        cardElevation = 0f
        setCardBackgroundColor(getColor(R.color.geneto_card))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { bottomMargin = dp(12) }
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(14), dp(16), dp(14))
            views.forEach(::addView)
        })
    }

    private fun text(value: String, sizeSp: Float, @ColorRes colorRes: Int, bold: Boolean = false): TextView = TextView(this).apply {
        text = value
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        setTextColor(getColor(colorRes))
        // Bold is rendered with the medium sans-serif family rather than a bold style.
        if (bold) typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
    }

    /**
     * Truncates toward zero, like the helper in the recipe sheet.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    private fun openUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // With no app to handle the link, the error is only logged and the user sees nothing.
            Timber.e(e, "openWebUrl")
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Month names follow the default locale in effect when this formatter is created.
         */
        val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")

        /** The day of an ISO date or date-time (its first ten characters), or null when there is none to read. */
        fun formatDate(value: String?): String? =
            value?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }?.let(DATE_FORMAT::format)

        /**
         * `Locale.ROOT` keeps a point as the decimal separator. For example, 9.5 with "EUR" gives
         * "9.50 EUR", and 9.5 with a null currency gives "9.50".
         */
        fun formatAmount(currency: String?, amount: Double): String =
            String.format(Locale.ROOT, "%.2f", amount) + (currency?.let { " $it" } ?: "")
    }
}
