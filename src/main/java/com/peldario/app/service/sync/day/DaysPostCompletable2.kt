package com.peldario.app.service.sync.day

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase
import com.peldario.app.presentation.recipe.new_.confirm.RecipeConfirmPresenter
import com.peldario.app.service.sync.ignoreElementAndHandleError
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.UUID

/**
 * accept ignores classId and needs a RecipeConfirmPresenter target; apply branches on classId.
 */
class DaysPostCompletable2(private val target: Any?, private val classId: Int) : Function<Any?, Any?>, Consumer<Any?> {

    constructor() : this(DeviceQuirks.sQuirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java), 1)

    override fun accept(p1: Any?) {
        (target as RecipeConfirmPresenter).logger.log(p1 as Throwable)
    }

    override fun apply(p1: Any?): Any? = when (classId) {
        0 -> {
            // Name-based UUID of install id and local id, so posting the same day again gives the
            // same request id.
            val day = p1 as UserDay
            // Request id is derived from the install id and the day's local id
            val intent = (target as DaysPostLogic).backOffice.postUserDays(
                requestId = UUID.nameUUIDFromBytes("fitq-user-day:${target.installId.value}:${day.localId}".toByteArray()).toString(),
                userDay = UserDayRequest(day)
            ).doOnSuccess {
                // listOfNotNull skips the write when the response carries no userDay.
                target.database.userDayDao().insertOrUpdateUserDays(listOfNotNull(it.userDay))
            }.ignoreElementAndHandleError(target.errorHandler)
            intent
        }
        else -> {
            // Any classId other than 0 saves p1 as a User with referral processing on and
            // completes without the saved value.
            val user = p1 as User
            (target as SaveSubscriptionToUserUseCase).userRepository.saveUser(user = user, shouldProcessReferral = true).ignoreElement()
        }
    }
}
