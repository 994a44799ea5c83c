/*
 * Models recipe list rows as a sealed type; its one subtype, Result, defaults every field so
 * partial data still builds a row.
 */
package com.peldario.app.presentation.browserecipes

import com.peldario.app.data.Food

sealed class BrowseRecipesItem {
    data class Result (
        val localId: Long = 0L,
        val name: String? = null,
        val totalWeight: Double? = null,
        val isMine: Boolean = false,
        val crowdsourcingStatus: Food.CrowdsourcingStatus? = null,
        val photoUrl: String? = null
    ) : BrowseRecipesItem()
}
