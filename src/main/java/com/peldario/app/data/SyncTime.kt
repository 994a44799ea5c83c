/*
 * Records when one kind of synced data was last synced. The nested enum names the kind and gives
 * each value its Gson serialized name. The companion factories pair a kind with a non-null time.
 */
package com.peldario.app.data

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class SyncTime(
    val type: SyncTimeType,
    val syncedAt: OffsetDateTime?
) {
    enum class SyncTimeType {
        @SerializedName("private_foods")
        PRIVATE_FOODS,

        @SerializedName("public_foods")
        PUBLIC_FOODS,

        @SerializedName("sports")
        SPORTS,

        @SerializedName("units")
        UNITS,

        @SerializedName("tags")
        TAGS,

        @SerializedName("family_members")
        FAMILY_MEMBERS
    }

    /**
     * Falls back to OffsetDateTime.MIN when syncedAt is null, so callers always get a comparable
     * time that is earlier than any real one.
     */
    fun get(): OffsetDateTime = syncedAt ?: OffsetDateTime.MIN

    companion object {
        fun familyMembers(time: OffsetDateTime) = SyncTime(SyncTimeType.FAMILY_MEMBERS, time)

        fun privateFoods(time: OffsetDateTime) = SyncTime(SyncTimeType.PRIVATE_FOODS, time)

        fun publicFoods(time: OffsetDateTime) = SyncTime(SyncTimeType.PUBLIC_FOODS, time)

        fun sports(time: OffsetDateTime) = SyncTime(SyncTimeType.SPORTS, time)

        fun tags(time: OffsetDateTime) = SyncTime(SyncTimeType.TAGS, time)

        fun units(time: OffsetDateTime) = SyncTime(SyncTimeType.UNITS, time)
    }
}
