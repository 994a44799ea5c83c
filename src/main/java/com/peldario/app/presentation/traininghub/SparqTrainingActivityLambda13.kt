/*
 * Runs one of five actions, as chosen by classId: starting a generating request from the training
 * activity, loading meal family members, or moving one of three gene test chatbot conversations
 * forward. Each branch casts receiver to the type it expects, so a receiver that doesn't match its
 * classId throws ClassCastException. Only the member-loading branch returns a value of its own;
 * the others return Unit.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepositoryImpl
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultActivityLambda0
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import ee.geneto.app.R
import kotlin.text.`MatcherMatchResult$groups$1$$ExternalSyntheticLambda0`
import kotlin.text.`StringsKt__IndentKt$$ExternalSyntheticLambda0`

// Shared callback; classId selects which owner's action runs.
class SparqTrainingActivityLambda13(
    @JvmField public val receiver: Any,
    @JvmField public val classId: Int
) : () -> Any {
    override fun invoke(): Any {
        // Ids 0 to 3 have their own branches. Any other id, such as 4 or -1, treats receiver as
        // the hypertension presenter and shows its medium-to-very-high outro text.
        when (classId) {
            0 -> {
                val activity = receiver as SparqTrainingActivity
                // While busy is true the call does nothing, so a tap during that time starts no
                // second request.
                if (!activity.busy) {
                    activity.clear()
                    val string = activity.getString(R.string.sparq_training_generating)
                    activity.text(string, 19.0f, true)
                    // The third callback, SparqTrainingActivityLambda35, receives a Throwable,
                    // runs setup() and then shows that error.
                    activity.call(
                        `MatcherMatchResult$groups$1$$ExternalSyntheticLambda0`(activity, 1),
                        `StringsKt__IndentKt$$ExternalSyntheticLambda0`(activity, 1),
                        SparqTrainingActivityLambda35(activity)
                    )
                }
                return Unit
            }
            1 -> {
                // Returns whatever loadMembers produces for this repository, unchanged.
                return UserMealFamilyMemberRepositoryImpl.loadMembers(receiver as UserMealFamilyMemberRepositoryImpl)
            }
            2 -> {
                val presenter = receiver as CholesterolGeneTestChatbotPresenter
                val view: BaseGeneTestChatbotContract.View = presenter.view
                view.showBotText(R.string.gtr_cholesterol_risk_low_4)
                // The low-risk text is shown first. The show-more button callback is built from
                // the same presenter with id 2.
                view.askToPressButton(R.string.gtr_show_more_2, FoodPhotoResultActivityLambda0(presenter, 2))
                return Unit
            }
            3 -> {
                (receiver as AsparagusOdorGeneTestChatbotPresenter).view.navigateToAsparagusRecipes()
                return Unit
            }
            else -> {
                (receiver as HypertensionGeneTestChatbotPresenter).view
                    .showBotText(R.string.gtr_hypertension_risk_medium_to_very_high_outro_1)
                return Unit
            }
        }
    }
}
