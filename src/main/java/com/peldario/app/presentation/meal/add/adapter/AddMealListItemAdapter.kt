package com.peldario.app.presentation.meal.add.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemAddMealIngredientBinding
import com.peldario.app.presentation.meal.add.data.AddMealListItem
import com.peldario.app.presentation.meal.add.ui.IngredientCallbacks
import com.peldario.app.presentation.meal.add.ui.RecipeCallbacks

/**
 * The rows of the meal's ingredient list: recipes and ingredients (indented by depth), "add
 * ingredient" and a recipe's instructions.
 */
class AddMealListItemAdapter : RecyclerView.Adapter<AddMealListItemAdapter.ViewHolder>() {

    interface Listener {
        fun onItemClicked(item: AddMealListItem)
        fun onItemChangeAmountClicked(item: AddMealListItem)
        fun onItemNutritionClicked(item: AddMealListItem)
        fun onItemDeleteClicked(item: AddMealListItem)
        fun onItemReplaceClicked(item: AddMealListItem)
        fun onItemRecipeExpandClicked(item: AddMealListItem.Recipe)
    }

    var listener: Listener? = null

    var data: List<AddMealListItem> = emptyList()

    class ViewHolder(val binding: ListitemAddMealIngredientBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = data.size

    override fun getItemId(position: Int): Long = data[position].itemId.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListitemAddMealIngredientBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.binding) {
            containerStartMargins.removeAllViews()
            val indent = (16 * root.resources.displayMetrics.density).toInt()
            repeat(item.depth) {
                containerStartMargins.addView(Space(root.context), ViewGroup.LayoutParams(indent, 1))
            }
            viewAddMealListItem.isVisible = item is AddMealListItem.Recipe || item is AddMealListItem.Ingredient
            containerAddMealIngredient.isVisible = item is AddMealListItem.AddIngredient
            containerInstructions.isVisible = item is AddMealListItem.Instructions
            when (item) {
                is AddMealListItem.Recipe -> viewAddMealListItem.bind(item, RecipeCallbacks(this@AddMealListItemAdapter, item))
                is AddMealListItem.Ingredient -> viewAddMealListItem.bind(item, IngredientCallbacks(this@AddMealListItemAdapter, item))
                is AddMealListItem.AddIngredient -> containerAddMealIngredient.setOnClickListener { listener?.onItemClicked(item) }
                is AddMealListItem.Instructions -> textInstructionsContent.text = item.instructions
            }
            divider.visibility = if (item.depth == 0) View.VISIBLE else View.INVISIBLE
        }
    }
}
