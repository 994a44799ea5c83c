/*
 * Picks one of six bodies by classId: case 0 forwards to createAllTablesLambda6, cases 1 to 4 each
 * show one bot text on a BMI, cholesterol, light-skin or lactose chatbot presenter's view, and any
 * other id returns Koin parameters holding the profile fragment.
 */
package com.peldario.app.data.local

import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.profile.ProfileFragment

import ee.geneto.app.R

import org.koin.core.parameter.parametersOf

/** Runs one of several lambda bodies, selected by [classId], on the [captured] object. */
class AppDatabaseImplLambda9(val captured: Any, val classId: Int) : () -> Any? {

    /**
     * Ids 5 and up all return parametersOf with only the ProfileFragment, so captured must be that
     * fragment for those ids or the cast throws.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> return AppDatabase_Impl.createAllTablesLambda6(captured as AppDatabase_Impl)
            // Passes the underweight text together with a one-element list holding its bold
            // resource.
            1 -> {
                (captured as BMIGeneTestChatbotPresenter).view.showBotTextWithBold(
                    R.string.gtr_part_bmi_risk_low_underweight,
                    listOf(R.string.gtr_part_bmi_risk_low_underweight_bold)
                )
                return Unit
            }
            2 -> {
                (captured as CholesterolGeneTestChatbotPresenter).view
                    .showBotText(R.string.gtr_cholesterol_risk_high_12)
                return Unit
            }
            3 -> {
                (captured as LightSkinGeneTestChatbotPresenter).view.showBotText(R.string.gtr_light_skin_intro7)
                return Unit
            }
            4 -> {
                (captured as LactoseGeneTestChatbotPresenter).view.showBotText(R.string.gtr_part_lactose_intro_1)
                return Unit
            }
            else -> return parametersOf(captured as ProfileFragment)
        }
    }
}
