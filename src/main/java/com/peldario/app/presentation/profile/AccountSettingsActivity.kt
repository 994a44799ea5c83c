/*
 * Builds an account settings screen in code: onCreate adds section titles, three rounded cards of
 * rows and a footer into the layout's content container, and card() and rowView() turn each Row
 * into views. Each row runs its own action when tapped. The edit-name, logout and delete rows
 * finish the screen and hand the chosen Action back to the caller. The manage-subscription row
 * passes its subtitle TextView out through a callback so that a background sign-in and status
 * fetch can later rewrite it on the main thread. The status fetch and language updates share one
 * CompositeDisposable, which onDestroy clears.
 */
package com.peldario.app.presentation.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.AppLocale
import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.databinding.ActivityAccountSettingsBinding
import com.peldario.app.domain.user.UpdateUserLocaleUseCase
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.subscription.manage.ManageSubscriptionActivity
import com.google.android.material.card.MaterialCardView
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

/**
 * # AccountSettingsActivity
 *
 * Account settings screen: grouped, flat rounded cards of tappable rows (coloured 36dp icon
 * squares, titles, optional subtitles, separator lines).
 *
 * - Profile: measurements, meal preferences and day plan settings.
 * - Account: language selection, display name, payment history (opened in the browser) and
 *   subscription management ([ManageSubscriptionActivity]).
 * - Edit name, logout and delete account finish this screen with [RESULT_ACTION_EXTRA]
 *   set to the chosen [Action] name.
 */
class AccountSettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is built; touching it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: ActivityAccountSettingsBinding
    private val updateUserLocaleUseCase: UpdateUserLocaleUseCase by inject()

    private val fitqApi: FitqApi by inject()
    private val sessionBootstrapper: FirebaseSessionBootstrapper by inject()
    private val logger: Logger by inject()

    /**
     * Stays null until rowView builds the manage-subscription subtitle and that row's
     * onSubtitleView callback stores it here; the status callback writes through it with a safe
     * call, so a null here means no text change.
     */
    private var manageSubscriptionSubtitle: TextView? = null
    /**
     * Holds the subscription-status request and every language update started from the dialog, so
     * onDestroy can dispose all of them together.
     */
    private val disposables = CompositeDisposable()

    /** Actions handed back to the caller as the activity result. */
    enum class Action {
        // Callers receive these through name, so renaming a constant changes the string put in
        // RESULT_ACTION_EXTRA.
        EDIT_NAME,
        LOGOUT,
        DELETE_ACCOUNT
    }

    /** A tappable settings row: themed icon square, title, optional subtitle. */
    private data class Row(
        val title: String,
        val subtitle: String?,
        @DrawableRes val iconRes: Int,
        @ColorRes val iconBackgroundRes: Int,
        @ColorRes val iconTintRes: Int,
        val destructive: Boolean = false,
        val showsChevron: Boolean = true,
        val onSubtitleView: ((TextView) -> Unit)? = null,
        val action: () -> Unit
    )

    companion object {
        /** Result extra carrying the chosen [Action] name. */
        const val RESULT_ACTION_EXTRA = "result_action"
    }

    /**
     * Views are added to binding.content in order (profile title and card, account title and card,
     * session card, version footer), so their order here is their order on screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.account_settings_title)

        // A missing or blank extra becomes null, so the edit-name row gets no subtitle and rowView
        // adds no subtitle view for it.
        val displayName = intent.getStringExtra("display_name")
            ?.takeIf { it.isNotBlank() }

        // Profile – measurements / meal preferences / day plan.
        binding.content.addView(sectionTitle(getString(R.string.account_settings_section_profile)))
        val measurements = Row(
            title = getString(R.string.account_settings_measurements),
            subtitle = getString(R.string.account_settings_measurements_sub),
            iconRes = R.drawable.ic_scale_outline,
            iconBackgroundRes = R.color.geneto_tint_blue_bg,
            iconTintRes = R.color.geneto_tint_blue_fg,
            action = { },
            showsChevron = true
        )
        val mealPrefs = Row(
            title = getString(R.string.account_settings_meal_preferences),
            subtitle = getString(R.string.account_settings_meal_preferences_sub),
            iconRes = R.drawable.ic_mealplan_settings_small,
            iconBackgroundRes = R.color.geneto_tint_blue_bg,
            iconTintRes = R.color.geneto_tint_blue_fg,
            action = { },
            showsChevron = true
        )
        val dayPlan = Row(
            title = getString(R.string.day_plan_title),
            subtitle = getString(R.string.day_plan_description),
            iconRes = R.drawable.ic_geneto_settings,
            iconBackgroundRes = R.color.geneto_tint_blue_bg,
            iconTintRes = R.color.geneto_tint_blue_fg,
            action = {
                startActivity(Intent(this, DayPlanSettingsActivity::class.java))
            },
            showsChevron = true
        )
        // Cards after a section title start with no top margin because the title's bottom padding
        // already spaces them.
        binding.content.addView(card(marginTopDp = 0, rows = listOf(measurements, mealPrefs, dayPlan)))

        // Account – language, display name, payment history and subscription.
        binding.content.addView(sectionTitle(getString(R.string.account_settings_section_account)))
        // Unlike the navigation rows, this action ends the screen and leaves the name change to
        // the caller.
        val editName = Row(
            title = getString(R.string.account_settings_edit_name),
            subtitle = displayName,
            iconRes = R.drawable.ic_edit_pencil,
            iconBackgroundRes = R.color.geneto_track,
            iconTintRes = R.color.geneto_text_secondary,
            action = {
                finishWithAction(Action.EDIT_NAME)
            },
            showsChevron = true
        )
        val paymentHistory = Row(
            title = getString(R.string.account_settings_payment_history),
            subtitle = getString(R.string.account_settings_payment_history_sub),
            iconRes = R.drawable.ic_menu_receipt,
            iconBackgroundRes = R.color.geneto_track,
            iconTintRes = R.color.geneto_text_secondary,
            action = {
                try {
                    // ACTION_VIEW lets the system choose an app for the URI; if no app can handle
                    // it, the exception is caught below instead of crashing.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://account-portal.example/profile/payments")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "openWebUrl")
                    Toast.makeText(
                        this,
                        R.string.browser_not_found,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            },
            showsChevron = true
        )
        // onSubtitleView is what exposes this row's subtitle view for the asynchronous status
        // update at the end of onCreate; it only fires because this row has a non-null subtitle.
        val manageSubscription = Row(
            title = getString(R.string.account_settings_manage_subscription),
            subtitle = getString(R.string.account_settings_manage_subscription_sub),
            iconRes = R.drawable.ic_menu_card,
            iconBackgroundRes = R.color.geneto_orange_tint,
            iconTintRes = R.color.geneto_orange_dark,
            onSubtitleView = { manageSubscriptionSubtitle = it },
            action = {
                startActivity(Intent(this, ManageSubscriptionActivity::class.java))
            },
            showsChevron = true
        )
        // The subtitle is English only when the tag equals exactly "en"; every other tag,
        // including "et" or "en-US", shows the Estonian label.
        val currentAppLocale = AppLocale.languageTag
        val language = Row(
            title = getString(R.string.account_settings_language),
            subtitle = getString(
                if (currentAppLocale == "en") {
                    R.string.account_settings_language_english
                } else {
                    R.string.account_settings_language_estonian
                }
            ),
            iconRes = R.drawable.ic_geneto_settings,
            iconBackgroundRes = R.color.geneto_tint_blue_bg,
            iconTintRes = R.color.geneto_tint_blue_fg,
            action = { showLanguageDialog() },
            showsChevron = true
        )
        // Row order in this list is display order; separators go only between consecutive rows.
        binding.content.addView(
            card(marginTopDp = 0, rows = listOf(language, editName, paymentHistory, manageSubscription))
        )

        // Session actions – logout and account deletion, returned as the activity result.
        val logout = Row(
            title = getString(R.string.account_menu_logout),
            subtitle = null,
            iconRes = R.drawable.ic_menu_logout,
            iconBackgroundRes = R.color.geneto_track,
            iconTintRes = R.color.geneto_text_secondary,
            action = { finishWithAction(Action.LOGOUT) },
            showsChevron = false
        )
        val deleteAccount = Row(
            title = getString(R.string.settings_delete_account),
            subtitle = null,
            iconRes = R.drawable.ic_menu_trash,
            iconBackgroundRes = R.color.geneto_tint_red_bg,
            iconTintRes = R.color.geneto_red,
            action = { finishWithAction(Action.DELETE_ACCOUNT) },
            destructive = true,
            showsChevron = false
        )
        // This card has no section title, so a 10dp top margin sets it apart from the account card
        // above.
        binding.content.addView(card(marginTopDp = 10, rows = listOf(logout, deleteAccount)))

        // Added last so the version line sits centred below all cards.
        val versionView = TextView(this).apply {
            text = getString(R.string.account_app_version_x, "1.70.01")
            gravity = Gravity.CENTER
            setTextColor(getColor(R.color.geneto_text_muted))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            setPadding(dp(22), dp(20), dp(22), dp(6))
        }
        binding.content.addView(versionView)

        // Sign in, then fetch the subscription status.
        val subscriptionDisposable = sessionBootstrapper.prepare()
            .andThen(fitqApi.getSubscriptionStatus(AppLocale.languageTag))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                // An unknown or missing source leaves the subtitle as it was.
                when (status.source?.trim()?.lowercase(Locale.ROOT)) {
                    "google" -> R.string.manage_subscription_sub_google
                    "manual" -> R.string.manage_subscription_sub_manual
                    "web" -> R.string.manage_subscription_sub_web
                    "apple" -> R.string.manage_subscription_sub_apple
                    else -> null
                }?.let { manageSubscriptionSubtitle?.text = getString(it) }
            }, { })
        // Registering the disposable lets onDestroy cancel the chain so its callback cannot touch
        // views of a destroyed screen.
        disposables.add(subscriptionDisposable)
    }

    /**
     * Cleared before super.onDestroy so pending Rx callbacks are disposed while the activity is
     * still tearing down.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The toolbar up arrow finishes without setResult, so the caller gets the default cancelled
     * result and no action extra.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 60 finishing with result code 8 opens the meal plan settings.
        if (requestCode == 60 && resultCode == 8) {
            startActivity(
                Intent(this, MealPlanSettingsActivity::class.java)
                    .putExtra("extra_source", "AccountSettings")
            )
        }
    }

    // --- helpers -----------------------------------------------------------

    private fun finishWithAction(action: Action) {
        // RESULT_OK with the enum name, e.g. Action.LOGOUT puts "LOGOUT" under
        // RESULT_ACTION_EXTRA, which the caller can read back with Action.valueOf.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra(RESULT_ACTION_EXTRA, action.name)
        )
        finish()
    }

    /**
     * tags and labels are parallel arrays: index 0 is "et" with the Estonian label, index 1 is
     * "en" with the English label.
     */
    private fun showLanguageDialog() {
        val tags = arrayOf("et", "en")
        val labels = arrayOf(
            getString(R.string.account_settings_language_estonian),
            getString(R.string.account_settings_language_english)
        )
        // An app tag not in the list gives indexOf -1, so the dialog preselects index 0, Estonian.
        val currentIndex = tags.indexOf(AppLocale.languageTag).takeIf { it >= 0 } ?: 0
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(R.string.account_settings_language)
            .setSingleChoiceItems(labels, currentIndex) { dialog, index ->
                val selected = tags[index]
                dialog.dismiss()
                // Returns only from the click lambda; the dialog is already dismissed, and picking
                // the current language starts no update.
                if (selected == AppLocale.languageTag) return@setSingleChoiceItems
                // The update runs on the io scheduler; its success callback does nothing on this
                // screen, while a failure is logged and shown as a generic error toast on the main
                // thread.
                disposables.add(
                    updateUserLocaleUseCase(selected)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { e ->
                            Timber.e(e, "updateUserLocale")
                            Toast.makeText(
                                this@AccountSettingsActivity,
                                R.string.error_generic,
                                Toast.LENGTH_SHORT
                            ).show()
                        })
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Upper-cases with the app's Java locale rather than the device default, so casing follows the
     * language chosen in settings.
     */
    private fun sectionTitle(title: String): TextView {
        return TextView(this).apply {
            text = title.uppercase(AppLocale.javaLocale)
            setTextColor(getColor(R.color.geneto_text_muted))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setPadding(dp(30), dp(14), dp(22), dp(8))
        }
    }

    /** Flat rounded card with borderless rows + insetted separators. */
    private fun card(marginTopDp: Int, rows: List<Row>): MaterialCardView {
        // Zero elevation keeps the card flat; the corner radius is converted from 18dp to pixels.
        val card = MaterialCardView(this).apply {
            radius = dp(18).toFloat()
            cardElevation = 0f
            setCardBackgroundColor(getColor(R.color.geneto_card))
        }
        val cardParams = android.widget.LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = dp(14)
            marginEnd = dp(14)
            topMargin = dp(marginTopDp)
            bottomMargin = dp(12)
        }
        card.layoutParams = cardParams

        val wrapper = android.widget.LinearLayout(this).apply {
            orientation = android.widget.LinearLayout.VERTICAL
        }
        // For n rows this adds n views plus n-1 separators, e.g. three rows give rows and
        // separators alternating with five children, and no line after the last row.
        rows.forEachIndexed { index, row ->
            wrapper.addView(rowView(row))
            if (index < rows.size - 1) {
                val separator = View(this).apply {
                    setBackgroundColor(getColor(R.color.geneto_divider))
                    layoutParams = android.widget.LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dp(1)
                    ).apply {
                        // The 1dp line is inset 62dp from the start edge and runs to the end of
                        // the card.
                        marginStart = dp(62)
                    }
                }
                wrapper.addView(separator)
            }
        }
        card.addView(wrapper)
        return card
    }

    /** A single borderless, ripple-clickable row: 36dp icon square + text + optional chevron. */
    private fun rowView(row: Row): View {
        // selectableItemBackground is resolved from the current theme so the row gets the theme's
        // standard touch feedback; the whole row, not just the text, triggers row.action.
        val rowLayout = android.widget.LinearLayout(this).apply {
            orientation = android.widget.LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val outValue = TypedValue()
            theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
            isClickable = true
            isFocusable = true
            minimumHeight = dp(62)
            setPadding(dp(16), dp(11), dp(16), dp(11))
            setOnClickListener { row.action() }
        }

        // The coloured square is a GradientDrawable with 10dp corners that holds a 19dp icon
        // centred inside a 36dp box.
        val iconSquare = android.widget.LinearLayout(this).apply {
            gravity = Gravity.CENTER
            val drawable = GradientDrawable().apply {
                cornerRadius = dp(10).toFloat()
                setColor(getColor(row.iconBackgroundRes))
            }
            background = drawable
            layoutParams = android.widget.LinearLayout.LayoutParams(dp(36), dp(36))
        }
        val icon = ImageView(this).apply {
            setImageResource(row.iconRes)
            setColorFilter(getColor(row.iconTintRes))
            layoutParams = android.widget.LinearLayout.LayoutParams(dp(19), dp(19))
        }
        iconSquare.addView(icon)
        rowLayout.addView(iconSquare)

        val texts = android.widget.LinearLayout(this).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            // Width 0 with weight 1 makes the text column take all remaining width, which pushes
            // the optional chevron to the row's end.
            val paramsLoss = android.widget.LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            ).apply {
                marginStart = dp(12)
                marginEnd = dp(8)
            }
            layoutParams = paramsLoss
        }
        texts.addView(
            TextView(this).apply {
                text = row.title
                // Destructive rows, such as delete account, draw their title in red instead of the
                // primary text colour.
                setTextColor(
                    getColor(
                        if (row.destructive) R.color.geneto_red else R.color.geneto_text_primary
                    )
                )
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }
        )
        // The subtitle view is created only for a non-null subtitle, so onSubtitleView never runs
        // for rows without one.
        row.subtitle?.let { subtitleText ->
            texts.addView(
                TextView(this).apply {
                    text = subtitleText
                    setTextColor(getColor(R.color.geneto_text_secondary))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                    // Limited to one line so long subtitles, like a long display name, do not grow
                    // the row.
                    maxLines = 1
                    row.onSubtitleView?.invoke(this)
                }
            )
        }
        rowLayout.addView(texts)

        // Rows that finish the screen pass showsChevron = false and show no trailing arrow.
        if (row.showsChevron) {
            rowLayout.addView(
                TextView(this).apply {
                    text = "›"
                    setTextColor(Color.parseColor("#C4C9CF"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                }
            )
        }

        return rowLayout
    }

    /**
     * Multiplies by display density and truncates toward zero, e.g. 18dp at density 2.75 is 49.5,
     * which gives 49 pixels.
     */
    private fun dp(value: Int): Int {
        return (value * resources.displayMetrics.density).toInt()
    }
}
