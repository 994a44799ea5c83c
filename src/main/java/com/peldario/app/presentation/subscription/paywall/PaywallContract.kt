/*
 * Defines the two-way contract for the paywall screen: the view takes navigation, loading and
 * visibility calls, and the presenter takes button clicks.
 */
package com.peldario.app.presentation.subscription.paywall

import com.peldario.app.presentation.BasePresenter

class PaywallContract {
  interface View {

    fun navigateToSubscription()

    fun navigateBack()

    fun showLoading()

    fun hideLoading()

    fun hideTrialText()

    fun setSkipButtonVisibility(visibility: Boolean)
  }

  interface Presenter : BasePresenter {
    fun onCloseButtonClicked()

    fun onChoosePlanButtonClicked()
  }
}
