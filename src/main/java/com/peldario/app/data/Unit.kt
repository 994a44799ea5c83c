/*
 * Describes a measurement unit (code, names, kind, weight and volume values, optional timestamps)
 * and passes it between Android components as a Parcelable. Gson reads the enum entries from their
 * lowercase JSON names.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Unit(
    val id: Long,
    val code: String,
    val name: String,
    val shortName: String,
    val type: UnitType,
    val weight: Double,
    val volume: Double,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
) : Parcelable {

    constructor() : this(0, "", "", "", UnitType.WEIGHT, 0.0, 0.0, null, null, null)

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A null code, name or short
     * name becomes an empty string, while null timestamps stay null.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        UnitType.values()[source.readInt()],
        source.readDouble(),
        source.readDouble(),
        source.readString(),
        source.readString(),
        source.readString(),
    )

    /**
     * Compares code rather than type, so a unit counts as a gram only when its code is exactly
     * "g".
     */
    fun isGram(): Boolean = code == CODE_GRAM

    fun isMillilitre(): Boolean = code == CODE_MILLI_LITRE

    /**
     * Matches the four teaspoon and tablespoon codes only; UNIT_LADLE is not in the list, so a
     * ladle returns false.
     */
    fun isSpoonUnit(): Boolean = code in listOf(UNIT_ROUNDED_TSP, UNIT_TSP, UNIT_ROUNDED_TBSP, UNIT_TBSP)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeInt(type.ordinal)
        dest.writeDouble(weight)
        dest.writeDouble(volume)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
    }

    enum class UnitType {
        @SerializedName("weight")
        WEIGHT,

        @SerializedName("volume")
        VOLUME,

        @SerializedName("food_weight")
        FOOD_WEIGHT,

        @SerializedName("food_volume")
        FOOD_VOLUME
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(source: Parcel): Unit = Unit(source)

            override fun newArray(size: Int): Array<Unit?> = arrayOfNulls(size)
        }

        const val CODE_LITRE = "l"

        const val CODE_KILO_GRAM = "kg"

        const val CODE_GRAM = "g"

        const val CODE_MILLI_LITRE = "ml"

        const val UNIT_G = "g"

        const val UNIT_ML = "ml"

        const val UNIT_ROUNDED_TSP = "rounded_teaspoon"

        const val UNIT_TSP = "teaspoon"

        const val UNIT_ROUNDED_TBSP = "rounded_tablespoon"

        const val UNIT_TBSP = "tablespoon"

        const val UNIT_LADLE = "ladle"
    }

    enum class PackageType{
        @SerializedName("package_g")
        PACKAGE_G,
        @SerializedName("package_ml")
        PACKAGE_ML,
    }

}
