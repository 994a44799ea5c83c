/*
 * Loads the current user on an IO thread and handles the result on the main thread, closing the
 * paywall when the user already has a service level. It also sets the skip button from an
 * experiment flag. The view shows loading while the request runs, and stop clears the
 * subscription, so a later start begins a new request.
 */
package com.peldario.app.presentation.subscription.paywall

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.service.experiments.Experiments
import com.peldario.app.service.sync.user.UserGetLogic
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class PaywallPresenter(
    private val view: PaywallContract.View,
    private val userGetLogic: UserGetLogic,
    private val experiments: Experiments,
    private val logger: Logger) : PaywallContract.Presenter {

  private val disposables by lazy { CompositeDisposable() }

  override fun start() {
    disposables += userGetLogic.single()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.showLoading() }
        .doAfterTerminate { view.hideLoading() }
        .subscribe(
            Consumer {
              // A non-null service level sends the user back. The trial text is hidden after every
              // successful load either way.
              if (it.serviceLevel != null) view.navigateBack()
              view.hideTrialText()
            },
            Consumer { logger.log(it) })

    val isSkipButtonVisible = experiments.paywallSkipButtonVisible

    view.setSkipButtonVisibility(isSkipButtonVisible)
  }

  override fun stop() {
    disposables.clear()
  }

  override fun onChoosePlanButtonClicked() {
    view.navigateToSubscription()
  }

  override fun onCloseButtonClicked() {
    view.navigateBack()
  }
}
