/*
 * Picks one of two deferred actions by classId: deleting a given day row through a DaysBaseLogic's
 * database, or checking whether the permissions granted to a Health Connect client include any
 * data permission.
 */
package com.peldario.app.service.sync.day

import androidx.health.connect.client.HealthConnectClient
import com.peldario.app.data.UserDay
import com.peldario.app.presentation.main.GoogleFitPermissionHelperImpl
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions

class DaysPatchLambda1(private val classId: Int, private val target: Any?, private val argument: Any?) : () -> Any? {
    override fun invoke(): Any? = when (classId) {
        // classId 0 returns Unit, and any other id returns the result of hasAnyDataPermission.
        0 -> {
            (target as DaysBaseLogic).database.userDayDao().delete(argument as UserDay)
            Unit
        }
        else -> HealthConnectPermissions.hasAnyDataPermission((target as GoogleFitPermissionHelperImpl).grantedPermissions(argument as HealthConnectClient))
    }
}
