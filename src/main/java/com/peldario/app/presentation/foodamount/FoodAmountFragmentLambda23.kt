/*
 * Adapts a one-argument callback to a no-argument one by calling it with the captured RecyclerView
 * and discarding its result.
 */
package com.peldario.app.presentation.foodamount

import androidx.recyclerview.widget.RecyclerView

class FoodAmountFragmentLambda23(
    private val function: Function1<Any, Any>,
    private val recyclerView: RecyclerView,
) : Function0<Any> {
    override fun invoke(): Any {
        function(recyclerView)
        return Unit
    }
}
