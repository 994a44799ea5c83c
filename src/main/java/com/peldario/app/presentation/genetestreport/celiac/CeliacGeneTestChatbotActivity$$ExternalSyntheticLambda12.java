/*
 * Dispatches by lambdaId. Id 0 makes the same presenter call as the activity's dismiss button on
 * the fourth high-risk question. Id 1 shows the fourth diabetes low-risk text and then asks for
 * low-info part 3. Any other id runs a chain of four delayed steps on the wet-earwax presenter.
 * The intro button set up in Lambda11 reaches that default branch, because it passes id 2.
 */
package com.peldario.app.presentation.genetestreport.celiac;

import com.peldario.app.presentation.common.dialog.StepsAutomaticSyncUpdateDialogFragment$$ExternalSyntheticLambda0;
import com.peldario.app.presentation.common.dialog.WaterIntakeInfoDialogFragment$$ExternalSyntheticLambda0;
import com.peldario.app.presentation.deleteaccount.DeleteAccountActivity$$ExternalSyntheticLambda3;
import com.peldario.app.presentation.family.MyFamilyConfigurationActivity$$ExternalSyntheticLambda0;
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotPresenter;
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotContract;
import com.peldario.app.presentation.genetestreport.diabetes.DiabetesGeneTestChatbotPresenter;
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter;

import ee.geneto.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback; lambdaId selects which body runs.
public final class CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda12 implements Function0 {
    public final int lambdaId;
    public final Object receiver;

    public CeliacGeneTestChatbotActivity$$ExternalSyntheticLambda12(Object receiver, int lambdaId) {
        this.lambdaId = lambdaId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                ((CeliacGeneTestChatbotActivity) this.receiver).getPresenter().onShowCeliacHigh4No();
                return Unit.INSTANCE;
            case 1:
                // Both calls go to the same view instance in this order, so the text is shown
                // before the part-3 prompt is requested.
                DiabetesGeneTestChatbotContract.View view = ((DiabetesGeneTestChatbotPresenter) this.receiver).getView();
                view.showBotText(R.string.gtr_part_diabetes_low_text4);
                view.askToShowLowInfoPart3();
                return Unit.INSTANCE;
            default:
                // The presenter is held as BaseGeneTestChatbotPresenter, so run and delayed are
                // reached through that base type. Each step object is built on this same
                // presenter, with ids 4, 3, 4 and 3 in written order.
                BaseGeneTestChatbotPresenter baseGeneTestChatbotPresenter = (WetEarwaxGeneTestChatbotPresenter) this.receiver;
                // Each step is wrapped by delayed, and the steps are joined left to right with
                // andThen in written order. The single combined value is passed to run once.
                baseGeneTestChatbotPresenter.run(baseGeneTestChatbotPresenter.delayed(new DeleteAccountActivity$$ExternalSyntheticLambda3(baseGeneTestChatbotPresenter, 4)).andThen(baseGeneTestChatbotPresenter.delayed(new StepsAutomaticSyncUpdateDialogFragment$$ExternalSyntheticLambda0(baseGeneTestChatbotPresenter, 3))).andThen(baseGeneTestChatbotPresenter.delayed(new MyFamilyConfigurationActivity$$ExternalSyntheticLambda0(baseGeneTestChatbotPresenter, 4))).andThen(baseGeneTestChatbotPresenter.delayed(new WaterIntakeInfoDialogFragment$$ExternalSyntheticLambda0(baseGeneTestChatbotPresenter, 3))));
                return Unit.INSTANCE;
        }
    }
}
