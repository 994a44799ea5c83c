package com.peldario.app.service.sync.day

import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.model.UserDayResponse
import io.reactivex.rxjava3.functions.Consumer

class DaysPatchMakeRequestConsumer(
    private val logic: DaysPatchLogic,
    private val modifiedDay: UserDay
) : Consumer<UserDayResponse> {
    /**
     * The user is stored before the day. The remaining returned days go through handleDays with
     * the same requestedAt stored on this day.
     */
    override fun accept(response: UserDayResponse) {
        // Save user
        logic.database.userDao().insertReconciled(response.user)
        // Update current day (keep the modified day's local ID)
        logic.database.userDayDao().update(
            response.userDay.copy(
                localId = modifiedDay.localId,
                // Keep the locally entered steps timestamp
                stepsManuallyEnteredAt = modifiedDay.stepsManuallyEnteredAt,
                requestedAt = response.meta.requestedAt
            )
        )

        // Save the other returned days as well
        logic.handleDays(response.userDays, response.meta.requestedAt)
    }
}
