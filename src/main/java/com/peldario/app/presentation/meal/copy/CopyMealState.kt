/*
 * Carries an optional date and an optional meal type through a Parcel so they can travel in a
 * Bundle. createFromParcel reads the fields in the same order that writeToParcel writes them.
 */
package com.peldario.app.presentation.meal.copy

import android.os.Parcel
import android.os.Parcelable

import com.peldario.app.data.UserMeal.MealType

import org.threeten.bp.LocalDate

data class CopyMealState(
    val date: LocalDate?,
    val mealType: MealType?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CopyMealState> {
        override fun createFromParcel(parcel: Parcel): CopyMealState {
            return CopyMealState(
                parcel.readSerializable() as LocalDate?,
                /* mealType = */ if (parcel.readInt() == 0) null else MealType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CopyMealState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(date)
        if (mealType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mealType.name)
        }
    }
}
