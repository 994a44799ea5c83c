/*
 * Dispatches by lambdaId. Id 0 calls onContinueCeliacSection2, the same call the activity's
 * second-section continue button makes. Id 1 asks the diabetes view to change carbohydrates at the
 * MEDIUM edit level. Any other id shows the fun-trait closing thanks text on the wet-earwax
 * presenter's view. All branches return Unit.INSTANCE.
 */
package com.peldario.app.presentation.genetestreport.celiac;

import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotContract;
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter;
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter;

import ee.geneto.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback; lambdaId selects which body runs.
public final class CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda22 implements Function0 {
    public final int lambdaId;
    /**
     * Typed as Object and cast inside each branch, so one class serves three receiver types.
     * Whoever constructs it must pair the id with the right receiver.
     */
    public final Object receiver;

    public CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda22(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CeliacGeneTestChatbotActivity) this.receiver).getPresenter().onContinueCeliacSection2();
                return Unit.INSTANCE;
            case 1:
                DiabetesGeneTestChatbotPresenter diabetesGeneTestChatbotPresenter = (DiabetesGeneTestChatbotPresenter) this.receiver;
                diabetesGeneTestChatbotPresenter.getView().askToChangeCarbohydrates(DiabetesGeneTestChatbotContract.EditLevel.MEDIUM);
                return Unit.INSTANCE;
            default:
                WetEarwaxGeneTestChatbotPresenter wetEarwaxGeneTestChatbotPresenter = (WetEarwaxGeneTestChatbotPresenter) this.receiver;
                wetEarwaxGeneTestChatbotPresenter.getView().showBotText(R.string.gtr_fun_trait_outro_thanks_for_answering);
                return Unit.INSTANCE;
        }
    }
}
