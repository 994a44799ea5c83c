/*
 * Builds either the use case that sends the subscription changed event or the personalization
 * level card presenter for the dependency container. Here the parameters are named scope and
 * holder instead of p1 and p2, but the contract is the same: the first resolves dependencies, and
 * the second carries call-site values.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.conf.LoadOrderGeneticTestUrlUseCase
import com.peldario.app.domain.user.SendUserSubscriptionChangedEventUseCase
import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardContract
import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId selects which of the two definitions this factory builds
class UseCaseModuleKtLambda87(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Only classId 0 builds the use case; any other value builds the presenter, which reads its
     * view from holder index 0 and fails if the holder is empty.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (classId){
        0 -> SendUserSubscriptionChangedEventUseCase(
            analytics = scope.get<Analytics>(),
            loadUserUseCase = scope.get<LoadUserUseCase>()
        )
        else -> PersonalizationLevelCardPresenter(
        view = holder.elementAt(0, PersonalizationLevelCardContract.View::class),
        userRepository = scope.get<UserRepository>(),
        userSettings = scope.get<UserSettings>(),
        loadOrderGeneticTestUrlUseCase = scope.get<LoadOrderGeneticTestUrlUseCase>(),
        logger = scope.get<Logger>()
    )

    }
}
