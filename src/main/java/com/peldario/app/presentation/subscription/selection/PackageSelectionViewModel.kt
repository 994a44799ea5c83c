/*
 * Drives the package-selection screen through two LiveData streams. state carries loading, the
 * package lists, finish or error; action carries one-shot navigation requests wrapped in Event. On
 * creation the view model logs which entry point opened the screen, starts in Loading, and watches
 * the loaded user so the screen finishes as soon as the user has a service level. handlePurchase
 * registers a billing purchase with the user, then finishes and logs the purchase under
 * selectedPackageIdentifier. All Rx work is held in one CompositeDisposable, which onCleared
 * disposes.
 */
package com.peldario.app.presentation.subscription.selection

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import mobi.evraren.mvvm.Event

class PackageSelectionViewModel(
    private val source: PackageSelectionSource,
    val analytics: Analytics,
    private val logger: Logger,
    private val appSettings: AppSettings,
    loadUserUseCase: LoadUserUseCase,
    private val saveSubscriptionUseCase: SaveSubscriptionToUserUseCase,
    private val appReview: AskForReview,
    val resources: Resources,
) : BaseViewModel() {

    sealed class State {
        object Loading : State()

        data class Normal(
            val basicPackages: List<PackageSelectionBasicPackageView.Params>,
            val premiumPackages: List<PackageSelectionPremiumPackageView.Params>,
        ) : State()

        data class Finish(val withSuccess: Boolean = true) : State()

        data class Error(val type: Type) : State() {
            enum class Type {
                LOAD_PACKAGES,
                REGISTER_PURCHASE,
            }
        }
    }

    sealed class Action {
        class OpenPremiumSubscriptionFlow : Action()

        object RetryLoadPackages : Action()

        data class ShowBasicPackageSubscriptionFlow(
            val details: ProductDetails,
            val offerToken: String,
        ) : Action()
    }

    /**
     * Read and cleared only in handlePurchase's success path, where it names the package in the
     * PackagePurchased event.
     */
    var selectedPackageIdentifier: String? = null

    var failedPurchase: Purchase? = null

    /**
     * Lazy, so it is created on first use, which is the subscription in init.
     */
    private val disposables by lazy { CompositeDisposable() }

    val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    val _action = MutableLiveData<Event<Action>>()
    val action: LiveData<Event<Action>> = _action

    private val packagesDataLoadedStateLiveData = MutableLiveData(false)

    init {
        analytics.logEvent(Analytics.Event.PackageSelectionOpened(openedVia()))

        // The filter drops users without a service level, so Finish is posted only once the loaded
        // user has one. Errors go to the logger and leave the state unchanged.
        disposables += loadUserUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(HasServiceLevel)
            .subscribe({ _state.postValue(State.Finish()) }, logger::log)

        // Loading is set synchronously here, while a Finish from the subscription above arrives
        // later through the main-thread scheduler and postValue, so this line does not overwrite
        // it.
        _state.value = State.Loading
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Maps the entry point to the label used in analytics events. The when is exhaustive over the
     * sealed class, so a new source must be added here.
     */
    fun openedVia(): String = when (source) {
        PackageSelectionSource.Alert -> "alert"
        PackageSelectionSource.Banner -> "banner"
        PackageSelectionSource.Profile -> "profile"
    }

    fun handlePurchase(purchase: Purchase) {
        // postValue allows this to be called off the main thread.
        _state.postValue(State.Loading)
        // retry() resubscribes to the save after every error, with no limit on attempts.
        disposables += saveSubscriptionUseCase.execute(purchase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
            .subscribe(
                {
                    // A successful registration clears any purchase left from an earlier failure.
                    failedPurchase = null
                    _state.postValue(State.Finish())

                    // Analytics and the review prompt run only when an identifier was recorded.
                    // With null, neither runs, but Finish is still posted.
                    selectedPackageIdentifier?.let {
                        analytics.logEvent(
                            Analytics.Event.PackagePurchased(
                                openedVia(),
                                it,
                            ),
                        )
                        appReview.onSubscribed()
                    }
                    // Reset so that a later purchase is not logged under this package.
                    selectedPackageIdentifier = null
                },
                { t ->
                    logger.log(t)
                    failedPurchase = purchase
                    _state.postValue(State.Error(State.Error.Type.REGISTER_PURCHASE))
                },
            )
    }
}
