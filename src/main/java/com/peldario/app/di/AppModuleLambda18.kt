/*
 * Koin definition body that builds a FirebaseCustomTokenSource for classId 0 and a
 * FeedbackPresenter for any other value. The token source is a lambda over a BackOffice resolved
 * once, when the definition runs. The presenter takes its view from the first parameter.
 */
package com.peldario.app.di

import com.peldario.app.auth.FirebaseCustomTokenSource
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.presentation.feedback.FeedbackContract
import com.peldario.app.presentation.feedback.FeedbackPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppModuleLambda18(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (classId) {
        0 -> {
            // BackOffice is fetched eagerly and captured by the lambda. Each token request then
            // calls issueFirebaseCustomToken on that same instance rather than resolving it again.
            val backOffice = scope.get<BackOffice>(null, null)
            FirebaseCustomTokenSource {
                backOffice.issueFirebaseCustomToken()
            }
        }
        else -> {
            val view = parameters.elementAt<FeedbackContract.View>(0, FeedbackContract.View::class)
            // The repository, settings and logger come from the scope's unqualified definitions;
            // only the view varies per call.
            FeedbackPresenter(
                view = view,
                userRepository = scope.get<UserRepository>(null, null),
                settings = scope.get<AppSettings>(null, null),
                logger = scope.get<Logger>(null, null)
            )
        }
    }
}
