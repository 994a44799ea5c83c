/*
 * Packs a target object and an integer id into a no-argument function. Invoking it casts the
 * target to the type that id expects, runs one action on it, and returns whatever that action
 * yields, such as the carbs label string.
 */
package com.peldario.app.common

import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.foodamount.FoodAmountFragment
import com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor.AsparagusOdorGeneTestChatbotPresenter
import com.peldario.app.presentation.genetestreport.hypertension.HypertensionGeneTestChatbotPresenter
import com.peldario.app.presentation.profile.AccountMenuBottomSheet
import ee.geneto.app.R

class ProjectUtilsAction(
        private val action: Any,
        private val actionId: Int
) : () -> Any {

    /**
     * Only ids 0 to 3 have named actions; every other id takes the else branch.
     */
    companion object {
        private const val BASE_ACTIVITY_FINISH = 0
        private const val FOOD_AMOUNT_FRAGMENT_GET_CARB_TEXT = 1
        private const val ASPARAGUS_ODOR_PRESENTER_ODOR_CHART_ACTION = 2
        private const val HYPERTENSION_PRESENTER_HYPERTENSION_CHART_ACTION = 3
    }

    /**
     * If the target's type does not match its id, a ClassCastException is thrown when the function
     * is invoked, not when it is constructed.
     */
    override fun invoke(): Any = when (actionId) {
        BASE_ACTIVITY_FINISH -> {
            (action as BaseActivity).finish()
        }
        FOOD_AMOUNT_FRAGMENT_GET_CARB_TEXT -> {
            (action as FoodAmountFragment).getString(R.string.macros_widget_carbs)
        }
        ASPARAGUS_ODOR_PRESENTER_ODOR_CHART_ACTION -> {
            (action as AsparagusOdorGeneTestChatbotPresenter).view.showBotText(
                    R.string.gtr_asparagus_odor_intro2)
        }
        HYPERTENSION_PRESENTER_HYPERTENSION_CHART_ACTION -> {
            (action as HypertensionGeneTestChatbotPresenter).showHypertensionChart()
        }
        // any other id dismisses the account menu sheet
        else -> {
            (action as AccountMenuBottomSheet).dismissAllowingStateLoss()
            (action as AccountMenuBottomSheet).listener?.onAccountMenuDebug()
            // Needed because the safe call above yields Unit?, which is not Any.
            Unit
        }
    }
}
