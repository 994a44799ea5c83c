/*
 * Fills a card from one ProductCardData. setData writes the name, energy, macros and photo, and
 * shows the owner row only for a non-blank owner name. It also marks the food as suitable or not
 * and makes the tag row clickable only when the food has tags. The listener is read when the tag
 * row is clicked, not during setData, so it can be set before or after.
 */
package com.peldario.app.presentation.common.widget.productcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.peldario.app.common.glideAppWith
import com.peldario.app.databinding.ViewProductcardBinding

/** The card of a product or food on its details screen. */
class ProductCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onTagsClicked(data: ProductCardData)
    }

    val binding: ViewProductcardBinding = ViewProductcardBinding.inflate(LayoutInflater.from(context), this)

    private var listener: Listener? = null

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setData(data: ProductCardData) = with(binding) {
        title.text = data.name
        energy.text = data.kcal.toString()
        carbs.text = data.macroWeights.getCarbsDisplayWeight()
        proteins.text = data.macroWeights.getProteinsDisplayWeight()
        fats.text = data.macroWeights.getFatsDisplayWeight()
        glideAppWith(context)?.load(data.imageUrl)?.centerCrop()?.into(photoImageView)

        // A null or blank name hides the avatar, name and background together; the avatar is
        // initialised only when shown.
        val hasOwner = !data.ownerName.isNullOrBlank()
        if (hasOwner) ownerAvatarView.init(data.ownerAvatarUrl, data.ownerName)
        ownerAvatarView.isVisible = hasOwner
        ownerNameTextView.isVisible = hasOwner
        ownerBackground.isVisible = hasOwner
        ownerNameTextView.text = data.ownerName

        // Suitable exactly when none of the food's tag ids is excluded. Food {1, 4} with excluded
        // {4} is unsuitable; an empty food set is always suitable.
        foodSuitableChip.setSuitable(data.foodTagIds.intersect(data.userExcludedTagIds).isEmpty())
        foodSuitableTags.init(data.tags, data.foodTagIds, data.userExcludedTagIds)
        foodSuitableTags.isClickable = data.hasFoodTags
        // The lambda captures this data, so a click reports the data of the latest setData call.
        // Without food tags the listener is removed.
        foodSuitableTags.setOnClickListener(if (data.hasFoodTags) ({ listener?.onTagsClicked(data) }) else null)
        // The card is made visible only after all fields are filled.
        productCard.isVisible = true
    }
}
