/*
 * Binds recipe rows to a RecyclerView. Each Result row gets its name, a click handler that
 * forwards to the fragment, and either a Glide-loaded photo or a bowl icon when it has no photo.
 * The type code from getItemViewType selects the layout in onCreateViewHolder. Any code other than
 * 1 inflates the no-results tip layout.
 */
package com.peldario.app.presentation.browserecipes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.glideAppWith
import com.peldario.app.databinding.ListitemBrowseRecipesBinding
import com.peldario.app.databinding.ListitemBrowseRecipesTipNoResultsBinding
import ee.geneto.app.R

class BrowseRecipesListAdapter(
    val listener: BrowseRecipesFragment,
    var data: ArrayList<BrowseRecipesItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnFoodItemClickListener {
        fun onClick(food: BrowseRecipesItem.Result)
    }

    class TipViewHolder {
        class Quick(view: View) : RecyclerView.ViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The when is exhaustive over the sealed class, so adding a subtype stops compilation here
     * until that subtype gets a code.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is BrowseRecipesItem.Result -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = data[position]) {
            is BrowseRecipesItem.Result -> {
                // The cast holds because type 1 always creates a BrowseRecipesViewHolder.
                val viewHolder = holder as BrowseRecipesViewHolder
                val itemView = viewHolder.itemView
                // Set again on every bind, so a recycled view reports the row it now shows.
                itemView.setOnClickListener { listener.onClick(item) }
                val foodImage = viewHolder.itemBinding.foodImage
                viewHolder.itemBinding.name.text = item.name
                val photoUrl = item.photoUrl
                if (photoUrl == null) {
                    // No photo: show the bowl icon instead of a pending image load
                    glideAppWith(itemView.context)?.clear(foodImage)
                    // CENTER_INSIDE keeps the whole icon visible, unlike the CENTER_CROP used for
                    // photos.
                    foodImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    foodImage.setImageResource(R.drawable.ic_steam_bowl)
                } else {
                    foodImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    // If glideAppWith returns null, the safe calls skip loading entirely.
                    // Otherwise the bowl icon is shown while the photo loads and again if the load
                    // fails.
                    glideAppWith(itemView.context)
                        ?.load(photoUrl)
                        ?.placeholder(R.drawable.ic_steam_bowl)
                        ?.error(R.drawable.ic_steam_bowl)
                        ?.into(foodImage)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                BrowseRecipesViewHolder(
                    ListitemBrowseRecipesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                )
            }
            else -> {
                TipViewHolder.Quick(
                    ListitemBrowseRecipesTipNoResultsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ).root
                )
            }
        }
    }
}
