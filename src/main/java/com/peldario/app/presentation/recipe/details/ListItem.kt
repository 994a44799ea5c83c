/*
 * Holds a named ingredient section with its weight and sub-items. The public constructor takes
 * weight before name.
 */
package com.peldario.app.presentation.recipe.details

data class ListItem private constructor(
    val name: String,
    val weight: Int,
    val ingredients: ArrayList<ListSubItem>,
) {
    constructor(
        weight: Int,
        name: String,
        ingredients: ArrayList<ListSubItem>,
    ) : this(name, weight, ingredients)
}
