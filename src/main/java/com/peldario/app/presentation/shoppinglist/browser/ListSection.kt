/*
 * A titled group of entries; the adapter keys pending footer text by this title.
 */
package com.peldario.app.presentation.shoppinglist.browser

data class ListSection (
    val title: String = "",
    val category: String = "",
    val listItems: List<ListItem> = listOf()
)
