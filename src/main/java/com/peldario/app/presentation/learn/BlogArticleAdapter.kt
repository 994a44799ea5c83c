/*
 * Shows blog articles from data as cards. Each card gets a title, an excerpt, a Glide image and a
 * meta line. The meta line joins the author, reading time, view count and publish date with " · ".
 * The companion formats turn each timestamp into a day.month.year label. Tapping a card opens
 * BlogDetailActivity with the article's slug and title.
 */
package com.peldario.app.presentation.learn

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.remote.fitq.model.BlogListArticle
import com.peldario.app.databinding.ListitemBlogArticleBinding

import ee.geneto.app.R

import java.text.SimpleDateFormat
import java.util.Locale

class BlogArticleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: ListitemBlogArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

            @JvmField
            val displayFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        }
    }

    /**
     * Must be assigned before the RecyclerView asks for the item count, because reading an unset
     * lateinit throws.
     */
    lateinit var data: List<BlogListArticle>
    /**
     * Serves as context and launcher for the detail screen, and while it is null, taps on cards do
     * nothing.
     */
    var listener: LearnFragment? = null

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListitemBlogArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        val item = data[position]
        val binding = holder.binding

        binding.textTitle.text = item.title
        binding.textExcerpt.text = item.excerpt ?: ""

        // The CDN URL wins over the thumbnail. When both are missing, a colour placeholder
        // replaces whatever image the recycled card held.
        val imageUrl = item.featuredImage?.cdnUrl ?: item.featuredImage?.thumbnailUrl
        if (imageUrl != null) {
            val glide = binding.imageArticle.context.glideAppWith()
            glide?.load(imageUrl)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.fitCenter()
                ?.into(binding.imageArticle)
        } else {
            binding.imageArticle.setImageResource(R.color.colorSmoke)
        }

        val metaParts = mutableListOf<String>()
        // Falls back to the trainer's name when there is no author, and a null or blank name is
        // left out.
        val authorName = item.author?.name ?: item.trainer.name
        if (!authorName.isNullOrBlank()) metaParts.add(authorName)
        item.readingTimeMinutes?.let { metaParts.add(binding.root.context.getString(R.string.blog_reading_time, it.toInt())) }
        metaParts.add(binding.root.context.getString(R.string.blog_views, item.viewCount))
        val displayDate = item.publishedAt?.let {
            try {
                // Only the first 19 characters, date through seconds, are parsed, so any trailing
                // fraction or zone offset is ignored and the device's default zone applies. A
                // malformed value is caught, and the date is left out.
                val date = ViewHolder.isoFormat.parse(it.take(19))
                date?.let { d -> ViewHolder.displayFormat.format(d) }
            } catch (e: Exception) { null }
        }
        if (displayDate != null) {
            metaParts.add(displayDate)
        }
        binding.textMeta.text = metaParts.joinToString(" · ")

        holder.itemView.setOnClickListener {
            listener?.let {
                val fragment = it
                val context = fragment.requireContext()
                val intent = Intent(context, BlogDetailActivity::class.java)
                intent.putExtra("slug", item.slug)
                intent.putExtra("title", item.title)
                fragment.startActivity(intent)
            }
        }
    }
}
