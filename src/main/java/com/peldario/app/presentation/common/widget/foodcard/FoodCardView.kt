/*
 * A FrameLayout that inflates a food card layout and fills it from one of three FoodCardData
 * cases: a recipe, a user's meal, or an empty meal slot. setData is the entry point. It sends each
 * case through shared helpers that set the photo, preparation time, title and nutrient numbers,
 * owner info, tag chips and the nutrition profile badge, then shows or hides the action views.
 * User clicks leave through the one optional listener property, which each click handler reads at
 * click time, so it can be set before or after setData.
 */
package com.peldario.app.presentation.common.widget.foodcard

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.Food
import com.peldario.app.data.MacroWeights
import com.peldario.app.databinding.ViewFoodcardBinding

import ee.geneto.app.R

class FoodCardView : FrameLayout {
    /**
     * Touching binding here forces the lazy inflation, so the layout is added as a child during
     * construction. clipToOutline makes children clip to the root view's outline.
     */
    constructor(context: Context) : super(context) {
        binding.rootView.clipToOutline = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.rootView.clipToOutline = true
    }

    /**
     * The lazy delegate runs inflateBinding at most once, which matters because inflating also
     * calls addView.
     */
    private val binding: ViewFoodcardBinding by lazy { inflateBinding() }

    // Inflates the card layout and attaches it to this view.
    private fun inflateBinding(): ViewFoodcardBinding {
        // Inflating with attachToRoot false returns the inflated child itself rather than this
        // FrameLayout, so bind receives the layout's root and addView attaches it by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.view_foodcard, this, false)
        addView(view)
        return ViewFoodcardBinding.bind(view)
    }

    /**
     * Click handlers read this at click time, so replacing it also redirects handlers that are
     * already set.
     */
    var listener: Listener? = null

    /**
     * A null grade hides the badge and returns early. Any grade sets its label, a rounded
     * background and a text color.
     */
    private fun setNutritionProfile(grade: Food.NutritionProfileGrade?) {
        with(binding) {
            nutritionProfile.isVisible = grade != null
            if (grade == null) return

            nutritionProfile.text = nutritionProfile.context.getString(R.string.nutrition_profile_grade, grade.name)

            // Only grade C gets its own text color. Every other grade uses white text.
            val (bgColorRes, textColorRes) = when (grade) {
                Food.NutritionProfileGrade.A ->
                    R.color.nutrition_profile_a to android.R.color.white
                Food.NutritionProfileGrade.B ->
                    R.color.nutrition_profile_b to android.R.color.white
                Food.NutritionProfileGrade.C ->
                    R.color.nutrition_profile_c to R.color.nutrition_profile_c_text
                Food.NutritionProfileGrade.D ->
                    R.color.nutrition_profile_d to android.R.color.white
                Food.NutritionProfileGrade.E ->
                    R.color.nutrition_profile_e to android.R.color.white
            }

            // Converts 14dp to pixels, for example 28px at density 2.0. A new GradientDrawable is
            // built on each call, so each badge gets its own background.
            val cornerRadiusPx = 14f * nutritionProfile.resources.displayMetrics.density
            val bg = GradientDrawable().apply {
                cornerRadius = cornerRadiusPx
                setColor(nutritionProfile.context.getColor(bgColorRes))
            }
            nutritionProfile.background = bg
            nutritionProfile.setTextColor(nutritionProfile.context.getColor(textColorRes))
        }
    }

    private fun setPreparationTime(prepTime: Int) = with(binding) {
        // Zero or negative hides the text but keeps its space (invisible, not gone); a positive
        // value makes it visible again.
        if (prepTime > 0) {
            preparationTime.text = context.getString(R.string.meal_details_preparation_time, prepTime)
            preparationTime.isInvisible = false
        } else {
            preparationTime.isInvisible = true
        }
    }

    /**
     * Both views are forced visible because the EmptyUserMeal branch hides them with isGone.
     */
    private fun setTagInfo(data: FoodCardData) = with(binding) {
        foodSuitableChip.isVisible = true
        foodSuitableTags.isVisible = true

        // The card counts as suitable only when no food tag is in the user's excluded set. For
        // example, food tags {1,2} with excluded {3} is suitable, but excluded {2} is not.
        foodSuitableChip.setSuitable(data.foodTagIds.intersect(data.userExcludedTagIds).isEmpty())
        foodSuitableTags.init(data.tags, data.foodTagIds, data.userExcludedTagIds)
        // With no tags, the old click listener is removed and clicks are turned off, since the
        // card may earlier have shown data that had tags.
        if (data.foodTagIds.isEmpty()) {
            foodSuitableTags.setOnClickListener(null)
            foodSuitableTags.isClickable = false
        } else {
            foodSuitableTags.isClickable = true
            foodSuitableTags.setOnClickListener {
                listener?.onTagsClicked(data)
            }
        }
    }

    fun hideOwnerInfo() {
        binding.ownerNameTextView.isVisible = false
        binding.ownerBackground.isVisible = false
        binding.ownerAvatarView.isVisible = false
    }

    /**
     * The whole Glide chain is skipped when glideAppWith returns null, and in that case the
     * current image stays.
     */
    fun loadPhoto(photoUrl: String?) {
        glideAppWith(context)?.load(photoUrl)
            ?.transition(DrawableTransitionOptions.withCrossFade())
            ?.centerCrop()
            ?.into(binding.photoImageView)
    }

    /**
     * Null becomes the dash placeholder string and anything else uses toString, so 250 becomes
     * "250".
     */
    fun orPlaceholder(any: Any?): String =
        if (any == null) context.getString(R.string.value_placeholder_dash)
        else any.toString()

    /**
     * Each branch resets the views that another branch may have changed (consumed view, add
     * button, unit labels, tag views), because one card can show different cases in turn.
     */
    fun setData(data: FoodCardData) {
        when (data) {
            is FoodCardData.Recipe -> with(data) {
                binding.consumedView.run {
                    isVisible = false
                    listener = null
                }
                binding.addAsMealButton.run {
                    isVisible = canBeAddedAsMeal
                    setOnClickListener {
                        // This check stops clicks from reaching the listener while the button is
                        // hidden.
                        if (isVisible) {
                            listener?.onAddAsMealClicked(data)
                        }
                    }
                }
                loadPhoto(photoUrl)
                setPreparationTime(preparationTime)
                setTextFields(title, calories, macroWeights)
                setOwnerInfo(ownerName, ownerAvatarUrl)
                setTagInfo(data)
                setNutritionProfile(nutritionProfileGrade)
            }
            is FoodCardData.UserMeal -> with(data) {
                binding.run {
                    addAsMealButton.isVisible = false
                    kcalUnit.setText(R.string.new_product_text_kcal)
                    carbsUnit.setText(R.string.new_product_text_g)
                    proteinsUnit.setText(R.string.new_product_text_g)
                    fatsUnit.setText(R.string.new_product_text_g)
                }
                loadPhoto(photoUrl)
                setPreparationTime(preparationTime)
                setTextFields(title, calories, macroWeights)
                setOwnerInfo(ownerName, ownerAvatarUrl)
                setTagInfo(data)
                setNutritionProfile(null)
                binding.consumedView.run {
                    setConsumed(data.consumed)
                    isVisible = true
                    // The anonymous listener captures this call's data, so the callback receives
                    // the meal that was bound at this setData call.
                    listener = object : FoodCardConsumedView.Listener {
                        override fun onConsumedClicked(consumed: Boolean) {
                            this@FoodCardView.listener?.onConsumedClicked(data, consumed)
                        }
                    }
                }
            }
            FoodCardData.EmptyUserMeal -> {
                binding.run {
                    addAsMealButton.isVisible = false
                    consumedView.isVisible = false
                    consumedView.listener = null
                    kcalUnit.setText(R.string.new_product_text_kcal)
                    carbsUnit.setText(R.string.new_product_text_g)
                    proteinsUnit.setText(R.string.new_product_text_g)
                    fatsUnit.setText(R.string.new_product_text_g)
                }
                hideOwnerInfo()
                // Passing null calories and macro weights makes every nutrient field show the dash
                // placeholder under the "add food" title.
                setTextFields(context.getString(R.string.add_meal_add_food), null, null)
                binding.foodSuitableChip.isGone = true
                binding.foodSuitableTags.isGone = true
                setNutritionProfile(null)
                // Clears the photo directly instead of through Glide.
                binding.photoImageView.setImageDrawable(null)
            }
        }
    }

    /**
     * A null or blank name hides all three owner views. Otherwise they are shown, even when
     * avatarUrl is null.
     */
    fun setOwnerInfo(name: String?, avatarUrl: String?) = with(binding) {
        if (name.isNullOrBlank()) {
            hideOwnerInfo()
        } else {
            ownerAvatarView.init(url = avatarUrl, name)
            ownerNameTextView.text = name
            ownerAvatarView.isVisible = true
            ownerNameTextView.isVisible = true
            ownerBackground.isVisible = true
        }
    }

    /**
     * Null calories or null macroWeights give dash placeholders through orPlaceholder. A null
     * title clears the title text.
     */
    fun setTextFields(title: String?, calories: Int?, macroWeights: MacroWeights?) = with(binding) {
        this.title.text = title
        energy.text = orPlaceholder(calories)
        carbs.text = orPlaceholder(macroWeights?.getCarbsDisplayWeight())
        proteins.text = orPlaceholder(macroWeights?.getProteinsDisplayWeight())
        fats.text = orPlaceholder(macroWeights?.getFatsDisplayWeight())
    }

    /**
     * Callbacks receive the FoodCardData that was bound when the click handler was set.
     */
    interface Listener {
        fun onTagsClicked(data: FoodCardData)
        fun onAddAsMealClicked(data: FoodCardData)
        fun onConsumedClicked(data: FoodCardData, consumed: Boolean)
    }
}
