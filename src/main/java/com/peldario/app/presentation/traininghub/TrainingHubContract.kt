package com.peldario.app.presentation.traininghub

import com.peldario.app.presentation.BasePresenter

/**
 * Presenter receives user actions for the MyFitness and Strava cards; View shows their state,
 * dialogs and navigation.
 */
interface TrainingHubContract {
    interface Presenter : BasePresenter {
        fun onMyFitnessCheckboxPressed(optInToMyFitnessCalories: Boolean)
        fun onMyFitnessConnectionMade()

        fun onConnectMyFitnessClicked()
        fun onUnlinkMyFitnessConfirmed()
        fun onUnlinkMyFitnessClicked()

        fun onStravaConnectClicked()
        fun onStravaDisconnectClicked()
    }

    interface View {
        fun setMyFitnessEnergyPercentageState(shouldBeActivated: Boolean)

        fun updateGoogleFit(isTurnedOn: Boolean)

        fun showMyFitnessAlreadyConnected()

        fun updateMyFitnessCardConnectionAvailable()

        fun updateMyFitnessCardConnectionNotAvailable()

        fun openStravaConnectUrl(url: String)
        /**
         * The whole Strava card state is set in one call: status text, sync status, connection
         * flag and busy flag.
         */
        fun updateStrava(status: String, syncStatus: String, connected: Boolean, busy: Boolean)
        fun showStravaError()
        fun showStravaStatusError()

        fun showMyFitnessUnlinkConfirmationDialog()
        fun startMyFitnessConnection()
        fun showIncludeMyfitnessCaloriesError()
        fun showUnlinkingMyFitnessFailed()

        fun navigateToPaywall()
    }
}
