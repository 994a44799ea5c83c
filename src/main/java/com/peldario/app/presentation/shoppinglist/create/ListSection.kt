/*
 * Holds the rows shown under one date header.
 */
package com.peldario.app.presentation.shoppinglist.create

import org.threeten.bp.LocalDate

data class ListSection(
    val date: LocalDate,
    val listItems: List<ListItem>
)
