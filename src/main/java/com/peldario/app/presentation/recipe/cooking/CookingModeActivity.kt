/*
 * Runs a full-screen, step-by-step cooking walkthrough for one recipe passed in through intent
 * extras, and keeps the screen on while it is open. A ViewPager2 shows an overview page, one page
 * per step and a done page, so it has steps.size + 2 pages. Each page change recolors a row of
 * per-step progress bars, updates the bottom bar and saves the page index in shared preferences
 * under a key built from the food id, so reopening the same recipe resumes there. onCreate reads
 * the extras before it builds the bars and the adapter, because both read the step list.
 */
package com.peldario.app.presentation.recipe.cooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.peldario.app.common.glideAppWith
import com.peldario.app.databinding.ActivityCookingModeBinding
import com.peldario.app.databinding.ItemCookingDoneBinding
import com.peldario.app.databinding.ItemCookingOverviewBinding
import com.peldario.app.databinding.ItemCookingStepBinding
import com.peldario.app.presentation.BaseActivity

import ee.geneto.app.R

class CookingModeActivity : BaseActivity() {

    private lateinit var binding: ActivityCookingModeBinding

    /**
     * These are filled once from the intent in onCreate and never reassigned; the adapter and
     * onPageChanged read them directly.
     */
    private var recipeName: String = ""
    private var steps: List<String> = emptyList()
    private var foodId: Long = 0L
    private var photoUrl: String? = null
    private var ingredientNames: List<String> = emptyList()
    private var ingredientAmounts: List<String> = emptyList()

    /**
     * Lazy because the activity's context is not usable until it is attached; one preferences file
     * holds the saved page for every food id.
     */
    private val prefs by lazy {
        getSharedPreferences("cooking_mode", MODE_PRIVATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCookingModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        recipeName = intent.getStringExtra(EXTRA_RECIPE_NAME).orEmpty()
        // A missing step list becomes empty, which closes the activity just below.
        steps = intent.getStringArrayListExtra(EXTRA_STEPS) ?: emptyList()
        // Without an id this is 0, so every recipe launched that way shares the key food_0.
        foodId = intent.getLongExtra(EXTRA_FOOD_ID, 0L)
        photoUrl = intent.getStringExtra(EXTRA_PHOTO_URL)
        ingredientNames = intent.getStringArrayListExtra(EXTRA_INGREDIENT_NAMES) ?: emptyList()
        ingredientAmounts = intent.getStringArrayListExtra(EXTRA_INGREDIENT_AMOUNTS) ?: emptyList()

        // With no steps there is nothing to page through, so it exits before any view or adapter
        // setup.
        if (steps.isEmpty()) {
            finish()
            return
        }

        buildProgressBars()

        binding.viewPager.adapter = CookingPagerAdapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
                // Remember the last page so re-opening the mode resumes here.
                prefs.edit().putInt(progressKey(foodId), position).apply()
            }
        })

        binding.buttonPrevious.setOnClickListener {
            // onPageChanged disables this button on the overview page, so it cannot go below page
            // 0.
            binding.viewPager.currentItem -= 1
        }
        binding.buttonNext.setOnClickListener {
            // From the last step, at position steps.size, this moves to the done page, where the
            // bottom bar is hidden.
            binding.viewPager.currentItem += 1
        }
        binding.buttonClose.setOnClickListener { finish() }

        // Resume where the chef left off, clamped to the valid page range
        // (overview .. steps .. done).
        val lastPage = steps.size + 1
        // With 3 steps the pages are 0..4, so a stored 7 becomes 4 and a negative value becomes 0.
        val startPage = prefs.getInt(progressKey(foodId), 0).coerceIn(0, lastPage)
        binding.viewPager.setCurrentItem(startPage, false)
        // This is called directly because the page callback may not fire when startPage equals the
        // pager's current item, such as 0, which would leave the bars and buttons unset.
        onPageChanged(startPage)
    }

    /**
     * Adds one equally weighted bar per step, so the bars split the container width; the overview
     * and done pages have no bar. Clearing first keeps repeated calls from doubling the bars.
     */
    private fun buildProgressBars() {
        binding.progressContainer.removeAllViews()
        val barHeight = resources.getDimensionPixelSize(R.dimen.margin_4)
        val barGap = resources.getDimensionPixelSize(R.dimen.margin_4)
        val trackColor = getColor(R.color.geneto_track)

        for (i in steps.indices) {
            val bar = View(this).apply {
                id = View.generateViewId()
                setBackgroundColor(trackColor)
            }
            val params = LinearLayout.LayoutParams(0, barHeight, 1f)
            // The gap goes only between bars, never before the first one.
            if (i > 0) params.marginStart = barGap
            binding.progressContainer.addView(bar, params)
        }
    }

    /**
     * A bar is lit when its index is below the position, so the current step's bar counts as
     * reached. With 3 steps, position 0 lights none, position 2 lights bars 0 and 1, and the done
     * page at position 4 lights all three.
     */
    private fun onPageChanged(position: Int) {
        val activeColor = getColor(R.color.geneto_primary)
        val inactiveColor = getColor(R.color.geneto_track)

        for (i in 0 until binding.progressContainer.childCount) {
            val isActive = i < position
            binding.progressContainer.getChildAt(i).setBackgroundColor(
                if (isActive) activeColor else inactiveColor,
            )
        }

        val lastPage = steps.size + 1
        if (position >= lastPage) {
            // Done screen owns its own actions.
            binding.bottomBar.visibility = View.GONE
            return
        }

        binding.bottomBar.visibility = View.VISIBLE
        // Previous is disabled only on the overview page.
        binding.buttonPrevious.isEnabled = position > 0
        // With one step, position 1 equals steps.size, so that single step page shows the finish
        // label.
        val nextLabelRes = when {
            position == 0 -> R.string.cooking_mode_button_start
            position == steps.size -> R.string.cooking_mode_button_finish
            else -> R.string.cooking_mode_button_next
        }
        binding.buttonNext.text = getString(nextLabelRes)
    }

    companion object {
        private const val EXTRA_RECIPE_NAME = "extra_recipe_name"
        private const val EXTRA_STEPS = "extra_steps"
        private const val EXTRA_FOOD_ID = "extra_food_id"
        private const val EXTRA_PHOTO_URL = "extra_photo_url"
        private const val EXTRA_INGREDIENT_NAMES = "extra_ingredient_names"
        private const val EXTRA_INGREDIENT_AMOUNTS = "extra_ingredient_amounts"
        /**
         * The progress key is this prefix plus the id, so food 42 maps to "food_42".
         */
        private const val PROGRESS_KEY_PREFIX = "food_"

        private const val VIEW_TYPE_OVERVIEW = 0
        private const val VIEW_TYPE_STEP = 1
        private const val VIEW_TYPE_DONE = 2

        private fun progressKey(foodId: Long) = PROGRESS_KEY_PREFIX + foodId
    }

    private inner class CookingPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The extra two pages are the overview in front of the steps and the done page after them.
         */
        override fun getItemCount(): Int = steps.size + 2

        override fun getItemViewType(position: Int): Int = when (position) {
            0 -> VIEW_TYPE_OVERVIEW
            steps.size + 1 -> VIEW_TYPE_DONE
            else -> VIEW_TYPE_STEP
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                VIEW_TYPE_OVERVIEW -> OverviewViewHolder(
                    ItemCookingOverviewBinding.inflate(inflater, parent, false),
                )

                VIEW_TYPE_DONE -> DoneViewHolder(
                    ItemCookingDoneBinding.inflate(inflater, parent, false),
                )

                else -> StepViewHolder(
                    ItemCookingStepBinding.inflate(inflater, parent, false),
                )
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Step pages are offset by one because page 0 is the overview, so page 1 shows
            // steps[0]. zip stops at the shorter list, so ingredients without a matching name or
            // amount are dropped.
            when (holder) {
                is OverviewViewHolder -> holder.bind(recipeName, photoUrl, ingredientNames zip ingredientAmounts)
                is StepViewHolder -> holder.bind(position, steps[position - 1], steps.size)
                is DoneViewHolder -> holder.bind { finish() }
            }
        }
    }

    private class OverviewViewHolder(
        private val binding: ItemCookingOverviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(recipeName: String, photoUrl: String?, ingredients: List<Pair<String, String>>) {
            binding.recipeNameText.text = recipeName

            // The photo card is hidden when the URL is null or blank.
            if (photoUrl.isNullOrBlank()) {
                binding.recipePhotoCard.visibility = android.view.View.GONE
            } else {
                binding.recipePhotoCard.visibility = android.view.View.VISIBLE
                // glideAppWith can return null; in that case the card stays visible and no image
                // is loaded.
                binding.root.context.glideAppWith()
                    ?.load(photoUrl)
                    ?.centerCrop()
                    ?.into(binding.recipePhotoImage)
            }

            val hasIngredients = ingredients.isNotEmpty()
            binding.ingredientsTitleText.visibility =
                if (hasIngredients) View.VISIBLE else View.GONE
            binding.ingredientsContainer.visibility =
                if (hasIngredients) View.VISIBLE else View.GONE

            // Holders are recycled, so rows from an earlier bind must be removed or they would
            // pile up.
            binding.ingredientsContainer.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            ingredients.forEach { (name, amount) ->
                val row = inflater.inflate(
                    R.layout.item_cooking_ingredient_row,
                    binding.ingredientsContainer,
                    false,
                )
                // The row layout must contain both TextView ids, otherwise binding throws with the
                // missing id's resource name.
                val amountText = ViewBindings.findChildViewById<TextView>(row, R.id.ingredientAmount)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + row.resources.getResourceName(R.id.ingredientAmount),
                    )
                val nameText = ViewBindings.findChildViewById<TextView>(row, R.id.ingredientName)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + row.resources.getResourceName(R.id.ingredientName),
                    )
                nameText.text = name
                amountText.text = amount
                // The row's root view must be a LinearLayout, or this cast throws.
                binding.ingredientsContainer.addView(row as LinearLayout)
            }
        }
    }

    private class StepViewHolder(
        private val binding: ItemCookingStepBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, stepText: String, totalSteps: Int) {
            // The page position is passed as the step number, so it counts from 1 because page 1
            // holds the first step; the total is the number of steps.
            binding.stepLabelText.text = binding.root.context.getString(
                R.string.cooking_mode_step_label,
                position,
                totalSteps,
            )
            binding.stepText.text = stepText
        }
    }

    private class DoneViewHolder(
        private val binding: ItemCookingDoneBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(onClose: () -> Unit) {
            // Each bind replaces the previous listener, so only one close action stays attached.
            binding.buttonDoneClose.setOnClickListener { onClose() }
        }
    }
}
