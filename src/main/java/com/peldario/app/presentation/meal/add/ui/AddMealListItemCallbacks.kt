package com.peldario.app.presentation.meal.add.ui

import com.peldario.app.presentation.meal.add.adapter.AddMealListItemAdapter
import com.peldario.app.presentation.meal.add.data.AddMealListItem

/** Forwards a row's clicks to the list's listener, with the row's item. */
open class ItemCallbacks(val adapter: AddMealListItemAdapter, open val item: AddMealListItem) :
    AddMealListItemView.OnAddMealListItemListener {
    override fun onItemClicked() { adapter.listener?.onItemClicked(item) }
    override fun onDeleteClicked() { adapter.listener?.onItemDeleteClicked(item) }
    override fun onChangeAmountClicked() { adapter.listener?.onItemChangeAmountClicked(item) }
    override fun onNutritionClicked() { adapter.listener?.onItemNutritionClicked(item) }
    override fun onReplaceClicked() { adapter.listener?.onItemReplaceClicked(item) }
}

class RecipeCallbacks(adapter: AddMealListItemAdapter, override val item: AddMealListItem.Recipe) : ItemCallbacks(adapter, item)

class IngredientCallbacks(adapter: AddMealListItemAdapter, override val item: AddMealListItem.Ingredient) : ItemCallbacks(adapter, item)
