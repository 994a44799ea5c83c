/*
 * Another shared action holder in which classId picks the branch: the add-product image picker,
 * inflating the app-review dialog content, celiac menu regeneration, and a two-step wet-earwax
 * sequence. Unlike the other branches, id 1 returns the inflated binding instead of Unit, so its
 * caller gets a view binding back.
 */
package com.peldario.app.presentation.product.add.productstepone

import android.view.LayoutInflater

import com.peldario.app.databinding.DialogContentAskForAppReviewBinding
import com.peldario.app.presentation.common.dialog.appreview.AskForAppFeedbackDialogFragment
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivityLambda1
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotActivityLambda20
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter

// Shared callback; classId selects which screen's action runs.
class AddProductOneActivityLambda2(val target: Any, val classId: Int) : () -> Any {

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val activity = target as AddProductOneActivity
                activity.presenter.onSelectImageButtonClicked()
                return Unit
            }
            1 -> return DialogContentAskForAppReviewBinding.inflate(
                LayoutInflater.from((target as AskForAppFeedbackDialogFragment).context)
            )
            2 -> {
                val activity = target as CeliacGeneTestChatbotActivity
                activity.presenter.regenerateMenu()
                return Unit
            }
            else -> {
                // Reached by any id outside 0 to 2, including the 3 passed from
                // AddProductOneActivityLambda1. The two delayed steps are joined with andThen so
                // that the second is sequenced after the first, and the chain is handed to
                // presenter.run.
                val presenter = target as WetEarwaxGeneTestChatbotPresenter
                presenter.run(
                    presenter.delayed(CeliacGeneTestChatbotActivityLambda1(presenter, 2))
                        .andThen(presenter.delayed(CeliacGeneTestChatbotActivityLambda20(presenter, 1)))
                )
                return Unit
            }
        }
    }
}
