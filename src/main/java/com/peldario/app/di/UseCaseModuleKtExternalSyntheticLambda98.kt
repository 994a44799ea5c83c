/*
 * Builds either a ResetRemoteConfigUseCase over the remote config service (classId 0) or a
 * CholesterolGeneTestChatbotPresenter. Unlike the presenters built in the other files, this
 * presenter takes three caller-supplied parameters: a view, an ActiveGeneticTest and its Level.
 * The rest come from the Koin scope at invoke time.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.chatbot.ChangeUserRemoveFastCarbsUseCase
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotContract
import com.peldario.app.presentation.genetestreport.cholesterol.CholesterolGeneTestChatbotPresenter
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId 0 builds the use case, any other value builds the presenter
class UseCaseModuleKtExternalSyntheticLambda98(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            0 -> ResetRemoteConfigUseCase(
                scope.get<FirebaseRemoteConfigService>()
            )
            else -> {
                // The caller must pass parameters in the order view, test, level, for example
                // parametersOf(view, test, level). Reading index 1 or 2 fails if fewer than three
                // were given.
                val view = holder.elementAt<CholesterolGeneTestChatbotContract.View>(
                    0,
                    CholesterolGeneTestChatbotContract.View::class
                )
                val test = holder.elementAt<ActiveGeneticTest>(1, ActiveGeneticTest::class)
                val level = holder.elementAt<ActiveGeneticTest.Level>(2, ActiveGeneticTest.Level::class)
                // The five scope dependencies come first and the three caller parameters last.
                // This order differs from the other presenters and must follow this constructor.
                CholesterolGeneTestChatbotPresenter(
                    scope.get<AppDatabase>(),
                    scope.get<GenerateMealAndTrainingPlanUseCase>(),
                    scope.get<ChangeUserRemoveFastCarbsUseCase>(),
                    scope.get<UserRepository>(),
                    scope.get<Logger>(),
                    view,
                    test,
                    level
                )
            }
        }
    }
}
