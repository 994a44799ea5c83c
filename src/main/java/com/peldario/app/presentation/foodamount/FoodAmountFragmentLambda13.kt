/*
 * Cancels a Runnable previously posted to the given view, if it is still pending.
 */
package com.peldario.app.presentation.foodamount

import android.view.View

class FoodAmountFragmentLambda13(private val view: View) : (Runnable) -> Unit {
    override fun invoke(it: Runnable) {
    view.removeCallbacks(it)
}
}
