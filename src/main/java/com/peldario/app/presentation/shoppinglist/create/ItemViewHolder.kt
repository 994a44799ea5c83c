/*
 * Keeps the binding of one meal row for the adapter to fill in.
 */
package com.peldario.app.presentation.shoppinglist.create

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemCreateShoppingListBinding

class ItemViewHolder(val itemBinding: ListitemCreateShoppingListBinding) : RecyclerView.ViewHolder(itemBinding.root)
