/*
 * Builds the string query map for a days download between two dates, the first step of
 * DownloadUserDaysUseCase.execute. Days are always generated, deleted entries are left out and
 * user meals are included, while meal and workout generation follow the stored user's flags.
 */
package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.data.remote.querymap.DaysQueryMap
import java.util.concurrent.Callable
import org.threeten.bp.LocalDate

class DaysQueryCallable(private val useCase: DownloadUserDaysUseCase,
                        private val from: LocalDate,
                        private val to: LocalDate) : Callable<Map<String, String>> {
    override fun call(): Map<String, String> {
        // Blocks until the repository emits its first user, on whichever thread subscribes to the
        // callable.
        val user = useCase.userRepository.loadUser().blockingFirst() as User

        return DaysQueryMap(
                dateFrom = from,
                dateTo = to,
                includeDeleted = false,
                includeUserMeals = true,
                includeUserWorkouts = false,
                generateDays = DaysQueryMap.Generate.YES,
                generateMeals = if (user.generateMeals) DaysQueryMap.Generate.YES else DaysQueryMap.Generate.NO,
                generateWorkouts = if (user.generateWorkouts) DaysQueryMap.Generate.YES else DaysQueryMap.Generate.NO,
                lockedFoods = null,
                modifiedSince = null
        ).build()
    }
}
