/*
 * Binds gallery thumbnails for an article detail screen and opens a fullscreen gallery when one is
 * tapped. onCreateViewHolder inflates each cell and builds its binding by hand. onBindViewHolder
 * loads the image and shows a "+N" overlay on one chosen position. The click handler builds a URL
 * list from the hosting activity's galleryItems. The host must assign items before the list is
 * laid out, and it sets listener, showMoreAt and totalCount to drive the overlay and the clicks.
 */
package com.peldario.app.presentation.learn

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.remote.fitq.model.BlogDetailArticle
import com.peldario.app.databinding.ListitemGalleryThumbnailBinding

import ee.geneto.app.R

class GalleryThumbnailAdapter : RecyclerView.Adapter<GalleryThumbnailAdapter.ViewHolder>() {

    /**
     * Must be assigned before the RecyclerView asks for the count, because reading a lateinit
     * property before assignment throws.
     */
    lateinit var items: List<BlogDetailArticle.GalleryItem>
    var listener: BlogDetailActivity? = null
    /**
     * Position that gets the "+N" overlay; with the default of 0, the first cell shows it.
     */
    var showMoreAt: Int = 0
    var totalCount: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val item = this.items[position]

        // Prefers the thumbnail and falls back to the full CDN URL; when both are null, no load is
        // started for this cell.
        val imageUrl = item.media.thumbnailUrl ?: item.media.cdnUrl
        if (imageUrl != null) {
            glideAppWith(binding.imageThumbnail.context)
                ?.load(imageUrl)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.centerCrop()
                ?.into(binding.imageThumbnail)
        }

        if (position == this.showMoreAt) {
            // For example, a totalCount of 45 shows "+16".
            val moreCount = this.totalCount - 29
            binding.containerMore.visibility = View.VISIBLE
            binding.textMoreCount.text = "+$moreCount"
        } else {
            binding.containerMore.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            val clickListener = listener
            if (clickListener != null) {
                // The listener is the hosting detail activity that opens the fullscreen gallery
                val ctx = clickListener
                // Uses the opposite preference to the thumbnail, taking the full CDN URL first.
                // Items with neither URL are dropped, so this list can be shorter than the
                // adapter's.
                val urls = ArrayList(ctx.galleryItems.mapNotNull {
                    val mediaItem = it as BlogDetailArticle.GalleryItem
                    mediaItem.media.cdnUrl ?: mediaItem.media.thumbnailUrl
                })
                if (urls.isNotEmpty()) {
                    val intent = Intent(ctx, GalleryFullscreenActivity::class.java)
                    intent.putStringArrayListExtra("urls", urls)
                    // Clamps the start index because dropped items can shorten the list; tapping
                    // position 5 when only 4 URLs remain starts at index 3.
                    val start = position.coerceAtMost(urls.size - 1)
                    intent.putExtra("start_position", start)
                    ctx.startActivity(intent)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.listitem_gallery_thumbnail,
            parent,
            false
        )
        // Records which lookup is in progress so that the exception names the first missing ID.
        var missingId = R.id.containerMore
        val containerMore = ViewBindings.findChildViewById<FrameLayout>(view, R.id.containerMore)
        if (containerMore != null) {
            missingId = R.id.imageThumbnail
            val imageThumbnail = ViewBindings.findChildViewById<ImageView>(view, R.id.imageThumbnail)
            if (imageThumbnail != null) {
                missingId = R.id.textMoreCount
                val textMoreCount = ViewBindings.findChildViewById<TextView>(view, R.id.textMoreCount)
                if (textMoreCount != null) {
                    val binding = ListitemGalleryThumbnailBinding(
                        view as ConstraintLayout,
                        containerMore,
                        imageThumbnail,
                        textMoreCount
                    )
                    return ViewHolder(binding)
                }
            }
        }
        // Reached only when one of the three child views is absent from the inflated layout.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    class ViewHolder(
        val binding: ListitemGalleryThumbnailBinding
    ) : RecyclerView.ViewHolder(binding.rootView)
}
