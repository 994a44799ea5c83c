/*
 * Places the fill boundary of any line data set at y = 0, whatever the data set or chart. The area
 * under the line is therefore filled down to zero.
 */
package com.peldario.app.presentation.genetestreport.view.chart

import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class RiskChartFillFormatter(
    val fillBoundaryLine: LineDataSet,
    val lineGradient: RiskChartLevelColors,
) : IFillFormatter {
    override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider): Float = 0.0f
}
