/*
 * A card that inflates its layout into itself, checks that its icon, settings button, text and
 * title children exist, and forwards settings button clicks to an optional listener as
 * onManageFamilyMembersClicked. Until setListener is called, clicks do nothing, and each later
 * call replaces the earlier listener.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import ee.geneto.app.R

class MyFamilyCard(context: Context, attrs: AttributeSet?=null) : CardView(context, attrs) {
    private var listener: MyFamilyCardListener? = null

    init {
        // View.inflate with the card as root attaches the layout's children under it, as the other
        // cards do with LayoutInflater.
        inflate(context, R.layout.view_profile_my_family_card, this)
        // Only the settings button is used; the other lookups just make construction fail if a
        // child is missing.
        requireChildView<ImageView>(R.id.icon)
        val myfamilyCardSettingsButton = requireChildView<Button>(R.id.myfamilyCardSettingsButton)
        requireChildView<TextView>(R.id.text1TextView)
        requireChildView<TextView>(R.id.title)
        myfamilyCardSettingsButton.setOnClickListener { listener?.onManageFamilyMembersClicked() }
    }

    // Fails the same way generated view binding code does when a layout child is missing
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    fun setListener(listener: MyFamilyCardListener) {
        this.listener = listener
    }

    interface MyFamilyCardListener {
        fun onManageFamilyMembersClicked()
    }
}
