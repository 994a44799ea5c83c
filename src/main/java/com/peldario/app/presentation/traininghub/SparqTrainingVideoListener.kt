package com.peldario.app.presentation.traininghub

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.peldario.app.common.log.CrashlyticsLogger
import ee.geneto.app.R

/**
 * Handles only the first rendered frame and playback errors; every other callback does nothing.
 */
class SparqTrainingVideoListener(
    private val activity: SparqTrainingActivity,
    private val frame: FrameLayout,
) : Player.Listener {
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onCues(cueGroup: CueGroup) {}
    override fun onCues(cues: List<Cue>) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlaybackStateChanged(playbackState: Int) {}
    override fun onPlaybackSuppressionReasonChanged(suppressionReason: Int) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    override fun onRenderedFirstFrame() {
        // Only the first frame after a load is handled, because clearing videoLoading makes later
        // frames do nothing.
        if (activity.videoLoading) {
            // A pending countdown is shown over the session screen, or over the frame when there
            // is none. Otherwise the loading screen fades out over 250 ms and is hidden when the
            // fade ends.
            activity.videoLoading = false; if (activity.countdownPending) activity.showCountdown(
                activity.sessionScreen ?: frame
            ) else activity.loadingScreen?.animate()?.alpha(0f)
                ?.setDuration(250L)
                ?.withEndAction { activity.loadingScreen?.isVisible = false }?.start()
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onPlayerError(error: PlaybackException) {
        // Ends loading, pauses, and removes the pending ticker callback so the timer stops
        // advancing without video.
        activity.videoLoading = false; activity.paused = true; activity.handler.removeCallbacks(
            activity.ticker
        ); activity.loadingScreen?.removeAllViews()
        // The loading screen's contents are replaced by a centered error message and a back button
        // that finishes the activity.
        activity.loadingScreen?.addView(
            activity.overlayText(
                activity.getString(
                    R.string.sparq_training_video_error
                ), 18f, true
            ).apply { gravity = Gravity.CENTER }, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        activity.loadingScreen?.addView(
            activity.sessionButton(
                "×", activity.getString(
                    R.string.sparq_training_back
                )
            ) { activity.finish() }, FrameLayout.LayoutParams(
                activity.dp(48), activity.dp(48), Gravity.TOP or Gravity.START
            ).apply {
                leftMargin = activity.dp(20); topMargin = activity.dp(8)
            })
        // The error is logged and also shown to the user as a long toast.
        CrashlyticsLogger().log(error); Toast.makeText(
            activity,
            R.string.sparq_training_video_error,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {}
}
