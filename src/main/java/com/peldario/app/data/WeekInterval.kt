/*
 * Holds a span of dates, normally one week built by fromDate, and passes it through a Parcel by
 * serializing both endpoints. Week boundaries come from the WeekFields of AppLocale.javaLocale, so
 * the first day of a week depends on the app locale.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable

import com.peldario.app.common.AppLocale

import java.util.Objects

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields

data class WeekInterval(
    val from: LocalDate = LocalDate.now(),
    val to: LocalDate = LocalDate.now()
) : Parcelable {

    /**
     * Compares from with the first day of the week that contains the date one week after today,
     * using the same locale rule as fromDate.
     */
    fun isNextWeek() : Boolean {
        val now: LocalDate = LocalDate.now().plusWeeks(1)
        val mondayNow: LocalDate = now.with(WeekFields.of(AppLocale.javaLocale).dayOfWeek(), 1)
        return from == mondayNow
    }

    /**
     * Matching year and day of year means the two dates are equal.
     */
    fun isSingleDay() : Boolean = from.year == to.year && from.dayOfYear == to.dayOfYear

    /**
     * Shifts both ends by the given number of weeks, and a negative amount moves them back.
     */
    fun plusWeek(amount: Long): WeekInterval {
        return WeekInterval(this.from.plusWeeks(amount), this.to.plusWeeks(amount))
    }

    /**
     * Reads the two endpoints in the order writeToParcel writes them.
     */
    @Suppress("SENSELESS_COMPARISON")
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readSerializable() as LocalDate,
        parcelIn.readSerializable() as LocalDate,
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(from)
        dest.writeSerializable(to)
    }

    companion object {
        /**
         * Snaps the date to the first day of its locale week and ends the interval six days later.
         * For example, with a Monday-first locale a Wednesday maps to the Monday two days earlier
         * through the Sunday four days after it.
         */
        fun fromDate(date: LocalDate): WeekInterval {
            val mondayWeek: LocalDate = date.with(WeekFields.of(AppLocale.javaLocale).dayOfWeek(), 1)
            return WeekInterval(
                Objects.requireNonNull(mondayWeek),
                mondayWeek.plusDays(6)
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WeekInterval> = object : Parcelable.Creator<WeekInterval> {
            override fun createFromParcel(source: Parcel): WeekInterval = WeekInterval(source)

            override fun newArray(size: Int): Array<WeekInterval?> = arrayOfNulls(size)
        }
    }

}
