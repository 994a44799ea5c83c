/*
 * Renders one ingredient row. It inflates the subitem layout into itself, checks that the required
 * child views exist, and fills in the name and amount texts. When the item has both a default unit
 * name and amount, the main text shows that unit and the gram weight appears in parentheses as
 * secondary text. Otherwise the main text shows grams and the secondary text is hidden.
 */
package com.peldario.app.presentation.recipe.details

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings

import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.databinding.ListitemRecipeDetailsSubitemBinding

import ee.geneto.app.R

class ListSubItemView(
    context: Context,
    item: ListSubItem,
) : LinearLayout(context, null, 0) {

    /**
     * The gram unit label is read from resources on first use and then reused by both branches
     * below.
     */
    private val gramUnitName by lazy {
        resources.getString(R.string.weight_unit_gram)
    }

    val binding: ListitemRecipeDetailsSubitemBinding

    init {
        // The layout is inflated without attaching it and then added explicitly, so view is the
        // layout's own root.
        val view = LayoutInflater.from(context).inflate(
            R.layout.listitem_recipe_details_subitem,
            this,
            false
        )
        addView(view)
        // Each lookup throws IllegalStateException naming the missing ID, so a layout without one
        // of these views fails while the row is being built.
        ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_unit)
            ?: throw IllegalStateException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrier_unit)}")
        ViewBindings.findChildViewById<ImageView>(view, R.id.dot)
            ?: throw IllegalStateException("Missing required view with ID: ${view.resources.getResourceName(R.id.dot)}")
        val mainAmount = ViewBindings.findChildViewById<TextView>(view, R.id.mainAmount)
            ?: throw IllegalStateException("Missing required view with ID: ${view.resources.getResourceName(R.id.mainAmount)}")
        val name = ViewBindings.findChildViewById<TextView>(view, R.id.name)
            ?: throw IllegalStateException("Missing required view with ID: ${view.resources.getResourceName(R.id.name)}")
        val secondaryAmount = ViewBindings.findChildViewById<TextView>(view, R.id.secondaryAmount)
            ?: throw IllegalStateException("Missing required view with ID: ${view.resources.getResourceName(R.id.secondaryAmount)}")

        // This cast throws if the layout root is not a ConstraintLayout.
        val rootView = (view as ConstraintLayout)
        binding = ListitemRecipeDetailsSubitemBinding(
            mainAmount,
            name,
            secondaryAmount,
        )

        val foodName = item.foodName
        val foodWeight = item.weight
        val defaultUnitName = item.defaultUnitName

        name.text = foodName

        val defaultUnitAmount = item.defaultUnitAmount
        // Both unit fields are needed. For example, amount 2.0 with unit "cup" and weight 250.0
        // shows the cup amount as the main text and the 250 grams in parentheses. If either field
        // is null, the 250 grams become the main text.
        if (defaultUnitName != null && defaultUnitAmount != null) {
            showMainUnit(defaultUnitName, defaultUnitAmount)

            val weightUnitLater = gramUnitName
            val weightTextLater = context.resources.getString(
                R.string.amount_x_unit_y,
                foodWeight.formatTwoPlacesDecimal(),
                weightUnitLater,
            )
            secondaryAmount.text = resources.getString(R.string.parenthesis_x, weightTextLater)
            secondaryAmount.isVisible = true
        } else {
            showMainUnit(gramUnitName, foodWeight)
            // isGone sets GONE, so the hidden secondary text takes up no space in the row.
            secondaryAmount.isGone = true
        }
    }

    /**
     * Formats the number through formatTwoPlacesDecimal into the amount_x_unit_y string and makes
     * the main amount visible.
     */
    fun showMainUnit(unitName: String, unitNumber: Double) {
        binding.mainAmount.text = context.resources.getString(
            R.string.amount_x_unit_y,
            unitNumber.formatTwoPlacesDecimal(),
            unitName,
        )
        binding.mainAmount.isVisible = true
    }
}
