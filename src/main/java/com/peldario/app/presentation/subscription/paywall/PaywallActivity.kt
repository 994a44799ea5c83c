/*
 * Shows the paywall screen and forwards its button taps to a presenter, which either closes the
 * screen or opens package selection. The presenter is resolved lazily through Koin, started in
 * onStart and stopped in onStop. It calls back through the view methods for loading and
 * visibility.
 */
package com.peldario.app.presentation.subscription.paywall

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.peldario.app.common.addSpan
import com.peldario.app.databinding.ActivityPaywallBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource
import ee.geneto.app.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.parametersOf

@OptIn(KoinInternalApi::class)
class PaywallActivity : BaseActivity(), PaywallContract.View {

  /**
   * Created on first use, with this activity passed as the Koin parameter so the presenter can
   * call back into it.
   */
  private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val scope = getKoinScope()
    scope.get<PaywallContract.Presenter> { parametersOf(this) }
  }

  private lateinit var binding: ActivityPaywallBinding

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPaywallBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.closeButton.setOnClickListener { presenter.onCloseButtonClicked() }
    // The skip button does the same as the close button, so both end in navigateBack.
    binding.skipButton.setOnClickListener { presenter.onCloseButtonClicked() }
    binding.subscribeButton.setOnClickListener { presenter.onChoosePlanButtonClicked() }

    // The trial line is built as a SpannableString so a bold StyleSpan can be attached for the
    // paywall_trial_bold text.
    val trialText = SpannableString(getString(R.string.paywall_trial))
    trialText.addSpan(getString(R.string.paywall_trial_bold), StyleSpan(Typeface.BOLD))
    binding.paywallFreeTrialIncludedText.text = trialText

    binding.paywallImage.setImageDrawable(getDrawable(R.drawable.ic_funtastyq_logo_stacked_light))
  }

  override fun onStart() {
    super.onStart()
    presenter.start()
  }

  override fun onStop() {
    presenter.stop()
    super.onStop()
  }

  override fun navigateToSubscription() {
    // Finishing first takes the paywall off the back stack, so backing out of package selection
    // does not return here; the new activity still starts.
    finish()
    val intent = Intent(this, PackageSelectionActivity::class.java)
    intent.putExtra("extra_source", PackageSelectionSource.Alert)
    startActivity(intent)
  }

  override fun navigateBack() {
    finish()
  }

  override fun showLoading() {
    // Visibility is set when the fade begins, so the spinner shows before its alpha rises.
    binding.progress.animate()
      .alpha(1f)
      .withStartAction { binding.progress.visibility = VISIBLE }
  }

  override fun hideLoading() {
    // GONE is set only after the fade ends, so the spinner stays drawn while it fades.
    binding.progress.animate()
      .alpha(0f)
      .withEndAction { binding.progress.visibility = GONE }
  }

  override fun hideTrialText() {
    binding.paywallFreeTrialIncludedText.visibility = INVISIBLE
  }

  override fun setSkipButtonVisibility(visibility: Boolean) {
    binding.skipButton.visibility = if (visibility) VISIBLE else GONE
  }

  companion object {
    fun start(context: Context) = context.startActivity(Intent(context, PaywallActivity::class.java))
  }
}
