/*
 * Runs one of three unrelated callbacks picked by lambdaId, and each branch casts the same
 * receiver to the type it needs. Id 0 forwards to the celiac presenter, id 1 builds the app-review
 * dialog's binding, and any other id shows the wet-earwax question.
 */
package com.peldario.app.presentation.genetestreport.celiac;

import android.view.LayoutInflater;

import com.peldario.app.databinding.DialogContentAskForAppReviewBinding;
import com.peldario.app.presentation.common.dialog.appreview.AskForAppReviewDialogFragment;
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter;

import ee.geneto.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback; lambdaId selects which body runs.
public final class CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda1 implements Function0 {
    public final int lambdaId;
    /**
     * This must be an instance of the type the chosen branch casts to. A mismatch fails with
     * ClassCastException when invoke runs, not when the object is constructed.
     */
    public final Object receiver;

    public CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda1(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CeliacGeneTestChatbotActivity) this.receiver).getPresenter().onContinueCeliacSection3();
                return Unit.INSTANCE;
            // Unlike the other branches, this one returns the inflated binding itself instead of
            // Unit, inflated without a parent from the fragment's current context.
            case 1:
                return DialogContentAskForAppReviewBinding.inflate(LayoutInflater.from(((AskForAppReviewDialogFragment) this.receiver).getContext()));
            // Catches every id other than 0 and 1, so for example both 2 and 9 show the wet-earwax
            // question.
            default:
                WetEarwaxGeneTestChatbotPresenter wetEarwaxGeneTestChatbotPresenter = (WetEarwaxGeneTestChatbotPresenter) this.receiver;
                wetEarwaxGeneTestChatbotPresenter.getView().showBotText(R.string.gtr_wet_earwax_question);
                return Unit.INSTANCE;
        }
    }
}
