/*
 * Renders notifications as rows with a title that is bold while unread and a detail line joining
 * the body and a formatted creation time. The owner fills the public items list and sends the
 * matching notify call; each bound row forwards taps to the onClick it was given. Timestamps are
 * tried as ISO offset date-times, then as a zone-less pattern read as UTC. They are shown in the
 * device locale's medium date and short time style.
 */
package com.peldario.app.presentation.notificationinbox

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.peldario.app.data.remote.model.UserNotificationDto

import ee.geneto.app.R

import java.text.DateFormat
import java.util.Date

import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

class NotificationInboxAdapter(
    private val onClick: (UserNotificationDto) -> Unit
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Public and mutable: whoever changes it must send the matching notify call, or rows go out of
     * sync.
     */
    val items = ArrayList<UserNotificationDto>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(R.layout.list_item_notification_inbox, parent, false))
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as ViewHolder).bind(item, onClick)
    }

    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.notificationInboxItemTitle)
        private val detail: TextView = view.findViewById(R.id.notificationInboxItemDetail)

        fun bind(item: UserNotificationDto, onClick: (UserNotificationDto) -> Unit) {
            // The listener is set again on every bind, so a recycled view reports the item it now
            // shows.
            itemView.setOnClickListener { onClick(item) }
            // Falls back from title to code to a localized placeholder.
            title.text = item.title ?: item.code ?: itemView.context.getString(R.string.notification_inbox_untitled)
            title.setTypeface(null, if (item.isRead) Typeface.NORMAL else Typeface.BOLD)
            // Nulls are dropped, so the separator appears only when there is both a body and a
            // timestamp; e.g. body "Hi" with no date shows just "Hi".
            detail.text = listOfNotNull(item.body, item.createdAt?.toDisplayTimestamp())
                .joinToString(" \u00b7 ")
        }

        private fun String.toDisplayTimestamp(): String? {
            // Returning null removes the timestamp from the detail line.
            if (isBlank()) return null
            return try {
                val instant = OffsetDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant().toEpochMilli()
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(instant))
            } catch (_: DateTimeParseException) {
                // Timestamps without an offset are read in the legacy format as UTC
                try {
                    val instant = LocalDateTime.parse(this, legacyFormatter)
                        .atOffset(ZoneOffset.UTC)
                        .toInstant()
                        .toEpochMilli()
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(instant))
                } catch (_: DateTimeParseException) {
                    // If neither format matches, the raw string is shown unchanged.
                    this
                }
            }
        }

        companion object {
            /**
             * Used only after the ISO offset parse fails.
             */
            private val legacyFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        }
    }
}
