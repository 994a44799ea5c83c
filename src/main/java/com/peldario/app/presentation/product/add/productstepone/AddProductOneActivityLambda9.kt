/*
 * Reacts to the food-type toggle group. When a button becomes checked, it records the chosen type
 * on the activity, tells the presenter, enables the next button, and shows the matching
 * description and barcode hint.
 */
package com.peldario.app.presentation.product.add.productstepone

import android.view.View

import com.peldario.app.data.Food
import com.google.android.material.button.MaterialButtonToggleGroup

import ee.geneto.app.R

class AddProductOneActivityLambda9(val activity: AddProductOneActivity) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Unchecking also fires this callback, but only a newly checked button is acted on, so a
        // deselection leaves the last state in place.
        if (isChecked) {
            val type = when (checkedId) {
                R.id.foodTypeIngredientButton -> Food.FoodType.INGREDIENT
                R.id.foodTypeProductButton -> Food.FoodType.PRODUCT
                R.id.foodTypePreparedButton -> Food.FoodType.PREPARED
                else -> null
            }
            // An unknown button id maps to null, and the whole update is then skipped.
            if (type != null) {
                activity.selectedManualFoodType = type
                activity.presenter.onFoodTypeSelected(type)
                activity.binding.nextButton.isEnabled = true
                val description = when (type) {
                    Food.FoodType.INGREDIENT -> R.string.new_product_food_type_ingredient_description
                    Food.FoodType.PRODUCT -> R.string.new_product_food_type_product_description
                    Food.FoodType.PREPARED -> R.string.new_product_food_type_prepared_description
                    // RECIPE never comes from the three buttons above; its null branch hides the
                    // description view.
                    Food.FoodType.RECIPE -> null
                }
                activity.binding.foodTypeDescription.visibility = if (description == null) View.GONE else View.VISIBLE
                if (description != null) {
                    activity.binding.foodTypeDescription.setText(description)
                }
                // The barcode hint only applies to packaged products.
                activity.binding.foodTypeBarcodeNudge.visibility =
                    if (type != Food.FoodType.PRODUCT) View.GONE else View.VISIBLE
            }
        }
    }
}
