/*
 * Runs a no-argument function whose body is picked by an integer code at call time, so one class
 * can serve as the callback for several unrelated screens. Each branch casts target to its own
 * type, so a code paired with a target of the wrong type fails only when invoked, with a
 * ClassCastException. Branches that only cause side effects return Unit, and the others return the
 * value they compute.
 */
package com.peldario.app.data.local

import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.funtraits.brownEyes.BrownEyesGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import ee.geneto.app.R
import kotlin.jvm.functions.Function0

// Several small callbacks share this class; [id] selects which one runs on [target].
class AppDatabaseImplLambda10(val target: Any, val id: Int) :
    Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    // Any id other than 0 to 3, negative ones included, falls to the last branch, which returns a
    // string looked up through the SearchFoodActivity.
    return when(id) {
      0 -> {
        AppDatabase_Impl.createLazyValue10(target as AppDatabase_Impl)
      }
      1 -> {
        (target as CholesterolGeneTestChatbotPresenter).view
            .showBotText(R.string.gtr_cholesterol_risk_medium_13)
        Unit
      }
      2 -> {
        val presenter = target as BrownEyesGeneTestChatbotPresenter
        // The two steps are each wrapped by delayed, chained with andThen and handed to run, so
        // the question text from AppDatabaseImplLambda11 code 3 comes before the answer buttons
        // from AppDatabaseImplLambda12 code 3.
        presenter.run(presenter.delayed(AppDatabaseImplLambda11(presenter, 3) as () -> Unit)
            .andThen(presenter.delayed(AppDatabaseImplLambda12(presenter, 3) as () -> Unit)))
        Unit
      }
      3 -> {
        val activity = target as LactoseGeneTestChatbotActivity
        activity.presenter.regenerateMenu()
        Unit
      }
      else -> {
        val activity = target as SearchFoodActivity
        activity.getString(R.string.text_prepared_food)
      }
    }
  }
}
