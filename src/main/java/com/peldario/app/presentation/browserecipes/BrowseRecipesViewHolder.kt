/*
 * Holds one recipe row's binding so the adapter can fill its views, using the binding's rootView
 * as the row.
 */
package com.peldario.app.presentation.browserecipes

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemBrowseRecipesBinding

class BrowseRecipesViewHolder(
    val itemBinding: ListitemBrowseRecipesBinding
) : RecyclerView.ViewHolder(itemBinding.rootView)
