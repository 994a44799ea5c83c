/*
 * One shopping entry with a nullable weight, plus a shared unknown-category constant.
 */
package com.peldario.app.data

data class ShoppingListItem(
    val id: String,
    val name: String,
    val weight: Int?,
    val category: String,
    val isDone: Boolean,
) {
    companion object {
        const val UNKNOWN_CATEGORY = "unknown_category"
    }
}
