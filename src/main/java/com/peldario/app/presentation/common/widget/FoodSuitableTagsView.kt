/*
 * Shows allergen and food-type icons for a set of tags, or a no-tags message when
 * Tag.isAnyTagVisible finds nothing to show for the suitable ids. Each init call first switches
 * between the message and the flow container. It then maps each tag to one of eight fixed icon
 * views by its kind. An icon shows only when its tag id is in suitableTagIds, and it is tinted by
 * whether the id is also missing from restrictedTagIds.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldario.app.data.Tag
import com.peldario.app.databinding.ViewFoodSuitableTagsBinding
import timber.log.Timber

class FoodSuitableTagsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewFoodSuitableTagsBinding.inflate(LayoutInflater.from(context), this)

    fun init(tags: Set<Tag>, suitableTagIds: Set<Int>, restrictedTagIds: Set<Int>) {
        if (!Tag.isAnyTagVisible(tags, suitableTagIds)) {
            binding.apply {
                textNoTags.isVisible = true
                flow.isVisible = false
            }
        } else {
            binding.apply {
                textNoTags.isVisible = false
                flow.isVisible = true
            }

            // A tag can be both suitable and restricted: with suitable {3} and restricted {3}, tag
            // 3 is shown but tinted through getIconColor(context, false).
            tags.forEach { tag ->
                val isTagSuitable = tag.id in suitableTagIds
                val goodTag = tag.id !in restrictedTagIds
                // The first matching check wins, so a tag that answers true to two of these
                // predicates uses the earlier icon.
                val iconView: ImageView? = when {
                    tag.isEggs() -> binding.iconEggs
                    tag.isFastCarbs() -> binding.iconFastCarbs
                    tag.isFish() -> binding.iconFish
                    tag.isGluten() -> binding.iconGluten
                    tag.isLactose() -> binding.iconLactose
                    tag.isMeat() -> binding.iconMeat
                    tag.isNuts() -> binding.iconNuts
                    tag.isShellfish() -> binding.iconShellfish
                    else -> null
                }

                // Tags of other kinds have no icon view; they are logged and skipped, and the
                // other tags are still processed.
                if (iconView == null) {
                    Timber.e("initTag view not found for tag=${tag.code}")
                } else {
                    if (!isTagSuitable) {
                        iconView.visibility = View.GONE
                    } else {
                        iconView.visibility = View.VISIBLE
                        iconView.imageTintList = ColorStateList.valueOf(tag.getIconColor(iconView.context, goodTag))
                    }
                }
            }
        }
    }
}
