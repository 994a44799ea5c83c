/*
 * Meal action for a browsed recipe, carrying its local id and the meal date. Like the other
 * preselected actions, it writes its Parcel by hand.
 */
package com.peldario.app.presentation.meal.add

import android.os.Parcel

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import org.threeten.bp.LocalDate

@Parcelize
data class AddMealFromBrowsedRecipe(
    val preselectedFoodLocalId: Long,
    val mealDate: LocalDate,
) : AddMealAction() {

    /**
     * Hashes with the same formula as the sibling actions, so two actions of different classes
     * with equal fields collide, which is harmless.
     */
    override fun hashCode(): Int = mealDate.hashCode() * 31 + preselectedFoodLocalId.hashCode()

    override fun toString(): String =
        "AddMealFromBrowsedRecipe(mealDate=$mealDate, preselectedFoodLocalId=$preselectedFoodLocalId)"

    // The date is parcelled before the food id
    companion object : Parceler<AddMealFromBrowsedRecipe> {
        override fun AddMealFromBrowsedRecipe.write(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(mealDate)
            parcel.writeLong(preselectedFoodLocalId)
        }

        /**
         * The date is read into a local first because the constructor takes the id first, while
         * the Parcel stores the date first.
         */
        override fun create(parcel: Parcel): AddMealFromBrowsedRecipe {
            val date = parcel.readSerializable() as LocalDate
            return AddMealFromBrowsedRecipe(parcel.readLong(), date)
        }
    }
}
