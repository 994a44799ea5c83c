/*
 * A card that inflates its own layout, checks that its action button, icon, label and title
 * children exist, and passes action button clicks to an optional listener. The listener sits in a
 * nullable field, so clicks before setListener have no effect, and a later setListener call
 * replaces the earlier listener.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import ee.geneto.app.R

class FacebookSupportGroupCard(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    private var listener: FacebookSupportGroupCardListener? = null

    init {
        // Inflating with the card as root attaches the layout's children directly under it, which
        // the ID lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_profile_card_fb_support_group, this)
        val actionButton = requireChildView<Button>(R.id.actionButton)
        // The icon, label and title lookups are kept only so a missing child fails construction;
        // their results are discarded.
        requireChildView<ImageView>(R.id.icon)
        requireChildView<TextView>(R.id.label)
        requireChildView<TextView>(R.id.title)
        actionButton.setOnClickListener { listener?.onFacebookSupportGroupClicked() }
    }

    // Fails the same way generated view binding code does when a layout child is missing
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setListener(listener: FacebookSupportGroupCardListener) {
        this.listener = listener
    }

    interface FacebookSupportGroupCardListener {
        fun onFacebookSupportGroupClicked()
    }
}
