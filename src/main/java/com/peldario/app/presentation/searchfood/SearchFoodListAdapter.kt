/*
 * Backs the search result list, where each entry is either a result or one of four tip kinds.
 * getItemViewType maps each entry to a code from 1 to 5, and onCreateViewHolder turns that code
 * into a layout and holder. onBindViewHolder then casts the holder back by the item's own type, so
 * both mappings must stay in step. Result rows hand binding and clicks to SearchFoodViewHolder
 * with the activity as listener. Among tips, only the no-recipes one gets content built at bind
 * time.
 */
package com.peldario.app.presentation.searchfood

import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.addSpan
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.databinding.ListitemSearchFoodBinding
import com.peldario.app.databinding.ListitemSearchTipNoRecentBinding
import com.peldario.app.databinding.ListitemSearchTipNoRecipesBinding
import com.peldario.app.databinding.ListitemSearchTipNoResultsBinding
import com.peldario.app.databinding.ListitemSearchTipQuickBinding

import ee.geneto.app.R

import java.util.ArrayList

class SearchFoodListAdapter(
    private val listener: SearchFoodActivity,
    var data : ArrayList<FoodSearchItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.count()
    }

    /**
     * Codes are 1 for results, 2 for NO_USER_RECIPES, 3 for NO_RESULTS, 4 for NO_RECENTS and 5 for
     * QUICK. Both whens are exhaustive without else, so a new item or tip kind will not compile
     * until it gets a code here.
     */
    override fun getItemViewType(position: Int): Int {

        return when(val item = data[position]) {
            is FoodSearchItem.Result -> 1
            is FoodSearchItem.Tip -> {
                when (item.tip) {
                    FoodSearchItem.TipType.NO_USER_RECIPES -> 2
                    FoodSearchItem.TipType.NO_RESULTS -> 3
                    FoodSearchItem.TipType.NO_RECENTS -> 4
                    FoodSearchItem.TipType.QUICK -> 5
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(val item = data[position]) {
            is FoodSearchItem.Result -> {
                // The cast holds only because code 1 always creates a SearchFoodViewHolder; if the
                // codes drift apart this throws ClassCastException.
                val viewHolder = holder as SearchFoodViewHolder
                viewHolder.bindView(item, listener)
            }
            is FoodSearchItem.Tip -> {
                when (item.tip) {
                    FoodSearchItem.TipType.NO_RESULTS -> {

                    }

                    FoodSearchItem.TipType.NO_USER_RECIPES -> {
                        val viewHolder = holder as SearchFoodNoRecipesViewHolder
                        // getDrawable can return null, and then the body keeps the text from its
                        // layout.
                        val icon = viewHolder.itemView.context.getDrawable(R.drawable.ic_bottom_button)
                        if (icon != null) {
                            // Gives the icon a 64 by 64 box (44 minus -20 is 64 wide, 64 tall)
                            // shifted 20 pixels left of the span's origin.
                            icon.bounds = Rect(-20, 0, 44, 64)
                            val link = viewHolder.itemView.context.getString(R.string.food_search_my_recipes_no_results_body)
                            val linkSpannable = SpannableString(link)
                            // Passes the icon, wrapped in an ImageSpan, and the "+" marker to the
                            // addSpan helper on the body string.
                            linkSpannable.addSpan(
                                "+",
                                ImageSpan(icon, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            )
                            viewHolder.itemBinding.body.text = linkSpannable
                        }
                    }

                    FoodSearchItem.TipType.NO_RECENTS -> {

                    }

                    FoodSearchItem.TipType.QUICK -> {

                    }
                }
            }
        }
    }

    /**
     * Mirrors the codes from getItemViewType; any code outside 1 to 4, including 5, falls to else
     * and yields a Quick holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_search_food, parent, false)
                SearchFoodViewHolder(ListitemSearchFoodBinding.bind(view))
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_search_tip_no_recipes, parent, false)
                SearchFoodNoRecipesViewHolder(ListitemSearchTipNoRecipesBinding.bind(view))
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_search_tip_no_results, parent, false)
                TipViewHolder.NoResults(ListitemSearchTipNoResultsBinding.bind(view).root)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_search_tip_no_recent, parent, false)
                TipViewHolder.NoRecent(ListitemSearchTipNoRecentBinding.bind(view).root)
            }
            else -> {
                val view = ListitemSearchTipQuickBinding.inflate(LayoutInflater.from(parent.context), parent)
                TipViewHolder.Quick(view.root)
            }
        }
    }

    /**
     * The row click goes to onClick and the info button to onInfoClick; SearchFoodViewHolder wires
     * both.
     */
    interface OnFoodItemClickListener {
        fun onClick(item: FoodSearchItem.Result)
        fun onInfoClick(item: FoodSearchItem.Result)
    }

    /**
     * These holders only wrap the inflated root and hold no fields, so their rows show the layout
     * exactly as inflated.
     */
    sealed class TipViewHolder {
        class Quick(view: View) : RecyclerView.ViewHolder(view)
        class NoRecent(view: View) : RecyclerView.ViewHolder(view)
        class NoResults(view: View) : RecyclerView.ViewHolder(view)
    }
}
