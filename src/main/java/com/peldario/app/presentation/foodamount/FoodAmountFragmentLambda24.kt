/*
 * Triggers the food amount units tooltip through the tooltip service, anchored on the units list,
 * with title and body texts from the fragment's resources.
 */
package com.peldario.app.presentation.foodamount

import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.tooltips.TooltipService
import com.skydoves.balloon.overlay.BalloonOverlayRect
import ee.geneto.app.R

class FoodAmountFragmentLambda24(
    private val fragment: FoodAmountFragment,
    private val service: TooltipService,
    private val recyclerView: RecyclerView,
) : Function0<Any> {
    override fun invoke(): Any {
        // Nothing is shown while the fragment has no activity, because activity is then null and
        // the block is skipped.
        fragment.activity?.let {
            service.trigger(
                it,
                TooltipService.Tooltip.FOOD_AMOUNT_UNITS,
                recyclerView,
                fragment.resources.getString(R.string.tooltip_food_amount_units_title),
                fragment.resources.getString(R.string.tooltip_food_amount_units_body),
                BalloonOverlayRect,
                0.87f,
                true,
            )
        }
        return Unit
    }
}
