/*
 * Dispatches by lambdaId with only two branches. Id 0 calls regenerateMenuDenied on the celiac
 * presenter, the same call the dismiss buttons on the activity's menu-regeneration prompts make.
 * Every other id offers the three wet-earwax answers as buttons. Both branches return
 * Unit.INSTANCE.
 */
package com.peldario.app.presentation.genetestreport.celiac;

import androidx.room.coroutines.ConnectionPoolImpl$$ExternalSyntheticLambda2;

import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter;

import ee.geneto.app.R;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

// Shared callback; lambdaId selects which body runs.
public final class CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda20 implements Function0 {
    public final int lambdaId;
    public final Object receiver;

    public CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda20(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CeliacGeneTestChatbotActivity) this.receiver).getPresenter().regenerateMenuDenied();
                return Unit.INSTANCE;
            default:
                // Any id besides 0, such as 1 or 2, takes this branch, whereas the sibling classes
                // split ids into three cases.
                WetEarwaxGeneTestChatbotPresenter wetEarwaxGeneTestChatbotPresenter = (WetEarwaxGeneTestChatbotPresenter) this.receiver;
                // All three answers share the same handler.
                ConnectionPoolImpl$$ExternalSyntheticLambda2 answerHandler = new ConnectionPoolImpl$$ExternalSyntheticLambda2(wetEarwaxGeneTestChatbotPresenter, 3);
                // listOf keeps the given order, so the buttons are passed as wet, dry and then do
                // not know. Each one pairs a string resource id with its handler.
                wetEarwaxGeneTestChatbotPresenter.getView().askToPressButtons(CollectionsKt.listOf(new Pair[]{TuplesKt.to(Integer.valueOf(R.string.gtr_wet_earwax_question_wet), answerHandler), TuplesKt.to(Integer.valueOf(R.string.gtr_wet_earwax_question_dry), answerHandler), TuplesKt.to(Integer.valueOf(R.string.gtr_wet_earwax_question_do_not_know), answerHandler)}));
                return Unit.INSTANCE;
        }
    }
}
