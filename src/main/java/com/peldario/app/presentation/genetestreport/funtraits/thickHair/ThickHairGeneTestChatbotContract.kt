/*
 * The presenter adds nothing to BasePresenter, and the view adds nothing to the base chatbot view.
 */
package com.peldario.app.presentation.genetestreport.funtraits.thickHair

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface ThickHairGeneTestChatbotContract {

    interface Presenter : BasePresenter

    interface View : BaseGeneTestChatbotContract.View {
    }
}
