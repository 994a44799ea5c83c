/*
 * Snapshots how much local data still awaits pushing, as a user-modified flag plus six per-kind
 * unsynced counts. syncNeeded folds these into one yes/no answer, and equals, hashCode and
 * toString cover all seven fields, so two snapshots with the same values compare equal.
 */
package com.peldario.app.service.sync

/** Pending data awaiting push to the server. */
class SyncStatus(
    val isUserModified: Boolean,
    val unSyncedDayCount: Int,
    val unSyncedWorkoutCount: Int,
    val unSyncedMealCount: Int,
    val unSyncedRecipeCount: Int,
    val unSyncedFamilyMemberCount : Int,
    val unSyncedUserMealFamilyMemberCount : Int
) {
    companion object {
        /**
         * Passes its arguments to the constructor by position in the same order, so any change to
         * the constructor's parameter order must be mirrored here.
         */
        fun fromStatuses(
            isUserModified: Boolean,
            unSyncedDayCount: Int,
            unSyncedWorkoutCount: Int,
            unSyncedMealCount: Int,
            unSyncedRecipeCount: Int,
            unSyncedFamilyMemberCount: Int,
            unSyncedUserMealFamilyMemberCount: Int
        ) = SyncStatus(
            isUserModified,
            unSyncedDayCount,
            unSyncedWorkoutCount,
            unSyncedMealCount,
            unSyncedRecipeCount,
            unSyncedFamilyMemberCount,
            unSyncedUserMealFamilyMemberCount
        )
    }

    /**
     * True when the flag is set or any count is above zero. For example, all counts zero with the
     * flag false gives false, while one unsynced meal gives true. A negative count is treated as
     * nothing pending.
     */
    val syncNeeded: Boolean
        get() = isUserModified || unSyncedDayCount > 0 || unSyncedWorkoutCount > 0 || unSyncedMealCount > 0 || unSyncedRecipeCount > 0 || unSyncedFamilyMemberCount > 0 || unSyncedUserMealFamilyMemberCount > 0

    /**
     * Value equality over all seven properties; keep it in step with hashCode when adding a field.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is SyncStatus) return false

        if (isUserModified != o.isUserModified) return false
        if (unSyncedDayCount != o.unSyncedDayCount) return false
        if (unSyncedWorkoutCount != o.unSyncedWorkoutCount) return false
        if (unSyncedMealCount != o.unSyncedMealCount) return false
        if (unSyncedRecipeCount != o.unSyncedRecipeCount) return false
        if (unSyncedFamilyMemberCount != o.unSyncedFamilyMemberCount) return false
        return unSyncedUserMealFamilyMemberCount == o.unSyncedUserMealFamilyMemberCount
    }

    override fun hashCode(): Int {
        // Starts from the values Boolean.hashCode uses for true and false, then folds each count
        // in with multiplier 31, so equal snapshots always hash alike.
        var result = if (isUserModified) 1231 else 1237
        result = 31 * result + unSyncedDayCount
        result = 31 * result + unSyncedWorkoutCount
        result = 31 * result + unSyncedMealCount
        result = 31 * result + unSyncedRecipeCount
        result = 31 * result + unSyncedFamilyMemberCount
        result = 31 * result + unSyncedUserMealFamilyMemberCount
        return result
    }

    override fun toString(): String {
        return "SyncStatus(" +
                "isUserModified=" + isUserModified + ", " +
                "unSyncedDayCount=" + unSyncedDayCount + ", " +
                "unSyncedWorkoutCount=" + unSyncedWorkoutCount + ", " +
                "unSyncedMealCount=" + unSyncedMealCount + ", " +
                "unSyncedRecipeCount=" + unSyncedRecipeCount + ", " +
                "unSyncedFamilyMemberCount=" + unSyncedFamilyMemberCount + ", " +
                "unSyncedUserMealFamilyMemberCount=" + unSyncedUserMealFamilyMemberCount + ")"
    }
}
