/*
 * Pairs a training hub presenter with its view. Presenter methods take MyFitness and Strava user
 * actions. View methods let the presenter update cards, show errors or dialogs, open a connection
 * URL and navigate to the paywall.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.presentation.BasePresenter

interface TrainingHubContract {
    interface Presenter : BasePresenter {
        /**
         * The Boolean is the opt-in state requested for including MyFitness calories.
         */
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

        /**
         * Receives a URL that the view opens to start the Strava connection.
         */
        fun openStravaConnectUrl(url: String)
        /**
         * The whole Strava card state is set in one call: athlete name, the server's message,
         * connection flag and whether connecting is possible.
         */
        fun updateStrava(athleteName: String?, body: String?, connected: Boolean, canConnect: Boolean)
        fun showStravaError()
        fun showStravaStatusError()

        fun showMyFitnessUnlinkConfirmationDialog()
        fun startMyFitnessConnection()
        fun showIncludeMyfitnessCaloriesError()
        fun showUnlinkingMyFitnessFailed()

        fun navigateToPaywall()
    }
}
