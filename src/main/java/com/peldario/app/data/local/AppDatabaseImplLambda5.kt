/*
 * Selects one of four bodies by classId: case 0 forwards to createAllTablesLambda5, and the others
 * show one prompt or bot text on the view of the captured BMI, cholesterol or light-skin chatbot
 * presenter.
 */
package com.peldario.app.data.local

import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter

import ee.geneto.app.R

/** Runs one of several lambda bodies, selected by [classId], on the [captured] object. */
class AppDatabaseImplLambda5(val captured: Any, val classId: Int) : () -> Any? {

    /**
     * Every id other than 0, 1 and 2 is treated as the light-skin case, so captured must be that
     * presenter or the cast throws.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> return AppDatabase_Impl.createAllTablesLambda5(captured as AppDatabase_Impl)
            1 -> {
                (captured as BMIGeneTestChatbotPresenter).view.askToShowNormalWeightActivityAdvice()
                return Unit
            }
            2 -> {
                (captured as CholesterolGeneTestChatbotPresenter).view
                    .showBotText(R.string.gtr_cholesterol_risk_high_22)
                return Unit
            }
            else -> {
                (captured as LightSkinGeneTestChatbotPresenter).view.showBotText(R.string.gtr_light_skin_intro4)
                return Unit
            }
        }
    }
}
