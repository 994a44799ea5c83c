package com.peldario.app.presentation.genetestreport.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

/**
 * Only a Context constructor exists, so this card is built in code, not inflated from XML.
 */
@SuppressLint("ViewConstructor")
class GenetestReportGraphicCard(context: Context) : FrameLayout(context) {

}
