/*
 * Koin definition body that chooses between two products by classId. For 0 it returns whatever
 * DayLogStatusDatabase.getInstance yields for the scope's Android context. For any other value it
 * reads three positional parameters and builds a BitterTasteGeneTestChatbotPresenter with the
 * scope's Logger.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.local.DayLogStatusDatabase
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.funtraits.bitterTaste.BitterTasteGeneTestChatbotPresenter
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppModuleLambda13(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        // Depends on an Android context having been registered with Koin, since androidContext is
        // read from the scope.
        0 -> DayLogStatusDatabase.getInstance(scope.androidContext())
        else -> {
            val view = parameters.elementAt<BitterTasteGeneTestChatbotContract.View>(
                0,
                BitterTasteGeneTestChatbotContract.View::class
            )
            val geneticTest = parameters.elementAt<ActiveGeneticTest>(1, ActiveGeneticTest::class)
            // Order matters: the view is at 0, the test at 1 and the genotype at 2. Supplying them
            // in another order breaks the typed lookups.
            val genotype = parameters.elementAt<ActiveGeneticTest.BitterTasteGenotype>(
                2,
                ActiveGeneticTest.BitterTasteGenotype::class
            )
            BitterTasteGeneTestChatbotPresenter(
                logger = scope.get<Logger>(null, null),
                view = view,
                geneticTest = geneticTest,
                genotype = genotype
            )
        }
    }
}
