package com.peldario.app.domain.database

import com.peldario.app.data.User
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.LoadUserUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * After a database replacement, marks the public foods that the user crowdsourced as the user's
 * own again. The application supplies the repository and the user.
 */
class UpdateUserCrowdsourcedPublicFoodsUseCase(val delegate: Delegate) {

    interface Delegate {
        val foodRepository: FoodRepository
        val loadUserUseCase: LoadUserUseCase
    }

    fun execute(user: User): Single<Int> =
        delegate.foodRepository.setIsMineForUserCrowdsourcedFoods(user.id)
}

/** Runs the use case for the loaded user, as one step of the database sync. */
class UpdateUserCrowdsourcedPublicFoodsMapper(
    private val useCase: UpdateUserCrowdsourcedPublicFoodsUseCase
) : Function<User, SingleSource<Int>> {
    override fun apply(user: User): SingleSource<Int> = useCase.execute(user)
}
