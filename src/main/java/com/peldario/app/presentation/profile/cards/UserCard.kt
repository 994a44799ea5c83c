/*
 * Profile card with no behaviour of its own. It inflates its layout with itself as parent, which
 * lets bind(this) find the views, and exposes the binding so the host can fill them in.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.peldario.app.databinding.ViewProfileUserCardBinding

import ee.geneto.app.R

class UserCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CardView(context, attributeSet) {
    val binding: ViewProfileUserCardBinding

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_profile_user_card, this)
        binding = ViewProfileUserCardBinding.bind(this)
    }
}
