package com.peldario.app.presentation.mealplan.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carbs, proteins and fats, in this order: energy percentages, or grams where the caller says so.
 */
@Parcelize
data class MacroProportions(
    val carbs: Int,
    val proteins: Int,
    val fats: Int
) : Parcelable
