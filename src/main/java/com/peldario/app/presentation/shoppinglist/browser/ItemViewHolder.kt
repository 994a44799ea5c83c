/*
 * Wraps the binding of one entry row; the adapter fills its check box, name, amount and delete
 * button.
 */
package com.peldario.app.presentation.shoppinglist.browser

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemBrowseShoppingListBinding

class ItemViewHolder(
    val itemBinding: ListitemBrowseShoppingListBinding
) : RecyclerView.ViewHolder(itemBinding.rootView)
