/*
 * Shows one collapsible ingredient section: a header with the title and the weight in grams, and a
 * container with one ListSubItemView per ingredient. The container starts visible so it can be
 * measured; a posted task then records its height and hides it. Tapping the header picks opening
 * or closing from the container's current visibility. Each action animates the caret over 400 ms.
 */
package com.peldario.app.presentation.recipe.details

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.core.animation.doOnEnd

import com.peldario.app.databinding.ListitemRecipeDetailsBinding

import ee.geneto.app.R

class ListItemView(activity: RecipeDetailsActivity, item: ListItem) : LinearLayout(activity, null, 0) {
    val binding = ListitemRecipeDetailsBinding.inflate(
        LayoutInflater.from(activity),
        this,
    )

    var containerHeight = 0

    init {
        orientation = VERTICAL

        // The posted task runs after init and a layout pass, so the measured height includes the
        // sub-items added below.
        binding.subItemsContainer.post {
            containerHeight = binding.subItemsContainer.measuredHeight
            binding.subItemsContainer.visibility = View.GONE
        }

        binding.header.setOnClickListener {
            // GONE means the section is collapsed, so the tap opens it; any other visibility
            // closes it.
            if (binding.subItemsContainer.visibility == View.GONE) {
                onOpen()
            } else onClose()
        }

        setTitle(item.name)
        setWeight(item.weight)

        item.ingredients.forEach {
            val sub = ListSubItemView(context, it)
            binding.subItemsContainer.addView(sub)
        }
    }

    private fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    private fun setWeight(weight: Int) {
        binding.weightTextView.text = resources.getString(R.string.recipe_details_value_gram, weight)
    }

    private fun onOpen() {
        // The container is shown before the caret starts turning from 0 to 90 degrees.
        binding.subItemsContainer.visibility = View.VISIBLE

        val animator = ValueAnimator.ofFloat(0.0f, 90f).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val rotationProgress = it.animatedValue as Float
                binding.caret.rotation = rotationProgress
            }
        }
        animator.start()
    }

    private fun onClose() {
        val animator = ValueAnimator.ofFloat(0.0f, 90f).apply {
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val rotationProgress = it.animatedValue as Float
                // The caret turns back from 90 to 0 degrees; at progress 30 it stands at 60.
                binding.caret.rotation = (90 - rotationProgress)
            }
            // Hiding waits for the animation to end, so the ingredients stay visible while the
            // caret turns back.
            doOnEnd {
                binding.subItemsContainer.visibility = View.GONE
            }
        }
        animator.start()
    }
}
