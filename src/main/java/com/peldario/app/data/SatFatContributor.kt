/*
 * Carries a contributor's name, meal type and grams, and writes them to an Android Parcel that
 * CREATOR reads back in the same order.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

data class SatFatContributor(val name: String, val mealType: UserMeal.MealType, val grams: Double) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(mealType.name)
        dest.writeDouble(grams)
    }

    companion object CREATOR : Parcelable.Creator<SatFatContributor> {
        /**
         * Throws if either string is null or if the meal type name matches no enum constant.
         */
        override fun createFromParcel(parcel: Parcel) = SatFatContributor(
            name = parcel.readString()!!,
            mealType = UserMeal.MealType.valueOf(parcel.readString()!!),
            grams = parcel.readDouble(),
        )

        override fun newArray(size: Int) = arrayOfNulls<SatFatContributor>(size)
    }
}
