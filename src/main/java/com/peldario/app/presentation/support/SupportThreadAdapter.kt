/*
 * Shows a support ticket's message thread in a RecyclerView, picking an outgoing or incoming row
 * layout for each message and filling in its body, relative time and attachments. The adapter
 * reads the public data list directly, and assigning a new list does not notify it of the change.
 * Both holder types share one attachment routine, which rebuilds the container's child views on
 * every bind. Image attachments become Glide-loaded thumbnails and all others become file cards,
 * and the extension at the end decides which kind each one is.
 */
package com.peldario.app.presentation.support

import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.peldario.app.data.remote.fitq.model.SupportAttachmentModel
import com.peldario.app.data.remote.fitq.model.SupportTicketMessage
import com.peldario.app.databinding.ListitemSupportMessageInBinding
import com.peldario.app.databinding.ListitemSupportMessageOutBinding
import ee.geneto.app.R
import java.util.Locale

/**
 * Receives the attachment that was tapped, from both image thumbnails and file cards.
 */
class SupportThreadAdapter(
    val onAttachmentClick: (SupportAttachmentModel) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position lookups for view type, count and binding all index into this list, so replacing it
     * without a notify call leaves rows out of sync.
     */
    var data: List<SupportTicketMessage> = emptyList()

    /**
     * Only a sender value of exactly "me" gives type 1 (outgoing), so "Me" or any other value
     * falls to incoming type 0.
     */
    override fun getItemViewType(position: Int): Int = if (data[position].from == "me") 1 else 0

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view types match getItemViewType: 1 inflates the outgoing layout, and any other
        // value inflates the incoming one.
        return if (viewType == 1) {
            OutHolder(ListitemSupportMessageOutBinding.inflate(inflater, parent, false))
        } else {
            InHolder(ListitemSupportMessageInBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = data[position]
        // Both branches bind the same way and differ only because the two generated binding
        // classes are unrelated types.
        when (holder) {
            is OutHolder -> {
                holder.binding.textBody.text = message.body
                // A blank body (empty or whitespace only) hides the text view, so a message with
                // only attachments shows no empty bubble.
                holder.binding.textBody.visibility = if (message.body.isBlank()) View.GONE else View.VISIBLE
                holder.binding.textTime.text = SupportUi.relativeTime(holder.binding.root.context, message.createdAt)
                bindAttachments(holder.binding.attachContainer, message, onAttachmentClick)
            }
            is InHolder -> {
                holder.binding.textBody.text = message.body
                holder.binding.textBody.visibility = if (message.body.isBlank()) View.GONE else View.VISIBLE
                holder.binding.textTime.text = SupportUi.relativeTime(holder.binding.root.context, message.createdAt)
                bindAttachments(holder.binding.attachContainer, message, onAttachmentClick)
            }
        }
    }

    class InHolder(val binding: ListitemSupportMessageInBinding) : RecyclerView.ViewHolder(binding.root)
    class OutHolder(val binding: ListitemSupportMessageOutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private fun bindAttachments(
            container: LinearLayout,
            message: SupportTicketMessage,
            onAttachmentClick: (SupportAttachmentModel) -> Unit,
        ) {
            // A recycled row still holds the previous message's attachment views, so they are
            // cleared before new ones are added.
            container.removeAllViews()
            container.visibility = if (message.attachments.isEmpty()) View.GONE else View.VISIBLE
            val context = container.context
            // Sizes are set in dp and scaled by density. For example, at density 2.0 an image is
            // 400×280 px and a file card is 400×112 px.
            val density = context.resources.displayMetrics.density
            val imageWidthPx = (200 * density).toInt()
            val imageHeightPx = (140 * density).toInt()
            val cardHeightPx = (56 * density).toInt()
            val spacingPx = (6 * density).toInt()
            val padHorizontal = (12 * density).toInt()
            val padVertical = (8 * density).toInt()

            message.attachments.forEachIndexed { index, attachment ->
                val params = LinearLayout.LayoutParams(
                    imageWidthPx,
                    if (attachment.isImageSupportAttachment()) imageHeightPx else cardHeightPx,
                ).apply {
                    // Only items after the first get a top margin, so the space falls between
                    // attachments and never above the first one.
                    if (index > 0) topMargin = spacingPx
                }
                if (attachment.isImageSupportAttachment()) {
                    val imageView = ImageView(context).apply {
                        layoutParams = params
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        clipToOutline = true
                        setBackgroundResource(R.drawable.bg_support_thumb)
                        // A null filename falls back to the generic attachment label for
                        // accessibility.
                        contentDescription = attachment.filename ?: context.getString(R.string.support_attachment)
                        setOnClickListener { onAttachmentClick(attachment) }
                    }
                    Glide.with(context)
                        .load(attachment.url)
                        .centerCrop()
                        .into(imageView)
                    container.addView(imageView)
                } else {
                    val card = TextView(context).apply {
                        layoutParams = params
                        gravity = Gravity.CENTER_VERTICAL
                        maxLines = 2
                        ellipsize = TextUtils.TruncateAt.END
                        text = attachment.filename ?: context.getString(R.string.support_attachment)
                        textSize = 14f
                        setTextColor(
                            if (message.from == "me") Color.WHITE else context.getColor(android.R.color.black)
                        )
                        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_support_file, 0, 0, 0)
                        // The vertical padding value is reused as the gap between the file icon
                        // and the text.
                        compoundDrawablePadding = padVertical
                        compoundDrawableTintList = ContextCompat.getColorStateList(
                            context,
                            if (message.from == "me") android.R.color.white else android.R.color.black,
                        )
                        setPadding(padHorizontal, padVertical, padHorizontal, padVertical)
                        setBackgroundResource(R.drawable.bg_support_thumb)
                        // This reuses the card's visible text, which is either the filename or the
                        // fallback label.
                        contentDescription = text
                        setOnClickListener { onAttachmentClick(attachment) }
                    }
                    container.addView(card)
                }
            }
        }
    }
}

// Uses the MIME type when present, otherwise falls back to the file extension.
fun SupportAttachmentModel.isImageSupportAttachment(): Boolean {
    // The MIME type is lowercased so that a value such as "IMAGE/PNG" still counts as an image.
    val normalizedMimeType = mimeType?.lowercase(Locale.ROOT)
    // A non-blank MIME type decides the result alone. For example, "application/octet-stream"
    // returns false even when the filename ends in ".png".
    if (!normalizedMimeType.isNullOrBlank()) {
        return normalizedMimeType.startsWith("image/")
    }

    // With no usable MIME type and no filename, the attachment is treated as a non-image file
    // card.
    val normalizedFileName = filename?.lowercase(Locale.ROOT) ?: return false
    // The match is on the lowercased name, so "Photo.JPG" becomes "photo.jpg" and matches jpe?g,
    // while "scan.pdf" does not.
    return normalizedFileName.matches(Regex(""".*\.(avif|gif|heic|heif|jpe?g|png|webp)$"""))
}
