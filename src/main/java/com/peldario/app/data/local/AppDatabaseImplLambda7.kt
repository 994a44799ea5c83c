/*
 * Picks one of seven bodies by classId, casting captured to the type each case expects. Case 0
 * forwards to createAllTablesLambda7, case 1 and the last case build Koin injection parameters for
 * a fragment, and the rest act on chatbot presenter views. Case 4 chains three further delayed
 * callables, so its ids must line up with the cases of AppDatabaseImplLambda8,
 * AppDatabaseImplLambda9 and DayLogStatusDatabaseImplLambda0.
 */
package com.peldario.app.data.local

import android.os.Parcelable

import com.peldario.app.presentation.chart.calories.ConsumedCaloriesFragment
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.lightSkin.LightSkinGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.traininghub.TrainingHubFragment

import ee.geneto.app.R

import org.koin.core.parameter.parametersOf

/** Runs one of several lambda bodies, selected by [classId], on the [captured] object. */
class AppDatabaseImplLambda7(val captured: Any, val classId: Int) : () -> Any? {

    override fun invoke(): Any? {
        // Ids 6 and up all fall to the training hub case, which returns parameters holding only
        // that fragment.
        when (classId) {
            0 -> return AppDatabase_Impl.createAllTablesLambda7(captured as AppDatabase_Impl)
            1 -> {
                val consumedCaloriesFragment = captured as ConsumedCaloriesFragment
                val arguments = consumedCaloriesFragment.arguments
                // With no arguments bundle, or no argument_interval entry, the value is null and
                // the !! below throws NullPointerException, so the fragment must be created with
                // that argument set.
                val parcelable: Parcelable? = if (arguments != null) {
                    arguments.getParcelable<Parcelable>("argument_interval")
                } else {
                    null
                }
                return parametersOf(consumedCaloriesFragment, parcelable!!)
            }
            2 -> {
                (captured as BMIGeneTestChatbotPresenter).view.askToShowUnderweightActivityAdvice()
                return Unit
            }
            3 -> {
                (captured as CholesterolGeneTestChatbotPresenter).view
                    .showBotText(R.string.gtr_part_diabetes_q_text_meal_prefs_changed)
                return Unit
            }
            4 -> {
                val presenter = captured as LightSkinGeneTestChatbotPresenter
                // Runs in order: AppDatabaseImplLambda8 case 4 shows light-skin intro 6,
                // AppDatabaseImplLambda9 case 3 shows intro 7, then
                // DayLogStatusDatabaseImplLambda0 runs with id 3.
                presenter.run(
                    presenter.delayed(AppDatabaseImplLambda8(presenter, 4))
                        .andThen(presenter.delayed(AppDatabaseImplLambda9(presenter, 3)))
                        .andThen(presenter.delayed(DayLogStatusDatabaseImplLambda0(presenter, 3)))
                )
                return Unit
            }
            5 -> {
                (captured as LactoseGeneTestChatbotPresenter).view.askToRetryNewMealPlanGeneration()
                return Unit
            }
            else -> return parametersOf(captured as TrainingHubFragment)
        }
    }
}
