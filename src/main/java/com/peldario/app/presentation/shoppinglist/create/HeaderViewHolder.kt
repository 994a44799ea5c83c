/*
 * Holds the inflated header binding so the adapter can fill in section rows.
 */
package com.peldario.app.presentation.shoppinglist.create

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemCreateShoppingListHeaderBinding

class HeaderViewHolder(val itemBinding: ListitemCreateShoppingListHeaderBinding)
    : RecyclerView.ViewHolder(itemBinding.root)
