/*
 * Builds one of two objects for a Koin definition, chosen by the classId fixed at construction. A
 * classId of 0 yields the AppDatabase obtained for the Android context. Every other value builds a
 * BMIGeneTestChatbotPresenter from resources, the user repository and the logger resolved from the
 * scope, plus two parameters supplied by the caller.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.bmi.BMIGeneTestChatbotPresenter
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class BMIGeneTestChatbotPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // Any classId other than 0, including negatives, takes the presenter branch. The caller
        // must pass the View at position 0 and the ActiveGeneticTest at position 1.
        return when (classId) {
            0 -> AppDatabase.getInstance(scope.androidContext())
            else -> BMIGeneTestChatbotPresenter(
                scope.androidContext().resources,
                scope.get<UserRepository>(),
                scope.get<Logger>(),
                parameterHolder.elementAt<BMIGeneTestChatbotContract.View>(0, BMIGeneTestChatbotContract.View::class),
                parameterHolder.elementAt<ActiveGeneticTest>(1, ActiveGeneticTest::class)
            )
        }
    }
}
