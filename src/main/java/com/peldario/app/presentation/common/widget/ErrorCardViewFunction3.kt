/*
 * Runs one action chosen by id, casting target to the type that branch needs. Id 0 schedules an
 * ErrorCardView's auto-hide, and ids 1 and 2 show celiac or diabetes chatbot text. Any other id
 * has the hypertension chatbot show a continue button that triggers FoodAmountFragmentFunction12
 * with id 3.
 */
package com.peldario.app.presentation.common.widget

import com.peldario.app.presentation.foodamount.FoodAmountFragmentFunction12
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import ee.geneto.app.R

class ErrorCardViewFunction3(private val target: Any, private val id: Int) : Function0<Unit> {
    override fun invoke()  {
        when (id){
            0->(target as ErrorCardView).scheduleHide()
            1->(target as CeliacGeneTestChatbotPresenter).view.showBotText(R.string.gtr_part_celiac_high_5_1)
            2->(target as DiabetesGeneTestChatbotPresenter).view.showBotText(R.string.gtr_part_diabetes_high_text6)
            else -> (target as HypertensionGeneTestChatbotPresenter).view.askToPressButton(R.string.gtr_continue, FoodAmountFragmentFunction12(target, 3))
        }
    }
}
