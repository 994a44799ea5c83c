/*
 * Binds one result row: it sets both names, loads an icon picked by food type, shows or hides the
 * suitability tags and wires row and info-button clicks to the listener. Because RecyclerView
 * reuses holders, every call resets both click listeners and the tag visibility, so nothing from
 * an earlier item stays attached.
 */
package com.peldario.app.presentation.searchfood

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.glideAppWith
import com.peldario.app.data.Food
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.databinding.ListitemSearchFoodBinding

import ee.geneto.app.R

class SearchFoodViewHolder(val itemBinding: ListitemSearchFoodBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bindView(item: FoodSearchItem.Result, listener: SearchFoodListAdapter.OnFoodItemClickListener) {
        itemView.setOnClickListener { listener.onClick(item) }
        itemBinding.shortName.text = item.shortName
        itemBinding.name.text = item.name
        // The icon loads only when glideAppWith returns a manager for this context.
        itemView.context.glideAppWith()?.let { manager ->
            // Icon depends on the kind of food found
            val icon = when (item.type) {
                Food.FoodType.INGREDIENT -> R.drawable.ic_cherry
                Food.FoodType.RECIPE -> R.drawable.ic_steam_bowl
                Food.FoodType.PRODUCT -> R.drawable.ic_search_food_product
                Food.FoodType.PREPARED -> R.drawable.ic_prepared_food
            }
            manager.load(icon)?.into(itemBinding.foodTypeImage)
        }
        // isSuitableForUser is nullable; null and false both hide the tags.
        itemBinding.suitableTags.visibility = if (item.isSuitableForUser == true) View.VISIBLE else View.GONE
        itemBinding.infoButton.setOnClickListener { listener.onInfoClick(item) }
    }
}
