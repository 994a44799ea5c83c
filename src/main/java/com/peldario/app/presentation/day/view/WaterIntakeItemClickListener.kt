/*
 * Handles clicks by switching on classId. With id 0 it reports a plus press for the water intake
 * item to the fragment's presenter. Any other id casts target to the cooking activity and moves
 * its pager forward one page. A target of the wrong type throws ClassCastException.
 */
package com.peldario.app.presentation.day.view

import android.view.View

import com.peldario.app.presentation.day.DayFragmentShowWaterIntake1
import com.peldario.app.presentation.recipe.cooking.CookingModeActivity

class WaterIntakeItemClickListener(private val target:Any,private val classId:Int):View.OnClickListener {

    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DayFragmentShowWaterIntake1).let { listener ->
                listener.fragment.presenter.onWaterIntakePlusButtonCLicked(listener.waterIntakeListItem)
            }
            else -> {
                // Advance to the next page, capped at steps.size + 1
                (target as CookingModeActivity).let { activity ->
                    val pager = activity.binding.viewPager
                    val next = activity.binding.viewPager.currentItem + 1
                    val last = activity.steps.size + 1
                    // The target page is capped at steps.size + 1; for example, with 4 steps and
                    // the pager on page 5, next is 6 and is clamped to 5.
                    pager.currentItem = if (next > last) last else next
                }
            }
        }
    }
}
