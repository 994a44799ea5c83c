/*
 * Runs one of several zero-argument bodies chosen by classId: 0 builds the day-log status DAO for
 * a database, and the other values drive the view of a gene test chatbot presenter. The caller
 * must pair each classId with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package com.peldario.app.data.local

import com.appsflyer.internal.`AFd1jSDK$$ExternalSyntheticLambda0`
import com.peldario.app.common.settings.AskForReviewServiceExternalSyntheticLambda1
import com.peldario.app.data.local.dao.DayLogStatusDao_Impl
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import ee.geneto.app.R

// Several lambda bodies share this class; classId selects which one runs on target.
public class DayLogStatusDatabase_ImplExternalSyntheticLambda0(
  public val target: Any,
  public val classId: Int,
) : Function0<Any> {
  /**
   * Only branch 0 returns a real object; every other branch returns Unit.
   */
  public override fun invoke(): Any = when (classId) {
      0 ->
        DayLogStatusDao_Impl(target as DayLogStatusDatabase_Impl)

      1 -> {
        (target as BMIGeneTestChatbotPresenter).view.askToShowUnderweightActivityAdvice()
        Unit
      }

      2 -> {
        val presenter = target as CholesterolGeneTestChatbotPresenter
        presenter.view.askToPressButton(R.string.gtr_cholesterol_risk_medium_4_button,
            AskForReviewServiceExternalSyntheticLambda1(presenter, 3))
        Unit
      }

      3 -> {
        val presenter = target as LightSkinGeneTestChatbotPresenter
        presenter.view.askToPressButton(R.string.gtr_light_skin_intro8button,
            `AFd1jSDK$$ExternalSyntheticLambda0`(presenter, 4))
        Unit
      }

      else -> {
        (target as LactoseGeneTestChatbotPresenter).view.showBotText(R.string.gtr_part_lactose_intro_2)
        // Every classId other than 0 to 3 ends up in this lactose branch.
        Unit
      }
    }
}
