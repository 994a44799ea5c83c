/*
 * Binds each video in data to a row showing title, duration, trainer, a meta line, a language
 * flag, a tier badge and a thumbnail. A tap on a row sends that row's id and title to listener.
 * Every change to data, including addMoreData, goes through the setter and redraws the whole list.
 */
package com.peldario.app.presentation.workouts

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.remote.fitq.model.VideoCategoryItem
import com.peldario.app.data.remote.fitq.model.VideoListItem
import com.peldario.app.databinding.ListitemVideoBinding
import ee.geneto.app.R

class VideoListAdapter : RecyclerView.Adapter<VideoListAdapter.ViewHolder>() {

    /**
     * Replacing the list redraws all rows.
     */
    var data: List<VideoListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** The categories the filter menu offers, kept with the rows they label. */
    var categoriesList: List<VideoCategoryItem> = emptyList()

    var listener: VideoActionListener? = null

    /** Appends a further page below the rows already shown. */
    fun addMoreData(more: List<VideoListItem>) {
        // This assigns through the data setter, so appending one page also rebinds every row
        // already shown.
        data = data + more
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val binding = ListitemVideoBinding.inflate(layoutInflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        val b = holder.binding
        val ctx = b.root.context

        b.textTitle.text = item.title
        b.textDuration.text = item.duration

        // Uses the single trainer first, then the first entry of the trainers list. Otherwise the
        // text is set to empty, so a recycled row never keeps an earlier name.
        val trainer = item.trainer?.name ?: item.trainers?.firstOrNull()?.name ?: ""
        b.textTrainer.text = trainer

        // Meta: category · views · rating
        val meta = buildList {
            item.category?.let { add(it) }
            add(ctx.getString(R.string.workouts_views, item.views))
            // The rating is shown only when it is above zero, with one decimal, so 4.26 becomes "★
            // 4.3". The format uses the default locale, so the decimal mark may be a comma.
            item.averageRating?.takeIf { it > 0 }?.let { add("\u2605 %.1f".format(it)) }
        }
        // Missing parts simply drop out without leaving stray separators, giving for example "Yoga
        // · <views text> · ★ 4.3".
        b.textMeta.text = meta.joinToString(" \u00B7 ")

        // Language flag
        val langAbbr = item.language?.abbr?.uppercase()
        // Both branches set visibility because holders are recycled and may still carry the
        // previous row's state.
        if (langAbbr.isNullOrBlank()) {
            b.textLanguageFlag.visibility = View.GONE
        } else {
            // The match uses the upper-cased abbreviation, and any code not listed gets the final
            // fallback symbol.
            b.textLanguageFlag.text = when (langAbbr) {
                "EN" -> "\uD83C\uDDEC\uD83C\uDDE7"
                "RU" -> "\uD83C\uDDF7\uD83C\uDDFA"
                "EST" -> "\uD83C\uDDEA\uD83C\uDDEA"
                "LT" -> "\uD83C\uDDF1\uD83C\uDDF9"
                "LAT" -> "\uD83C\uDDF1\uD83C\uDDFB"
                "FI" -> "\uD83C\uDDEB\uD83C\uDDEE"
                else -> "\uD83C\uDF10"
            }
            b.textLanguageFlag.visibility = View.VISIBLE
        }

        // Tier badge
        val tier = item.requiredTier?.uppercase()
        if (tier.isNullOrBlank()) {
            b.textTierBadge.visibility = View.GONE
        } else {
            b.textTierBadge.text = tier
            val bg = GradientDrawable().apply {
                val dp = ctx.resources.displayMetrics.density
                // Converts 4dp to pixels, so a density of 2.0 gives an 8px radius.
                cornerRadius = 4f * dp
                // Any tier other than the two listed, after upper-casing, gets the third colour.
                val color = when (tier) {
                    "FREE" -> Color.parseColor("#33B24D")
                    "PREMIUM" -> Color.parseColor("#CC9900")
                    else -> Color.parseColor("#2196F3")
                }
                setColor(color)
            }
            b.textTierBadge.background = bg
            b.textTierBadge.visibility = View.VISIBLE
        }

        // Thumbnail
        if (item.thumbnail != null) {
            // If glideAppWith returns null, the whole chain yields null and the elvis operator
            // shows the placeholder colour instead.
            glideAppWith(b.imageThumbnail.context)
                ?.load(item.thumbnail)
                ?.transition(DrawableTransitionOptions.withCrossFade())
                ?.centerCrop()
                ?.into(b.imageThumbnail)
                ?: b.imageThumbnail.setImageResource(R.color.colorSmoke)
        } else {
            // Clears any earlier request on this recycled view, so an old image cannot land on a
            // row that has no thumbnail.
            glideAppWith(b.imageThumbnail.context)?.clear(b.imageThumbnail)
            b.imageThumbnail.setImageResource(R.color.colorSmoke)
        }

        holder.itemView.setOnClickListener {
            listener?.openVideo(item.id, item.title)
        }
    }

    class ViewHolder(val binding: ListitemVideoBinding) : RecyclerView.ViewHolder(binding.root)
}

/** What a tap on a video row asks of the screen. */
interface VideoActionListener {
    fun openVideo(videoId: Int, title: String)

}
