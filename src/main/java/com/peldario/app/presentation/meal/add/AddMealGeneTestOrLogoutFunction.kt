/*
 * Zero-argument callback that picks its work from kind. It either hides the add-meal progress
 * indicator, posts fixed bot lines in one of three gene-test chats, or closes the account menu and
 * logs out. If kind does not match the target's type, the cast throws ClassCastException.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.profile.AccountMenuBottomSheet

import ee.geneto.app.R

import kotlin.Unit

/**
 * [kind] selects the type of [target]: 0 [AddMealPresenter], 1 [CeliacGeneTestChatbotPresenter],
 * 2 [AsparagusOdorGeneTestChatbotPresenter], 3 [HypertensionGeneTestChatbotPresenter],
 * otherwise [AccountMenuBottomSheet].
 */
internal class AddMealGeneTestOrLogoutFunction(
    private val target: Any,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> (target as AddMealPresenter).view.hideProgress()
            1 -> {
                // The celiac case posts two messages in order: first the bot text, then the prompt
                // to finish.
                val view = (target as CeliacGeneTestChatbotPresenter).view
                view.showBotText(R.string.gtr_part_celiac_low_symptoms_no_2)
                view.showAskToFinish(R.string.gtr_continue_healthy_lifestyle)
            }
            2 -> (target as AsparagusOdorGeneTestChatbotPresenter).view
                .showBotText(R.string.gtr_asparagus_odor_intro1)
            3 -> (target as HypertensionGeneTestChatbotPresenter).view
                .showBotText(R.string.gtr_hypertension_risk_low_9)
            else -> {
                val sheet = target as AccountMenuBottomSheet
                // The sheet is dismissed before the listener is told. dismissAllowingStateLoss
                // does not throw if the host state is already saved. A null listener means no
                // logout call is made.
                sheet.dismissAllowingStateLoss()
                sheet.listener?.onAccountMenuLogout()
            }
        }
    }
}
