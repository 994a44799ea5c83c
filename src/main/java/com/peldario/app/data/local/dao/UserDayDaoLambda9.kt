/*
 * Function object with three behaviours chosen by kind. Kind 0 runs UserDayDao_Impl.lambda9 with
 * the held dao and the incoming connection. Kind 1 updates a profile card from a set of permission
 * strings. Any other kind handles a Throwable for a SparqTrainingActivity, which is how
 * UserDayDaoLambda4 uses it with kind 2.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.presentation.profile.ProfileFragment
import com.peldario.app.presentation.profile.cards.GoogleFitSwitchCard
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions

class UserDayDaoLambda9(
    private val first: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda9(
                    first as UserDayDao_Impl,
                    value as SQLiteConnection,
                )
            1 -> {
                val fragment = first as ProfileFragment
                @Suppress("UNCHECKED_CAST")
                val set = value as Set<String>
                // The view may already be gone when the permission result arrives
                if (fragment.view != null) {
                    val googleFitSwitchCard: GoogleFitSwitchCard = fragment.binding.googleFitSwitchCard
                    // The card's flag is set to the result of
                    // HealthConnectPermissions.containsCaloriePermission for the received set.
                    googleFitSwitchCard.setCaloriePermissionMissing(
                        HealthConnectPermissions.containsCaloriePermission(set)
                    )
                }
                Unit
            }
            else -> {
                val activity = first as SparqTrainingActivity
                activity.showError(value as Throwable)
                // After the error is shown, the activity marks its countdown as pending and
                // switches to the session view with true.
                activity.countdownPending = true
                activity.sessionView(true)
                Unit
            }
        }
    }
}
