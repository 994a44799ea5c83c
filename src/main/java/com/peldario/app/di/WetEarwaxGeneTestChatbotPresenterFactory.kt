/*
 * Supplies a Koin definition. With classId 0 it builds a DebugExperimentService that wraps a newly
 * made ExperimentService, built over the scope's FirebaseRemoteConfigService, together with the
 * scope's Context. With any other classId it builds a WetEarwaxGeneTestChatbotPresenter. The
 * presenter takes the logger from the scope, followed by three caller parameters in positions 0 to
 * 2: the view, the active test and the genotype.
 */
package com.peldario.app.di

import android.content.Context
import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.wetEarwax.WetEarwaxGeneTestChatbotPresenter
import com.peldario.app.service.experiments.DebugExperimentService
import com.peldario.app.service.experiments.ExperimentService
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class WetEarwaxGeneTestChatbotPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return when (classId) {
            // The wrapped ExperimentService is constructed inline, so each invoke makes its own
            // instance instead of resolving one from the scope. The Context here comes from
            // scope.get rather than androidContext.
            0 -> DebugExperimentService(
                ExperimentService(scope.get<FirebaseRemoteConfigService>()),
                scope.get<Context>()
            )
            else -> WetEarwaxGeneTestChatbotPresenter(
                scope.get<Logger>(),
                parameterHolder.elementAt<WetEarwaxGeneTestChatbotContract.View>(
                    0,
                    WetEarwaxGeneTestChatbotContract.View::class
                ),
                parameterHolder.elementAt<ActiveGeneticTest>(1, ActiveGeneticTest::class),
                parameterHolder.elementAt<ActiveGeneticTest.WetEarwaxGenotype>(
                    2,
                    ActiveGeneticTest.WetEarwaxGenotype::class
                )
            )
        }
    }
}
