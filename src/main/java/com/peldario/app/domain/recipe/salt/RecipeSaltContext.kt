package com.peldario.app.domain.recipe.salt

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Minimal recipe-relative context for evaluating one source ingredient in saved-recipe detail.
 */
@Parcelize
data class RecipeSaltContext(
    /** Sum of every other ingredient's weight (grams); the checked ingredient is excluded. */
    val otherIngredientsWeightGrams: Double,
) : Parcelable
