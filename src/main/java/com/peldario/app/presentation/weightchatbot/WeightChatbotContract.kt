/*
 * Declares a view and presenter pair for a weight-entry chat: the presenter takes typed weight
 * text and button taps, and drives the view's bot messages, input and option visibility, loading
 * state and navigation.
 */
package com.peldario.app.presentation.weightchatbot

import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

interface WeightChatbotContract {
    interface View {
        fun showBotGreeting()

        fun showBotHasWeightUpdatedToday(currentWeight: Double)

        fun showBotTodayNotUpdatedYet()

        fun showBotAskWeight()

        fun showInvalidWeight()

        fun showBotSaved()

        fun hideInput()

        fun showInput()

        fun showConfirmOption()

        fun hideOptions()

        fun showLoading()

        fun hideLoading()

        fun showWeightChart()

        fun showDoneButton()

        fun navigateBack()

        fun showError()

        fun showBotNoWeightData()

        fun showBotLastWeightUpdate(currentWeight: Double, updatedDate: LocalDate)

        fun showUserText(message: String)
    }

    interface Presenter : BasePresenter {
        /**
         * Takes raw text, so the presenter must parse it; showInvalidWeight exists for rejected
         * input.
         */
        fun onWeightSubmitted(input: String)

        fun onConfirmClicked()

        fun onCancelClicked()

        fun onDoneClicked()
    }
}
