/*
 * Defines the contract between the diabetes chatbot view and its presenter. The view asks a
 * question by showing reply options, and the presenter receives one callback for the option
 * tapped. Each View askTo method has a matching Presenter confirm callback. The three meal-plan
 * questions also have a denied callback. Two enums name which meal-plan change is proposed and at
 * which level, and they travel from presenter to view and back unchanged.
 */
package com.peldario.app.presentation.genetestreport.diabetes

import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotContract

interface DiabetesGeneTestChatbotContract {
    interface View : BaseGeneTestChatbotContract.View {
        fun askToShowIntroPart2()
        fun askToShowVeryLowInfoPart2()
        fun askToShowVeryLowInfoPart3()
        fun askToShowLowInfoPart2()
        fun askToShowLowInfoPart3()
        fun askToShowMediumInfoPart2()
        fun askToShowMediumInfoPart3()
        fun askToShowHighInfoPart2()
        fun askToShowHighInfoPart4()
        fun askToShowVeryHighInfoPart2()
        fun askToShowVeryHighInfoPart4()
        fun askToShowResults()

        /**
         * This takes ActiveGeneticTest.ExtendedLevel rather than EditLevel, so it is not limited
         * to the three edit levels.
         */
        fun askToContinueAfterRiskChart(level: ActiveGeneticTest.ExtendedLevel)

        fun askToEnableSnacks(level: EditLevel)
        fun askToChangeCarbohydrates(level: EditLevel)

        fun askToRegenerateMealPlan(request: RegenerateMealPlanRequest, level: EditLevel)
    }

    interface Presenter : BasePresenter {
        fun onShowIntroPart2Confirmed()
        fun onShowVeryLowInfoPart2Confirmed()
        fun onShowVeryLowInfoPart3Confirmed()
        fun onShowLowInfoPart2Confirmed()
        fun onShowLowInfoPart3Confirmed()
        fun onShowMediumInfoPart2Confirmed()
        fun onShowMediumInfoPart3Confirmed()
        fun onShowHighInfoPart2Confirmed()
        fun onShowHighInfoPart4Confirmed()
        fun onShowVeryHighInfoPart2Confirmed()
        fun onShowVeryHighInfoPart4Confirmed()
        fun onShowResultsConfirmed()

        fun onContinueAfterRiskChartConfirmed(level: ActiveGeneticTest.ExtendedLevel)

        fun onEnableSnacksConfirmed(level: EditLevel)
        fun onChangeCarbohydratesConfirmed(level: EditLevel)

        /**
         * Denied callbacks exist only for the meal-plan questions. Every other step offers a
         * single confirm option.
         */
        fun onEnableSnacksDenied(level: EditLevel)
        fun onChangeCarbohydratesDenied(level: EditLevel)

        fun onRegenerateMealPlanDenied(request: RegenerateMealPlanRequest, level: EditLevel)
        fun onRegenerateMealPlanConfirmed(request: RegenerateMealPlanRequest, level: EditLevel)
    }

    /**
     * Names which change prompted askToRegenerateMealPlan, so one confirm and deny pair serves
     * both snacks and carbohydrates.
     */
    enum class RegenerateMealPlanRequest {
        ENABLE_SNACKS,
        CHANGE_CARBS
    }

    /**
     * Has only three values, so the meal-plan edit questions can carry only these levels.
     */
    enum class EditLevel {
        VERY_HIGH,
        HIGH,
        MEDIUM
    }
}
