/*
 * Declares the red hair view and presenter types, which add nothing to the shared chatbot
 * contracts.
 */
package com.peldario.app.presentation.genetestreport.funtraits.redHair

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface RedHairGeneTestChatbotContract {
    interface View : BaseGeneTestChatbotContract.View

    interface Presenter : BasePresenter
}
