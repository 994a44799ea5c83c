/*
 * Wraps the header row's binding; the adapter fills its title view with the section title on bind.
 */
package com.peldario.app.presentation.shoppinglist.browser

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemCreateShoppingListHeaderBinding

class HeaderViewHolder(
    val itemBinding: ListitemCreateShoppingListHeaderBinding
) : RecyclerView.ViewHolder(itemBinding.rootView)
