/*
 * Implements the card view. It inflates its layout and forwards button clicks to a presenter
 * obtained from Koin, with this view passed as a parameter. It starts or stops that presenter as
 * the window visibility changes. Presenter commands become text, image and visibility changes on
 * the bound widgets, a pixel width for the progress bar, or navigation. Requests to activate
 * Google Fit are handed to an outside listener.
 */
package com.peldario.app.presentation.profile.cards.personalizationlevel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.databinding.ViewProfileCardPersonalizationLevelCardBinding
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import ee.geneto.app.R

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class PersonalizationLevelCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs),
    KoinComponent,
    PersonalizationLevelCardContract.View {

    interface PersonalizationLevelCardListener {
        fun activateGoogleFit()
    }
    /**
     * Full width of the progress container in pixels; it stays 0 until the posted measurement
     * below runs, so any earlier showProgress gives a zero-width bar.
     */
    private var progressBarMaxWidth: Int = 0

    private val binding = ViewProfileCardPersonalizationLevelCardBinding.inflate(LayoutInflater.from(context), this)
    private var listener: PersonalizationLevelCardListener? = null

    /**
     * Created lazily on first access, which is the first visibility change or button click.
     */
    private val presenter: PersonalizationLevelCardContract.Presenter by inject { parametersOf(this) }

    init {
        // Posted so the width is read after the container has been measured; reading it directly
        // in init would give 0.
        binding.progressBarContainer.post {
            progressBarMaxWidth = binding.progressBarContainer.measuredWidth
        }

        binding.activateGoogleFitButton.setOnClickListener {
            presenter.onActivateGoogleFitClicked()
        }
        binding.fillPreferencesButton.setOnClickListener {
            presenter.onFillPreferenceClicked()
        }
        binding.takeGeneTestButton.setOnClickListener {
            presenter.onTakeGeneTestButtonClicked()
        }
    }

    /**
     * Each return to VISIBLE calls start and subscribes anew; any other visibility stops it, so
     * updates arrive only while the window is shown.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            presenter.start()
        } else {
            presenter.stop()
        }
    }

    fun setListener(listener: PersonalizationLevelCardListener) {
        this.listener = listener
    }

    override fun showTitle(res: Int) {
        binding.levelTextView.setText(res)
    }

    override fun showText(res: Int) {
        binding.descriptionTextView.setText(res)
    }

    override fun showProgress(progress: Int) {
        // Progress is a percentage of the measured width; for example, 75 with a 400 px container
        // gives a 300 px bar.
        binding.progressBar.layoutParams.width = (progress / 100.0 * progressBarMaxWidth.toDouble()).safeRoundToInt()
    }

    override fun showPreferencesBadgeEnabled() {
        binding.preferencesBadgeImageView.setImageResource(R.drawable.ic_badge_preferences)
    }

    override fun showPreferencesBadgeDisabled() {
        binding.preferencesBadgeImageView.setImageResource(R.drawable.ic_badge_preferences_gray)
    }

    override fun showGoogleFitBadgeEnabled() {
        binding.googleFitImageView.setImageResource(R.drawable.ic_badge_health)
    }

    override fun showGoogleFitBadgeDisabled() {
        binding.googleFitImageView.setImageResource(R.drawable.ic_badge_health_gray)
    }

    override fun showFillPreferencesButton() {
        // The container is made visible too, since hideButtons may have hidden it in an earlier
        // update.
        binding.buttonsContainer.visibility = VISIBLE
        binding.fillPreferencesButton.visibility = VISIBLE
    }

    override fun hideFillPreferencesButton() {
        binding.fillPreferencesButton.visibility = GONE
    }

    override fun showActivateGoogleFitButton() {
        binding.buttonsContainer.visibility = VISIBLE
        binding.activateGoogleFitButton.visibility = VISIBLE
    }

    override fun hideActivateGoogleFitButton() {
        binding.activateGoogleFitButton.visibility = GONE
    }

    override fun hideTakeGeneTestButton() {
        binding.takeGeneTestButton.visibility = GONE;
    }

    override fun hideGeneTestBadge() {
        binding.geneTestImageView.visibility = GONE;
    }

    override fun hideButtons() {
        binding.buttonsContainer.visibility = GONE
    }

    override fun navigateToPreferences() {
        val intent = Intent(context, MealPlanSettingsActivity::class.java)
        // Tells the settings screen which card it was opened from.
        intent.putExtra("extra_source", "Personalization Level")
        context.startActivity(intent)
    }

    override fun navigateToSubscription(subScriptionUrl: String) {
        // Opens the URL in any app that handles ACTION_VIEW; when none is installed, it logs the
        // error and shows a short toast instead of letting the exception escape.
        context?.let {
            val url = Uri.parse(subScriptionUrl)
            try {
                it.startActivity(Intent(Intent.ACTION_VIEW, url))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e, "openWebUrl")
                Toast.makeText(it, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun activateGoogleFit() {
        // If no listener has been set, the request is silently dropped.
        listener?.activateGoogleFit()
    }
}
