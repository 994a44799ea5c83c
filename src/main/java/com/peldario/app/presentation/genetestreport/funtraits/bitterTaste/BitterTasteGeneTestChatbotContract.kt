/*
 * Pairs the bitter taste view, which adds a broccoli recipe navigation callback to the base
 * chatbot view, with a presenter that adds nothing to BasePresenter.
 */
package com.peldario.app.presentation.genetestreport.funtraits.bitterTaste

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface BitterTasteGeneTestChatbotContract {

    interface View :
        BaseGeneTestChatbotContract.View {
        fun navigateToBroccoliRecipes()
    }

    interface Presenter :
        BasePresenter
}
