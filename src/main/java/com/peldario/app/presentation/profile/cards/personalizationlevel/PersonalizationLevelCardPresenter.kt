/*
 * Drives the personalization level card from two inputs: the loaded user and the Google Fit
 * setting. The two are combined on a background thread and delivered on the main thread. Each
 * combined pair goes through updateView, which picks a stage (preferences missing, Fit off, gene
 * test missing or ordered, complete). It then pushes title, text, progress, badges and button
 * visibility to the view. Subscriptions share one disposable set between start and stop, and click
 * handlers only forward to the view.
 */
package com.peldario.app.presentation.profile.cards.personalizationlevel

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.User
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.conf.LoadOrderGeneticTestUrlUseCase
import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers

class PersonalizationLevelCardPresenter(
    private val view: PersonalizationLevelCardContract.View,
    private val userRepository: UserRepository,
    private val userSettings: UserSettings,
    loadOrderGeneticTestUrlUseCase: LoadOrderGeneticTestUrlUseCase,
    private val logger: Logger
) : PersonalizationLevelCardContract.Presenter {

    /**
     * Cleared rather than disposed in stop, so the same container can hold the subscription added
     * by the next start.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    // A blank configured URL counts as no URL
    private val orderGeneTestUrl: String? = loadOrderGeneticTestUrlUseCase.appSettings.conf.get()
        .orderGeneticTestUrl
        .takeUnless { it.isNullOrBlank() }

    override fun onActivateGoogleFitClicked() {
        view.activateGoogleFit()
    }

    override fun onFillPreferenceClicked() {
        view.navigateToPreferences()
    }

    override fun onTakeGeneTestButtonClicked() {
        // The URL is read once when this presenter is built; when it is null, the click is
        // ignored.
        orderGeneTestUrl?.let { url -> view.navigateToSubscription(url) }
    }

    override fun start() {
        val userObservable = userRepository.loadUser()
            .toObservable()

        // A null setting value counts as disabled, so the combined stream always gets a plain
        // Boolean.
        val googleFitEnabledObservable = userSettings.googleFitEnabled
            .values
            .map { it == true }

        // combineLatest emits only after both sources have emitted once, then again whenever
        // either changes, so toggling Fit re-renders with the last loaded user. An error from
        // either source ends the stream and is only logged, and nothing updates again until the
        // next start.
        disposables += Observable.combineLatest(userObservable.subscribeOn(Schedulers.io()),
            googleFitEnabledObservable.subscribeOn(Schedulers.io()),
            BiFunction<User, Boolean, Pair<User, Boolean>> { t1, t2 -> t1 to t2 })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ it -> updateView(it.first, it.second) }, { logger.log(it) })
    }

    override fun stop() {
        disposables.clear()
    }

    private fun updateView(user: User, googleFitEnabled: Boolean) {
        // Preferences missing gives progress 0 and only the fill-preferences action; the Fit
        // setting changes just the Fit badge here.
        if (!user.areNutritionalPreferencesCompleted) {
            view.showTitle(R.string.personalization_level_card_profile_empty_preferences_title)
            view.showText(R.string.personalization_level_card_profile_empty_preferences_text)
            view.showFillPreferencesButton()
            view.hideActivateGoogleFitButton()
            view.showProgress(0)
            view.hideTakeGeneTestButton()
            if (googleFitEnabled) {
                view.showGoogleFitBadgeEnabled()
            } else {
                view.showGoogleFitBadgeDisabled()
            }
            view.showPreferencesBadgeDisabled()
            view.hideGeneTestBadge()
        } else {
            view.showTitle(R.string.personalization_level_card_profile_preferences_filled_title)
            view.showText(R.string.personalization_level_card_profile_preferences_filled_text)
            // 50 is a baseline: when Fit is enabled, every branch below replaces it with 75 or
            // 100, and the later showTitle/showText calls override these strings.
            view.showProgress(50)
            if (googleFitEnabled) {
                view.showGoogleFitBadgeEnabled()

                if(user.activeGeneticTest == null) {
                    view.showTitle(R.string.personalization_level_card_profile_genetic_test_missing_title)
                    view.showText(R.string.personalization_level_card_profile_genetic_test_missing_text)
                    view.showProgress(75)
                    view.hideGeneTestBadge()
                } else if (user.activeGeneticTest!!.status == ActiveGeneticTest.Status.ORDERED) {
                    view.showTitle(R.string.personalization_level_card_profile_genetic_test_not_paid_title)
                    view.showText(R.string.personalization_level_card_profile_genetic_test_not_paid_text)
                    view.showProgress(75)
                    view.hideGeneTestBadge()
                } else {
                    view.hideTakeGeneTestButton()
                    view.showProgress(100)
                }

                // Hides the whole button container in every Fit-enabled case; the individual hides
                // keep those buttons gone if the container is shown again by a later update.
                view.hideButtons()
                view.hideActivateGoogleFitButton()
                view.hideFillPreferencesButton()
            } else {
                view.showGoogleFitBadgeDisabled()
                view.hideGeneTestBadge()
                view.hideTakeGeneTestButton()
                view.showActivateGoogleFitButton()
                view.hideFillPreferencesButton()
            }

            view.showPreferencesBadgeEnabled()
        }
    }
}
