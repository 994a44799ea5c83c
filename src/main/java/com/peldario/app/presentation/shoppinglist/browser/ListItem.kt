/*
 * One shopping list entry; a null weight hides the amount on screen.
 */
package com.peldario.app.presentation.shoppinglist.browser

data class ListItem (
    val id: String,
    val isChecked: Boolean,
    val title: String,
    val weight: Int?
)
