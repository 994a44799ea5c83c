/*
 * Puts four unrelated no-argument actions behind one callback type: the add-product photo button,
 * a denied celiac menu regeneration, a diabetes chatbot text step, and the wet-earwax genotype
 * message. The caller fixes target and classId at construction. invoke casts target to the type
 * that classId expects, so a mismatched pair fails with ClassCastException. Every branch returns
 * Unit.
 */
package com.peldario.app.presentation.product.add.productstepone

import androidx.room.RoomDatabaseExternalSyntheticLambda3
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter
import ee.geneto.app.R

// Shared callback; classId selects which screen's action runs.
class AddProductOneActivityLambda1(val target: Any, val classId: Int) : () -> Any {

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val activity = target as AddProductOneActivity
                activity.presenter.onTakePhotoButtonClicked()
                return Unit
            }
            1 -> {
                val activity = target as CeliacGeneTestChatbotActivity
                activity.presenter.regenerateMenuDenied()
                return Unit
            }
            2 -> {
                val view = (target as DiabetesGeneTestChatbotPresenter).view
                view.showBotText(R.string.gtr_part_diabetes_medium_text4)
                view.askToShowMediumInfoPart3()
                return Unit
            }
            else -> {
                // Any classId other than 0, 1 or 2 lands here, so target must then be a
                // WetEarwaxGeneTestChatbotPresenter.
                val presenter = target as WetEarwaxGeneTestChatbotPresenter
                val riskLevel = presenter.riskLevel
                val view = presenter.view
                when (riskLevel) {
                    ActiveGeneticTest.WetEarwaxGenotype.CC -> view.showBotText(R.string.gtr_wet_earwax_cc)
                    ActiveGeneticTest.WetEarwaxGenotype.CT -> view.showBotText(R.string.gtr_wet_earwax_ct)
                    ActiveGeneticTest.WetEarwaxGenotype.TT -> view.showBotText(R.string.gtr_wet_earwax_tt)
                }
                // Comparing with true treats a null flag like false, so only an imputed value
                // queues the extra delayed step.
                if (presenter.test.funWetEarwaxRs17822931IsImputed == true) {
                    presenter.runDelayed(RoomDatabaseExternalSyntheticLambda3(presenter, 2))
                }
                // This delayed step is queued in every wet-earwax case, after the optional imputed
                // one. It reuses AddProductOneActivityLambda2 with id 3, which runs that class's
                // else branch.
                presenter.runDelayed(AddProductOneActivityLambda2(presenter, 3))
                return Unit
            }
        }
    }
}
