/*
 * Meal action that carries a preselected food's local id and the meal date. It uses a hand-written
 * Parceler and its own hashCode and toString.
 */
package com.peldario.app.presentation.meal.add

import android.os.Parcel

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class AddMealFoodPreselected(
    val preselectedFoodLocalId: Long,
    val mealDate: LocalDate,
) : AddMealAction() {

    /**
     * Mixes the date and the id with factor 31; equals stays the data-class version, which
     * compares both fields.
     */
    override fun hashCode(): Int = mealDate.hashCode() * 31 + preselectedFoodLocalId.hashCode()

    override fun toString(): String =
        "AddMealFoodPreselected(mealDate=$mealDate, preselectedFoodLocalId=$preselectedFoodLocalId)"

    // The date is parcelled before the food id
    companion object : Parceler<AddMealFoodPreselected> {
        override fun AddMealFoodPreselected.write(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(mealDate)
            parcel.writeLong(preselectedFoodLocalId)
        }

        /**
         * Reads in write's order; reading the long first would misalign the Parcel and break the
         * LocalDate cast.
         */
        override fun create(parcel: Parcel): AddMealFoodPreselected {
            val date = parcel.readSerializable() as LocalDate
            return AddMealFoodPreselected(parcel.readLong(), date)
        }
    }
}
