package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

import com.peldario.app.data.remote.Exclude

/**
 * Each composite index leads with the server id column and is followed by its local id
 * counterpart, so queries filtering on the server id, or on both columns, can use the index.
 */
@Entity(indices = [Index("foodId", "foodLocalId"), Index("userMealId", "userMealLocalId")])
data class UserMealFood(
    @Exclude
    @PrimaryKey(autoGenerate = true)
    override val localId: Long = 0,
    @Exclude
    override val isLocal: Boolean = false,
    @Exclude
    override val isModified : Boolean = false,
    @Exclude
    override val isDeleted: Boolean = false,

    val id: Long? = null,
    var userMealId: Long? = null,
    @Exclude
    var userMealLocalId: Long = 0,
    val foodId: Long? = null,
    @Exclude
    val foodLocalId: Long = 0,
    val weight: Double = 0.0,
    var recommendedWeight: Double = 0.0,
    var originalRecommendedWeight: Double = 0.0,
    val unitId: Long? = null,
    val virtualRecipeId: Long? = null,

    @Exclude
    val virtualRecipeLocalId: Long? = null,
    val unitAmount: Double? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    /** Where this entry came from, e.g. [SOURCE_AI_PHOTO_ESTIMATE]; null by default. */
    val source: String? = null
) : Parcelable, Local {

    companion object {
        /** Source marker for entries coming from an AI photo estimate. */
        const val SOURCE_AI_PHOTO_ESTIMATE = "ai_photo_estimate"

        @JvmField
        val CREATOR: Parcelable.Creator<UserMealFood> = object : Parcelable.Creator<UserMealFood> {
            // Reads values in exactly the order writeToParcel writes them. For each nullable
            // number, a zero flag means null and no value follows. A new field must be added at
            // the same position on both sides.
            override fun createFromParcel(source: Parcel): UserMealFood = UserMealFood(
                source.readLong(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readLong(),
                source.readDouble(),
                source.readDouble(),
                source.readDouble(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int): Array<UserMealFood?> = arrayOfNulls(size)
        }
    }

    /**
     * Room does not store this field and writeToParcel does not write it, so an entry loaded from
     * the database or a parcel holds a fresh Food() until it is assigned. Because it is declared
     * in the class body, it is also left out of equals, hashCode and copy.
     */
    @Ignore
    @Exclude
    var food: Food = Food()

    /**
     * A recommended entry that is not yet consumed shows the original recommendation scaled by
     * weightMultiplier. For example, 150.0 with a multiplier of 0.5 gives 75.0. In every other
     * case the stored weight is returned and the multiplier is ignored.
     */
    fun displayWeight(weightMultiplier: Double, isRecommended: Boolean, isConsumed: Boolean) : Double {
        return if (isRecommended && !isConsumed)
            originalRecommendedWeight * weightMultiplier
        else weight
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.localId)
        dest.writeInt(if (this.isLocal) 1 else 0)
        dest.writeInt(if (this.isModified) 1 else 0)
        dest.writeInt(if (this.isDeleted) 1 else 0)
        // A 1 or 0 flag comes first so the reader knows whether a value follows.
        if (this.id == null) dest.writeInt(0) else  {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        if (this.userMealId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // userMealId is a var, so the compiler cannot smart cast it after the null check, and
            // it is asserted instead.
            dest.writeLong(userMealId!!)
        }
        dest.writeLong(this.userMealLocalId)

        if (this.foodId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(foodId)
        }
        dest.writeLong(this.foodLocalId)

        dest.writeDouble(this.weight)
        dest.writeDouble(this.recommendedWeight)
        dest.writeDouble(this.originalRecommendedWeight)

        if (this.unitId == null) dest.writeInt(0) else  {
            dest.writeInt(1)
            dest.writeLong(unitId)
        }

        if (this.virtualRecipeId == null) dest.writeInt(0) else  {
            dest.writeInt(1)
            dest.writeLong(virtualRecipeId)
        }
        if (this.virtualRecipeLocalId == null) dest.writeInt(0) else  {
            dest.writeInt(1)
            dest.writeLong(virtualRecipeLocalId)
        }

        if (this.unitAmount == null) dest.writeInt(0) else  {
            dest.writeInt(1)
            dest.writeDouble(unitAmount)
        }

        dest.writeString(this.createdAt)
        dest.writeString(this.updatedAt)
        dest.writeString(this.deletedAt)
        // source is the last value CREATOR reads, so a new field has to be appended after it in
        // both places.
        dest.writeString(this.source)
    }

    override fun describeContents(): Int {
        return 0
    }
}
