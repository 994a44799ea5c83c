/*
 * Holds the settings a plan-meal dialog opens with and carries them through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must always change together. The secondary constructor fills
 * in defaults for the fields most callers do not set.
 */
package com.peldario.app.presentation.meal.plan

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.peldario.app.data.UserMeal

import org.threeten.bp.LocalDate

data class PlanMealDialogArgs(
    val date: LocalDate,
    val showSnacksBasedOnUserPreference: Boolean,
    val suggested: UserMeal.MealType?,
    @StringRes
    val titleId: Int,
    val showDialogButtons: Boolean,
    val showCopyButton: Boolean,
    @StringRes
    val positiveId: Int,
    @StringRes
    val negativeId: Int
) : Parcelable {

    /**
     * Short form: snacks by user preference off, dialog buttons off, and the positive and negative
     * labels set to the platform's OK and Cancel strings.
     */
    constructor(
        date: LocalDate,
        suggested: UserMeal.MealType?,
        @StringRes titleId: Int,
        showCopyButton: Boolean
    ) : this(
        date,
        false,
        suggested,
        titleId,
        false,
        showCopyButton,
        android.R.string.ok,
        android.R.string.cancel
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The date goes through Java serialization and is read back by casting the result to
        // LocalDate.
        out.writeSerializable(date)
        out.writeInt(if (showSnacksBasedOnUserPreference) 1 else 0)
        // The nullable meal type is written as a presence flag followed by its name only when
        // present, so suggested = null writes just the 0.
        if (suggested == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Only the enum constant's name is stored, so reading depends on that name still
            // existing, since valueOf throws on an unknown name.
            out.writeString(suggested.name)
        }
        out.writeInt(titleId)
        out.writeInt(if (showDialogButtons) 1 else 0)
        out.writeInt(if (showCopyButton) 1 else 0)
        out.writeInt(positiveId)
        out.writeInt(negativeId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlanMealDialogArgs> {
            override fun createFromParcel(source: Parcel): PlanMealDialogArgs {
                // Reads mirror the write order field by field; reading one field out of place
                // shifts every field read after it.
                val date = source.readSerializable() as LocalDate
                val showSnacksBasedOnUserPreference = source.readInt() != 0
                // The name string is read only when the flag is non-zero, matching the optional
                // write above.
                val suggested = if (source.readInt() == 0) null else UserMeal.MealType.valueOf(source.readString()!!)
                val titleId = source.readInt()
                val showDialogButtons = source.readInt() != 0
                val showCopyButton = source.readInt() != 0
                val positiveId = source.readInt()
                val negativeId = source.readInt()
                return PlanMealDialogArgs(
                    date,
                    showSnacksBasedOnUserPreference,
                    suggested,
                    titleId,
                    showDialogButtons,
                    showCopyButton,
                    positiveId,
                    negativeId
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PlanMealDialogArgs>(size)
        }
    }
}
