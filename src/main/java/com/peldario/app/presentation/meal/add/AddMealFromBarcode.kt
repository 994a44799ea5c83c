/*
 * Meal action for a food found by barcode, carrying the food's local id and the meal date, with a
 * custom Parceler.
 */
package com.peldario.app.presentation.meal.add

import android.os.Parcel

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class AddMealFromBarcode(
    val preselectedFoodLocalId: Long,
    val mealDate: LocalDate,
) : AddMealAction() {

    /**
     * If mealDate hashes to 10 and the id is 5, this gives 10 * 31 + 5 = 315.
     */
    override fun hashCode(): Int = mealDate.hashCode() * 31 + preselectedFoodLocalId.hashCode()

    override fun toString(): String =
        "AddMealFromBarcode(mealDate=$mealDate, preselectedFoodLocalId=$preselectedFoodLocalId)"

    // The date is parcelled before the food id
    companion object : Parceler<AddMealFromBarcode> {
        override fun AddMealFromBarcode.write(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(mealDate)
            parcel.writeLong(preselectedFoodLocalId)
        }

        /**
         * The field order must match write exactly, because a Parcel has no field names, only
         * positions.
         */
        override fun create(parcel: Parcel): AddMealFromBarcode {
            val date = parcel.readSerializable() as LocalDate
            return AddMealFromBarcode(parcel.readLong(), date)
        }
    }
}
