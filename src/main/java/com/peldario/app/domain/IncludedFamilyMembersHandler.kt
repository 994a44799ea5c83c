package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.presentation.meal.add.AddMealPresenter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable

import java.util.concurrent.Callable

/**
 * Shared handler: as a [Function] the owner is a [SaveIncludedFamilyMembersUseCase] and
 * [userMeal] a [UserMeal]; as a [Consumer] the owner is an [AddMealPresenter] and
 * [userMeal] a [User].
 */
class IncludedFamilyMembersHandler(
    val owner: Any,
    val userMeal: Any
) : Function<Boolean, Completable>, Consumer<MutableList<UserMealFamilyMember>> {

    /**
     * On true, the meal is flagged modified only when the returned Completable is subscribed. On
     * false, it completes at once and touches nothing.
     */
    override fun apply(t: Boolean): Completable =
        if (t) {
            // These casts throw ClassCastException if the handler was built for the Consumer role.
            val useCase = owner as SaveIncludedFamilyMembersUseCase
            val localId = (userMeal as UserMeal).localId
            CompletableFromCallable(
                useCase.let { obj ->
                    Callable {
                        obj.mealRepository.updateModified(
                            localId,
                            true
                        )
                    }
                }
            )
        } else
            CompletableEmpty.INSTANCE

    override fun accept(userMealFamilyMembers: MutableList<UserMealFamilyMember>) {
        val presenter = owner as AddMealPresenter
        // Appends without clearing, so a list delivered twice shows up twice in `rawDataList`.
        presenter.rawDataList.addAll(userMealFamilyMembers)
        // Pages are rebuilt at the current position only after the new members have been added.
        presenter.updatePages(
            userMeal as User,
            presenter.currentDataPosition,
            null
        )
    }

}
