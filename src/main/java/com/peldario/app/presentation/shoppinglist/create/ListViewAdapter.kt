/*
 * Shows date sections as one flat RecyclerView list in which each section takes one header row
 * followed by one row per item. getItemCount, getItemViewType and onBindViewHolder each walk
 * sections in the same way, adding up a running start offset, to turn an adapter position into a
 * section and an index inside it. View type 0 gets a header holder with the formatted date and a
 * select-all button; every other type gets an item holder with a thumbnail, a selection overlay, a
 * meal subtitle and optional family member chips. Taps on rows, chips and select-all go to the
 * activity held in listener.
 */
package com.peldario.app.presentation.shoppinglist.create

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.AppLocale
import com.peldario.app.common.capitalized
import com.peldario.app.common.glideAppWith
import com.peldario.app.databinding.ListitemCreateShoppingListBinding
import com.peldario.app.databinding.ListitemCreateShoppingListHeaderBinding
import com.google.android.flexbox.FlexboxLayout

import ee.geneto.app.R

import org.threeten.bp.format.DateTimeFormatter

class ListViewAdapter(
    val listener: CreateShoppingListActivity
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Callbacks for row taps, user and family member chip taps, and select-all on a section
     * header.
     */
    interface ClickListener {
        fun onClick(item: ListItem)
        fun onUserClick(item: ListItem)
        fun onFamilyMemberClick(
            item: ListItem,
            familyMember: FamilyMemberItem,
        )

        fun onSelectAllClicked(section: ListSection)
    }

    /**
     * Public and mutable, so the caller fills it. Each section adds listItems.size + 1 rows:
     * sections with 2 and 0 items give 3 + 1 = 4 rows.
     */
    val sections = arrayListOf<ListSection>()

    init {
        // Ids are not stable, so getItemId's position-based value is never used to match rows
        // across updates.
        setHasStableIds(false)
    }

    override fun getItemCount(): Int =
        sections.sumOf { section -> section.listItems.size + 1 }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With section sizes [2, 3], rows are 0 header, 1–2 items, 3 header and 4–6 items. For
     * position 4, the first section covers 0..2 and misses, start becomes 3, the second covers
     * 3..6, and relative position 1 gives type 1.
     */
    override fun getItemViewType(position: Int): Int {
        var start = 0
        sections.forEach { section ->
            val itemCount = section.listItems.size + 1
            if (position in start until start + itemCount) {
                val relativePosition = position - start
                return if (relativePosition == 0) 0 else 1
            }
            start += itemCount
        }
        // Reached only when position is at or past getItemCount, and it throws
        // IllegalStateException.
        error("Invalid position")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder class follows the view type that onCreateViewHolder was given, so headers and
        // items are bound by separate branches.
        when (holder) {
            is HeaderViewHolder -> {
                val listener = listener
                var start = 0
                sections.forEach { section ->
                    val itemCount = section.listItems.size + 1
                    if (position in start until start + itemCount) {
                        val itemBinding = holder.itemBinding
                        // The click listener is set again on every bind so that a recycled header
                        // acts on the section it now shows, not an earlier one.
                        itemBinding.selectAllButton.setOnClickListener {
                            listener.onSelectAllClicked(section)
                        }
                        // The pattern gives the full weekday name, the day number and the full
                        // month name in the app locale, and the result is then capitalized.
                        itemBinding.title.text = section.date
                            .format(DateTimeFormatter.ofPattern(
                                /* pattern = */ "EEEE, d. MMMM",
                                /* locale = */ AppLocale.javaLocale
                            ))
                            .capitalized()

                        return
                    }
                    start += itemCount
                }
                error("Invalid position")
            }

            is ItemViewHolder -> {
                val listener = listener
                var start = 0
                sections.forEach { section ->
                    val itemCount = section.listItems.size + 1
                    if (position in start until start + itemCount) {
                        // Subtracting 1 skips the section's header row. In the [2, 3] example,
                        // position 4 has start 3, which gives listItems[0] of the second section.
                        val listItem = section.listItems[position - start - 1]
                        val imageUrl = listItem.imageUrl
                        with(holder.itemView) {
                            setOnClickListener {
                                listener.onClick(listItem)
                            }

                            with(holder.itemBinding) {
                                with(thumbnailImage) {
                                    scaleType = ImageView.ScaleType.CENTER_CROP
                                    // The else branch sets the placeholder directly so that a
                                    // recycled row never keeps the previous item's picture.
                                    if (imageUrl != null) {
                                        holder.itemView.context.glideAppWith()
                                            ?.load(imageUrl)
                                            ?.placeholder(R.drawable.ic_meal_placeholder_thumbnail)
                                            ?.circleCrop()
                                            ?.transition(DrawableTransitionOptions.withCrossFade())
                                            ?.into(this)
                                    } else {
                                        setImageResource(R.drawable.ic_meal_placeholder_thumbnail)
                                    }
                                }

                                // The overlay is set in both directions because holders are reused
                                // for items with a different selection state.
                                selectedOverLay.visibility = if (listItem.isSelected) View.VISIBLE else View.GONE
                                title.text = listItem.name
                                // The subtitle is picked by the meal type's ordinal, so the string
                                // array must follow the enum's declaration order. An ordinal past
                                // the array's end throws.
                                subTitle.text = context.resources
                                    .getStringArray(R.array.day_meal_subtitles)[listItem.mealType.ordinal]

                                if (listItem.showFamilyMembers) {
                                    // Old chips are cleared first, or a recycled row would add
                                    // chips on top of those left from its last item.
                                    familyMemberContainer.removeAllViews()

                                    // The first chip is always the item's user and is always shown
                                    // as selected. Tapping it calls onUserClick, not
                                    // onFamilyMemberClick.
                                    TextView(context, null, 0, R.style.ShoppingList_FamilyMemberChip).apply {
                                        text = listItem.userName
                                        isSelected = true
                                        setOnClickListener {
                                            listener.onUserClick(listItem)
                                        }
                                        familyMemberContainer.addView(this)
                                    }

                                    // One chip is added per family member, in list order, and its
                                    // selected state comes from the member.
                                    listItem.familyMembers.forEach { family ->
                                        TextView(context, null, 0, R.style.ShoppingList_FamilyMemberChip).apply {
                                            text = family.name
                                            isSelected = family.isSelected
                                            setOnClickListener {
                                                listener.onFamilyMemberClick(listItem, family)
                                            }

                                            familyMemberContainer.addView(this)
                                        }
                                    }
                                    familyMemberContainer.visibility = View.VISIBLE
                                } else {
                                    familyMemberContainer.visibility = View.GONE
                                }
                            }
                        }

                        return
                    }
                    start += itemCount
                }

                error("Invalid position")
            }
        }
    }

    /**
     * Type 0 builds a header; any other value builds an item row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        0 -> HeaderViewHolder(
            ListitemCreateShoppingListHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            )
        )

        else -> {
            // The item binding is built by hand. The layout is inflated without being attached,
            // and each required child is looked up by id, which fails on the first one that is
            // absent.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.listitem_create_shopping_list,
                parent,
                false,
            )
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val root = view as ConstraintLayout

            // Fails on the first required child view that the layout lacks
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val familyMemberContainer = ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.familyMemberContainer)
                ?: missing(R.id.familyMemberContainer)
            val selectedOverLay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.selectedOverLay)
                ?: missing(R.id.selectedOverLay)
            val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.subTitle)
                ?: missing(R.id.subTitle)
            // The thumbnail frame is only checked to be present; it is not passed to the binding.
            if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.thumbnail) == null) {
                missing(R.id.thumbnail)
            }
            val thumbnailImage = ViewBindings.findChildViewById<ImageView>(view, R.id.thumbnailImage)
                ?: missing(R.id.thumbnailImage)
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                ?: missing(R.id.title)

            ItemViewHolder(
                ListitemCreateShoppingListBinding(
                    root,
                    familyMemberContainer,
                    selectedOverLay,
                    subTitle,
                    thumbnailImage,
                    title,
                )
            )
        }
    }
}
