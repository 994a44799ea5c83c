/*
 * Custom ConstraintLayout that inflates its own layout into itself and shows a label, an amount
 * and a unit, all three set by one call.
 */
package com.peldario.app.presentation.foodamount.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldario.app.databinding.ViewFoodAmountMacroBinding

class FoodAmountMacroView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent attaches the inflated views to it during construction, so
     * setValues works as soon as the view exists.
     */
    private val binding: ViewFoodAmountMacroBinding =
        ViewFoodAmountMacroBinding.inflate(LayoutInflater.from(context), this)

    fun setValues(label: String, amount: String, unit: String) {
        with(binding) {
            textLabel.text = label
            textAmount.text = amount
            textUnit.text = unit
        }
    }
}
