/*
 * Shows the user's foods as a RecyclerView list whose rows hold a name, a coloured crowdsourcing
 * status and an optional rejection reason. The adapter reads rows from data, which the caller
 * assigns, and both getItemCount and onBindViewHolder index that list. A row tap goes to
 * listener.onListItemClick, and the row's menu button opens a popup whose edit, delete and
 * add-meal entries call the matching listener methods. DiffCallback compares two row lists first
 * by foodLocalId and then by ListItem equality, for use with DiffUtil.
 */
package com.peldario.app.presentation.recipe.recipes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemRecipesBinding
import ee.geneto.app.R

class ListAdapter(
    recipesActivity: RecipesActivity,
    val listener: RecipesActivity
) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    /**
     * Rows in display order; getItemCount and onBindViewHolder read this list directly, so any
     * bound position must fall inside it.
     */
    var data: List<ListItem> = listOf()

    /**
     * Callbacks a row can raise, one for each user action: a row tap and the edit, delete and
     * add-meal popup entries.
     */
    interface ListClickListener {
        fun onListItemClick(item: ListItem)
        fun onEditClicked(item: ListItem)
        fun onDeleteClicked(item: ListItem)
        fun onAddMealClicked(item: ListItem)
    }

    class DiffCallback(
        val oldList: List<ListItem>,
        val newList: List<ListItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two rows are the same entity when their foodLocalId matches, even if their name or
            // status has changed.
            return oldList[oldItemPosition].foodLocalId == newList[newItemPosition].foodLocalId
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // ListItem is a plain class, so == is reference equality, and a freshly built ListItem
            // with identical values counts as changed content.
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }

    class ViewHolder(val itemBinding: ListitemRecipesBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The row is inflated with attachToRoot false because RecyclerView adds the view itself;
         * bind then wraps the inflated view in the generated binding.
         */
        val itemBinding = ListitemRecipesBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.listitem_recipes, parent, false)
        )

        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        with(holder.itemView) {
            val binding = holder.itemBinding
            binding.name.text = item.name
            // status holds a string resource id, not text, and the same id picks the status colour
            // below.
            binding.status.text = context.getString(item.status)

            // Holders are recycled, so the GONE branch is needed to hide a reason left over from a
            // previously bound row.
            if (item.rejectionReason != null) {
                binding.rejectedReason.text =
                    context.getString(R.string.recipes_crowdsourcing_rejection_reason, item.rejectionReason)
                binding.rejectedReason.visibility = View.VISIBLE
            } else {
                binding.rejectedReason.visibility = View.GONE
            }

            // Listeners are set again on every bind, replacing the previous row's listeners so the
            // callbacks receive the item at this position.
            setOnClickListener {
                listener.onListItemClick(item)
            }

            binding.menuButton.setOnClickListener { v ->
                val popup = PopupMenu(context, v)
                // Returning true marks the menu click as handled; an unknown id returns false.
                popup.setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.edit -> {
                            listener.onEditClicked(item)
                            true
                        }
                        R.id.delete -> {
                            listener.onDeleteClicked(item)
                            true
                        }
                        R.id.add_meal -> {
                            listener.onAddMealClicked(item)
                            true
                        }
                        else -> false
                    }
                }
                val inflater = popup.menuInflater
                // The menu is inflated again on each tap, then edit and delete are enabled or
                // disabled from the item's flags, while add_meal keeps its state from the menu
                // resource.
                inflater.inflate(R.menu.popup_recipe_listitem, popup.menu)
                val mMenu = popup.menu
                mMenu.findItem(R.id.edit).isEnabled = item.editAble
                mMenu.findItem(R.id.delete).isEnabled = item.deleteAble
                popup.show()
            }

            // The colour follows the status string id: orange for waiting, green for accepted, red
            // for rejected. Every branch sets a colour, so a recycled view never keeps the
            // previous row's colour, and the null-status id or any other id falls through to
            // black.
            if (item.status == R.string.recipes_crowdsourcing_status_waiting_for_review) {
                binding.status.setTextColor(
                    resources.getColor(
                        R.color.colorOrange,
                        holder.itemView.context.theme
                    )
                )
            } else if (item.status == R.string.recipes_crowdsourcing_status_accepted) {
                binding.status.setTextColor(
                    resources.getColor(
                        R.color.colorGreen,
                        holder.itemView.context.theme
                    )
                )
            } else if (item.status == R.string.recipes_crowdsourcing_status_rejected) {
                binding.status.setTextColor(
                    resources.getColor(
                        R.color.colorRed,
                        holder.itemView.context.theme
                    )
                )
            } else {
                // crowdsourcing status null
                binding.status.setTextColor(
                    resources.getColor(
                        R.color.colorBlack,
                        holder.itemView.context.theme
                    )
                )
            }
        }
    }

    override fun getItemCount() = data.size
}
