/*
 * Renders one add-meal list row for either a recipe or an ingredient. The constructor inflates the
 * layout into this ConstraintLayout and builds the binding from required children, failing at once
 * if any is absent. Each bind overload sets the title style, the AI-estimate badge and the
 * amounts, then wires the row tap and the popup-menu actions to the given callbacks. Amounts go
 * through setAmounts, which picks a non-gram unit as the main figure with grams in parentheses, or
 * shows grams alone, and leaves the main text to showMainUnit. Every bind sets each child's
 * visibility explicitly, so binding the same view again as the other kind leaves nothing stale.
 */
package com.peldario.app.presentation.meal.add.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.legacy.widget.Space
import androidx.viewbinding.ViewBindings
import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.databinding.ViewAddMealListItemBinding
import com.peldario.app.presentation.meal.add.data.AddMealListItem
import ee.geneto.app.R

class AddMealListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use, so the resource lookup waits until an amount is shown. setAmounts
     * also compares unit names against this localized string.
     */
    private val gramUnitName by lazy { context.getString(R.string.weight_unit_gram) }

    /**
     * Runs during construction, so the layout is inflated before any bind call. Inflating with
     * this as the parent makes the view its own root, and every lookup below searches its
     * children.
     */
    val binding: ViewAddMealListItemBinding = run {
        // Inflate layout
        View.inflate(context, R.layout.view_add_meal_list_item, this)

        // Bind layout views; the barrier and spaces only have to be present
        val badgeAiEstimate = findRequired<TextView>(R.id.badgeAiEstimate)
        findRequired<Barrier>(R.id.barrier_unit)
        val mainAmount = findRequired<TextView>(R.id.mainAmount)
        val menuButton = findRequired<ImageView>(R.id.menuButton)
        val name = findRequired<TextView>(R.id.name)
        val secondaryAmount = findRequired<TextView>(R.id.secondaryAmount)
        findRequired<Space>(R.id.space_name_bottom)
        findRequired<Space>(R.id.space_name_top)
        val textRecipeExpand = findRequired<TextView>(R.id.text_recipe_expand)
        ViewAddMealListItemBinding(
            this,
            badgeAiEstimate,
            mainAmount,
            menuButton,
            name,
            secondaryAmount,
            textRecipeExpand
        )
    }

    /**
     * Find the view with [viewId] among this view's children, or throw when it is missing.
     */
    private fun <T : View> findRequired(@IdRes viewId: Int): T {
        // A missing ID raises a NullPointerException whose message names the resource, instead of
        // leaving a null field for a later crash.
        return ViewBindings.findChildViewById<T>(this, viewId) ?: throw NullPointerException(
            "Missing required view with ID: ${this.resources.getResourceName(viewId)}"
        )
    }

    /**
     * setClickListeners expects callbacks of this type, so the recipe and ingredient callback
     * types are passed to it.
     */
    interface OnAddMealListItemListener {
        fun onItemClicked()
        fun onDeleteClicked()
        fun onChangeAmountClicked()
        fun onNutritionClicked()
        fun onReplaceClicked()
    }

    private fun setClickListeners(listener: OnAddMealListItemListener) {
        // Menu
        binding.menuButton.apply {
            // A new PopupMenu is built on each tap and anchored to the menu button.
            setOnClickListener {
                PopupMenu(context, binding.menuButton).apply {
                    inflate(R.menu.popup_addmeal_listitem)
                    setOnMenuItemClickListener {
                        // Returning true consumes the selection. Any other item ID returns false
                        // and calls no callback.
                        when (it.itemId) {
                            R.id.menu_delete -> {
                                listener.onDeleteClicked()
                                true
                            }
                            R.id.menu_change_amount -> {
                                listener.onChangeAmountClicked()
                                true
                            }
                            R.id.menu_replace_food -> {
                                listener.onReplaceClicked()
                                true
                            }
                            R.id.menu_nutrition -> {
                                listener.onNutritionClicked()
                                true
                            }
                            else -> false
                        }
                    }
                    show()
                }
            }
        }

        // Click
        setOnClickListener {
            listener.onItemClicked()
        }
    }

    /**
     * The recipe row uses the bold title style and always shows the expand toggle. The ingredient
     * overload uses the plain style and hides the toggle.
     */
    fun bind(data: AddMealListItem.Recipe, callbacks: RecipeCallbacks) {
        // Name
        binding.name.setTextAppearance(R.style.AddMeal_Item_Title_Bold)
        binding.name.text = data.name

        // AI badge
        binding.badgeAiEstimate.visibility =
            if (data.ingredient.source ?: data.ingredient.userMealFood?.source == "ai_photo_estimate")
                View.VISIBLE
            else
                View.GONE

        // Amounts
        setAmounts(
            resultAmountGrams = data.weight,
            mainUnitAmount = data.unitAmount,
            mainUnitName = data.unitName
        )

        // Recipe expansion
        data.apply {
            // When expanded is true, the toggle shows the collapse label with an up caret.
            // Otherwise it shows the expand label with a down caret.
            val (textId, iconId) = if (expanded) {
                Pair(R.string.add_meal_collapse_recipe, R.drawable.ic_caret_up_bold)
            } else {
                Pair(R.string.add_meal_expand_recipe, R.drawable.ic_caret_down_bold)
            }
            binding.textRecipeExpand.apply {
                text = context.getString(textId)
                setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
                setOnClickListener {
                    // Expansion goes to the adapter's listener, not to the row callbacks. If that
                    // listener is null, the tap does nothing.
                    callbacks.adapter.listener?.onItemRecipeExpandClicked(callbacks.item)
                }
                isVisible = true
            }
        }

        // Click listeners
        setClickListeners(callbacks)
    }

    /**
     * @param resultAmountGrams Resulting gram amount of the food item.
     * @param mainUnitAmount Main "pretty" unit amount, null in case the gram is the main unit.
     * @param mainUnitName Main unit name, null in case the gram is the main unit.
     * e.g. `2 x eggs`, null = `200 g`.
     */
    fun setAmounts(resultAmountGrams: Double, mainUnitAmount: Double?, mainUnitName: String?) {
        // Grams become the main figure when the unit amount or unit name is null, or when the unit
        // is the gram name itself. Example: 2.0 with a non-gram unit and 120 grams gives a main
        // text of 2 of that unit, with 120 grams in parentheses as the secondary text.
        if (mainUnitAmount != null && mainUnitName != null && mainUnitName != gramUnitName) {
            // Main unit != Grams
            showMainUnit(mainUnitName, mainUnitAmount)
            binding.secondaryAmount.apply {
                text = resources.getString(
                    R.string.parenthesis_x,
                    resources.getString(
                        R.string.amount_x_unit_y,
                        formatTwoPlacesDecimal(resultAmountGrams),
                        gramUnitName
                    )
                )
                isVisible = true
            }
        } else {
            // Main unit == Grams
            showMainUnit(gramUnitName, resultAmountGrams)
            binding.secondaryAmount.isVisible = false
        }
    }

    /**
     * Both numbers are formatted with formatTwoPlacesDecimal and combined with the unit name by
     * the amount_x_unit_y template.
     */
    fun showMainUnit(mainUnitName: String, mainUnitAmount: Double) {
        binding.mainAmount.apply {
            text = resources.getString(
                R.string.amount_x_unit_y,
                formatTwoPlacesDecimal(mainUnitAmount),
                mainUnitName
            )
            isVisible = true
        }
    }

    fun bind(data: AddMealListItem.Ingredient, callbacks: IngredientCallbacks) {
        // Set name
        binding.name.setTextAppearance(R.style.AddMeal_Item_Title)
        binding.name.text = data.name

        // AI badge
        binding.badgeAiEstimate.visibility =
            if (data.ingredient.source ?: data.ingredient.userMealFood?.source == "ai_photo_estimate")
                View.VISIBLE
            else
                View.GONE

        // Set amounts
        setAmounts(
            resultAmountGrams = data.weight,
            mainUnitAmount = data.unitAmount,
            mainUnitName = data.unitName
        )

        // Hide recipe view text
        binding.textRecipeExpand.isVisible = false

        // Click listeners
        setClickListeners(callbacks)
    }
}
