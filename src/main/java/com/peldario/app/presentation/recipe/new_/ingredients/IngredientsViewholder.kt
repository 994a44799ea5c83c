/*
 * Holds the inflated ingredient row binding, so the adapter reaches row views directly.
 */
package com.peldario.app.presentation.recipe.new_.ingredients

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemNewRecipeIngredientItemBinding

class IngredientsViewholder(
    val itemBinding: ListitemNewRecipeIngredientItemBinding
) : RecyclerView.ViewHolder(itemBinding.rootView)
