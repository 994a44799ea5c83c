/*
 * Binds each reviewed food item to a list row showing its name, a confidence-coloured dot,
 * rounded-down macros and an editable grams field, and forwards grams edits and the replace and
 * remove taps to a Listener, keyed by item id. The public items list is read on every bind, and
 * nothing in this class calls a notify method when it changes. Each ViewHolder keeps the text
 * watcher from its last bind so a rebind can remove it before adding a new one.
 */
package com.peldario.app.presentation.foodphoto.result

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peldario.app.databinding.ListitemFoodPhotoReviewItemBinding
import ee.geneto.app.R

class FoodPhotoReviewAdapter (
    private val listener: Listener
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this directly, so it must be assigned before the
     * RecyclerView asks for rows.
     */
    var items: List<FoodPhotoReviewItemUi> = emptyList()

    interface Listener {
        fun onGramsChanged(grams: Int, itemId: String)
        fun onReplaceClicked(itemId: String)
        fun onRemoveClicked(itemId: String)
    }

    class ViewHolder(
        val binding: ListitemFoodPhotoReviewItemBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        // Held so the watcher can be detached/re-bound safely when a recycled
        // row is reused for a different item.
        var currentWatcher: TextWatcher? = null
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val holder = viewHolder as ViewHolder
        val item = this.items[position]
        val binding = holder.binding

        binding.textName.text = item.name
        binding.textNeedsMatch.visibility = if (item.needsBetterMatch) View.VISIBLE else View.GONE

        val context = binding.root.context
        val dotColor = if (item.confidenceHigh) R.color.geneto_tint_green_fg else R.color.geneto_tint_orange_fg
        binding.confidenceDot.backgroundTintList = ColorStateList.valueOf(context.getColor(dotColor))
        // Macro grams are truncated by toInt, so 12.9 g protein shows as 12.
        binding.textMacros.text = context.getString(
            R.string.food_photo_item_macros, item.kcal,
            item.proteinG.toInt(), item.carbsG.toInt(), item.fatG.toInt()
        )

        // Detach any previous watcher, then sync the (possibly edited) grams.
        // Guard the setText so an unchanged value isn't re-assigned.
        holder.currentWatcher?.let { binding.inputGrams.removeTextChangedListener(it) }
        val gramsText = item.grams.toString()
        if (binding.inputGrams.text?.toString() != gramsText) {
            binding.inputGrams.setText(gramsText)
        }
        // Captures this bind's item, so edits report the id of the item now shown, and it is added
        // only after setText, so the sync above does not reach onGramsChanged.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Blank or non-numeric text makes toIntOrNull return null and the edit is ignored,
                // while "250" reports 250.
                val grams = editable?.toString()?.toIntOrNull() ?: return
                listener.onGramsChanged(grams, item.id)
            }
        }
        binding.inputGrams.addTextChangedListener(watcher)
        holder.currentWatcher = watcher

        // Click listeners are reassigned on every bind so a recycled row reports its new item's
        // id.
        binding.menuButton.setOnClickListener { listener.onReplaceClicked(item.id) }
        binding.removeButton.setOnClickListener { listener.onRemoveClicked(item.id) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflate = ListitemFoodPhotoReviewItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            inflate
        )
    }
}
