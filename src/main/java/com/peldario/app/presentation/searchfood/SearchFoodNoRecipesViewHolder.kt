/*
 * Exposes the no-recipes tip binding so the adapter can set the body text with its icon span.
 */
package com.peldario.app.presentation.searchfood

import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.databinding.ListitemSearchTipNoRecipesBinding

class SearchFoodNoRecipesViewHolder(val itemBinding: ListitemSearchTipNoRecipesBinding) : RecyclerView.ViewHolder(itemBinding.root)
