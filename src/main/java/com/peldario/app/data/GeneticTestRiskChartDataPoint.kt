/*
 * Holds one age's risk values in five bands, each with a min, average and max, turns them into
 * MPAndroidChart entries, and carries them through an Android Parcel. chartEntries builds one
 * LevelEntry per band, each point placed at x = age with the value scaled to a percentage. The
 * very-low and very-high bands are optional and appear only when all three of their values are
 * set. writeToParcel and Creator.createFromParcel must handle fields in the same order, with an
 * int flag before each nullable double.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import com.peldario.app.common.roundToNearest
import com.github.mikephil.charting.data.Entry

data class GeneticTestRiskChartDataPoint(

    val age: Int = 0,
    val veryLowMin: Double? = null,
    val veryLowAvg: Double? = null,
    val veryLowMax: Double? = null,
    val lowMin: Double = DEFAULT_DOUBLE,
    val lowAvg: Double = DEFAULT_DOUBLE,
    val lowMax: Double = DEFAULT_DOUBLE,
    val mediumMin: Double = DEFAULT_DOUBLE,
    val mediumAvg: Double = DEFAULT_DOUBLE,
    val mediumMax: Double = DEFAULT_DOUBLE,
    val highMin: Double = DEFAULT_DOUBLE,
    val highAvg: Double = DEFAULT_DOUBLE,
    val highMax: Double = DEFAULT_DOUBLE,
    val veryHighMin: Double? = null,
    val veryHighAvg: Double? = null,
    val veryHighMax: Double? = null,
) : Parcelable {

    // Chart entry at this point's age, with the value scaled to a percentage
    private fun Double.entry(): Entry = Entry(age.toFloat(), (this * 100).roundToNearest(0.01).toFloat())

    /**
     * Example: min 0.25 becomes an Entry at (age, 25) before rounding via roundToNearest(0.01).
     */
    private fun levelEntry(min: Double, avg: Double, max: Double) = LevelEntry(
        min = min.entry(),
        max = max.entry(),
        average = avg.entry(),
    )

    /**
     * If any one of the three values is null the whole band is dropped, so a chart never gets a
     * band with missing points.
     */
    private fun levelEntryOrNull(min: Double?, avg: Double?, max: Double?): LevelEntry? = when {
        min != null && avg != null && max != null -> levelEntry(min, avg, max)
        else -> null
    }

    /**
     * Low, medium and high are always present; when left at their 0.0 defaults they plot at 0.
     */
    fun chartEntries(): EntryContainer = EntryContainer(
        age = age,
        veryLow = levelEntryOrNull(veryLowMin, veryLowAvg, veryLowMax),
        low = levelEntry(lowMin, lowAvg, lowMax),
        medium = levelEntry(mediumMin, mediumAvg, mediumMax),
        high = levelEntry(highMin, highAvg, highMax),
        veryHigh = levelEntryOrNull(veryHighMin, veryHighAvg, veryHighMax)
    )

    /**
     * Nothing special such as a file descriptor is written, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(age)
        // Flag 0 marks null and nothing more is written; flag 1 is followed by the double, and the
        // reader checks the flag before reading.
        if (veryLowMin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(veryLowMin)
        }
        if (veryLowAvg == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(veryLowAvg)
        }
        if (veryLowMax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(veryLowMax)
        }
        // The nine non-null values are written with no flag, so the reader must read exactly nine
        // doubles here.
        dest.writeDouble(lowMin)
        dest.writeDouble(lowAvg)
        dest.writeDouble(lowMax)
        dest.writeDouble(mediumMin)
        dest.writeDouble(mediumAvg)
        dest.writeDouble(mediumMax)
        dest.writeDouble(highMin)
        dest.writeDouble(highAvg)
        dest.writeDouble(highMax)
        if (veryHighMin == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(veryHighMin)
        }
        if (veryHighAvg == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(veryHighAvg)
        }
        if (veryHighMax == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(veryHighMax)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneticTestRiskChartDataPoint> = Creator()

        private const val DEFAULT_DOUBLE = 0.0
    }

    class Creator : Parcelable.Creator<GeneticTestRiskChartDataPoint> {
        /**
         * Named arguments run in source order, so reordering these lines would read the wrong
         * bytes into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = GeneticTestRiskChartDataPoint(
            age = parcel.readInt(),
            veryLowMin = if (parcel.readInt() == 0) null else parcel.readDouble(),
            veryLowAvg = if (parcel.readInt() == 0) null else parcel.readDouble(),
            veryLowMax = if (parcel.readInt() == 0) null else parcel.readDouble(),
            lowMin = parcel.readDouble(),
            lowAvg = parcel.readDouble(),
            lowMax = parcel.readDouble(),
            mediumMin = parcel.readDouble(),
            mediumAvg = parcel.readDouble(),
            mediumMax = parcel.readDouble(),
            highMin = parcel.readDouble(),
            highAvg = parcel.readDouble(),
            highMax = parcel.readDouble(),
            veryHighMin = if (parcel.readInt() == 0) null else parcel.readDouble(),
            veryHighAvg = if (parcel.readInt() == 0) null else parcel.readDouble(),
            veryHighMax = if (parcel.readInt() == 0) null else parcel.readDouble(),
        )

        override fun newArray(size: Int): Array<GeneticTestRiskChartDataPoint?> = arrayOfNulls(size)
    }

    /**
     * The three points of one band, all sharing the same x value.
     */
    data class LevelEntry(
        val min: Entry,
        val max: Entry,
        val average: Entry,
    )

    /**
     * Bands from lowest to highest risk for a single age.
     */
    data class EntryContainer(
        val age: Int,
        val veryLow: LevelEntry?,
        val low: LevelEntry,
        val medium: LevelEntry,
        val high: LevelEntry,
        val veryHigh: LevelEntry?,
    )
}
