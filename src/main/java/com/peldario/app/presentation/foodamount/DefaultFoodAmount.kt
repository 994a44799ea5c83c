package com.peldario.app.presentation.foodamount

/**
 * Only scopes Prefill, which compares by value: equal grams and flag mean equal instances.
 */
class DefaultFoodAmount {

    /** Amount in [grams] to pre-fill; [isFallback] marks a fallback value. */
    data class Prefill(val grams: Double, val isFallback: Boolean)
}
