/*
 * Binds each ingredient row of a recipe being built: name, formatted amount and unit, a delete
 * button, salt badges, a background colour and spoken text. A row's look comes from the item at
 * its position plus two adapter-wide fields, locked and highlightedIndex. Binding reads these
 * fresh each time, so changing the fields only shows once rows are rebound. Row clicks and delete
 * clicks go to the listener along with the position that was bound. Because views are recycled,
 * visibilities and the row description are set in both the locked and unlocked branches.
 */
package com.peldario.app.presentation.recipe.new_.ingredients

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.formatOptionalDecimalSeparator
import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.databinding.ListitemNewRecipeIngredientItemBinding
import com.peldario.app.domain.recipe.salt.IngredientSaltState
import com.peldario.app.presentation.recipe.lock.markAsLockedRecipeRow
import com.peldario.app.presentation.recipe.new_.IngredientListItem
import ee.geneto.app.R

class IngredientsListAdapter(
    private val listener: OnFoodItemClickListener,
    var data: List<IngredientListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position whose row gets the highlight background. Null, or a position outside the list,
     * highlights no row.
     */
    var highlightedIndex: Int? = null

    /**
     * When true, each row hides delete, shows the lock icon and gets the screen background,
     * whatever its highlight or salt state.
     */
    var locked: Boolean = false

    /**
     * Callbacks receive the position captured when the row was bound. A row click also passes the
     * item.
     */
    interface OnFoodItemClickListener {
        fun onClick(position: Int, item: IngredientListItem)
        fun onDeleteClick(position: Int)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns IngredientsViewholder.
        val viewholder = holder as IngredientsViewholder
        val item = data[position]
        val isLocked = locked
        val highlighted = highlightedIndex == position
        val f_name = item.foodName

        holder.itemView.setOnClickListener { listener.onClick(position, item) }
        val itemBinding = viewholder.itemBinding
        val btn_delete = itemBinding.closeButton
        val salt_warning = itemBinding.saltWarning
        val container = itemBinding.rootView
        btn_delete.setOnClickListener { listener.onDeleteClick(position) }

        val tv_f_name = itemBinding.name
        val saltState = item.saltState

        tv_f_name.text = f_name
        // The remove label has the food name appended, so a screen reader can tell one delete
        // button from another.
        val deleteDescription =
            holder.itemView.context.getString(R.string.recipe_ingredient_remove) + ": " + f_name
        btn_delete.contentDescription = deleteDescription

        val tv_f_amount = itemBinding.amount
        val amount = item.unitAmount
        tv_f_amount.text = amount.formatOptionalDecimalSeparator()

        val tv_f_unit = itemBinding.unit
        val unitName = item.unitName
        tv_f_unit.text = unitName

        btn_delete.visibility = if (isLocked) View.GONE else View.VISIBLE
        itemBinding.lockIcon.visibility = if (isLocked) View.VISIBLE else View.GONE
        container.setBackgroundColor(
            holder.itemView.context.getColor(
                when {
                    isLocked -> R.color.geneto_bg_screen
                    highlighted -> R.color.geneto_salt_warning_card_bg
                    saltState is IngredientSaltState.Warning -> R.color.geneto_salt_warning_row_bg
                    else -> R.color.geneto_card
                }
            ),
        )
        if (isLocked) {
            // The spoken amount joins the formatted amount and the unit with a space and drops any
            // null part. For example, amount 2.5 with unit g reads "2.5 g".
            val eaten = listOfNotNull(amount.formatOptionalDecimalSeparator(), unitName).joinToString(" ")
            holder.itemView.contentDescription =
                holder.itemView.context.getString(R.string.recipe_lock_row_description, f_name, eaten)
            holder.itemView.markAsLockedRecipeRow()
        } else {
            // Without this, a recycled view that was last bound as locked would keep its locked
            // description and accessibility delegate.
            holder.itemView.contentDescription = null
            ViewCompat.setAccessibilityDelegate(holder.itemView, null)
        }

        val hasSaltWarning = saltState is IngredientSaltState.Warning
        salt_warning.visibility = if (hasSaltWarning) View.VISIBLE else View.GONE
        itemBinding.saltUnknown.visibility =
            if (saltState is IngredientSaltState.Unknown) View.VISIBLE else View.GONE
        // Text is filled only for a warning. Otherwise the badge is hidden, so stale text from a
        // recycled row never shows.
        if (hasSaltWarning) {
            val salt100g = (saltState as IngredientSaltState.Warning).saltPer100g
            salt_warning.text =
                holder.itemView.context.getString(
                    R.string.recipe_salt_check_row,
                    salt100g.formatTwoPlacesDecimal(),
                )
        }
        // Unlocked rows with a warning get one combined description on the container: name, amount
        // and the reason. Without a warning it is cleared, so a recycled row does not keep the old
        // text.
        if (!isLocked) {
            container.contentDescription =
                if (hasSaltWarning) {
                    val eaten = listOfNotNull(amount.formatOptionalDecimalSeparator(), unitName).joinToString(" ")
                    val why = holder.itemView.context.getString(
                        R.string.recipe_salt_check_row_a11y,
                        (saltState as IngredientSaltState.Warning).saltPer100g.formatTwoPlacesDecimal(),
                    )
                    "$f_name, $eaten, $why"
                } else {
                    null
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemNewRecipeIngredientItemBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return IngredientsViewholder(binding)
    }
}
