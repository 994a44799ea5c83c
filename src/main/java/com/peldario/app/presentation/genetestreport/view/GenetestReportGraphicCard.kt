package com.peldario.app.presentation.genetestreport.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.peldario.app.data.GeneticTestReportLevel
import com.peldario.app.data.GeneticTestReportType
import ee.geneto.app.R

/**
 * No XML constructor exists, so this card is built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class GenetestReportGraphicCard(context: Context, type: GeneticTestReportType, level: GeneticTestReportLevel) : FrameLayout(context) {

    init {
        // A bot bubble: the type's icon, its names, and the level's pointer, whose colour tells the level.
        val dp = resources.displayMetrics.density; val gap = (12 * dp).toInt()
        addView(TextView(context).apply {
            text = context.getString(type.graphicLabelId()) + "\n" + context.getString(type.graphicTypeLabelId())
            setCompoundDrawablesWithIntrinsicBounds(type.graphicIconImageId(), 0, type.graphicScaleIconId(level), 0)
            compoundDrawablePadding = gap; setPadding(gap, gap, gap, gap)
            setBackgroundResource(R.drawable.bg_chat_bot); setTextColor(0xFF212121.toInt())
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = (8 * dp).toInt() })
    }
}
