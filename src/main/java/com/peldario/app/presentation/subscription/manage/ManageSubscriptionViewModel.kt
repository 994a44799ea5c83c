package com.peldario.app.presentation.subscription.manage

import androidx.lifecycle.MutableLiveData
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.auth.SessionBootstrapException
import com.peldario.app.common.AppLocale
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.SubscriptionStatusResponse
import com.peldario.app.data.repository.user.UserRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import mobi.evraren.mvvm.Event
import retrofit2.HttpException

/**
 * Loads the subscription status once a session exists and exposes it as state, with a separate
 * web-link progress flag and one-shot view actions.
 */
class ManageSubscriptionViewModel(
    private val fitqApi: FitqApi,
    private val userRepository: UserRepository,
    private val sessionBootstrapper: FirebaseSessionBootstrapper,
    private val schedulers: SchedulerProvider,
    internal val logger: Logger,
) : BaseViewModel() {

    sealed class UiState {
        object Loading : UiState()
        data class Ready(
            val status: SubscriptionStatusResponse,
            val destination: SubscriptionManageDestination
        ) : UiState()
        // Shown when no usable web portal link could be obtained.
        data class WebAuthError(val referenceCode: String) : UiState()
        data class LoadError(val referenceCode: String) : UiState()
    }

    // One-shot commands for the view.
    sealed class Action {
        data class OpenWebPortal(val url: String) : Action()
    }

    /**
     * Read on each status request, so a retry after a locale change sends the new tag.
     */
    val localeTag: () -> String = { AppLocale.languageTag }

    private val disposables = CompositeDisposable()

    internal val _state = MutableLiveData<UiState>(UiState.Loading)
    val state: MutableLiveData<UiState> = _state

    // Whether a web portal link request is in progress; kept apart from `state`.
    internal val _webLinkInProgress = MutableLiveData(false)
    val webLinkInProgress: MutableLiveData<Boolean> = _webLinkInProgress

    internal val _action = MutableLiveData<Event<Action>>()
    val action: MutableLiveData<Event<Action>> = _action

    init {
        load()
    }

    fun load() {
        // Reset first so that a retry from an error state shows loading again.
        _state.value = UiState.Loading
        // The status is only requested once the session has been set up.
        disposables.add(
            sessionBootstrapper.prepare()
                .andThen(loadStatus())
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ pair ->
                    val status = pair.first
                    // A blank type counts as unknown, so the Play link falls back to the general
                    // subscriptions page.
                    val googleProductId = pair.second.takeIf { it.isNotBlank() }
                    _state.value = UiState.Ready(
                        status = status, destination = destinationFor(status, googleProductId)
                    )
                }, { error ->
                    logger.log(error)
                    // For example, an HTTP 503 from the status call gives "SUB-LOAD-503".
                    _state.value = UiState.LoadError(referenceCode("SUB-LOAD", error))
                })
        )
    }

    /**
     * Asks the server for a signed link to the web portal; the link opens in the browser.
     */
    fun onManageWebClicked() {
        _webLinkInProgress.value = true
        disposables.add(
            sessionBootstrapper.prepare()
                .andThen(fitqApi.getSubscriptionManageLink())
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(OnManageWebClickedConsumer(this), OnManageWebClickedErrorConsumer(this))
        )
    }

    // Pairs the subscription status with the user's Google subscription type ("" when missing
    // or when loading the user fails).
    private fun loadStatus(): Single<Pair<SubscriptionStatusResponse, String>> =
        Single.zip(
            fitqApi.getSubscriptionStatus(localeTag.invoke()),
            userRepository.loadUser().firstOrError()
                .map { it.googleSubscriptionType ?: "" }
                .onErrorReturnItem(""),
            BiFunction<SubscriptionStatusResponse, String, Pair<SubscriptionStatusResponse, String>> { status, sku -> status to sku }
        )

    // Maps the status source to where the subscription is managed; an unknown or missing
    // source gets the access explanation. A known Google product id is added to the Play link.
    private fun destinationFor(status: SubscriptionStatusResponse, googleProductId: String?): SubscriptionManageDestination =
        when (status.source?.trim()?.lowercase()) {
            "none" -> SubscriptionManageDestination.NoAccessExplanation
            "web" -> SubscriptionManageDestination.WebPortal
            "google" -> {
                val packageName = "ee.geneto.app"
                SubscriptionManageDestination.GooglePlay(
                    if (!googleProductId.isNullOrBlank() && packageName.isNotBlank()) {
                        "https://play.google.com/store/account/subscriptions?sku=$googleProductId&package=$packageName"
                    } else {
                        "https://play.google.com/store/account/subscriptions"
                    }
                )
            }
            "apple" -> SubscriptionManageDestination.AppleStore()
            else -> SubscriptionManageDestination.AccessExplanation
        }

    public override fun onCleared() {
        // Disposes in-flight requests so their callbacks no longer write to the LiveData.
        disposables.clear()
    }

    companion object {
        /**
         * Builds the code shown to the user. A session failure with status 401 gives
         * "SUB-LOAD-SESSION-401", and one without a status gives "SUB-LOAD-SESSION-NET". An HTTP
         * 500 gives "SUB-LOAD-500", and any other error gives "SUB-LOAD-NET".
         */
        fun referenceCode(prefix: String, error: Throwable): String = when (error) {
            is SessionBootstrapException -> "$prefix-SESSION-${error.statusCode ?: "NET"}"
            is HttpException -> "$prefix-${error.code()}"
            else -> "$prefix-NET"
        }
    }
}
