/*
 * Shows the meal plan editor list in a RecyclerView. Each entry of data maps to one of three
 * layouts through getItemViewType and onCreateViewHolder, and onBindViewHolder fills meal rows and
 * routes their clicks to ListClickListener. DiffCallback lets DiffUtil compare an old and a new
 * list, matching rows by localId and checking content by equality. data is a public mutable list
 * that the adapter only reads, so whoever changes it must also notify the adapter.
 */
package com.peldario.app.presentation.mealplan.editor

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.common.inflate

import ee.geneto.app.R

class ListAdapter(
    private val context: Context,
    private val listener: ListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: MutableList<ListItem> = mutableListOf()

    override fun getItemCount() = data.size

    // View types: 1 = meal, 2 = add meal, 3 = open settings
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // The add-meal check comes first, so an item flagged both as add-meal and open-settings
        // gets type 2.
        return when {
            item.isAddMealItem -> 2
            item.isOpenSettingsItem -> 3
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates this ViewHolder class for every view
        // type.
        val viewHolder = holder as ViewHolder
        val item = data[position]
        val itemView = viewHolder.itemView

        // The add-meal and open-settings rows only get a click listener; the early return skips
        // every meal-row view lookup below.
        if (item.isAddMealItem) {
            itemView.setOnClickListener { listener.onAddMealClicked() }
            return
        }
        if (item.isOpenSettingsItem) {
            itemView.setOnClickListener { listener.onOpenMealPlanSettingsClicked() }
            return
        }

        itemView.findViewById<TextView>(R.id.title).text = item.title
        // The subtitle is chosen by the MealType's ordinal, so the string array's order must match
        // the enum's declaration order; ordinal 2 takes the array's third entry.
        itemView.findViewById<TextView>(R.id.subTitle).text =
            viewHolder.context.resources.getStringArray(R.array.day_meal_subtitles)[item.mealType.ordinal]

        // Recommended meals that are not yet consumed are highlighted
        val textColor = if (!item.isConsumed && item.isRecommended) {
            itemView.context.getColor(R.color.colorDarkGray)
        } else {
            itemView.context.getColor(R.color.colorLightGray)
        }
        itemView.findViewById<TextView>(R.id.title).setTextColor(textColor)
        itemView.findViewById<TextView>(R.id.subTitle).setTextColor(textColor)

        val thumbnail = itemView.findViewById<ImageView>(R.id.thumbnail)
        thumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
        // The safe calls skip loading entirely when glideAppWith returns null.
        if (item.thumbnailUrl != null) {
            glideAppWith(itemView.context)
                ?.load(item.thumbnailUrl)
                ?.placeholder(R.drawable.ic_meal_placeholder_thumbnail)
                ?.circleCrop()
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.into(thumbnail)
        } else {
            // Without a URL the placeholder is set explicitly, so a recycled row does not keep the
            // previous item's image.
            thumbnail.setImageResource(R.drawable.ic_meal_placeholder_thumbnail)
        }

        val consumedIcon = itemView.findViewById<FrameLayout>(R.id.consumedIcon)
        val lockedIcon = itemView.findViewById<FrameLayout>(R.id.lockedIcon)
        // Consumed takes precedence over locked, so an item that is both shows only the consumed
        // icon; each branch sets both icons because rows are reused.
        when {
            item.isConsumed -> {
                consumedIcon.visibility = View.VISIBLE
                lockedIcon.visibility = View.GONE
            }
            item.isLocked -> {
                consumedIcon.visibility = View.GONE
                lockedIcon.visibility = View.VISIBLE
            }
            else -> {
                consumedIcon.visibility = View.GONE
                lockedIcon.visibility = View.GONE
            }
        }

        itemView.findViewById<ProgressBar>(R.id.progressBar).visibility =
            if (item.isLoading) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the content's space, so the row keeps its size while
        // the progress bar shows.
        itemView.findViewById<LinearLayout>(R.id.content).visibility =
            if (item.isLoading) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<ImageView>(R.id.genetoIcon).visibility =
            if (item.isRecommended) View.VISIBLE else View.GONE

        // Listeners are set again on every bind so they hold the item now at this position, not
        // one from an earlier bind.
        itemView.setOnClickListener { listener.onListItemClick(item) }
        itemView.findViewById<FrameLayout>(R.id.thumbnailContainer)
            .setOnClickListener { listener.onThumbnailClick(item) }
        itemView.findViewById<ImageButton>(R.id.deleteButton)
            .setOnClickListener { listener.onDeleteClicked(item) }
    }

    /**
     * The view types come from getItemViewType; any value other than 1 or 2 gets the open-settings
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> ViewHolder(
                context,
                parent.inflate(R.layout.listitem_mealplan_editor)
            )
            2 -> ViewHolder(
                context,
                parent.inflate(R.layout.listitem_mealplan_editor_add_meal)
            )
            else -> ViewHolder(
                context,
                parent.inflate(R.layout.listitem_mealplan_editor_open_settings)
            )
        }
    }

    class DiffCallback(
        private val oldList: List<ListItem>,
        private val newList: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows count as the same item when their localId matches, even if other fields
            // changed.
            return oldList[oldItemPosition].localId == newList[newItemPosition].localId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Content comparison uses ListItem's equals, so any difference it checks makes
            // DiffUtil rebind that row.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    /**
     * Called from the click listeners set in onBindViewHolder; the item-based callbacks fire only
     * for meal rows.
     */
    interface ListClickListener {
        fun onOpenMealPlanSettingsClicked()
        fun onAddMealClicked()
        fun onThumbnailClick(listItem: ListItem)
        fun onListItemClick(listItem: ListItem)
        fun onDeleteClicked(listItem: ListItem)
    }
}
