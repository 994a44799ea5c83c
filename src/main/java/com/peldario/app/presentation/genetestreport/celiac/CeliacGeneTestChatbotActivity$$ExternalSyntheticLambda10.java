/*
 * Dispatches one of three chatbot steps by lambdaId. Id 0 makes the same presenter call as the
 * activity's dismiss button on the third high-risk question. Id 1 shows the diabetes risk-chart
 * text, and every other id shows the third wet-earwax intro text. Every branch returns
 * Unit.INSTANCE, so the result carries no data.
 */
package com.peldario.app.presentation.genetestreport.celiac;

import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter;
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter;

import ee.geneto.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback; lambdaId selects which body runs.
public final class CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda10 implements Function0 {
    public final int lambdaId;
    /**
     * Cast per branch, so it has to match the id: the activity for 0, the diabetes presenter for 1
     * and the wet-earwax presenter for anything else.
     */
    public final Object receiver;

    public CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda10(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CeliacGeneTestChatbotActivity) this.receiver).getPresenter().onShowCeliacHigh3No();
                return Unit.INSTANCE;
            case 1:
                DiabetesGeneTestChatbotPresenter diabetesGeneTestChatbotPresenter = (DiabetesGeneTestChatbotPresenter) this.receiver;
                diabetesGeneTestChatbotPresenter.getView().showBotText(R.string.gtr_part_diabetes_risk_chart_text);
                return Unit.INSTANCE;
            default:
                WetEarwaxGeneTestChatbotPresenter wetEarwaxGeneTestChatbotPresenter = (WetEarwaxGeneTestChatbotPresenter) this.receiver;
                wetEarwaxGeneTestChatbotPresenter.getView().showBotText(R.string.gtr_wet_earwax_intro3);
                return Unit.INSTANCE;
        }
    }
}
