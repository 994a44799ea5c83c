/*
 * Profile card for recipes: it inflates its layout, sets the label text and forwards taps on its
 * two buttons to a RecipesCardListener. The host calls setHasRecipes once it knows whether recipes
 * exist. Until then both buttons keep the visibility given in the layout.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.peldario.app.databinding.ViewProfileCardRecipesBinding

import ee.geneto.app.R

class RecipesCard @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : CardView(context, attributeSet) {

    private var listener: RecipesCardListener? = null

    /**
     * Public so the host can reach the card's views directly; it is assigned once, in init.
     */
    val binding: ViewProfileCardRecipesBinding

    fun setListener(listener: RecipesCardListener) {
        this.listener = listener
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_profile_card_recipes, this)

        binding = ViewProfileCardRecipesBinding.bind(this)

        with(binding) {
            label.setText(R.string.account_recipes_text)

            showRecipesButton.setOnClickListener {
                listener?.onShowRecipesClicked()
            }

            addNewRecipeButton.setOnClickListener {
                listener?.onAddNewRecipeClicked()
            }
        }
    }

    fun setHasRecipes(hasRecipes: Boolean) {
        with(binding) {
            // Exactly one button is shown: the show button when recipes exist, the add button when
            // they don't. GONE also frees the hidden button's space.
            if (hasRecipes) {
                showRecipesButton.visibility = VISIBLE
                addNewRecipeButton.visibility = GONE
            } else {
                showRecipesButton.visibility = GONE
                addNewRecipeButton.visibility = VISIBLE
            }
        }
    }

    interface RecipesCardListener {
        fun onShowRecipesClicked()
        fun onAddNewRecipeClicked()
    }
}
