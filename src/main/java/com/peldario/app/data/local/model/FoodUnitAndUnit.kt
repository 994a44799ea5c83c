/*
 * Pairs a food-specific unit with the generic unit it points to, which Room loads together through
 * unitId, and converts a weight into a count of that unit. It is Parcelable by hand: writeToParcel
 * writes the FoodUnit and then the Unit, and Creator reads them back in the same order.
 */
package com.peldario.app.data.local.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.peldario.app.data.Food
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Unit
import kotlinx.parcelize.parcelableCreator

data class FoodUnitAndUnit(
    @Embedded val foodUnit: FoodUnit,
    @Relation(parentColumn = "unitId", entityColumn = "id")
    val unit: Unit
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    fun getAmountFromWeight(weight: Double, food: Food): Double {
        // Volume-based units are converted to weight using the food's density (0 when unknown)
        val unitWeight = when (unit.type) {
            Unit.UnitType.WEIGHT -> unit.weight
            Unit.UnitType.VOLUME -> unit.volume * (food.density ?: 0.0)
            Unit.UnitType.FOOD_WEIGHT -> foodUnit.weight
            Unit.UnitType.FOOD_VOLUME -> foodUnit.volume * (food.density ?: 0.0)
        }
        // Example: 150 g with a WEIGHT unit weighing 50 gives 3.0. A zero unitWeight, as with an
        // unknown density, makes this Double division return Infinity or NaN rather than throw.
        return weight / unitWeight
    }

    fun getUnitName(): String {
        return unit.shortName
    }

    fun isGram(): Boolean {
        return unit.isGram()
    }

    fun isMillilitre(): Boolean {
        return unit.isMillilitre()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        foodUnit.writeToParcel(dest, flags)
        unit.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<FoodUnitAndUnit> {
        /**
         * The reads must match the order used in writeToParcel, because the parcel holds the two
         * objects back to back.
         */
        override fun createFromParcel(parcel: Parcel): FoodUnitAndUnit {
            return FoodUnitAndUnit(
                parcelableCreator<FoodUnit>().createFromParcel(parcel),
                Unit.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FoodUnitAndUnit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FoodUnitAndUnit> = Creator()

    }

}
