/*
 * Packs several unrelated callbacks into one Function0 and picks the action by id. Each branch
 * casts target to the type it expects, so a wrong pairing fails with ClassCastException. Ids 0, 2
 * and 3 hide an ErrorCardView or show chatbot text and a prompt. Id 1 returns
 * FamilyRepositoryImpl.handleError()'s result, and any other id shows a hypertension text.
 */
package com.peldario.app.presentation.common.widget

import android.view.View
import com.peldario.app.data.repository.family.FamilyRepositoryImpl
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import ee.geneto.app.R

class ErrorCardViewFunction1(private val target: Any, private val id: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> (target as ErrorCardView).visibility = View.GONE

            2 -> {
                val view = (target as CeliacGeneTestChatbotPresenter).view
                view.showBotText(R.string.gtr_part_celiac_scroller_7)
                view.askToShowCeliacResults()
            }
            3 -> {
                val view = (target as DiabetesGeneTestChatbotPresenter).view
                view.showBotText(R.string.gtr_part_diabetes_very_high_text2)
                view.askToShowVeryHighInfoPart2()
            }
            1 -> return (target as FamilyRepositoryImpl).handleError()
            else -> (target as HypertensionGeneTestChatbotPresenter).view.showBotText(R.string.gtr_hypertension_risk_low_4)
        }
        // Every branch except id 1 yields Unit.
        return Unit
    }
}
