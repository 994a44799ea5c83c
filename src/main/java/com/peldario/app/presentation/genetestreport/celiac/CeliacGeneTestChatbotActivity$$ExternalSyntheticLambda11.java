/*
 * Dispatches by lambdaId. Id 0 makes the same presenter call as the activity's accept button on
 * the fourth high-risk question. Id 1 shows the third diabetes low-risk text, and other ids offer
 * the fourth wet-earwax intro button.
 */
package com.peldario.app.presentation.genetestreport.celiac;

import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter;
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter;

import ee.geneto.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback; lambdaId selects which body runs.
public final class CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda11 implements Function0 {
    public final int lambdaId;
    public final Object receiver;

    public CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda11(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CeliacGeneTestChatbotActivity) this.receiver).getPresenter().onShowCeliacHigh4Yes();
                return Unit.INSTANCE;
            case 1:
                DiabetesGeneTestChatbotPresenter diabetesGeneTestChatbotPresenter = (DiabetesGeneTestChatbotPresenter) this.receiver;
                diabetesGeneTestChatbotPresenter.getView().showBotText(R.string.gtr_part_diabetes_low_text3);
                return Unit.INSTANCE;
            // The button's callback is a Lambda12 built with id 2 on the same presenter. Since 2
            // is neither 0 nor 1, it reaches Lambda12's default branch, so pressing the button
            // starts that class's chain of four delayed steps.
            default:
                WetEarwaxGeneTestChatbotPresenter wetEarwaxGeneTestChatbotPresenter = (WetEarwaxGeneTestChatbotPresenter) this.receiver;
                wetEarwaxGeneTestChatbotPresenter.getView().askToPressButton(R.string.gtr_wet_earwax_intro4button, new CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda12(wetEarwaxGeneTestChatbotPresenter, 2));
                return Unit.INSTANCE;
        }
    }
}
