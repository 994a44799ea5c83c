/*
 * Turns a list of age-keyed risk points into MPAndroidChart entry lists, with a min, average and
 * max series per level, and records the youngest and oldest age. The constructor fills every list
 * in one pass over the data. The very low and very high series get entries only from points that
 * carry those levels. Min and max get one entry per point, while each average series is filled in
 * with linear steps between successive points.
 */
package com.peldario.app.presentation.genetestreport.view.chart

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.GeneticTestReportLevel
import com.peldario.app.data.GeneticTestRiskChartDataPoint
import com.github.mikephil.charting.data.Entry

class RiskChartDataSet(
    val selectedAge: Int,
    val testRiskLevel: ActiveGeneticTest.ExtendedLevel,
    data: List<GeneticTestRiskChartDataPoint>,
) {
    val veryLowMin = ArrayList<Entry>()
    val veryLowAverage = ArrayList<Entry>()
    val veryLowMax = ArrayList<Entry>()
    val lowMin = ArrayList<Entry>()
    val lowAverage = ArrayList<Entry>()
    val lowMax = ArrayList<Entry>()
    val mediumMin = ArrayList<Entry>()
    val mediumAverage = ArrayList<Entry>()
    val mediumMax = ArrayList<Entry>()
    val highMin = ArrayList<Entry>()
    val highAverage = ArrayList<Entry>()
    val highMax = ArrayList<Entry>()
    val veryHighMin = ArrayList<Entry>()
    val veryHighAverage = ArrayList<Entry>()
    val veryHighMax = ArrayList<Entry>()

    // Extended levels are the optional very low / very high series
    val hasExtendedLevelData by lazy {
        // Evaluated lazily, so it runs after init has filled the lists, and the result is then
        // cached. It is true if either extended average series got any entry.
        veryLowAverage.isNotEmpty() || veryHighAverage.isNotEmpty()
    }
    /**
     * Recomputed on every read. The extended level is used as it is only when very low or very
     * high series exist; otherwise the level goes through toLevel() first.
     */
    val riskLevel: GeneticTestReportLevel
        get() = if (hasExtendedLevelData) testRiskLevel.toReportLevel()
        else testRiskLevel.toLevel().toReportLevel()
    /**
     * Both ages stay null when data is empty, and init is their only writer.
     */
    var minAge: Int? = null
        private set
    var maxAge: Int? = null
        private set

    init {
        var lastDataPoint: GeneticTestRiskChartDataPoint? = null
        data.forEach { dataPoint ->
            val dataPointValues = dataPoint.chartEntries()
            // Read before lastDataPoint is replaced below, so it holds the previous point's
            // entries, or null on the first point.
            val lastDataPointValues = lastDataPoint?.chartEntries()
            val age = dataPointValues.age
            if (minAge == null || minAge!! > age) minAge = age
            if (maxAge == null || maxAge!! < age) maxAge = age

            lastDataPoint = dataPoint

            dataPointValues.veryLow?.let {
                veryLowMin.add(it.min)
                veryLowAverage.addEndAndPointsBetween(lastDataPointValues?.veryLow?.average, it.average)
                veryLowMax.add(it.max)
            }
            dataPointValues.low.let {
                lowMin.add(it.min)
                lowAverage.addEndAndPointsBetween(lastDataPointValues?.low?.average, it.average)
                lowMax.add(it.max)
            }
            dataPointValues.medium.let {
                mediumMin.add(it.min)
                mediumAverage.addEndAndPointsBetween(lastDataPointValues?.medium?.average, it.average)
                mediumMax.add(it.max)
            }
            dataPointValues.high.let {
                highMin.add(it.min)
                highAverage.addEndAndPointsBetween(lastDataPointValues?.high?.average, it.average)
                highMax.add(it.max)
            }
            dataPointValues.veryHigh?.let {
                veryHighMin.add(it.min)
                veryHighAverage.addEndAndPointsBetween(lastDataPointValues?.veryHigh?.average, it.average)
                veryHighMax.add(it.max)
            }
        }
    }

    companion object {
        /**
         * Appends entries at each whole x after the previous average, up to the current one, along
         * the straight line between them; the previous entry is not added again. For example,
         * previous (40, 10) and current (43, 16) give a slope of 6 / 3 = 2, so (41, 12), (42, 14)
         * and (43, 16) are added. With no previous average, the current entry is added as is. If
         * the current x rounds to the same or a smaller number, the range is empty and nothing is
         * added.
         */
        private fun ArrayList<Entry>.addEndAndPointsBetween(
            lastDataPointAverage: Entry?,
            currentDataPointAverage: Entry,
        ) {
            if (lastDataPointAverage == null) add(currentDataPointAverage)
            else {
                val xStart = lastDataPointAverage.x.safeRoundToInt()
                val yStart = lastDataPointAverage.y

                val xEnd = currentDataPointAverage.x.safeRoundToInt()
                val yEnd = currentDataPointAverage.y

                val slope = (yEnd - yStart) / (xEnd - xStart)
                for (currentX in 1..(xEnd - xStart))
                    add(Entry(xStart + currentX.toFloat(), yStart + slope * currentX))
            }
        }
    }
}
