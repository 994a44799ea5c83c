/*
 * Acts as a Koin definition. A classId of 0 creates a FirebaseSessionBootstrapper over the scope's
 * FirebaseCustomTokenSource, and any other value creates a RecommendationPresenter.
 */
package com.peldario.app.di

import com.peldario.app.auth.FirebaseCustomTokenSource
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.presentation.recommendation.RecommendationContract
import com.peldario.app.presentation.recommendation.RecommendationPresenter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.threeten.bp.LocalDate

@Suppress("unused")
class RecommendationPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // The presenter receives the view, a LocalDate and an Int from parameter positions 0 to 2,
        // and Analytics from the scope. Each invoke constructs a new object in either branch
        // rather than reusing an earlier one.
        return when (classId) {
            0 -> FirebaseSessionBootstrapper(scope.get<FirebaseCustomTokenSource>())
            else -> RecommendationPresenter(
                parameterHolder.elementAt<RecommendationContract.View>(0, RecommendationContract.View::class),
                parameterHolder.elementAt<LocalDate>(1, LocalDate::class),
                parameterHolder.elementAt<Int>(2, Int::class),
                scope.get<Analytics>()
            )
        }
    }
}
