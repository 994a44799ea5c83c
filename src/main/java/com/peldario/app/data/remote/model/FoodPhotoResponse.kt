/*
 * Pairs a FoodPhoto, which may be null, with a non-null BasicMeta.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.FoodPhoto

data class FoodPhotoResponse(
    val foodPhoto: FoodPhoto?,
    val meta: BasicMeta
)
