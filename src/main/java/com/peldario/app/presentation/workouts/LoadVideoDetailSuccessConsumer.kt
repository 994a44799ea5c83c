/*
 * Copies the loaded video's fields into activity state and the bound views, then takes one of two
 * display paths: a freshly built ExoPlayer for CDN playback, or the thumbnail with an optional
 * access-denied notice. After either path it reveals the scroll view, calls loadComments and
 * subscribes to view tracking. The tracking result goes to StartViewTrackingConsumer, which reads
 * the evidenceEligible flag and the cdnPlayer reference set here. Tracking failures go to
 * activity.reportViewTrackingError.
 */
package com.peldario.app.presentation.workouts

import android.net.Uri
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.bumptech.glide.Glide
import com.peldario.app.data.remote.fitq.model.VideoDetailResponse
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Applies a successfully loaded [VideoDetailResponse] to the UI and then sets up playback,
 * comments and view tracking.
 */
internal class LoadVideoDetailSuccessConsumer(
    private val activity: VideoDetailActivity,
) : Consumer<VideoDetailResponse> {

    override fun accept(video: VideoDetailResponse) {
        activity.binding.containerProgress.visibility = View.GONE
        activity.videoEnergyConsumption = video.energyConsumption
        activity.videoTitle = video.title
        activity.videoDurationSeconds = video.durationSeconds
        // hasTierAccess must be exactly true, so null counts as no access. This is the CDN
        // playback condition below plus tier access, so a CDN video can play while still not being
        // eligible for evidence.
        activity.evidenceEligible =
            video.hasTierAccess == true &&
            video.playbackProvider == "google_cloud_cdn" &&
            !video.playbackUrl.isNullOrBlank()
        activity.videoCategory = video.category

        activity.binding.toolbar.title = video.title
        activity.binding.textTitle.text = video.title

        val meta = mutableListOf<String>()
        video.trainer?.name?.let { meta.add(it) }
        meta.add(activity.getString(R.string.workouts_views, video.views))
        // A null or zero rating is omitted, and a rating of 4.26 renders as "★ 4.3". The decimal
        // separator follows the default locale.
        video.averageRating?.toDouble()?.let { if (it > 0.0) meta.add("★ %.1f".format(it)) }
        // With no trainer and no rating, only the views text remains and no separator appears.
        activity.binding.textMeta.text = meta.joinToString(" · ")

        video.description?.let { desc ->
            if (desc.isNotBlank()) {
                // The description view is only made visible here; a blank or null description
                // leaves it at its existing visibility.
                activity.binding.textDescription.visibility = View.VISIBLE
                // toString drops the HTML styling and keeps plain text; trim removes surrounding
                // whitespace left by the conversion.
                activity.binding.textDescription.text =
                    HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
            }
        }

        // --- Playback ---
        // CDN playback through our own ExoPlayer
        val cdnUrl = video.playbackUrl
        val authDescriptor = video.playbackAuthorization
        // Without an authorization descriptor the map is empty, so the data source adds no extra
        // request headers.
        val httpHeaders = authDescriptor?.httpHeaders ?: emptyMap()

        // Both checks must pass; a CDN provider with a blank URL falls through to the thumbnail
        // path.
        if (video.playbackProvider == "google_cloud_cdn" && !cdnUrl.isNullOrBlank()) {
            activity.binding.playerView.visibility = View.VISIBLE
            activity.binding.webViewPlayer.visibility = View.GONE
            activity.binding.imageThumbnail.visibility = View.GONE

            // Called before activity.cdnPlayer is overwritten below, so on a repeated load the
            // previous player is still referenced when this runs.
            activity.releaseCdnPlayer()

            val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                // Default request properties apply to every HTTP request this factory's data
                // sources make, so the authorization headers accompany each media fetch.
                setDefaultRequestProperties(httpHeaders)
            }
            // Also stored on the activity, which StartViewTrackingConsumer later uses to seek when
            // a view resumes.
            val cdnPlayer = ExoPlayer.Builder(activity)
                .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
                .build()
                .also { activity.cdnPlayer = it }
            activity.binding.playerView.player = cdnPlayer

            cdnPlayer.addListener(VideoDetailActivityLoadCdnPlayer1(activity, cdnPlayer))

            val mediaItem = MediaItem.fromUri(Uri.parse(cdnUrl))
            cdnPlayer.setMediaItem(mediaItem)
            // The media item must be set before prepare, which starts loading it.
            cdnPlayer.prepare()

            // Posted to the activity handler, so the runnable first runs after this method has
            // returned.
            activity.handler.post(activity.nativePlaybackRunnable)
        } else {
            // No CDN playback: hide both players and show only the thumbnail
            activity.binding.playerView.visibility = View.GONE
            // The WebView player is hidden on both paths.
            activity.binding.webViewPlayer.visibility = View.GONE

            val thumbnailUrl = video.thumbnail
            if (!thumbnailUrl.isNullOrBlank()) {
                // The thumbnail is only loaded when a URL exists; its view visibility is not
                // changed on this path.
                Glide.with(activity).load(thumbnailUrl).into(activity.binding.imageThumbnail)
            }

            // Show access denied if applicable
            if (video.hasTierAccess == false) {
                // Shown only when access is explicitly false; a null hasTierAccess leaves the
                // notice hidden.
                activity.binding.containerAccessDenied.visibility = View.VISIBLE
                // Falls back from requiredTier to accessDeniedReason, then to an empty string.
                val tier = video.requiredTier ?: video.accessDeniedReason ?: ""
                activity.binding.textAccessDenied.text =
                    activity.getString(R.string.workouts_access_denied, tier)
            }
        }

        // --- Related ---
        video.relatedVideos?.let {
            // The related section is shown only for a non-empty list; no adapter data is set here.
            if (it.isNotEmpty()) {
                activity.binding.textRelatedHeader.visibility = View.VISIBLE
                activity.binding.recyclerRelated.visibility = View.VISIBLE
            }
        }

        // The scroll view is revealed only after the text fields above are filled.
        activity.binding.scrollView.visibility = View.VISIBLE

        // --- Comments ---
        activity.loadComments()

        // --- Start view tracking ---
        val trackClient = activity.videoViewClient
        // Held in activity.disposables with the other subscriptions. Failures are reported as a
        // view-tracking error.
        activity.disposables.add(
            trackClient.start(activity.videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    StartViewTrackingConsumer(activity),
                    { activity.reportViewTrackingError(it) },
                ),
        )
    }
}
