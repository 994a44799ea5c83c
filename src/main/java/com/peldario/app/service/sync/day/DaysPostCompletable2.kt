/*
 * Acts either as a Consumer or as a Function, depending on which interface the caller uses. As a
 * Consumer, it logs a Throwable through a RecipeConfirmPresenter's logger. As a Function, it saves
 * a User through a SaveSubscriptionToUserUseCase's repository and returns the save as a
 * Completable.
 */
package com.peldario.app.service.sync.day

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import com.peldario.app.data.User
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmPresenter
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class DaysPostCompletable2(private val target: Any?, private val classId: Int) : Function<Any?, Any?>, Consumer<Any?> {

    constructor() : this(DeviceQuirks.sQuirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java), 1)

    override fun accept(p1: Any?) {
        (target as RecipeConfirmPresenter).logger.log(p1 as Throwable)
    }

    /**
     * The when has only an else branch, so classId has no effect on apply.
     */
    override fun apply(p1: Any?): Any? = when (classId) {
        else -> {
            // shouldProcessReferral is always true here, and ignoreElement drops the saved value.
            val user = p1 as User
            (target as SaveSubscriptionToUserUseCase).userRepository.saveUser(user = user, shouldProcessReferral = true).ignoreElement()
        }
    }
}
