/*
 * Shows one video's detail screen: it plays the video, lists and posts comments, and reports watch
 * progress and watch evidence to the server. onCreate reads the video id, loads the user's e-mail,
 * then calls loadVideoDetail, whose success goes to LoadVideoDetailSuccessConsumer and
 * createVideoWorkout. While isPlaying is true, main-thread runnables count wall-clock seconds,
 * sample evidence every 10 s and send a view update every 15 s, and a separate loop reads the
 * player position each second. Evidence requests wait in a FIFO queue and are sent one at a time;
 * the evidenceSending flag and the evidenceGeneration counter decide when a reply still applies.
 * Pausing or destroying stops the timers, queues a final evidence sample and sends a view update.
 */
package com.peldario.app.presentation.workouts

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.AuthenticatedVideoViewClient
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.FeedbackRequest
import com.peldario.app.data.remote.fitq.model.ViewUpdateRequest
import com.peldario.app.data.remote.fitq.model.WatchEvidenceRequest
import com.peldario.app.databinding.ActivityVideoDetailBinding
import com.peldario.app.domain.LoadUserUseCase

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.ArrayDeque

import org.koin.android.ext.android.inject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Implements FeedbackDialogListener so the dialog opened by showFeedbackDialog can call
 * onSubmitFeedback on this activity.
 */
class VideoDetailActivity : AppCompatActivity(), FeedbackDialogListener {
    companion object {
        /**
         * Compared with the lowercased category in createVideoWorkout; videos in these categories
         * skip the known-e-mail requirement.
         */
        private val EXCLUDED_CALORIE_CATEGORIES = setOf("education", "advertisement")
    }

    /**
     * Inflated in onCreate before the video id check, so onDestroy can still reach
     * binding.webViewPlayer after an early finish.
     */
    internal lateinit var binding: ActivityVideoDetailBinding
    internal val fitqApi: FitqApi by inject()
    internal val sessionBootstrapper: FirebaseSessionBootstrapper by inject()
    /**
     * Built on first use from the injected api and bootstrapper, and shared by the detail, update,
     * evidence and sequence calls.
     */
    internal val videoViewClient: AuthenticatedVideoViewClient by lazy { AuthenticatedVideoViewClient(fitqApi, sessionBootstrapper) }
    internal val sportDao: SportDao by inject()
    internal val userWorkoutDao: UserWorkoutDao by inject()
    internal val disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so clearEvidenceIfDone can leave an in-flight evidence send
     * running while everything else is cancelled in onDestroy.
     */
    internal val evidenceDisposables = CompositeDisposable()

    /**
     * 0 means the extra was missing, and onCreate then finishes at once.
     */
    internal var videoId: Int = 0
    internal var userEmail: String? = null
    internal val commentAdapter = CommentAdapter()
    internal val loadUserUseCase: LoadUserUseCase by inject()

    internal val handler = Handler(Looper.getMainLooper())
    internal var cdnPlayer: ExoPlayer? = null
    /**
     * Whole seconds from the player; sendViewUpdate reports the larger of this and
     * wallClockSeconds.
     */
    internal var currentPlayheadSeconds = 0
    internal var wallClockSeconds = 0
    /**
     * While null, sendViewUpdate and onSubmitFeedback return without a request, and failed
     * evidence cannot trigger a sequence sync.
     */
    internal var viewId: Int? = null
    /**
     * Set as soon as the dialog opens, so later completed responses do not open it a second time.
     */
    internal var hasTriggeredFeedback = false
    internal var viewTrackingErrorShown = false
    internal var isPlaying = false
    internal var videoDurationSeconds: Int? = null
    internal var videoEnergyConsumption: Int? = null
    internal var videoCategory: String? = null
    internal var videoTitle: String? = null
    internal val evidenceSession = VideoWatchEvidenceSession()
    internal val evidenceQueue = ArrayDeque<WatchEvidenceRequest>()
    /**
     * True while a request is in flight, which keeps sendNextEvidence to one send at a time.
     */
    internal var evidenceSending = false
    internal var evidenceEligible = false
    internal var evidenceErrorLogged = false
    /**
     * Each send captures this value, and a reply is ignored when the value has changed by the time
     * it arrives.
     */
    internal var evidenceGeneration = 0
    internal val nativePlaybackRunnable =
        object : Runnable {
            override fun run() {
                // With no player the loop returns without rescheduling, so it ends once
                // releaseCdnPlayer has run.
                val player = cdnPlayer ?: return
                if (player.isPlaying) {
                    // Milliseconds are truncated to seconds: 61_999 ms gives 61.999, which becomes
                    // 61. While paused, the last value is kept.
                    currentPlayheadSeconds = (player.currentPosition / 1000.0).toInt()
                }
                // Reschedules even while paused, so only removeCallbacks or a released player
                // stops this loop.
                handler.postDelayed(this, 1_000L)
            }
        }

    internal val wallClockRunnable =
        object : Runnable {
            override fun run() {
                // Once isPlaying is false, the loop stops rescheduling itself; it counts seconds
                // even when the player is buffering.
                if (isPlaying) {
                    wallClockSeconds++
                    handler.postDelayed(this, 1_000L)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window is set up edge to edge before the content view
        // is attached.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityVideoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoId = intent.getIntExtra("video_id", 0)
        if (videoId == 0) {
            finish()
            return
        }

        binding.toolbar.title = intent.getStringExtra("title") ?: ""
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.recyclerComments.layoutManager = LinearLayoutManager(this)
        binding.recyclerComments.adapter = commentAdapter

        binding.buttonSendComment.setOnClickListener {
            val message = binding.editComment.text.toString().trim()
            // A trimmed empty message sends nothing.
            if (message.isBlank()) return@setOnClickListener
            val commentBody = mutableMapOf("content" to message)
            // The email key is left out when no email is known, for example after the user load
            // failed.
            userEmail?.let { commentBody["email"] = it }
            disposables.add(
                fitqApi.postComment(videoId, commentBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // On success the field is cleared and the whole list is fetched again,
                        // rather than the new comment being appended.
                        binding.editComment.text?.clear()
                        loadComments()
                    }, PostCommentErrorConsumer),
            )
        }

        // Load the current user's e-mail, then the video detail
        disposables.add(
            loadUserUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { user ->
                        userEmail = user?.email
                        // Both the success and the error path load the detail, so a failed user
                        // load only costs the e-mail.
                        loadVideoDetail()
                    },
                    { loadVideoDetail() },
                ),
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In landscape the player view is moved to the root at full size, with the system bars
        // hidden and the screen kept on; portrait reverses each step.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Fullscreen player in landscape
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = WindowInsetsControllerCompat(window, binding.root)
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            binding.toolbar.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            binding.containerProgress.visibility = View.GONE
            val playerView = binding.playerView
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            binding.root.addView(
                playerView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
            )
            playerView.setBackgroundColor(Color.BLACK)
            playerView.visibility = View.VISIBLE
            binding.root.setBackgroundColor(Color.BLACK)
            return
        }
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, binding.root).show(WindowInsetsCompat.Type.systemBars())
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val playerView = binding.playerView
        (playerView.parent as? ViewGroup)?.removeView(playerView)
        // Index 0 puts the player back as the first child of containerPlayer, so it draws beneath
        // the container's other children.
        binding.containerPlayer.addView(
            playerView,
            0,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        )
        playerView.setBackgroundColor(Color.TRANSPARENT)
        binding.root.setBackgroundColor(Color.WHITE)
        binding.toolbar.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
    }

    internal fun loadVideoDetail() {
        binding.containerProgress.visibility = View.VISIBLE
        disposables.add(
            videoViewClient
                .detail(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { video ->
                        // Fills the screen, starts the player, the comments and view tracking.
                        LoadVideoDetailSuccessConsumer(this).accept(video)
                        // Called with systemEntry true after the consumer runs; the category check
                        // then reads whatever videoCategory holds at that point.
                        createVideoWorkout(videoId, true)
                    },
                    { error ->
                        Timber.e(error, "Failed to load video detail")
                        Toast.makeText(this, R.string.workouts_error_load_video, Toast.LENGTH_SHORT).show()
                        // A failed detail load closes the screen, because there is nothing to
                        // play.
                        finish()
                    },
                ),
        )
    }

    internal fun loadComments() {
        disposables.add(
            fitqApi.getComments(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { comments ->
                        commentAdapter.data = comments.comments
                        // The adapter is rebound in full, since the whole list is replaced.
                        commentAdapter.notifyDataSetChanged()
                    },
                    { error ->
                        Timber.e(error, "Failed to load comments")
                    },
                ),
        )
    }

    fun clearEvidenceIfDone() {
        // While a send is in flight or requests are queued, the disposables stay alive; each send
        // path calls this again when it finishes, and the last one clears them.
        if (evidenceSending || evidenceQueue.isNotEmpty()) return
        evidenceDisposables.clear()
    }

    fun createVideoWorkout(
        videoId: Int,
        systemEntry: Boolean,
    ) {
        disposables.add(
            Single
                .fromCallable {
                    // The DAO is queried inside fromCallable, so it runs on the io scheduler.
                    val exists = userWorkoutDao.exists(videoId)

                    // Calorie-tracked categories need a known user
                    if ((videoCategory ?: "").lowercase() !in EXCLUDED_CALORIE_CATEGORIES && userEmail.isNullOrBlank()) {
                        return@fromCallable false
                    }
                    // The result is only logged by the subscriber below.
                    !exists
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { added ->
                        Timber.d("Video workout %d added: %s (system entry: %s)", videoId, added, systemEntry)
                    },
                    { error ->
                        Timber.e(error, "Failed to add workout")
                    },
                ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pausing first queues the final evidence sample and view update before the handler and
        // disposables are cleared.
        if (isPlaying) {
            onPlayerPause()
        }
        // Removes every pending runnable at once: the playback, wall-clock, evidence and tracking
        // loops.
        handler.removeCallbacksAndMessages(null)
        disposables.clear()
        releaseCdnPlayer()
        // An evidence send still in flight survives here, because this call leaves
        // evidenceDisposables alone until the queue drains.
        clearEvidenceIfDone()
        binding.webViewPlayer.destroy()
    }

    override fun onPause() {
        super.onPause()
        // The player is paused on every onPause, but tracking is only stopped if it was running.
        cdnPlayer?.pause()
        if (isPlaying) {
            onPlayerPause()
        }
    }

    fun releaseCdnPlayer() {
        // The position loop is stopped before the player is released, so it cannot read a released
        // player.
        handler.removeCallbacks(nativePlaybackRunnable)
        binding.playerView.player = null
        cdnPlayer?.release()
        cdnPlayer = null
    }

    fun onPlayerPause() {
        isPlaying = false
        handler.removeCallbacks(wallClockRunnable)
        handler.removeCallbacks(trackingRunnable)
        handler.removeCallbacks(evidenceRunnable)
        // A non-null sample is queued and sent, so the position at pause time is reported.
        evidenceSession.sample(currentPlayheadSeconds, false, false)
            ?.let {
                evidenceQueue.addLast(it)
                sendNextEvidence()
            }
        // Still subject to the 60-second threshold in sendViewUpdate.
        sendViewUpdate(isCompleted = false)
    }

    fun sendNextEvidence() {
        if (evidenceSending || evidenceQueue.isEmpty()) return

        evidenceSending = true
        // The request is only peeked; it leaves the queue when its reply arrives.
        val request = evidenceQueue.first()
        val generation = evidenceGeneration
        val disposable =
            videoViewClient
                .sendEvidence(videoId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { accepted ->
                        if (generation != evidenceGeneration) return@subscribe
                        // Removed only if it is still the same object at the head, since the queue
                        // may have been cleared and refilled in the meantime.
                        if (evidenceQueue.firstOrNull() === request) {
                            evidenceQueue.removeFirst()
                        }
                        evidenceSending = false
                        evidenceEligible = true
                        // Any acknowledged evidence cancels the pending trackingRunnable tick.
                        handler.removeCallbacks(trackingRunnable)
                        // A rejection drops every queued request instead of sending the rest.
                        if (!accepted.accepted) {
                            evidenceQueue.clear()
                            clearEvidenceIfDone()
                        } else {
                            sendNextEvidence()
                        }
                    },
                    { error ->
                        if (generation != evidenceGeneration) return@subscribe
                        evidenceSending = false
                        // Every failure is logged; only the first in this activity goes to Crashlytics.
                        Timber.e(error, "Video watch evidence send failed")
                        if (!evidenceErrorLogged) {
                            evidenceErrorLogged = true
                            CrashlyticsLogger().log(error)
                        }
                        // HTTP errors drop all queued evidence. Other errors drop only the failed
                        // request, and the queue goes on.
                        if (error is HttpException) {
                            evidenceQueue.clear()
                            evidenceEligible = false
                            clearEvidenceIfDone()
                            // Any HTTP status other than 409 asks the server for its evidence
                            // sequence, passing attempt 0 and the generation of this send.
                            if (error.code() != 409) {
                                viewId?.let { syncEvidenceSequence(it, generation, 0) }
                            }
                        } else {
                            // A non-HTTP failure drops only the head request; sending goes on with
                            // the next one.
                            evidenceQueue.removeFirst()
                            sendNextEvidence()
                            clearEvidenceIfDone()
                        }
                    },
                )
        evidenceDisposables.add(disposable)
    }

    fun sendViewUpdate(isCompleted: Boolean) {
        val completedViewId = viewId ?: return
        // For example, playhead 45 and wall clock 70 give watchTimeSeconds 70 and playheadPosition
        // 45; playhead 0 and wall clock 70 send 70 for both.
        val watchedSeconds = maxOf(currentPlayheadSeconds, wallClockSeconds)
        val fallbackSeconds = if (currentPlayheadSeconds > 0) currentPlayheadSeconds else wallClockSeconds

        // Report only after a minute of watching, unless completed
        if (watchedSeconds < 60 && !isCompleted) return

        // At 59 watched seconds nothing is sent unless isCompleted is true; a completed view is
        // always reported.
        var disposable =
            videoViewClient
                .update(
                    videoId,
                    ViewUpdateRequest(
                        viewId = completedViewId,
                        watchTimeSeconds = watchedSeconds,
                        playheadPosition = fallbackSeconds,
                        isComplete = isCompleted,
                    ),
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response.isComplete == true && !hasTriggeredFeedback) {
                            // The server's isComplete flag, not the isCompleted argument, opens
                            // the dialog, and it opens only once.
                            showFeedbackDialog()
                        }
                    },
                    { error ->
                        reportViewTrackingError(error)
                    },
                )
        disposables.add(disposable)
    }

    internal fun reportViewTrackingError(error: Throwable) {
        Timber.e(error, "Failed to save video view")
        // Every error is logged with Timber, but only the first one reaches Crashlytics and shows
        // a toast.
        if (viewTrackingErrorShown) return
        viewTrackingErrorShown = true
        CrashlyticsLogger().log(error)
        Toast
            .makeText(
                this,
                R.string.workouts_error_tracking,
                Toast.LENGTH_LONG,
            ).show()
    }

    internal val evidenceRunnable =
        object : Runnable {
            override fun run() {
                if (isPlaying) {
                    // Samples once every 10 s while playing; a null sample queues nothing, but the
                    // loop keeps going.
                    evidenceSession.sample(currentPlayheadSeconds, true, false)?.let { request ->
                        evidenceQueue.addLast(request)
                        sendNextEvidence()
                    }

                    handler.postDelayed(this, 10_000L)
                }
            }
        }

    internal val trackingRunnable =
        object : Runnable {
            override fun run() {
                if (isPlaying) {
                    // Sends a progress update every 15 s while playing, using the same 60-second
                    // threshold as pause.
                    sendViewUpdate(isCompleted = false)
                    handler.postDelayed(this, 15_000L)
                }
            }
        }

    fun showFeedbackDialog() {
        // Set before the dialog is shown, so a response arriving during show cannot open a second
        // dialog.
        hasTriggeredFeedback = true
        val dialog = VideoFeedbackDialog()
        dialog.listener = this
        // Dismissing the dialog, with or without a rating, closes the activity.
        dialog.onDismissed = { finish() }
        dialog.show(supportFragmentManager, "feedback")
    }

    fun syncEvidenceSequence(
        viewIdValue: Int,
        generation: Int,
        attempt: Int,
    ) {
        // The success and error consumers get the generation, so they can tell whether the
        // evidence state changed since the sync began; the attempt count goes only to the error
        // consumer.
        disposables.add(
            videoViewClient
                .evidenceSequence(videoId, viewIdValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SyncEvidenceSequenceSuccessConsumer(generation, this, viewIdValue),
                    SyncEvidenceSequenceErrorConsumer(generation, attempt, viewIdValue, this),
                ),
        )
    }

    override fun onSubmitFeedback(rating: Int, feedback: String) {
        // Feedback is tied to the current view, so nothing is sent before a viewId exists.
        val watchId = viewId ?: return
        disposables.add(
            fitqApi.submitFeedback(videoId, FeedbackRequest(rating, feedback.trim().ifEmpty { null }, watchId, userEmail))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ Timber.d("Feedback submitted successfully") }, SubmitFeedbackErrorConsumer),
        )
    }
}
