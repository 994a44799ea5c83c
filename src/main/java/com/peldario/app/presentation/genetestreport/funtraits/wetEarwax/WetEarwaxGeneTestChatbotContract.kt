/*
 * Both the presenter and the view take only what their base contracts define, adding no members.
 */
package com.peldario.app.presentation.genetestreport.funtraits.wetEarwax

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface WetEarwaxGeneTestChatbotContract {

    interface Presenter : BasePresenter

    interface View : BaseGeneTestChatbotContract.View
}
