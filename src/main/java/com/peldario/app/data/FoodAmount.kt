/*
 * Pairs a food and its units with a chosen weight, unit amount and unit, and exposes the food's
 * fields directly on the amount. It is sent between components by hand-written Parcelable code:
 * writeToParcel stores four values and the private constructor, called through CREATOR, reads them
 * back in the same order.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import com.peldario.app.domain.entity.food.FoodWithUnits
import com.peldario.app.domain.entity.food.UnitAndAmount

data class FoodAmount(
    val weight: Double,
    val unitAmount: Double,
    val unit: Unit,
    val foodWithUnits: FoodWithUnits
) : Parcelable {

    /**
     * These are stored properties, computed once from foodWithUnits when the object is built, not
     * on each access.
     */
    val food: Food = foodWithUnits.food
    val tagIds =  food.tagIds
    val foodLocalId = food.localId
    val shortName = food.shortName ?: ""
    val name = food.name ?: ""

    val kcal = food.kcal
    val carbs = food.carbs
    val proteins = food.proteins
    val fats = food.fats
    val instructions = food.instructions
    val combinedInstructions = food.combinedInstructions
    val weightUnit = foodWithUnits.gramUnit
    val unitName = unit.shortName

    /**
     * Recomputed on each access; null when foodWithUnits has no default unit, otherwise its amount
     * is derived from this object's weight.
     */
    val defaultUnitAndAmount: UnitAndAmount?
        get() {
            return foodWithUnits.defaultUnit?.run {
                UnitAndAmount(unit, getAmountFromWeight(this@FoodAmount.weight, foodWithUnits.food))
            }
        }

    fun macrosPer100Grams() = food.getMacroWeights(100.0)

    /**
     * The order here must match the read order in the private Parcel constructor, or values load
     * into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeDouble(weight)
            writeDouble(unitAmount)
            writeParcelable(unit, 0)
            writeParcelable(foodWithUnits, 0)
        }
    }

    /**
     * The two non-null assertions throw if a parcel holds a null unit or food.
     */
    private constructor(source: Parcel) : this(
        source.readDouble(),
        source.readDouble(),
        source.readParcelable(Unit::class.java.classLoader)!!,
        source.readParcelable(FoodWithUnits::class.java.classLoader)!!
    )

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodAmount> = object : Parcelable.Creator<FoodAmount> {
            override fun createFromParcel(source: Parcel): FoodAmount {
                return FoodAmount(source)
            }

            override fun newArray(size: Int): Array<FoodAmount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
