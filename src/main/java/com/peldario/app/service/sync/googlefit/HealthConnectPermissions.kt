/*
 * Groups Health Connect read permissions into sets by data kind and checks a granted permission
 * set against them. Steps, weight and workout reads form the sync feature set. Calorie reads are a
 * separate set, and readDataPermissions joins all of them.
 */
package com.peldario.app.service.sync.googlefit

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord

object HealthConnectPermissions {
    val stepsPermissions = setOf(HealthPermission.getReadPermission(StepsRecord::class))
    val weightPermissions = setOf(HealthPermission.getReadPermission(WeightRecord::class))
    val workoutPermissions = setOf(HealthPermission.getReadPermission(ExerciseSessionRecord::class))
    /**
     * Calorie permissions are left out of this set, so hasAnyDataPermission ignores them.
     */
    val syncFeaturePermissions = stepsPermissions + weightPermissions + workoutPermissions
    val caloriePermissions = setOf(
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class)
    )

    data class CalorieReadPermissions(
        val total: Boolean,
        val active: Boolean
    )

    /**
     * This is a getter, so the union is rebuilt on each access.
     */
    val readDataPermissions: Set<String> get() =
        stepsPermissions + workoutPermissions + caloriePermissions + weightPermissions

    fun containsCaloriePermission(permissions: Set<String>): Boolean =
        permissions.any { it in caloriePermissions }

    fun hasAnyDataPermission(permissions: Set<String>): Boolean =
        permissions.any { it in syncFeaturePermissions }

    /**
     * Uses containsAll, so every entry of workoutPermissions must be granted. An empty granted set
     * gives false.
     */
    fun hasWorkoutPermission(permissions: Set<String>): Boolean =
        permissions.containsAll(workoutPermissions)

    /** Reading while the app is in the background also needs Health Connect's background read. */
    fun hasBackgroundWorkoutPermission(permissions: Set<String>): Boolean =
        hasWorkoutPermission(permissions) &&
            HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND in permissions
}
