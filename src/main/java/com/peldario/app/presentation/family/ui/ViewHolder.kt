/*
 * Holds the row binding so the adapter can reach each row's views directly.
 */
package com.peldario.app.presentation.family.ui

import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.databinding.ListItemFamilyMemberBinding

class ViewHolder(val itemBinding: ListItemFamilyMemberBinding) : RecyclerView.ViewHolder(itemBinding.root)
