/*
 * Carries the dialog's starting date, suggested meal type and copyable meal ids through a Parcel.
 * The creator reads fields in exactly the order writeToParcel writes them, so a change on one side
 * needs the same change on the other.
 */
package com.peldario.app.presentation.meal.copyPrevious

import android.os.Parcel
import android.os.Parcelable

import com.peldario.app.data.UserMeal.MealType

import org.threeten.bp.LocalDate

data class CopyPreviousMealDialogArgs(
    val date: LocalDate,
    val suggested: MealType,
    val copyableMealIds: List<Long>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CopyPreviousMealDialogArgs> {
        override fun createFromParcel(source: Parcel): CopyPreviousMealDialogArgs {
            return CopyPreviousMealDialogArgs(
                date = source.readSerializable() as LocalDate,
                suggested = MealType.valueOf(source.readString()!!),
                copyableMealIds = mutableListOf<Long>().apply {
                    // The count written first sets how many longs are read. An empty list writes 0
                    // and reads back empty.
                    repeat(source.readInt()) {
                        add(source.readLong())
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CopyPreviousMealDialogArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeString(suggested.name)

        // The id list is written as its size followed by each id
        dest.writeInt(copyableMealIds.size)
        copyableMealIds.forEach { dest.writeLong(it) }
    }
}
