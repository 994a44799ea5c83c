/*
 * Holds one link from a parent record to a child ingredient, with nullable server ids beside
 * non-null local ids, a weight and an optional unit and amount, and makes it Parcelable. The
 * parcel constructor reads fields in the order writeToParcel writes them, and CREATOR rebuilds
 * instances through it.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import com.peldario.app.data.remote.Exclude

data class FoodIngredient(
    @Exclude override val localId: Long = 0,
    @Exclude override val isLocal: Boolean = false,
    @Exclude override val isModified: Boolean = false,
    @Exclude override val isDeleted: Boolean = false,
    val id: Long? = null,
    val parentId: Long? = null,
    @Exclude val parentLocalId: Long = 0,
    val childId: Long? = null,
    @Exclude val childLocalId: Long,
    val weight: Float = 0f,
    val unitId: Long?,
    val unitAmount: Double?
) : Local, Parcelable {
    /**
     * Any nonzero byte reads as true, and nullable values come through readValue and a safe cast,
     * so a written null stays null. Changing one field's order here or in writeToParcel shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(localId)
        parcel.writeByte(if (isLocal) 1 else 0)
        parcel.writeByte(if (isModified) 1 else 0)
        parcel.writeByte(if (isDeleted) 1 else 0)
        // writeValue tags each value with its type, which lets null ids survive.
        parcel.writeValue(id)
        parcel.writeValue(parentId)
        parcel.writeLong(parentLocalId)
        parcel.writeValue(childId)
        parcel.writeLong(childLocalId)
        parcel.writeFloat(weight)
        parcel.writeValue(unitId)
        parcel.writeValue(unitAmount)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodIngredient> {
        override fun createFromParcel(parcel: Parcel): FoodIngredient {
            return FoodIngredient(parcel)
        }

        override fun newArray(size: Int): Array<FoodIngredient?> {
            return arrayOfNulls(size)
        }
    }
}
