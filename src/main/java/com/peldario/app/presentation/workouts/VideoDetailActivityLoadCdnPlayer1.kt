/*
 * Drives the activity's watch tracking from ExoPlayer callbacks, sharing its isPlaying flag,
 * handler runnables, currentPlayheadSeconds, evidenceSession and evidenceQueue. Starting playback
 * schedules the timed ticks, and a user pause hands off to onPlayerPause. The end of playback
 * cancels the ticks, forces a last sample and sends the final view update, and a seek moves the
 * playhead. Each non-null sample is appended to the back of the queue before sendNextEvidence is
 * called, so samples keep the order they were taken in.
 */
package com.peldario.app.presentation.workouts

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
import androidx.media3.exoplayer.ExoPlayer
import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.data.remote.fitq.model.WatchEvidenceRequest
import timber.log.Timber

/**
 * Player listener that tracks playback, watch evidence and completion of the CDN video.
 */
internal class VideoDetailActivityLoadCdnPlayer1(
    private val activity: VideoDetailActivity,
    private val player: ExoPlayer,
) : Player.Listener {
    // Track play/pause intervals
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            activity.isPlaying = true
            // The wall-clock tick runs at once, the tracking tick after 15 s and the evidence tick
            // after 10 s.
            activity.handler.post(activity.wallClockRunnable)
            activity.handler.postDelayed(activity.trackingRunnable, 15_000L)
            // Removing the pending evidence tick first keeps only a single one queued when
            // playback resumes repeatedly.
            activity.handler.removeCallbacks(activity.evidenceRunnable)
            activity.handler.postDelayed(activity.evidenceRunnable, 10_000L)
            // Across the call sites, the second flag is true here, false at the end and
            // activity.isPlaying on a seek; the third flag is true only for seeks. A null result
            // queues and sends nothing.
            val evidence = activity.evidenceSession.sample(activity.currentPlayheadSeconds, true, false)
            if (evidence != null) {
                activity.evidenceQueue.addLast(evidence)
                activity.sendNextEvidence()
            }
        } else {
            // Only if it was previously playing (user paused)
            if (!player.playWhenReady && activity.isPlaying) {
                activity.onPlayerPause()
            }
        }
    }

    // On completion, stop the timers and flush evidence and the view update.
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only STATE_ENDED is handled; idle, buffering and ready changes are ignored here.
        if (playbackState == Player.STATE_ENDED) {
            activity.isPlaying = false
            activity.handler.removeCallbacks(activity.wallClockRunnable)
            activity.handler.removeCallbacks(activity.trackingRunnable)
            activity.handler.removeCallbacks(activity.evidenceRunnable)
            
            // Count the playhead as at least the full video duration
            activity.currentPlayheadSeconds = maxOf(
                activity.currentPlayheadSeconds,
                activity.videoDurationSeconds ?: 0
            )
            
            var forceFlush = activity.evidenceSession.sample(activity.currentPlayheadSeconds, false, false)
            if (forceFlush != null) {
                activity.evidenceQueue.addLast(forceFlush)
                activity.sendNextEvidence()
            }

            // The final view update is sent every time playback ends, while the feedback dialog
            // appears only while hasTriggeredFeedback is false; this listener never sets that
            // flag.
            activity.sendViewUpdate(true)
            if (!activity.hasTriggeredFeedback) {
                activity.showFeedbackDialog()
            }
        }
    }

    // On a manual seek, update the playhead and sample evidence
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            // Integer division truncates, so a seek to 65,999 ms gives 65 s.
            activity.currentPlayheadSeconds = (newPosition.positionMs / 1000).toInt()
            val evidence = activity.evidenceSession.sample(activity.currentPlayheadSeconds, activity.isPlaying, true)
            if (evidence != null) {
                activity.evidenceQueue.addLast(evidence)
                activity.sendNextEvidence()
            }
        }
    }

    // Report playback errors to Crashlytics
    override fun onPlayerError(error: PlaybackException) {
        // Errors are only logged, to Crashlytics through a new logger and to Timber; playback is
        // not retried here.
        CrashlyticsLogger().log(error)
        Timber.e(error, "FitQ CDN playback failed")
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {} // no-op
    override fun onAudioSessionIdChanged(audioSessionId: Int) {} // no-op
    override fun onCues(cues: CueGroup) {} // no-op
    override fun onEvents(player: Player, events: Player.Events) {} // no-op
    override fun onIsLoadingChanged(isLoading: Boolean) {} // no-op
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {} // no-op
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {} // no-op
    override fun onMetadata(metadata: Metadata) {} // no-op
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {} // no-op
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {} // no-op
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {} // no-op
    override fun onPlayerErrorChanged(error: PlaybackException?) {} // no-op
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {} // no-op
    override fun onPositionDiscontinuity(reason: Int) {} // no-op
    override fun onRenderedFirstFrame() {} // no-op
    override fun onRepeatModeChanged(repeatMode: Int) {} // no-op
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {} // no-op
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {} // no-op
    override fun onSurfaceSizeChanged(width: Int, height: Int) {} // no-op
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {} // no-op
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {} // no-op
    override fun onTracksChanged(tracks: Tracks) {} // no-op
    override fun onVideoSizeChanged(videoSize: VideoSize) {} // no-op
    override fun onVolumeChanged(volume: Float) {} // no-op
    override fun onCues(cues: MutableList<Cue>) {} // no-op
}
