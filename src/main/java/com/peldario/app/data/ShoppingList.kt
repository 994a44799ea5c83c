/*
 * Holds shopping items for a date span; both dates default to LocalDate.MIN, and isEmpty looks
 * only at items.
 */
package com.peldario.app.data

import org.threeten.bp.LocalDate

data class ShoppingList(
    val fromDate: LocalDate = LocalDate.MIN,
    val toDate: LocalDate = LocalDate.MIN,
    val items: List<ShoppingListItem> = emptyList(),
) {
    val isEmpty: Boolean
        get() = items.isEmpty()
}
