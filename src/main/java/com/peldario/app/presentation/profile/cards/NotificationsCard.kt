/*
 * Profile card that inflates its own layout and forwards taps on its inbox and settings buttons to
 * one NotificationsCardViewListener. The host calls setListener after construction. The click
 * lambdas read the field at tap time, so taps made before then do nothing.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.peldario.app.databinding.ViewNotificationsCardBinding

import ee.geneto.app.R

class NotificationsCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {
    /**
     * Null until setListener is called; a later call replaces the earlier listener.
     */
    private var listener: NotificationsCardViewListener? = null

    fun setListener(listener: NotificationsCardViewListener) {
        this.listener = listener
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_notifications_card, this)

        val binding = ViewNotificationsCardBinding.bind(this)

        with(binding) {
            notificationsCardInboxButton.setOnClickListener {
                listener?.onNotificationHistoryClicked()
            }

            notificationsCardSettingsButton.setOnClickListener {
                listener?.onConfigureNotificationsClicked()
            }
        }
    }

    interface NotificationsCardViewListener {
        fun onNotificationHistoryClicked()
        fun onConfigureNotificationsClicked()
    }
}
