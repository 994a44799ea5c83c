/*
 * Chooses one of six bodies by classId on the captured object. Case 0 forwards to
 * createAllTablesLambda8, case 1 opens the day-score info sheet for a fragment's pending model,
 * and the rest drive chatbot presenter views. Case 3 either asks to regenerate the meal plan or
 * offers a show-more button whose press runs AppDatabaseImplLambda3 case 2, the queued cholesterol
 * sequence.
 */
package com.peldario.app.data.local

import androidx.core.os.bundleOf

import com.peldario.app.presentation.chart.dayscore.DayScoreFragment
import com.peldario.app.presentation.day.view.DayScoreInfoBottomSheet
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter

import ee.geneto.app.R

/** Runs one of several lambda bodies, selected by [classId], on the [captured] object. */
class AppDatabaseImplLambda8(val captured: Any, val classId: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (classId) {
            0 -> return AppDatabase_Impl.createAllTablesLambda8(captured as AppDatabase_Impl)
            1 -> {
                val fragment = captured as DayScoreFragment
                val pendingModel = fragment.pendingModel
                // Show the info sheet only once at a time.
                if (pendingModel != null &&
                    fragment.childFragmentManager.findFragmentByTag("DayScoreInfoBottomSheet") == null
                ) {
                    val score = pendingModel.score
                    val isToday = pendingModel.isToday
                    val isFinal = pendingModel.isFinal
                    val breakdown = pendingModel.breakdown
                    val predictedScore = pendingModel.predictedScore
                    val sheet = DayScoreInfoBottomSheet()
                    // The breakdown is put into the bundle as it is; bundleOf throws
                    // IllegalArgumentException for a value type a Bundle cannot hold.
                    val bundle = bundleOf(
                        "arg_score" to score,
                        "arg_is_today" to isToday,
                        "arg_is_final" to isFinal,
                        "arg_breakdown" to breakdown
                    )
                    // The predicted score is optional: for a null prediction the bundle gets no
                    // arg_predicted_score key at all.
                    if (predictedScore != null) {
                        bundle.putInt("arg_predicted_score", predictedScore)
                    }
                    sheet.arguments = bundle
                    // The sheet is shown under the same tag the check above looks up, which is
                    // what keeps a second sheet from opening; changing one tag without the other
                    // breaks that guard.
                    sheet.show(fragment.childFragmentManager, "DayScoreInfoBottomSheet")
                }
                return Unit
            }
            2 -> {
                (captured as BMIGeneTestChatbotPresenter).view.askToShowHowToGetStartedWithWeightLoss()
                return Unit
            }
            3 -> {
                val presenter = captured as CholesterolGeneTestChatbotPresenter
                val user = presenter.user
                val view = presenter.view
                // A null user counts as not generating meals and takes the button path.
                if (user?.generateMeals == true) {
                    view.showBotText(R.string.gtr_part_diabetes_q_regen_mealplan)
                    view.askToRegenerateMealPlan()
                } else {
                    // Pressing the button runs AppDatabaseImplLambda3 with id 2, which queues the
                    // three delayed cholesterol steps.
                    view.askToPressButton(R.string.gtr_show_more_2, AppDatabaseImplLambda3(presenter, 2))
                }
                return Unit
            }
            4 -> {
                (captured as LightSkinGeneTestChatbotPresenter).view.showBotText(R.string.gtr_light_skin_intro6)
                return Unit
            }
            else -> {
                (captured as LactoseGeneTestChatbotPresenter).view.showCard(R.string.gtr_part_lactose_title)
                return Unit
            }
        }
    }
}
