/*
 * Click listener shared by three screens and chosen by classId. 0 reports the done button to the
 * food amount presenter. 1 opens the new support ticket screen from the support tickets activity.
 * Any other value forwards to the weight maintenance listener.
 */
package com.peldario.app.presentation.foodamount

import android.content.Context
import android.content.Intent
import android.view.View
import com.peldario.app.presentation.support.NewSupportTicketActivity
import com.peldario.app.presentation.support.SupportTicketsActivity
import com.peldario.app.presentation.wizard.pages.WeightMaintenanceFragment

class FoodAmountFragmentLambda3(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> (target as FoodAmountFragment).presenter.onDoneClicked()
            1 -> {
                val context: Context = target as SupportTicketsActivity
                context.startActivity(Intent(context, NewSupportTicketActivity::class.java))
            }
            else -> (target as WeightMaintenanceFragment).listener?.onEnterCaloriesManuallyClicked()
        }
    }
}
