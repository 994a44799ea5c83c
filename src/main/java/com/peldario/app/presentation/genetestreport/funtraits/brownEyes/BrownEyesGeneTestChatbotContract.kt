/*
 * Declares the brown eyes view and presenter types, which add nothing to the shared chatbot
 * contracts.
 */
package com.peldario.app.presentation.genetestreport.funtraits.brownEyes

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface BrownEyesGeneTestChatbotContract {
    interface View : BaseGeneTestChatbotContract.View

    interface Presenter : BasePresenter
}
