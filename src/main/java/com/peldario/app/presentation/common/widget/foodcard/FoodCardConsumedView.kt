/*
 * Shows a two-part consumed / not-consumed toggle. Tapping either container first reports the
 * choice to the optional listener, then restyles both halves through setConsumed. Callers can also
 * call setConsumed directly to set the state without any listener call. The active and inactive
 * text colours are read once during construction.
 */
package com.peldario.app.presentation.common.widget.foodcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldario.app.databinding.ViewFoodcardConsumedBinding
import ee.geneto.app.R

class FoodCardConsumedView
@JvmOverloads
constructor(
context: Context, attrs: AttributeSet? = null,
defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val textColorActive: Int
    private val textColorInactive: Int

    var listener: Listener? = null

    private val binding: ViewFoodcardConsumedBinding

    // The layout is inflated into this view itself, and the binding is then attached to the
    // result.
    init {
        LayoutInflater.from(context).inflate(R.layout.view_foodcard_consumed, this)
        binding = ViewFoodcardConsumedBinding.bind(this)

        textColorActive = context.getColor(R.color.colorWhite)
        textColorInactive = context.getColor(R.color.colorAccent)

        binding.containerConsumed.setOnClickListener {
            // With no listener set, the report is skipped but the visual change still happens.
            listener?.onConsumedClicked(true)
            setConsumed(true)
        }
        binding.containerNotConsumed.setOnClickListener {
            listener?.onConsumedClicked(false)
            setConsumed(false)
        }
    }

    // Only one icon is visible at a time. The chosen side gets the active text colour and active
    // background, and the other side gets the inactive ones.
    fun setConsumed(consumed: Boolean) {
        if (consumed) {
            binding.iconNotConsumed.setVisibility(View.GONE)
            binding.iconConsumed.setVisibility(View.VISIBLE)
            binding.textNotConsumed.setTextColor(textColorInactive)
            binding.textConsumed.setTextColor(textColorActive)
            binding.containerConsumed.setBackgroundResource(R.drawable.bg_add_meal_consumed_active)
            binding.containerNotConsumed.setBackgroundResource(R.drawable.bg_add_meal_not_consumed_inactive)
        } else {
            binding.iconNotConsumed.setVisibility(View.VISIBLE)
            binding.iconConsumed.setVisibility(View.GONE)
            binding.textNotConsumed.setTextColor(textColorActive)
            binding.textConsumed.setTextColor(textColorInactive)
            binding.containerConsumed.setBackgroundResource(R.drawable.bg_add_meal_consumed_inactive)
            binding.containerNotConsumed.setBackgroundResource(R.drawable.bg_add_meal_not_consumed_active)
        }
    }

    interface Listener {
        fun onConsumedClicked(isConsumed: Boolean)
    }
}
