/*
 * Backs the training hub screen with RxJava calls that run on io and report to the view on the
 * main thread. All of them sit in one CompositeDisposable that stop clears. start subscribes to
 * the user, whose MyFitness token and calorie percentage drive the MyFitness row, then reads the
 * Google Fit flag and fetches Strava's status. The loaded user is cached for the connect and
 * unlink handlers. A Strava disconnect refetches the status to redraw its row, and MyFitness
 * changes are followed by a full sync.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.User
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.service.sync.Sync
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The training hub's MyFitness, Strava and health rows: the user's MyFitness state, Strava's status
 * from the backend, and the Google Fit setting.
 */
class TrainingHubPresenter(
    private val view: TrainingHubContract.View,
    private val userRepository: UserRepository,
    private val myFitnessUnlinkUsecase: MyFitnessUnlinkUsecase,
    private val hasNoSubscriptionUseCase: HasNoSubscriptionUseCase,
    private val sync: Sync,
    private val userSettings: UserSettings,
    private val backOffice: BackOffice,
    private val logger: Logger
) : TrainingHubContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Null until loadUser emits; onConnectMyFitnessClicked and onUnlinkMyFitnessConfirmed read it.
     */
    private var user: User? = null

    override fun start() {
        // The subscription stays open, so each user loadUser emits refreshes the cache and the
        // row.
        disposables += userRepository.loadUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                this.user = user
                if (user.myFitnessAccessToken != null) {
                    view.updateMyFitnessCardConnectionAvailable()
                } else {
                    view.updateMyFitnessCardConnectionNotAvailable()
                }
                // Only exactly 100 counts as checked.
                view.setMyFitnessEnergyPercentageState(user.myFitnessWorkoutsEnergyPercentage == 100)
            }, { logger.log(it) })
        // A null setting counts as off.
        view.updateGoogleFit(userSettings.googleFitEnabled.get() == true)
        loadStravaStatus()
    }

    override fun stop() {
        // Uses clear rather than dispose, so a later start can add to the same container.
        disposables.clear()
    }

    private fun loadStravaStatus() {
        disposables += backOffice.stravaStatus!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                view.updateStrava(status.athleteName, status.connectionMessage, status.connected, status.canConnect)
            }, {
                logger.log(it)
                view.showStravaStatusError()
            })
    }

    /**
     * firstOrError takes one user and ends, so the save runs once. E.g. checking the box stores
     * 100, which start shows as checked, and unchecking stores 0.
     */
    override fun onMyFitnessCheckboxPressed(optInToMyFitnessCalories: Boolean) {
        // The setting is saved on the user and a full sync follows the save.
        disposables += userRepository.loadUser()
            .firstOrError()
            .map { user -> user.apply { myFitnessWorkoutsEnergyPercentage = if (optInToMyFitnessCalories) 100 else 0 } }
            .flatMap { user -> userRepository.saveUser(user) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sync.fullSync() }, {
                logger.log(it)
                view.showIncludeMyfitnessCaloriesError()
            })
    }

    /**
     * Marks the row connected without touching the cached user, whose token changes only when
     * loadUser emits again.
     */
    override fun onMyFitnessConnectionMade() {
        view.updateMyFitnessCardConnectionAvailable()
        sync.fullSync()
    }

    /**
     * A user not yet loaded is treated as unconnected and goes on to the subscription check.
     */
    override fun onConnectMyFitnessClicked() {
        if (user?.myFitnessAccessToken != null) {
            view.showMyFitnessAlreadyConnected()
            return
        }
        // MyFitness needs a subscription; without one the paywall opens.
        disposables += hasNoSubscriptionUseCase.executeSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasNoSubscription ->
                if (hasNoSubscription) view.navigateToPaywall() else view.startMyFitnessConnection()
            }, { logger.log(it) })
    }

    override fun onUnlinkMyFitnessClicked() {
        view.showMyFitnessUnlinkConfirmationDialog()
    }

    override fun onUnlinkMyFitnessConfirmed() {
        // Does nothing while the user has not loaded yet.
        val user = user ?: return
        disposables += myFitnessUnlinkUsecase.unlinkMyFitness(user)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.updateMyFitnessCardConnectionNotAvailable() }, {
                logger.log(it)
                view.showUnlinkingMyFitnessFailed()
            })
    }

    override fun onStravaConnectClicked() {
        // The connect URL is fetched anew on each tap, then handed to the view to open.
        disposables += backOffice.stravaConnectUrl!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.openStravaConnectUrl(it.url) }, {
                logger.log(it)
                view.showStravaError()
            })
    }

    /**
     * After a successful disconnect the status is fetched again so the row reflects the backend. A
     * failure leaves the row as it was.
     */
    override fun onStravaDisconnectClicked() {
        disposables += backOffice.disconnectStrava()!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadStravaStatus() }, {
                logger.log(it)
                view.showStravaError()
            })
    }
}
