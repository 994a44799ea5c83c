/*
 * Flattens a list of sections into one RecyclerView sequence: each section gives a header row, one
 * row per entry, and a footer row with an input for adding entries. Every position lookup walks
 * the sections in order and adds size + 2 per section, so each lookup takes time linear in the
 * number of sections. Footer text is kept in footerTexts by section title. Each footer's watcher
 * writes it there, and the bind step reads it back so the text survives recycling. User actions go
 * out through ClickListener, and nothing here changes sections.
 */
package com.peldario.app.presentation.shoppinglist.browser

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemBrowseShoppingListBinding
import com.peldario.app.databinding.ListitemBrowseShoppingListFooterBinding
import com.peldario.app.databinding.ListitemCreateShoppingListHeaderBinding
import ee.geneto.app.R

class ListViewAdapter(val listener: ClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onClick covers both a row tap and a check box toggle. onAddItemClick fires only for a
     * non-blank title submitted with the keyboard's done action.
     */
    interface ClickListener {
        fun onClick(listItem: ListItem)
        fun onDeleteListItemClick(listItem: ListItem)
        fun onAddItemClick(listSection: ListSection, title: String)
    }

    // Variables
    val sections = ArrayList<ListSection>()
    /**
     * Holds pending footer text per section title, so sections that share a title also share one
     * entry.
     */
    val footerTexts = mutableMapOf<String, String>();

    // Override
    override fun getItemCount(): Int {
        // Each section adds its entries plus one header row and one footer row; sections of sizes
        // 2 and 0 give 4 + 2 = 6.
        var result = 0
        for (section in sections)
            result += section.listItems.size + 2
        return result
    }

    override fun getItemViewType(position: Int): Int {
        var currentPosition = 0
        for (section in sections) {
            val rangeStart = currentPosition
            val rangeEnd = currentPosition + section.listItems.size + 2
            if (position in rangeStart until rangeEnd) {
                val offset = position - currentPosition
                // Type 0 is the header, 2 the footer and 1 an entry. With sections of sizes 2 and
                // 0, positions 0 to 3 are header, entry, entry, footer. Positions 4 and 5 are the
                // second section's header and footer, because offset 1 equals size + 1.
                return if (offset == 0) 0 else if (offset == section.listItems.size + 1) 2 else 1
            }
            currentPosition = rangeEnd
        }
        // Reached only for a position at or past getItemCount().
        throw IllegalStateException("Invalid position")
    }

    /**
     * Uses the same range walk as getItemViewType but returns the owning section.
     */
    fun getSection(position: Int): ListSection {
        var currentPosition = 0
        for (section in sections) {
            val rangeStart = currentPosition
            val rangeEnd = currentPosition + section.listItems.size + 2
            if (position in rangeStart until rangeEnd) {
                return section
            }
            currentPosition = rangeEnd
        }
        throw IllegalStateException("Invalid position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val section = getSection(position)
                holder.itemBinding.title.text = section.title
            }

            is FooterViewHolder -> {
                val section = getSection(position)
                val registeredText = footerTexts[section.title]
                // An absent entry means nothing has been typed yet, so the field is bound empty.
                val safeText = if (registeredText == null) "" else registeredText
                bindAddItemEditText(
                    holder.itemView,
                    holder.itemBinding.textInput,
                    section,
                    holder.textWatcher,
                    safeText
                )
            }

            is ItemViewHolder -> {
                var currentPosition = 0
                for (section in sections) {
                    val rangeStart = currentPosition
                    val rangeEnd = currentPosition + section.listItems.size + 2
                    if (position in rangeStart until rangeEnd) {
                        // Subtracts 1 for the header row: in a section starting at 4, position 5
                        // maps to listItems[0].
                        val listItem = section.listItems[position - currentPosition - 1]
                        bindListItem(
                            holder.itemView,
                            holder.itemBinding,
                            listItem,
                            listener
                        )
                        return
                    }
                    currentPosition = rangeEnd
                }
                throw IllegalStateException("Invalid position")
            }
        }


    }

    private fun bindAddItemEditText(
        itemView: View,
        textInput: TextView,
        section: ListSection,
        textWatcher: FooterViewHolder.FooterTextWatcher,
        text: String
    ) {
        // listSection is assigned before the text is set. Setting the text fires the watcher,
        // which is still attached from an earlier bind, and the change must be recorded under the
        // new section's title.
        textWatcher.listSection = section
        textInput.text = text
        // Removing before adding keeps exactly one registration of this watcher across rebinds.
        textInput.removeTextChangedListener(textWatcher)
        textInput.addTextChangedListener(textWatcher)
        textInput.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val title = view.text.toString().trim()
                if (title.isNotBlank()) {
                    listener.onAddItemClick(section, title)
                    // Clearing the field fires the watcher, which stores an empty string for this
                    // section's title.
                    view.text = null
                    // Hide the keyboard once the item has been added
                    val inputMethodManager =
                        itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.rootView.windowToken, 0)
                    return@setOnEditorActionListener true
                }
            }
            // For blank input or any other action, returns false so the event is not consumed.
            false
        }
    }

    private fun bindListItem(
        itemView: View,
        itemBinding: ListitemBrowseShoppingListBinding,
        listItem: ListItem,
        listener: ClickListener
    ) {
        val isChecked = listItem.isChecked
        val doneCheckBox = itemBinding.doneCheckBox
        val amount = itemBinding.amount
        val name = itemBinding.name
        // Detach the old listener so that restoring the state does not fire a click
        doneCheckBox.setOnCheckedChangeListener(null)
        doneCheckBox.isChecked = isChecked
        itemView.setOnClickListener { listener.onClick(listItem) }
        // Any toggle reports onClick, the same as tapping the row; the new checked value is not
        // passed on.
        doneCheckBox.setOnCheckedChangeListener { _, _ -> listener.onClick(listItem) }
        itemBinding.deleteButton.setOnClickListener { listener.onDeleteListItemClick(listItem) }
        name.text = listItem.title
        val weight = listItem.weight
        if (weight == null) {
            // INVISIBLE keeps the amount's layout space, unlike GONE.
            amount.visibility = View.INVISIBLE
        } else {
            amount.text = itemView.resources.getString(R.string.browse_shopping_list_weight_unit, weight)
            amount.visibility = View.VISIBLE
        }
        name.setTextColor(
            itemView.context.getColor(if (isChecked) R.color.geneto_text_faint else R.color.geneto_text_primary)
        )
        amount.setTextColor(
            itemView.context.getColor(if (!isChecked) R.color.geneto_text_secondary else R.color.geneto_text_faint)
        )
        // Only the strike-through bit is set or cleared, so other paint flags on a recycled view
        // are kept.
        name.paintFlags =
            if (isChecked) name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        amount.paintFlags =
            if (isChecked) amount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else amount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These viewType values match getItemViewType: 0 is the header, 2 the footer, and anything
        // else an entry row.
        return when (viewType) {
            0 -> HeaderViewHolder(
                ListitemCreateShoppingListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )

            2 -> FooterViewHolder(
                ListitemBrowseShoppingListFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                FooterViewHolder.FooterTextWatcher { listSection, text ->
                    footerTexts[listSection.title] = text
                }
            )

            else -> ItemViewHolder(
                ListitemBrowseShoppingListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
