/*
 * Groups four query strings, split by short name versus name and by start versus middle.
 */
package com.peldario.app.data.local.dao

internal data class SearchFoodQueries(
    val shortNameStartQuery: String,
    val shortNameMiddleQuery: String,
    val nameStartQuery: String,
    val nameMiddleQuery: String
)
