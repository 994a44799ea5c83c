/*
 * Bundles a list of Food with PagingMeta; neither field may be null.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.Food
import com.peldario.app.data.PagingMeta

data class FoodsResponse(
    val foods: List<Food>,
    val meta: PagingMeta
)
