/*
 * Carries one meal portion's name, weight and per-100 g nutrient values across a Parcel.
 * writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same order.
 * The six nullable nutrients go through the private flagged helpers so that null survives the
 * round trip as null instead of turning into a number.
 */
package com.peldario.app.presentation.common.widget.nutrition

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable holding the meal's computed nutrition. The optional per-100g fields
 * are null when no value is known.
 */
data class NutritionFacts(
	val name: String,
	val weightGrams: Double,
	val kcalPer100: Double,
	val carbsPer100: Double,
	val proteinsPer100: Double,
	val fatsPer100: Double,
	val fibersPer100: Double?,
	val sugarsPer100: Double?,
	val saturatedPer100: Double?,
	val monounsaturatedPer100: Double?,
	val polyunsaturatedPer100: Double?,
	val saltPer100: Double?,
) : Parcelable {
	override fun describeContents(): Int = 0

	/**
	 * The write order here must match createFromParcel exactly, because a Parcel stores no field
	 * names; swapping two writes would silently swap the values on read.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeString(name)
			writeDouble(weightGrams)
			writeDouble(kcalPer100)
			writeDouble(carbsPer100)
			writeDouble(proteinsPer100)
			writeDouble(fatsPer100)
			writeFlaggedDouble(fibersPer100)
			writeFlaggedDouble(sugarsPer100)
			writeFlaggedDouble(saturatedPer100)
			writeFlaggedDouble(monounsaturatedPer100)
			writeFlaggedDouble(polyunsaturatedPer100)
			writeFlaggedDouble(saltPer100)
		}
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<NutritionFacts> {
			// readString()!! depends on name having been written as a non-null string, which the
			// non-null name property ensures.
			override fun createFromParcel(parcel: Parcel) = parcel.run {
				NutritionFacts(
					name = readString()!!,
					weightGrams = readDouble(),
					kcalPer100 = readDouble(),
					carbsPer100 = readDouble(),
					proteinsPer100 = readDouble(),
					fatsPer100 = readDouble(),
					fibersPer100 = readFlaggedDouble(),
					sugarsPer100 = readFlaggedDouble(),
					saturatedPer100 = readFlaggedDouble(),
					monounsaturatedPer100 = readFlaggedDouble(),
					polyunsaturatedPer100 = readFlaggedDouble(),
					saltPer100 = readFlaggedDouble(),
				)
			}

			override fun newArray(size: Int): Array<NutritionFacts?> = arrayOfNulls(size)
		}
	}
}

// Nullable doubles are written as a presence flag (0 or 1) followed by the value.
private fun Parcel.writeFlaggedDouble(value: Double?) {
	// For example, null writes only the int 0, while 2.5 writes 1 and then 2.5, so the reader
	// knows whether a double follows.
	if (value == null) {
		writeInt(0)
	} else {
		writeInt(1)
		writeDouble(value)
	}
}

private fun Parcel.readFlaggedDouble(): Double? = if (readInt() == 0) null else readDouble()
