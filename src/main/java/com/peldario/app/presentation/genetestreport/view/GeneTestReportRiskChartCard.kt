/*
 * Builds a card that charts risk against age as five shaded level bands and five average lines,
 * with a seek bar that picks an age and shows the risk value for the report's own level at that
 * age. The init block inflates the layout and sets the texts for the chart type. It then builds
 * ten line data sets in a fixed order (five areas, then five value lines), configures the line
 * chart and wires the seek bar to highlightAge. highlightAge depends on that order: it reads the
 * value lines by hard-coded indices 5 to 9 and moves the chart highlight to the chosen age.
 */
package com.peldario.app.presentation.genetestreport.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.core.view.isInvisible

import com.peldario.app.common.addBoldFontSpan
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.toPaddedString
import com.peldario.app.data.GeneticTestReportLevel
import com.peldario.app.databinding.ViewGtrRiskChartCardBinding
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartConfiguration
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartDataSet
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartFillFormatter
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartLevelColorsProvider
import com.peldario.app.presentation.genetestreport.view.chart.RiskChartLineRenderer
import com.github.mikephil.charting.components.MarkerImage
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF

import ee.geneto.app.R

import kotlin.math.max

/**
 * The activity is used only as the view context and for inflation. reportLevel decides which value
 * line the slider reads, and data supplies the bands, the averages, the age range and the starting
 * age.
 */
class GeneTestReportRiskChartCard(
    activity: BaseGeneTestChatbotActivity,
    val reportType: RiskChartType,
    private val reportLevel: GeneticTestReportLevel,
    private val data: RiskChartDataSet,
    private val colorsProvider: RiskChartLevelColorsProvider,
    private val configuration: RiskChartConfiguration,
) : FrameLayout(activity) {

    /**
     * Each type selects its own title, legend title and slider description string resources in
     * init.
     */
    enum class RiskChartType {
        DIABETES,
        BMI,
        CHOLESTEROL,
        HYPERTENSION
    }

    private val binding: ViewGtrRiskChartCardBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // can be bound to the inflated root view.
        val rootView =
            LayoutInflater.from(activity).inflate(R.layout.view_gtr_risk_chart_card, this, false)
        this.addView(rootView)
        binding = ViewGtrRiskChartCardBinding.bind(rootView)

        binding.textTitle.setText(
            when (reportType) {
                RiskChartType.DIABETES -> R.string.gtr_risk_chart_t2d_title
                RiskChartType.BMI -> R.string.gtr_risk_chart_bmi_title
                RiskChartType.CHOLESTEROL -> R.string.gtr_risk_chart_cholesterol_title
                RiskChartType.HYPERTENSION -> R.string.gtr_risk_chart_hypertension_title
            }
        )

        binding.textLegendTitle.setText(
            when (reportType) {
                RiskChartType.DIABETES -> R.string.gtr_risk_chart_t2d_legend_title
                RiskChartType.BMI -> R.string.gtr_risk_chart_bmi_legend_title
                RiskChartType.CHOLESTEROL -> R.string.gtr_risk_chart_cholesterol_legend_title
                RiskChartType.HYPERTENSION -> R.string.gtr_risk_chart_hypertension_legend_title
            }
        )

        binding.textSliderDescription.setText(
            when (reportType) {
                RiskChartType.DIABETES -> R.string.gtr_risk_chart_t2d_slider_title
                RiskChartType.BMI -> R.string.gtr_risk_chart_bmi_slider_title
                RiskChartType.CHOLESTEROL -> R.string.gtr_risk_chart_cholesterol_slider_title
                RiskChartType.HYPERTENSION -> R.string.gtr_risk_chart_hypertension_slider_title
            }
        )

        // isInvisible keeps the space of the very-low and very-high legend items when there is no
        // extended level data, so the remaining items do not shift.
        binding.textLegendVeryLow.isInvisible = !data.hasExtendedLevelData
        binding.textLegendVeryHigh.isInvisible = !data.hasExtendedLevelData

        // Without extended data, the high legend item shows the very-high icon, so the top visible
        // legend item carries that icon.
        binding.textLegendHigh.setCompoundDrawablesWithIntrinsicBounds(
            null,
            context.getDrawable(
                if (data.hasExtendedLevelData) {
                    R.drawable.ic_risk_chart_legend_high
                } else {
                    R.drawable.ic_risk_chart_legend_very_high
                }
            ),
            null,
            null
        )

        // The order here is relied on elsewhere: indices 0 to 4 are area sets and 5 to 9 are value
        // sets. highlightAge maps levels to 5 to 9, so inserting or reordering sets would make it
        // read the wrong line.
        val dataSets = mutableListOf<ILineDataSet>().apply {
            // Ranges
            add(createAreaLine(GeneticTestReportLevel.VERY_LOW, data, colorsProvider))
            add(createAreaLine(GeneticTestReportLevel.LOW, data, colorsProvider))
            add(createAreaLine(GeneticTestReportLevel.MEDIUM, data, colorsProvider))
            add(createAreaLine(GeneticTestReportLevel.HIGH, data, colorsProvider))
            add(createAreaLine(GeneticTestReportLevel.VERY_HIGH, data, colorsProvider))

            // Values
            add(createValueLine(GeneticTestReportLevel.VERY_LOW, data, colorsProvider))
            add(createValueLine(GeneticTestReportLevel.LOW, data, colorsProvider))
            add(createValueLine(GeneticTestReportLevel.MEDIUM, data, colorsProvider))
            add(createValueLine(GeneticTestReportLevel.HIGH, data, colorsProvider))
            add(createValueLine(GeneticTestReportLevel.VERY_HIGH, data, colorsProvider))
        }

        // create a data object with the data sets
        val lineData = LineData(dataSets)

        // The LineData holds these same set objects, so turning value labels off after building it
        // still applies to the chart.
        dataSets.forEach { it.setDrawValues(false) }

        binding.lineChart.apply {
            this.setBackgroundColor(Color.WHITE)

            setRenderer(
                RiskChartLineRenderer(
                    this,
                    this.getAnimator(),
                    this.viewPortHandler
                )
            )

            // no description text
            this.description.isEnabled = false

            // disable touch gestures
            this.setTouchEnabled(false)

            // draw the highlight marker
            this.setDrawMarkers(true)

            // Remove legend
            this.legend.isEnabled = false

            this.axisRight.isEnabled = false

            this.setMinOffset(0F)
            this.setExtraBottomOffset(8F)
            this.setExtraRightOffset(6F)

            // Disable scrolling
            this.parent?.requestDisallowInterceptTouchEvent(true)
            this.setPinchZoom(false)
            this.setDragEnabled(false)
            this.setScaleEnabled(false)

            // The highlight is drawn as an image marker rather than the default marker view.
            this.setMarker(
                MarkerImage(
                    context,
                    R.drawable.marker_risk_chart_highlight
                ).apply {
                    // A negative half-size offset centres the square image on the highlighted
                    // point; for example, markerSizePx 24 gives an offset of -12, -12.
                    val scale = configuration.markerSizePx
                    this.setSize(FSize.getInstance(scale, scale))
                    this.setOffset(MPPointF.getInstance(-scale / 2F, -scale / 2F))
                }
            )

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawLabels(false)

                // The x range spans minAge to maxAge, and a null bound falls back to 0. This
                // matches the slider's fallback below, so slider progress and chart x stay
                // aligned.
                axisMinimum = this@GeneTestReportRiskChartCard.data.minAge?.toFloat() ?: 0.toFloat()
                axisMaximum = this@GeneTestReportRiskChartCard.data.maxAge?.toFloat() ?: 0.toFloat()
            }

            axisLeft.apply {
                // Y axis
                // disable the border
                setDrawAxisLine(false)

                // draw the zero line
                setDrawZeroLine(true)
                this.zeroLineColor = configuration.gridColor

                // grid lines drawn above the data
                setDrawGridLines(true)
                this.setDrawGridLinesBehindData(false)
                // A granularity of 25 keeps horizontal grid lines at steps of 25, such as 0, 25,
                // 50, 75 and 100.
                granularity = 25F
                isGranularityEnabled = true
                gridColor = configuration.gridColor

                // The top of the chart is the highest y across all ten sets plus 10, capped at
                // 100; for example, yMax 72 gives 82, while yMax 95 gives 100.
                axisMaximum = (lineData.yMax + 10).coerceAtMost(100F)
            }

            // add data
            this.data = lineData

            // dont forget to refresh the drawing
            this.notifyDataSetChanged()
        }

        // Slider

        val selectedAge = data.selectedAge
        // Null ages default to 0, the same as the x-axis bounds.
        val minAge = data.minAge ?: 0
        val maxAge = data.maxAge ?: 0
        val seekBar = binding.seekbar.apply {
            // Progress counts years from minAge; for example, minAge 20 and maxAge 80 give max 60,
            // and progress 15 means age 35.
            max = maxAge - minAge
        }
        // The slider always follows the report's own level line, whatever level the user might be
        // looking at.
        val entryLevel = reportLevel

        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Get current age from progress
                val age = minAge + progress
                // This also runs when progress is set from code, so the assignment below triggers
                // a highlight when it changes the value.
                highlightAge(age, entryLevel)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // NOOP
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // NOOP
            }
        })

        // Progress is clamped at 0 for a selectedAge below minAge. The explicit call after it
        // covers the case where progress did not change and the listener did not fire; that call
        // passes selectedAge unclamped.
        seekBar.progress = max(0, selectedAge - minAge)
        highlightAge(selectedAge, entryLevel)
    }

    /**
     * Builds one shaded band: the upper boundary is the plotted line, and the lower boundary goes
     * to the fill formatter, which fills the area between the two with the level's colours.
     */
    fun createAreaLine(
        entryLevel: GeneticTestReportLevel,
        data: RiskChartDataSet,
        colorsProvider: RiskChartLevelColorsProvider
    ): LineDataSet {
        // In each pair, the first value is the max series (upper edge) and the second is the min
        // series (lower edge).
        val (upperLineValues, lowerLineValues) = when (entryLevel) {
            GeneticTestReportLevel.VERY_HIGH -> data.veryHighMax to data.veryHighMin
            GeneticTestReportLevel.HIGH -> data.highMax to data.highMin
            GeneticTestReportLevel.MEDIUM -> data.mediumMax to data.mediumMin
            GeneticTestReportLevel.LOW -> data.lowMax to data.lowMin
            GeneticTestReportLevel.VERY_LOW -> data.veryLowMax to data.veryLowMin
        }
        val colors = colorsProvider.getColors(entryLevel, data.hasExtendedLevelData)

        // The level name becomes the label, unlike the unlabelled lower boundary and value lines.
        return createLineDataSet(entryLevel.name, upperLineValues).apply {
            this.setAxisDependency(YAxis.AxisDependency.LEFT)

            // no circles on the points
            setDrawCircles(false)

            lineWidth = 1f

            // Area sets cannot be highlighted, so only value lines take the marker and highlight
            // line.
            setHighlightEnabled(false)

            setDrawFilled(true)

            // fill the area between the upper and the lower line
            setFillFormatter(
                RiskChartFillFormatter(
                    createLineDataSet(null, lowerLineValues),
                    colors
                )
            )
            // The gradient runs left to right, so the band colour changes along the age axis.
            fillDrawable =
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.colorsArray)
        }
    }

    /**
     * All band edges and value lines share cubic smoothing at intensity 0.2, so the band fills and
     * average lines bend the same way.
     */
    fun createLineDataSet(label: String?, values: List<Entry>?): LineDataSet {
        val set = LineDataSet(values, label)

        // Cubic
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.cubicIntensity = 0.2f

        return set
    }

    /**
     * Builds the average line for a level, drawn in a single stroke colour and able to carry the
     * age highlight.
     */
    fun createValueLine(
        entryLevel: GeneticTestReportLevel,
        data: RiskChartDataSet,
        colorsProvider: RiskChartLevelColorsProvider
    ): LineDataSet {
        val values = when (entryLevel) {
            GeneticTestReportLevel.VERY_HIGH -> data.veryHighAverage
            GeneticTestReportLevel.HIGH -> data.highAverage
            GeneticTestReportLevel.MEDIUM -> data.mediumAverage
            GeneticTestReportLevel.LOW -> data.lowAverage
            GeneticTestReportLevel.VERY_LOW -> data.veryLowAverage
        }
        return createLineDataSet(null, values).apply {
            this.setAxisDependency(YAxis.AxisDependency.LEFT)

            val strokeColor = colorsProvider.getColors(entryLevel, data.hasExtendedLevelData).line
            // The set's default colour is replaced so the line uses only the level's stroke
            // colour.
            if (this.colors == null) {
                this.colors = mutableListOf()
            }
            this.colors.clear()
            this.colors.add(strokeColor)

            val staticConf = configuration

            this.lineWidth = 1F
            this.fillAlpha = 255

            this.setDrawCircles(false)
            this.setDrawCircleHole(false)
            this.setHighlightEnabled(true)
            this.setHighLightColor(staticConf.highlightColor)
            this.setHighlightLineWidth(1F)
            // Only the vertical highlight line is drawn, marking the selected age across the
            // chart.
            this.setDrawHorizontalHighlightIndicator(false)
        }
    }

    /**
     * Reads the risk value on the level's average line at the given age, tints the value box with
     * the level's background colour, writes the risk and age texts with their numbers in bold, and
     * moves the chart highlight to that age.
     */
    fun highlightAge(age: Int, riskLevel: GeneticTestReportLevel) {
        val ageF = age.toFloat()
        // These indices assume the value sets follow the five area sets, in the same level order
        // as init adds them.
        val dataSetIndex = when (riskLevel) {
            GeneticTestReportLevel.VERY_LOW -> 5
            GeneticTestReportLevel.LOW -> 6
            GeneticTestReportLevel.MEDIUM -> 7
            GeneticTestReportLevel.HIGH -> 8
            GeneticTestReportLevel.VERY_HIGH -> 9
        }
        // The entry whose x is closest to age is used, so an age between data points takes the
        // nearest point's y.
        val value = (binding.lineChart.data.getDataSetByIndex(dataSetIndex) as ILineDataSet)
            .getEntryForXValue(ageF, 0F).y

        binding.containerValues.backgroundTintList = ColorStateList.valueOf(
            colorsProvider.getColors(riskLevel, data.hasExtendedLevelData).background
        )

        // The rounded value is formatted as a percentage string first, so the same substring can
        // be found and made bold inside the full sentence.
        val valueTextPercentageWhole = context.getString(
            R.string.x_percentage,
            value.safeRoundToInt().toPaddedString()
        )

        val textRiskValue = SpannableString(
            context.getString(
                R.string.gtr_risk_chart_risk_x,
                valueTextPercentageWhole
            )
        )
        textRiskValue.addBoldFontSpan(context, valueTextPercentageWhole)
        binding.textRiskValue.text = textRiskValue

        val ageString = age.toPaddedString()
        val textAge: SpannableString =
            SpannableString(context.getString(R.string.gtr_risk_chart_age_x, ageString))
        textAge.addBoldFontSpan(context, ageString)
        binding.textAgeValue.text = textAge

        with(binding.lineChart) {
            // If the chart has fewer sets than the index, the highlight is cleared instead. With
            // the ten sets built in init, the highlight branch runs.
            if (dataSetIndex >= this.data.dataSetCount) {
                this.highlightValue(null)
            } else {
                // The highlight targets the value line at x = age with y left as NaN, and the
                // marker draws at that point.
                this.highlightValue(
                    Highlight(
                        ageF,
                        Float.NaN,
                        dataSetIndex
                    )
                )
            }
        }
    }
}
