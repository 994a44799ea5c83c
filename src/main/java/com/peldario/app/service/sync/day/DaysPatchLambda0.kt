/*
 * Runs one of three unrelated UI callbacks chosen by classId, casting the untyped target to the
 * type that branch needs and always returning Unit.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter
import ee.geneto.app.R

/**
 * target must have the type that classId selects, or the cast in invoke throws ClassCastException.
 */
class DaysPatchLambda0(private val target: Any?, private val classId: Int) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        2 -> {
            (target as DiabetesGeneTestChatbotPresenter).view.showBotText(R.string.gtr_part_diabetes_medium_text3)
            Unit
        }
        1 -> {
            (target as CeliacGeneTestChatbotActivity).presenter.regenerateMenu()
            Unit
        }
        else -> {
            // Any classId other than 1 or 2 lands here.
            val presenter = target as WetEarwaxGeneTestChatbotPresenter
            // Re-enabling interactions and showing the current question's answers happen only when
            // runDelayed invokes this block, not when invoke runs.
            presenter.runDelayed {
                presenter.allowInteractions = true
                presenter.view.showAnswers(null, presenter.currentQuestion(), presenter.currentPart().items.size)
            }
            Unit
        }
    }
}
