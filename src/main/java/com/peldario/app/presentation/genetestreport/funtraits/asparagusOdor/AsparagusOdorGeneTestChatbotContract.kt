/*
 * Pairs the asparagus odor view, which adds a recipe navigation callback to the base chatbot view,
 * with a presenter that adds nothing to BasePresenter.
 */
package com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface AsparagusOdorGeneTestChatbotContract {

    interface View :
        BaseGeneTestChatbotContract.View {
        fun navigateToAsparagusRecipes()
    }

    interface Presenter :
        BasePresenter
}
