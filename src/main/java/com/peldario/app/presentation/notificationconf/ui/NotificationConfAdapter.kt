/*
 * Shows a notification settings list of header rows and checkable setting rows, all taken from
 * adapterDataList. Each position's item class picks view type 0 or 1, which onCreateViewHolder
 * turns into a matching holder, and onBindViewHolder casts back to the same class. Clicking a
 * setting row flips the item's checked state in place, reports it to the listener's presenter and
 * then redraws the check mark. Callers fill adapterDataList; nothing here signals data changes to
 * the RecyclerView.
 */
package com.peldario.app.presentation.notificationconf.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.presentation.notificationconf.NotificationConfActivity
import ee.geneto.app.R

class NotificationConfAdapter(
    private val context: NotificationConfActivity,
    private val listener: NotificationConfActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index here equals adapter position; items are mutated in place by clicks, so this list holds
     * the current checked states.
     */
    val adapterDataList = ArrayList<NotificationConfListItem>()

    override fun getItemCount(): Int {
        return adapterDataList.size
    }

    /**
     * These codes must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterDataList[position]) {
            is NotificationConfListItem.NotificationConfTitleItem -> 0
            is NotificationConfListItem.NotificationConfItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder created by onCreateViewHolder extends BaseViewHolder, so this cast holds.
        val holder = (holder as BaseViewHolder<*>)
        val listItemObject = adapterDataList[position]
        when (holder) {

            is TitleViewHolder -> {
                // The holder type came from this same position's item class, so the cast matches
                // while the list is unchanged between create and bind.
                val dataObject = listItemObject as NotificationConfListItem.NotificationConfTitleItem
                holder.notificationConfHeaderText.text = dataObject.title
            }

            is ItemViewHolder -> {
                val dataObject = listItemObject as NotificationConfListItem.NotificationConfItem
                holder.notificationItemCheckedTextView.text = dataObject.title
                // A null state is drawn as unchecked.
                holder.notificationItemCheckedTextView.isChecked = dataObject.checked ?: false
                holder.notificationConfItem.setOnClickListener {
                    // Toggle rule: null becomes true, true becomes false, false becomes true, so a
                    // never-set row turns on at its first click.
                    dataObject.checked = dataObject.checked?.not() ?: true
                    // The position is read at click time, not captured at bind, so it reflects
                    // where the holder is now.
                    listener.presenter.onListItemClicked(
                        holder.bindingAdapterPosition,
                        dataObject.notificationItemType,
                        dataObject.checked ?: false
                    )
                    // Redrawn from the updated item after the presenter call, so the mark matches
                    // the stored state.
                    holder.notificationItemCheckedTextView.isChecked = dataObject.checked ?: false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.list_item_header_notification_conf, parent, false)
                TitleViewHolder(view)
            }

            1 -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.list_item_notification_conf, parent, false)
                ItemViewHolder(view)
            }

            else -> {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.list_item_notification_conf, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    abstract class BaseViewHolder<in T>(view: View) : RecyclerView.ViewHolder(view) {
    }

    inner class TitleViewHolder(view: View) :
        BaseViewHolder<NotificationConfListItem.NotificationConfTitleItem>(view) {
        val notificationConfHeaderText: TextView = view.findViewById(R.id.notificationConfHeaderText)
    }

    inner class ItemViewHolder(view: View) :
        BaseViewHolder<NotificationConfListItem.NotificationConfItem>(view) {
        val notificationItemCheckedTextView: CheckedTextView = view.findViewById(R.id.notificationItemCheckedTextView)
        val notificationConfItem: ViewGroup = view.findViewById(R.id.notificationConfItem)
    }
}
