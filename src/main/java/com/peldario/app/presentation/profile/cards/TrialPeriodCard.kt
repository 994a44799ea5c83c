/*
 * Profile card whose only interaction is a subscribe button. Taps go to the
 * TrialPeriodCardListener passed to setListener. Taps made before that are ignored because the
 * listener is still null. The binding is public so the host can reach the card's views.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.peldario.app.databinding.ViewProfileCardTrialPeriodBinding

import ee.geneto.app.R

class TrialPeriodCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {
    private var listener: TrialPeriodCardListener? = null

    val binding: ViewProfileCardTrialPeriodBinding

    fun setListener(listener: TrialPeriodCardListener) {
        this.listener = listener
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_profile_card_trial_period, this)

        binding = ViewProfileCardTrialPeriodBinding.bind(this)

        with(binding) {
            subscribeButton.setOnClickListener {
                listener?.onSubscribeClicked()
            }
        }
    }

    interface TrialPeriodCardListener {
        fun onSubscribeClicked()
    }

}
