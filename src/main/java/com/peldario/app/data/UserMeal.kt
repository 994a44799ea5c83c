/*
 * Models one meal entry with its local sync flags and server fields. It sums nutrition over the
 * cached mealFoodsWithFoods, scaling every food by a multiplier taken from the day's current
 * energy target against the target stored on the meal. MealType orders the meal slots, maps a
 * clock hour to a slot and gives each slot its share of daily energy. The Parcel code writes and
 * reads only the primary-constructor properties, in one fixed order.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import com.peldario.app.data.local.model.MealFoodWithFood
import com.peldario.app.data.remote.Exclude
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Lokálna reprezentácia stravovacej udalosti používateľa.
 *
 * - isLocal = true pri create z aplikácie.
 */
data class UserMeal(
    @Exclude override var localId: Long = 0,
    @Exclude override val isLocal: Boolean = false,
    @Exclude override val isModified: Boolean = false,
    @Exclude override val isDeleted: Boolean = false,
    @Exclude val pendingDeletedUserMealFoodIds: String? = null,
    @Exclude val pendingPatchIdempotencyKey: String? = null,
    @Exclude val pendingDeleteReason: String? = null,
    val id: Long? = null,
    val mealDate: LocalDate = LocalDate.now(),
    val mealType: MealType = MealType.BREAKFAST_1,
    val isConsumed: Boolean = false,
    @SerializedName("consumed_at")
    val consumedAt: String? = null,
    val isRecommended: Boolean = false,
    val originalDailyTargetEnergy: Int? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
) : Local,
    Parcelable {

    /**
     * With Gson's default settings, transient fields are skipped in both directions, so this and
     * the two lists below are not filled from or written to JSON.
     */
    @SerializedName("deletion_protocol")
    @Transient
    var deletionProtocol: String? = null

    @SerializedName("deleted_user_meal_food_ids")
    @Transient
    var deletedUserMealFoodIds: List<Long> = emptyList()

    @SerializedName("deleted_user_meal_family_member_ids")
    @Transient
    var deletedUserMealFamilyMemberIds: List<Long> = emptyList()

    /**
     * These body properties sit outside the primary constructor, so copy(), equals, hashCode and
     * the Parcel round trip do not carry them and leave their defaults.
     */
    var userMealFoods: List<UserMealFood> = emptyList()
    var userMealFamilyMembers: List<UserMealFamilyMember> = emptyList()

    /**
     * Holds the single food handed to the secondary constructor.
     */
    @Exclude
    var userMealFood: UserMealFood = UserMealFood()

    // Lokálna cache polí mealFoodsWithFoods (joined MealFood + Food data)
    @Exclude
    var mealFoodsWithFoods: List<MealFoodWithFood> = emptyList()

    /**
     * Builds an app-created meal with isLocal = true and no server id. When isConsumed is true,
     * consumedAt is stamped with the current instant as an ISO_INSTANT UTC string ending in Z;
     * otherwise it stays null.
     */
    constructor(
        mealDate: LocalDate,
        mealType: MealType,
        isConsumed: Boolean,
        isModified: Boolean,
        originalDailyTargetEnergy: Int?,
        userMealFood: UserMealFood
    ) : this(
        isLocal = true,
        isModified = isModified,
        mealDate = mealDate,
        mealType = mealType,
        isConsumed = isConsumed,
        consumedAt = if (isConsumed) DateTimeFormatter.ISO_INSTANT.format(Instant.now()) else null,
        originalDailyTargetEnergy = originalDailyTargetEnergy
    ) {
        // Assigned after delegation because userMealFood is a body property, not a
        // primary-constructor parameter.
        this.userMealFood = userMealFood
    }

    /**
     * Vypočíta celkovú energiu jedla so zohľadnením váhovej korekcie.
     */
    fun energy(userDay: UserDay): Int {
        // Computes the multiplier once and passes it to every food's displayEnergy together with
        // the meal's recommended and consumed flags. An empty cache gives 0.
        val correctionMultiplier = weightCorrectionMultiplier(userDay)
        return mealFoodsWithFoods.sumOf {
            it.displayEnergy(correctionMultiplier, isRecommended, isConsumed)
        }
    }

    /**
     * Aggregates fat subfield breakdown weighted by the correction multiplier.
     */
    fun fatBreakdown(userDay: UserDay): FatBreakdown {
        val correctionMultiplier = weightCorrectionMultiplier(userDay)
        // Folds from an empty FatBreakdown using its plus operator, so a meal with no cached foods
        // returns FatBreakdown().
        return mealFoodsWithFoods
            .map { it.displayFatBreakdown(correctionMultiplier, isRecommended, isConsumed) }
            .fold(FatBreakdown()) { acc, next -> acc + next }
    }

    /**
     * Rebuilds the id set on every call, so each check costs a pass over userMealFamilyMembers.
     */
    fun includesFamilyMember(memberLocalId: Long): Boolean {
        return userMealFamilyMemberFamilyMemberLocalIds.contains(memberLocalId)
    }

    /**
     * Recomputed on each access; duplicate family member ids collapse into one entry.
     */
    val userMealFamilyMemberFamilyMemberLocalIds: Set<Long>
        get() = userMealFamilyMembers.map { it.familyMemberLocalId }.toSet()

    /**
     * Aggregates macro amounts weighted by the correction multiplier
     * (same multiplier as energy and fat subfields).
     */
    fun macroWeights(userDay: UserDay): MacroWeights {
        val correctionMultiplier = weightCorrectionMultiplier(userDay)
        // Uses the same per-food multiplier as energy and fatBreakdown, so macro totals stay
        // consistent with them.
        return MacroWeights.sum(
            mealFoodsWithFoods.map {
                it.displayMacroWeights(correctionMultiplier, isRecommended, isConsumed)
            }
        )
    }

    /**
     * Calculates saturated fat contributor list for this meal, applying the same
     * correction multiplier as [fatBreakdown]. Foods without positive saturated fat are skipped.
     */
    fun satFatContributors(userDay: UserDay): List<SatFatContributor> {
        val correctionMultiplier = weightCorrectionMultiplier(userDay)
        return mealFoodsWithFoods.mapNotNull { mealFood ->
            val breakdown = mealFood.displayFatBreakdown(correctionMultiplier, isRecommended, isConsumed)
            // Foods whose saturated fat is unknown (null) are dropped, and so are foods with zero
            // or negative saturated fat.
            val satFat = breakdown.saturatedGrams ?: return@mapNotNull null
            if (satFat <= 0.0) return@mapNotNull null
            // The name falls back from name to shortName and then to an empty string.
            SatFatContributor(
                name = mealFood.name ?: mealFood.shortName ?: "",
                mealType = mealType,
                grams = satFat
            )
        }
    }

    /**
     * Vypočíta váhový korekčný multiplikátor ako pomer aktuálnej a pôvodnej dennej energie.
     * Bez pôvodnej dennej energie je multiplikátor 1.
     */
    fun weightCorrectionMultiplier(userDay: UserDay): Double {
        // Example: a stored target of 2000 and a current calculated target of 2200 give 2200.0 /
        // 2000 = 1.1. A stored 0 uses floating-point division, so the result is Infinity, or NaN
        // when the current target is also 0, and no exception is thrown.
        val originalTarget = originalDailyTargetEnergy ?: return 1.0
        return userDay.calculatedTargetEnergy.toDouble() / originalTarget
    }

    /**
     * Vráti kópiu so zmeneným stavom spotreby; pri novej spotrebe sa nastaví aktuálny čas.
     */
    fun withConsumedState(consumed: Boolean): UserMeal {
        // If the state is unchanged, the existing timestamp is kept. Going from false to true
        // stamps the current instant, and going from true to false clears it.
        val consumedAt = when {
            isConsumed == consumed -> this.consumedAt
            consumed -> DateTimeFormatter.ISO_INSTANT.format(Instant.now())
            else -> null
        }
        // copy() rebuilds only the constructor properties, so the returned meal has empty
        // mealFoodsWithFoods, userMealFoods and family member lists until they are set again.
        return copy(isConsumed = consumed, consumedAt = consumedAt)
    }

    // Enum pre typy jedál
    enum class MealType(
        val serializedName: String
    ) {
        @SerializedName("1_breakfast")
        BREAKFAST_1("1_breakfast"),

        @SerializedName("2_snack")
        SNACK_2("2_snack"),

        @SerializedName("3_lunch")
        LUNCH_3("3_lunch"),

        @SerializedName("4_snack")
        SNACK_4("4_snack"),

        @SerializedName("5_dinner")
        DINNER_5("5_dinner"),

        @SerializedName("6_snack")
        SNACK_6("6_snack");

        /**
         * True for the three snack slots only.
         */
        val isSnack: Boolean
            get() = when (this) {
                SNACK_2, SNACK_4, SNACK_6 -> true
                else -> false
            }

        /**
         * Ranks slots in the order their suffixes give. The when is exhaustive, so adding a
         * constant requires adding a branch here.
         */
        private fun getIntValue(): Int {
            return when (this) {
                BREAKFAST_1 -> 1
                SNACK_2 -> 2
                LUNCH_3 -> 3
                SNACK_4 -> 4
                DINNER_5 -> 5
                SNACK_6 -> 6
            }
        }

        /**
         * Strict comparison: LUNCH_3.isAfter(SNACK_2) is true, and a type compared with itself is
         * false.
         */
        fun isAfter(other: MealType): Boolean {
            return this.getIntValue() > other.getIntValue()
        }

        companion object {
            /**
             * Only the hour is read. For example, 05:59 maps to SNACK_2, 06:00 to BREAKFAST_1,
             * 19:59 to DINNER_5 and 20:00 to SNACK_6.
             */
            fun getForTime(time: LocalTime): MealType = when (time.hour) {
                in 0..5 -> SNACK_2
                in 6..8 -> BREAKFAST_1
                in 9..11 -> SNACK_2
                in 12..14 -> LUNCH_3
                in 15..17 -> SNACK_4
                in 18..19 -> DINNER_5
                else -> SNACK_6
            }

            /**
             * Vráti percento denného energetického cieľa pre každý typ jedla
             */
            fun getEnergyPercentage(mealType: MealType): Double {
                // The shares add up to 100: 25 + 30 + 22.5 + 3 × 7.5.
                return when (mealType) {
                    BREAKFAST_1 -> 25.0
                    LUNCH_3 -> 30.0
                    DINNER_5 -> 22.5
                    SNACK_2, SNACK_4, SNACK_6 -> 7.5
                }
            }
        }
    }

    override fun describeContents(): Int {
        // Zero, because no file descriptors are written.
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel field for field, or every
     * value after a mismatch is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeInt(if (isLocal) 1 else 0)
        parcel.writeInt(if (isModified) 1 else 0)
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(pendingDeletedUserMealFoodIds)
        parcel.writeString(pendingPatchIdempotencyKey)
        parcel.writeString(pendingDeleteReason)
        // Nullable numbers are written as a 0/1 presence int, followed by the value only when it
        // is present; writeString already encodes null strings.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The threetenbp LocalDate is Serializable, so the whole object goes through Java
        // serialization.
        parcel.writeSerializable(mealDate)
        // The enum is stored by its constant name, not by serializedName, because the reader uses
        // valueOf.
        parcel.writeString(mealType.name)
        parcel.writeInt(if (isConsumed) 1 else 0)
        parcel.writeString(consumedAt)
        parcel.writeInt(if (isRecommended) 1 else 0)
        if (originalDailyTargetEnergy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(originalDailyTargetEnergy)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMeal> = object : Parcelable.Creator<UserMeal> {
            override fun createFromParcel(parcel: Parcel): UserMeal {
                val localId = parcel.readLong()
                val isLocal = parcel.readInt() != 0
                val isModified = parcel.readInt() != 0
                val isDeleted = parcel.readInt() != 0
                val pendingDeletedUserMealFoodIds = parcel.readString()
                val pendingPatchIdempotencyKey = parcel.readString()
                val pendingDeleteReason = parcel.readString()
                // The presence flag is read first; the long is read only when the flag is
                // non-zero, mirroring writeToParcel.
                val id = if (parcel.readInt() != 0) parcel.readLong() else null
                val mealDate = parcel.readSerializable() as LocalDate
                // valueOf throws if the stored name does not match a constant, and the !! throws
                // if the string is null.
                val type = MealType.valueOf(parcel.readString()!!)
                val consumed = parcel.readInt() != 0
                val consumedAt = parcel.readString()
                val isRecommended = parcel.readInt() != 0
                val originalDailyTargetEnergy =
                    if (parcel.readInt() != 0) parcel.readInt() else null
                val createdAt = parcel.readString()
                val updatedAt = parcel.readString()
                val deletedAt = parcel.readString()

                // Only the constructor properties are restored. userMealFood, mealFoodsWithFoods
                // and the other body fields come back with their defaults.
                val entity = UserMeal(
                    localId = localId,
                    isLocal = isLocal,
                    isModified = isModified,
                    isDeleted = isDeleted,
                    pendingDeletedUserMealFoodIds = pendingDeletedUserMealFoodIds,
                    pendingPatchIdempotencyKey = pendingPatchIdempotencyKey,
                    pendingDeleteReason = pendingDeleteReason,
                    id = id,
                    mealDate = mealDate,
                    mealType = type,
                    isConsumed = consumed,
                    consumedAt = consumedAt,
                    isRecommended = isRecommended,
                    originalDailyTargetEnergy = originalDailyTargetEnergy,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    deletedAt = deletedAt
                )
                return entity
            }

            // Returns a null-filled array of the requested size, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<UserMeal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
