/*
 * Feeds a list of units into a RecyclerView and draws each one as a short-name label. A label is
 * marked selected when its unit equals selectedUnit, and clicks are reported through the optional
 * listener. Callers assign data directly, and selectItem updates the selection and then redraws
 * every row.
 */
package com.peldario.app.presentation.foodamount.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.inflate
import com.peldario.app.data.local.model.FoodUnitAndUnit
import ee.geneto.app.R

internal class UnitsAdapter : RecyclerView.Adapter<ViewHolder>() {

    interface Listener {
        fun onUnitClicked(unit: FoodUnitAndUnit)
    }

    var listener: Listener? = null

    var data: List<FoodUnitAndUnit> = listOf()

    var selectedUnit: FoodUnitAndUnit? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.listitem_food_amount_unit))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val selected = item == selectedUnit
        // Copied to a local so the click lambda keeps the listener present at bind time; a row
        // bound while listener is null gets no callback until it is bound again.
        val listener = listener
        with(holder.textLabel) {
            isSelected = selected
            text = item.unit.shortName
            setOnClickListener { listener?.onUnitClicked(item) }
        }
    }

    override fun getItemCount() = data.size

    /** Position of the selected unit, -1 when none. */
    val selectedIndex: Int get() = data.indexOf(selectedUnit)

    fun selectItem(unit: FoodUnitAndUnit) {
        selectedUnit = unit
        notifyDataSetChanged()
    }
}
