/*
 * Holds a row's label TextView, looked up once so that binding needn't search the view again.
 */
package com.peldario.app.presentation.foodamount.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ee.geneto.app.R

internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val textLabel: TextView = view.findViewById(R.id.text_label)
}
