/*
 * Runs a guided workout screen built mostly in code: a portrait picker for duration and
 * difficulty, a plan preview, a landscape full-screen session with looping exercise video, timers
 * and rest breaks, and a finish screen that can report the session. Every network request goes
 * through call(), which waits for session.prepare(), passes the API key to the request and
 * delivers results on the main thread, while the busy flag blocks overlapping requests. The
 * session is driven by two main-thread runnables: countdownTick counts down a five-second
 * get-ready overlay and then hands over to ticker, which counts seconds and calls advance() when
 * an exercise or rest ends. advance() moves index and resting forward and rebuilds the screen
 * through sessionView(). clear() runs before each rebuild so old timers, players and view
 * references are dropped.
 */
package com.peldario.app.presentation.traininghub

import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.common.glideAppWith
import com.peldario.app.common.log.CrashlyticsLogger
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.model.ExerciseCompleteRequest
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.presentation.BaseActivity
import com.google.android.material.button.MaterialButton
import ee.geneto.app.BuildConfig
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.json.JSONObject
import org.koin.android.ext.android.inject
import retrofit2.HttpException
import java.util.Locale

class SparqTrainingActivity : BaseActivity() {
    /**
     * Both dependencies are injected lazily by Koin; api receives the API key as its last argument
     * on every call made through call().
     */
    private val api: FitqApi by inject(); private val session: FirebaseSessionBootstrapper by inject()
    /**
     * subscriptions holds every request started by call() and is cleared in onDestroy; handler
     * runs both timer runnables on the main thread, so they never run alongside the view code.
     */
    private val subscriptions = CompositeDisposable(); private val handler = Handler(Looper.getMainLooper())
    private lateinit var scroll: ScrollView; private lateinit var content: LinearLayout
    /**
     * duration is in minutes and level is one of the strings Easy, Medium or Hard sent to
     * generate(). workout is the plan being previewed or played, while resumable is the plan
     * returned by today(), offered as a resume button until finished() clears it.
     */
    private var duration = 20; private var level = "Medium"; private var workout: SparqWorkout? = null; private var resumable: SparqWorkout? = null
    /**
     * index points into workout.exercises; remaining is the seconds left in the current exercise
     * or rest, and elapsed counts every ticked second of the session, rests included, which is
     * what save() reports. The view fields are nulled by clear() so stale views are not updated.
     */
    private var index = 0; private var remaining = 0; private var elapsed = 0; private var timerLabel: TextView? = null; private var totalTimerLabel: TextView? = null; private var progressBar: ProgressBar? = null; private var pauseButton: Button? = null
    /**
     * busy stays set for the whole life of a request in call(); videoLoading is true while the
     * exercise video is not yet ready, and ticker then idles without counting.
     */
    private var sessionScreen: FrameLayout? = null; private var loadingScreen: FrameLayout? = null; private var countdownLabel: TextView? = null; private var busy = false; private var videoLoading = false
    /**
     * resting is true during the break after an exercise, with index still on that exercise.
     * countdownPending is set by start() so the first session screen shows the get-ready countdown
     * even when there is no video to wait for; showCountdown() and setup() reset it.
     */
    private var player: ExoPlayer? = null; private var previewPlayer: ExoPlayer? = null; private var paused = false; private var resting = false; private var countdownPending = false
    /**
     * countdownRemaining is nonzero only while the get-ready overlay counts down; ticker and
     * onResume test it to tell the countdown from the active timer. restMessage is the string
     * resource shown during the current rest.
     */
    private var countdownRemaining = 0; private var restMessage = 0
    /**
     * Holds the rest messages still unused from the current shuffled round; advance() takes them
     * from the end and refills the bag when it is empty.
     */
    private val restMessageBag = ArrayList<Int>()
    /**
     * The message shown most recently, used to keep a refill from repeating it straight away.
     */
    private var lastRestMessage = 0
    private val restMessages = listOf(R.string.sparq_rest_breathe, R.string.sparq_rest_water, R.string.sparq_rest_moderate, R.string.sparq_rest_keep_going, R.string.sparq_rest_recover, R.string.sparq_rest_posture)
    /**
     * Counts the get-ready overlay down by one each second. While paused it stops without
     * rescheduling, and onResume posts it again; on reaching zero it removes the overlay, starts
     * the video and hands over to ticker. Example: showCountdown sets 5, the label then reads 4,
     * 3, 2, 1, and the fifth tick starts the exercise.
     */
    private val countdownTick = object : Runnable {
        override fun run() {
            if (paused) return
            countdownRemaining -= 1
            if (countdownRemaining > 0) {
                countdownLabel?.text = countdownRemaining.toString()
                handler.postDelayed(this, 1_000)
            } else {
                countdownLabel = null
                (loadingScreen?.parent as? FrameLayout)?.removeView(loadingScreen); loadingScreen = null
                player?.play(); handler.postDelayed(ticker, 1_000)
            }
        }
    }
    /**
     * Main session timer, one tick per second. It counts only when not paused, not waiting for
     * video and not in the countdown; otherwise it just reschedules itself. When remaining reaches
     * zero it calls advance() and does not reschedule, since the rebuilt screen posts a fresh
     * ticker, so an exercise of zero seconds still lasts one tick.
     */
    private val ticker = object : Runnable { override fun run() {
        if (!paused && !videoLoading && countdownRemaining == 0) {
            elapsed += 1; if (remaining > 0) { remaining -= 1; timerLabel?.text = time(remaining) }; updateSessionTimes(); if (remaining == 0) { advance(); return }
        }
        handler.postDelayed(this, 1_000)
    } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState); title = getString(R.string.training_hub_sparq_title)
        // The scroll view pads itself by the system bar insets so portrait content stays clear of
        // the bars; clipToPadding false lets the content scroll under that padding.
        scroll = ScrollView(this).also {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            it.clipToPadding = false
        }
        content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(dp(20), dp(20), dp(20), dp(20)) }
        scroll.addView(content); setContentView(scroll); setup()
        // setup() has already drawn the picker with defaults; this today() request then overwrites
        // workout, resumable, duration and level and redraws it with a resume button, with a
        // missing level falling back to Medium. On failure the default toast from call() appears
        // and the default picker stays.
        call({ api.today(it) }, { workout = it; resumable = it; duration = it.targetDurationMinutes; level = it.level ?: "Medium"; setup() })
    }
    /**
     * Only the loading and countdown phases unpause on their own; an ordinary running timer stays
     * paused after returning, since onPause set paused and the pause button already offers
     * continue. The countdown is reposted because countdownTick stopped itself while paused.
     */
    override fun onResume() { super.onResume(); if (videoLoading || countdownRemaining > 0) { paused = false; if (videoLoading) player?.play() }; if (countdownRemaining > 0) handler.postDelayed(countdownTick, 1_000) else if (timerLabel != null && !paused) handler.postDelayed(ticker, 1_000) }
    /**
     * Pauses both players and removes both runnables, and switches the pause button so it matches
     * the paused state on return.
     */
    override fun onPause() { super.onPause(); paused = true; player?.pause(); previewPlayer?.pause(); pauseButton?.text = "▶"; pauseButton?.contentDescription = getString(R.string.sparq_training_continue); handler.removeCallbacks(ticker); handler.removeCallbacks(countdownTick) }
    /**
     * Stops both runnables, releases both players and disposes any request still running before
     * the activity goes away.
     */
    override fun onDestroy() { handler.removeCallbacks(ticker); handler.removeCallbacks(countdownTick); player?.release(); previewPlayer?.release(); subscriptions.clear(); super.onDestroy() }

    private fun setup() {
        // showPortrait() runs first so the scroll view is back as the content before clear()
        // refills it.
        countdownPending = false; showPortrait(); clear(showTitle = false); scroll.setBackgroundColor(getColor(R.color.geneto_bg_screen))
        text(getString(R.string.training_hub_sparq_title).uppercase(Locale.getDefault()), 13f, true).setTextColor(getColor(R.color.geneto_primary)); text(getString(R.string.sparq_training_choose), 24f, true)
        val completed = resumable
        if (completed != null) button(getString(R.string.sparq_training_resume)) { start(completed) }
        val durationText = text(getString(R.string.sparq_training_duration, duration), 19f, true)
        // The seek bar maps steps to minutes in fives: progress 0..11 gives 5..60. Duration 20
        // starts at progress 3; a duration that is not a multiple of five, such as 23, also lands
        // on 3 by integer division and keeps showing 23 until the bar is moved.
        content.addView(android.widget.SeekBar(this).apply { progressTintList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.geneto_primary); thumbTintList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.geneto_primary); max = 11; progress = duration / 5 - 1; setOnSeekBarChangeListener(object : android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(sb: android.widget.SeekBar, progress: Int, fromUser: Boolean) { duration = 5 + progress * 5; durationText.text = getString(R.string.sparq_training_duration, duration) }
            override fun onStartTrackingTouch(sb: android.widget.SeekBar) = Unit; override fun onStopTrackingTouch(sb: android.widget.SeekBar) = Unit }) })
        val levels = listOf("Easy", "Medium", "Hard")
        val group = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL; background = planBackground(R.color.geneto_divider, 8); setPadding(dp(3), dp(3), dp(3), dp(3)); layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(16) } }
        val buttons = ArrayList<Button>()
        // The three buttons share index i with levels, so a tap stores the matching level string
        // and refreshChoices() repaints all of them.
        listOf(R.string.sparq_training_easy, R.string.sparq_training_medium, R.string.sparq_training_hard).forEachIndexed { i, resource ->
            group.addView(Button(this).apply {
                setText(resource)
                isAllCaps = false
                textSize = 13f
                typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.albert_sans_medium)
                setTextColor(context.getColor(R.color.geneto_text_primary))
                minWidth = 0
                minimumWidth = 0
                minHeight = dp(44)
                setPadding(dp(4), dp(8), dp(4), dp(8))
                setOnClickListener {
                    level = levels[i]
                    refreshChoices(buttons, levels)
                }
                buttons.add(this)
            }, LinearLayout.LayoutParams(0, -2, 1f))
        }
        refreshChoices(buttons, levels)
        content.addView(group)
        button(getString(R.string.sparq_training_generate)) { generate() }
    }

    /**
     * Marks only the button whose level equals the current level and clears the others'
     * background; if level holds any other string, none is selected.
     */
    private fun refreshChoices(buttons: List<Button>, levels: List<String>) = buttons.forEachIndexed { i, b ->
        b.isSelected = level == levels[i]
        b.background = if (b.isSelected) planBackground(R.color.geneto_card, 6) else null
    }
    private fun generate() {
        // While a request runs a second tap does nothing; otherwise the generating text alone is shown.
        if (busy) return
        clear(); text(getString(R.string.sparq_training_generating), 19f, true)
        // Sends the device language, minutes and level. A response with available set to false
        // counts as the weekly limit: the picker is redrawn and the limit message shown instead of
        // starting. Any error also redraws the picker before its toast.
        call({ api.generate(Locale.getDefault().language, duration, level, it) }, { status ->
            if (status.available == false) {
                setup()
                showError(IllegalStateException(getString(R.string.sparq_training_weekly_limit)))
                return@call
            }
            workout = status; start(status)
        }, { setup(); showError(it) })
    }
    /**
     * Resets the session to the first exercise with its full time and marks the countdown as due,
     * then shows the plan preview; nothing is timed until Start is tapped there.
     */
    private fun start(value: SparqWorkout) { workout = value; index = 0; resting = false; elapsed = 0; paused = false; remaining = value.exercises.firstOrNull()?.recommendedTime ?: 0; countdownPending = true; preview() }
    private fun preview() {
        showPortrait()
        val w = workout ?: return
        clear(showTitle = false); scroll.setBackgroundColor(getColor(R.color.geneto_bg_screen))
        text(getString(R.string.training_hub_sparq_title).uppercase(Locale.getDefault()), 13f, true).apply {
            setTextColor(context.getColor(R.color.geneto_primary))
            setPadding(0, dp(6), 0, dp(6))
        }
        text(getString(R.string.sparq_training_plan), 28f, true).setPadding(0, dp(4), 0, dp(6))
        text(getString(R.string.sparq_plan_description), 14f).apply {
            setTextColor(context.getColor(R.color.geneto_text_secondary))
            setPadding(0, 0, 0, dp(12))
        }
        // The plan's own level wins over the picked one, and any value other than Easy or Hard is
        // shown as Medium.
        val levelText = when (w.level ?: level) {
            "Easy" -> R.string.sparq_training_easy
            "Hard" -> R.string.sparq_training_hard
            else -> R.string.sparq_training_medium
        }
        // The total is rounded up to whole minutes: 115 planned seconds gives (115 + 59) / 60 = 2.
        text(listOf(getString(R.string.sparq_training_duration, (plannedSeconds + 59) / 60), getString(levelText), getString(R.string.sparq_plan_exercise_count, w.exercises.size)).joinToString(" · "), 13f)
            .setTextColor(getColor(R.color.geneto_text_secondary))
        val planList = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            background = planBackground(R.color.geneto_card, 16)
            clipToOutline = true
            layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(8); bottomMargin = dp(16) }
        }
        w.exercises.forEachIndexed { i, e ->
            if (i > 0) planList.addView(View(this).apply { setBackgroundColor(context.getColor(R.color.geneto_divider)) }, LinearLayout.LayoutParams(-1, dp(1)))
            // Inflated with the list as parent only for its layout params; addView at the end
            // attaches it. Each lookup below throws with the resource name when its view is
            // missing.
            val row = layoutInflater.inflate(R.layout.view_sparq_plan_exercise, planList, false)
            // Required row views, checked in binding order
            val image = ViewBindings.findChildViewById<ImageView>(row, R.id.imageExercise) ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.imageExercise))
            val durationView = ViewBindings.findChildViewById<TextView>(row, R.id.textDuration) ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.textDuration))
            val nameView = ViewBindings.findChildViewById<TextView>(row, R.id.textName) ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.textName))
            val numberView = ViewBindings.findChildViewById<TextView>(row, R.id.textNumber) ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.textNumber))
            val rest = ViewBindings.findChildViewById<TextView>(row, R.id.textRest) ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.textRest))
            val thumbnail = ViewBindings.findChildViewById<FrameLayout>(row, R.id.thumbnailContainer) ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.thumbnailContainer))
            numberView.text = (i + 1).toString()
            nameView.text = e.name
            val seconds = e.recommendedTime.coerceAtLeast(0)
            durationView.text = getString(R.string.sparq_plan_exercise_seconds, seconds)
            // Rest is shown only between exercises and only when positive, matching how
            // plannedSeconds counts it.
            val hasRest = i < w.exercises.lastIndex && e.restTime > 0
            rest.isVisible = hasRest
            rest.text = getString(R.string.sparq_plan_rest_seconds, e.restTime.coerceAtLeast(0))
            thumbnail.apply {
                background = planBackground(R.color.geneto_divider, 8)
                clipToOutline = true
            }
            // Images load only when the URL's scheme parses as https; a parse failure counts as
            // not https.
            e.imageUrl?.takeIf { runCatching { Uri.parse(it).scheme == "https" }.getOrDefault(false) }?.let {
                glideAppWith()?.load(it)?.centerCrop()?.into(image)
            }
            // The row is read as one accessible item: number, name, duration and, when shown, the
            // rest text, joined by ". ".
            row.contentDescription = listOf(
                numberView.text,
                e.name,
                durationView.text,
                rest.text.takeIf { hasRest }
            ).filterNotNull().joinToString(". ")
            row.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            planList.addView(row)
        }
        content.addView(planList)
        // Start keeps the countdownPending set by start(), so the first session screen shows the
        // countdown.
        button(getString(R.string.sparq_training_start)) { sessionView(false) }.apply { isAllCaps = false; background = planBackground(R.color.geneto_primary, 12); minHeight = dp(48); layoutParams = LinearLayout.LayoutParams(-1, -2) }
        button(getString(R.string.sparq_training_new_plan)) { setup() }.apply { isAllCaps = false; backgroundTintList = null; setBackgroundColor(Color.TRANSPARENT); setTextColor(context.getColor(R.color.geneto_text_secondary)); textSize = 14f }
    }
    /**
     * Builds the landscape session screen for the current index, either an exercise or the rest
     * after it. keepTimer is true only when called back after the exercises were fetched again,
     * which skips a second refresh.
     */
    private fun sessionView(keepTimer: Boolean) {
        val w = workout ?: return
        // True when the video authorization expiry, an ISO-8601 instant, falls within the next 60
        // seconds; a missing or unparseable value counts as not expiring.
        val authorizationExpires = w.videoAuthorizationExpiresAt
            ?.let { runCatching { java.time.Instant.parse(it).isBefore(java.time.Instant.now().plusSeconds(60)) }.getOrDefault(false) }
            ?: false
        // The exercises are requested again and the screen is rebuilt from the new workout; a
        // failed request only shows a toast and leaves the loading screen up.
        if (!keepTimer && authorizationExpires) {
            handler.removeCallbacks(ticker)
            showPreparationLoading()
            call({ api.exercises(w.id, it) }, { workout = it; sessionView(true) }, { showError(it) })
            return
        }
        // An index outside the list leaves the current screen as it is.
        val current = w.exercises.getOrNull(index) ?: return
        // During a rest the exercise's player is kept, paused, as the backdrop; otherwise clear()
        // releases it and a new one is made below.
        clear(keepPlayer = resting); requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); supportActionBar?.hide()
        val screen = FrameLayout(this).apply { setBackgroundColor(Color.rgb(19, 41, 28)); sessionScreen = this }
        // Only https videos get a player, so any other URL skips loading and goes straight to the
        // countdown or the timer.
        videoLoading = !resting && current.videoUrl.startsWith("https://")
        if (!resting) {
            val uri = Uri.parse(current.videoUrl)
            if (uri.scheme == "https") {
                // The workout's HTTP headers are sent with every video request, or none when the
                // workout has none.
                val source = DefaultHttpDataSource.Factory().setDefaultRequestProperties(w.videoHttpHeaders ?: emptyMap())
                player = ExoPlayer.Builder(this).setMediaSourceFactory(DefaultMediaSourceFactory(source)).build().also { exo ->
                    exo.repeatMode = Player.REPEAT_MODE_ONE
                    screen.addView(PlayerView(this).apply { useController = false; resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT; this.player = exo }, FrameLayout.LayoutParams(-1, -1))
                    exo.addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(state: Int) {
                            if (state != Player.STATE_READY) return
                            // Fires once: on the first ready state the listener removes itself,
                            // ends loading and starts the countdown, but only if this screen is
                            // still the current session screen. Every exercise with a video
                            // therefore gets a countdown once its video is ready, not just the
                            // first.
                            exo.removeListener(this); videoLoading = false; if (sessionScreen === screen) showCountdown(screen)
                        }
                        override fun onPlayerError(error: PlaybackException) {
                            // Ends loading, pauses, and removes the pending ticker so the timer
                            // stops advancing without video. The loading screen then shows a
                            // centered error message and a back button that finishes the activity.
                            videoLoading = false; paused = true; handler.removeCallbacks(ticker); loadingScreen?.removeAllViews()
                            loadingScreen?.addView(overlayText(getString(R.string.sparq_training_video_error), 18f, true).apply { gravity = Gravity.CENTER }, FrameLayout.LayoutParams(-1, -1))
                            loadingScreen?.addView(sessionButton("×", getString(R.string.sparq_training_back)) { finish() }, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.START).apply { leftMargin = dp(20); topMargin = dp(8) })
                            CrashlyticsLogger().log(error); Toast.makeText(this@SparqTrainingActivity, R.string.sparq_training_video_error, Toast.LENGTH_LONG).show()
                        }
                    })
                    // Playback starts only when not paused; either way the ready listener then
                    // starts the countdown, which pauses it again.
                    exo.setMediaItem(MediaItem.fromUri(uri)); exo.prepare(); if (!paused) exo.play()
                }
            }
        }
        else { player?.pause(); player?.let { screen.addView(PlayerView(this).apply { useController = false; resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT; this.player = it }, FrameLayout.LayoutParams(-1, -1)) } }
        // A dim layer over the video, much darker during a rest.
        screen.addView(View(this).apply { setBackgroundColor(Color.argb(if (resting) 193 else 85, 0, 0, 0)) }, FrameLayout.LayoutParams(-1, -1))
        // Back returns to the picker, whose clear() releases the players and stops the timers.
        screen.addView(sessionButton("×", getString(R.string.sparq_training_back)) { setup() }, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.START).apply { leftMargin = dp(20); topMargin = dp(8) })
        screen.addView(android.widget.ImageView(this).apply {
            setImageResource(R.drawable.ic_sparq_logo)
            scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            background = overlayPanel(dp(8).toFloat()); clipToOutline = true
            contentDescription = getString(R.string.training_hub_sparq_title)
        }, FrameLayout.LayoutParams(dp(88), dp(32), Gravity.TOP or Gravity.START).apply { leftMargin = dp(78); topMargin = dp(16) })
        screen.addView(overlayText(if (resting) getString(R.string.sparq_training_rest) else current.name, 18f, true).apply {
            gravity = Gravity.CENTER
            setPadding(dp(16), dp(8), dp(16), dp(8))
            background = overlayPanel(dp(14).toFloat()); maxWidth = dp(310)
        }, FrameLayout.LayoutParams(dp(310), dp(45), Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = dp(14) })
        screen.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER; background = overlayPanel(dp(14).toFloat())
            addView(overlayText(getString(R.string.sparq_training_total_time), 12f, true).apply { gravity = Gravity.CENTER })
            addView(overlayText("", 29f, true).apply { gravity = Gravity.CENTER; totalTimerLabel = this })
        }, FrameLayout.LayoutParams(dp(190), dp(76), Gravity.TOP or Gravity.END).apply { topMargin = dp(8); rightMargin = dp(20) })
        screen.addView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            background = overlayPanel(dp(72).toFloat())
            // timerLabel is the large clock for the current exercise or rest that ticker updates
            // each second.
            addView(overlayText(time(remaining), 37f, true).apply { gravity = Gravity.CENTER; maxLines = 1; setPadding(dp(8), 0, dp(8), 0); timerLabel = this })
        }, FrameLayout.LayoutParams(dp(144), dp(144), Gravity.CENTER_VERTICAL or if (resting) Gravity.CENTER_HORIZONTAL else Gravity.START).apply { if (!resting) leftMargin = dp(30) })
        if (resting) {
            screen.addView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER
                addView(android.widget.ImageView(this@SparqTrainingActivity).apply { setImageResource(R.drawable.water_intake_bottle_half) }, LinearLayout.LayoutParams(dp(62), dp(72)))
                addView(overlayText(getString(restMessage), 16f, true).apply { gravity = Gravity.CENTER }) }, FrameLayout.LayoutParams(dp(190), dp(145), Gravity.CENTER_VERTICAL or Gravity.START).apply { leftMargin = dp(125) })
            // advance() enters a rest only when index is below lastIndex, which is what gives
            // index + 1 a next exercise here.
            val next = w.exercises[index + 1]
            screen.addView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; gravity = Gravity.CENTER
                addView(FrameLayout(this@SparqTrainingActivity).apply {
                    background = overlayPanel(dp(12).toFloat()); clipToOutline = true
                    val uri = Uri.parse(next.videoUrl)
                    if (uri.scheme == "https") {
                        val source = DefaultHttpDataSource.Factory().setDefaultRequestProperties(w.videoHttpHeaders ?: emptyMap())
                        // The next exercise plays muted and looped as a preview; clear() releases
                        // it on every rebuild.
                        previewPlayer = ExoPlayer.Builder(this@SparqTrainingActivity).setMediaSourceFactory(DefaultMediaSourceFactory(source)).build().also { p ->
                            p.volume = 0f; p.repeatMode = Player.REPEAT_MODE_ONE
                            addView(PlayerView(this@SparqTrainingActivity).apply {
                                useController = false
                                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                                player = p
                            }, FrameLayout.LayoutParams(-1, -1))
                            p.setMediaItem(MediaItem.fromUri(uri)); p.prepare(); if (!paused) p.play()
                        }
                    }
                }, LinearLayout.LayoutParams(dp(190), dp(107)))
                addView(overlayText(getString(R.string.sparq_training_next) + ": " + next.name, 15f, false).apply { gravity = Gravity.CENTER }, LinearLayout.LayoutParams(dp(190), -2)) }, FrameLayout.LayoutParams(dp(190), -2, Gravity.CENTER_VERTICAL or Gravity.END).apply { rightMargin = dp(20) })
        }
        screen.addView(LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER
            // Previous steps back one index and restarts that exercise's full time, leaving any
            // rest; it is disabled on the first exercise.
            addView(sessionButton("◀◀", getString(R.string.sparq_training_previous)) { index -= 1; resting = false; remaining = w.exercises[index].recommendedTime; sessionView(false) }.apply { isEnabled = index > 0 })
            addView(sessionButton(if (paused) "▶" else "\u2161", if (paused) getString(R.string.sparq_training_continue) else getString(R.string.sparq_training_pause)) {
                // Toggles pause in place without rebuilding the screen. Resuming during a rest
                // plays only the preview, since the exercise video stays frozen as the backdrop;
                // the ticker is removed or reposted to match.
                paused = !paused; pauseButton?.text = if (paused) "▶" else "\u2161"; pauseButton?.contentDescription = if (paused) getString(R.string.sparq_training_continue) else getString(R.string.sparq_training_pause); if (paused) { player?.pause(); previewPlayer?.pause(); this@SparqTrainingActivity.handler.removeCallbacks(ticker) } else { if (!resting) player?.play(); previewPlayer?.play(); this@SparqTrainingActivity.handler.postDelayed(ticker, 1_000) }
            }.also { pauseButton = it })
            // Next skips whatever is left of the current exercise or rest through advance(), the
            // same path as a finished timer; the skipped seconds are not added to elapsed.
            addView(sessionButton("▶▶", getString(R.string.sparq_training_next)) { advance() }) }, FrameLayout.LayoutParams(dp(180), dp(50), Gravity.BOTTOM or Gravity.END).apply { rightMargin = dp(20); bottomMargin = dp(34) })
        // The bar's scale is the plan's total seconds, at least 1 so an empty or all-zero plan
        // still has a valid maximum.
        progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal).apply { scaleY = 1.5f; max = plannedSeconds.coerceAtLeast(1); progressTintList = ColorStateList.valueOf(Color.rgb(95, 210, 87)); progressBackgroundTintList = ColorStateList.valueOf(Color.LTGRAY) }
        screen.addView(progressBar, FrameLayout.LayoutParams(-1, dp(8), Gravity.BOTTOM).apply { leftMargin = dp(20); rightMargin = dp(20); bottomMargin = dp(10) })
        // Three ways to begin: wait for the video with ticker posted but idle until ready, show
        // the pending first countdown, or start timing at once, as for a rest.
        setContentView(screen); updateSessionTimes()
        if (videoLoading) {
            showVideoLoading(screen)
            handler.postDelayed(ticker, 1_000)
        } else if (countdownPending) {
            showCountdown(screen)
        } else {
            handler.postDelayed(ticker, 1_000)
        }
    }

    /**
     * Round overlay button; description is its accessibility label, since the visible label is a
     * symbol.
     */
    private fun sessionButton(label: String, description: String, click: () -> Unit) = Button(this).apply { text = label; textSize = 17f; setTextColor(Color.WHITE); contentDescription = description; background = overlayPanel(dp(22).toFloat()); setOnClickListener { click() }; layoutParams = LinearLayout.LayoutParams(dp(52), dp(48)).apply { marginEnd = dp(4) } }
    /**
     * Sums every exercise's time plus the rest after each exercise except the last, counting
     * negatives as zero. Example: times 30, 40, 20 with rests 10, 15, 5 give 30 + 10 + 40 + 15 +
     * 20 = 115, the last rest left out.
     */
    private val plannedSeconds get() = (workout?.exercises ?: emptyList()).mapIndexed { index, item -> item.recommendedTime.coerceAtLeast(0) + if (index < (workout?.exercises?.lastIndex ?: -1) && item.restTime > 0) item.restTime.coerceAtLeast(0) else 0 }.sum()
    /**
     * Seconds left in the whole session: what remains now, the current exercise's rest if it has
     * not started yet, and every later exercise with its rest. With the plan above at index 1, not
     * resting, remaining 25: 25 + 15 + 20 = 60; resting there with 8 left: 8 + 20 = 28. An index
     * outside the list gives 0.
     */
    private val remainingWorkoutSeconds get() = (workout?.exercises ?: emptyList()).let { items ->
        if (index !in items.indices) return@let 0
        var total = remaining.coerceAtLeast(0) + if (!resting && index < items.lastIndex) items[index].restTime.coerceAtLeast(0) else 0
        for (i in index + 1..items.lastIndex) total += items[i].recommendedTime.coerceAtLeast(0) + if (i < items.lastIndex && items[i].restTime > 0) items[i].restTime.coerceAtLeast(0) else 0
        total
    }
    /**
     * Progress is the planned time already covered, 115 - 60 = 55 in that example, kept within
     * 0..plannedSeconds.
     */
    private fun updateSessionTimes() { totalTimerLabel?.text = time(remainingWorkoutSeconds); progressBar?.progress = (plannedSeconds - remainingWorkoutSeconds).coerceIn(0, plannedSeconds) }
    private fun overlayText(value: String, size: Float, bold: Boolean) = TextView(this).apply { text = value; textSize = size; setTextColor(Color.WHITE); if (bold) setTypeface(typeface, Typeface.BOLD); maxLines = 2 }
    private fun overlayPanel(radius: Float) = GradientDrawable().apply { setColor(Color.argb(214, 12, 28, 17)); cornerRadius = radius }
    private fun planBackground(colorRes: Int, radiusDp: Int) = GradientDrawable().apply { setColor(getColor(colorRes)); cornerRadius = dp(radiusDp).toFloat() }
    /**
     * Moves the session one step: from an exercise to its rest when the rest is positive and
     * another exercise follows, otherwise to the next exercise with its full time, and after the
     * last exercise to the finish screen.
     */
    private fun advance() {
        val w = workout ?: return
        val current = w.exercises.getOrNull(index) ?: return
        if (!resting && current.restTime > 0 && index < w.exercises.lastIndex) {
            resting = true; remaining = current.restTime; if (restMessageBag.isEmpty()) {
                // Refills the bag with a fresh shuffle of all six messages. If the one to be taken
                // first, the last element, equals the message just shown, it is swapped with the
                // first, so no message repeats back to back across two rounds.
                restMessageBag.addAll(restMessages.shuffled()); restMessageBag.lastOrNull()?.let { if (it == lastRestMessage && restMessageBag.size > 1) { restMessageBag[0] = restMessageBag.last().also { restMessageBag[restMessageBag.lastIndex] = restMessageBag.first() } } }
            }
            // Messages are taken from the end of the bag.
            restMessage = restMessageBag.removeAt(restMessageBag.lastIndex); lastRestMessage = restMessage; sessionView(false)
        }
        else if (index < w.exercises.lastIndex) { index += 1; resting = false; remaining = w.exercises[index].recommendedTime; sessionView(false) }
        else {
            // The session stops here: the timer is removed and paused stays set until the next
            // start().
            paused = true
            handler.removeCallbacks(ticker)
            showPortrait()
            clear(); text(getString(R.string.sparq_training_confirm_title), 24f, true)
            // Save is offered only when at least one second was timed.
            text(getString(if (elapsed > 0) R.string.sparq_training_confirm_message else R.string.sparq_training_no_active_time))
            if (elapsed > 0) button(getString(R.string.sparq_training_save)) { save() }
            button(getString(R.string.sparq_training_dont_save)) { finished() }
        }
    }
    /**
     * Reports the elapsed seconds with the plan's calories, target minutes and completed count. A
     * response without success shows a toast and leaves the choice on screen, so Save can be
     * tapped again; a failed request shows the default error toast.
     */
    private fun save() = call({ api.complete(workout?.id.orEmpty(), ExerciseCompleteRequest(getString(R.string.sparq_plan_name), elapsed, workout?.activeCalories, workout?.targetDurationMinutes, workout?.completedExercisesCount), it) }, { if (it.success) finished() else Toast.makeText(this, R.string.sparq_training_error, Toast.LENGTH_LONG).show() })
    /**
     * Dropping resumable keeps the next picker from offering to resume this plan.
     */
    private fun finished() {
        resumable = null
        showPortrait()
        clear()
        text(getString(R.string.sparq_training_done), 24f, true)
        button(getString(R.string.sparq_training_new_plan)) { setup() }
    }
    /**
     * Starts the five-second get-ready overlay on top of the session screen. It unpauses only when
     * the activity is in the foreground; otherwise paused stays set and onResume posts the
     * countdown. The video is held and the ticker removed so no time counts until countdownTick
     * hands over.
     */
    private fun showCountdown(completedScreen: FrameLayout) {
        countdownPending = false
        countdownRemaining = 5
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) { paused = false; pauseButton?.text = "\u2161"; pauseButton?.contentDescription = getString(R.string.sparq_training_pause) }
        player?.pause()
        handler.removeCallbacks(ticker)
        (loadingScreen?.parent as? FrameLayout)?.removeView(loadingScreen)
        FrameLayout(this).apply {
            setBackgroundColor(Color.rgb(18, 38, 26))
            loadingScreen = this
            addView(LinearLayout(this@SparqTrainingActivity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(overlayText(getString(R.string.sparq_training_get_ready), 24f, true).apply { gravity = Gravity.CENTER })
                addView(overlayText("5", 92f, true).apply {
                    gravity = Gravity.CENTER
                    countdownLabel = this
                })
            }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            addView(sessionButton("×", getString(R.string.sparq_training_back)) { setup() }, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.START).apply {
                leftMargin = dp(20)
                topMargin = dp(8)
            })
            completedScreen.addView(this, FrameLayout.LayoutParams(-1, -1))
        }
        handler.postDelayed(countdownTick, 1_000)
    }
    /**
     * Shown while the exercises are fetched again; videoLoading is set so onResume treats this as
     * a loading phase.
     */
    private fun showPreparationLoading() {
        clear()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportActionBar?.hide()
        val screen = FrameLayout(this).apply { setBackgroundColor(Color.rgb(18, 38, 26)); sessionScreen = this }
        videoLoading = true
        setContentView(screen)
        showVideoLoading(screen)
    }
    /**
     * Adds a full-size loading overlay to the given screen and records it in loadingScreen, which
     * the countdown or a video error later replaces or fills.
     */
    private fun showVideoLoading(screen: FrameLayout) {
        FrameLayout(this).apply {
            setBackgroundColor(Color.rgb(18, 38, 26))
            loadingScreen = this
            addView(LinearLayout(this@SparqTrainingActivity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                addView(ProgressBar(this@SparqTrainingActivity), LinearLayout.LayoutParams(dp(48), dp(48)))
                addView(overlayText(getString(R.string.sparq_training_preparing), 24f, true).apply { gravity = Gravity.CENTER })
                addView(overlayText(getString(R.string.sparq_training_preparing_detail), 15f, false).apply { gravity = Gravity.CENTER })
            }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            addView(sessionButton("×", getString(R.string.sparq_training_back)) { setup() }, FrameLayout.LayoutParams(dp(48), dp(48), Gravity.TOP or Gravity.START).apply {
                leftMargin = dp(20)
                topMargin = dp(8)
            })
            screen.addView(this, FrameLayout.LayoutParams(-1, -1))
        }
    }
    /**
     * Runs one API request at a time: a call made while busy is dropped with no callback. After
     * session.prepare() completes, the API key from BuildConfig is passed to request, the work
     * runs on the io scheduler and both outcomes arrive on the main thread. busy is cleared before
     * either callback, so a callback may start the next request at once.
     */
    private fun <T : Any> call(
        request: (String) -> Single<T>,
        success: (T) -> Unit,
        failure: ((Throwable) -> Unit)? = null
    ) {
        if (busy) return
        busy = true
        subscriptions.add(session.prepare()
            .andThen(Single.fromCallable { BuildConfig.FITQ_API_KEY })
            .flatMap(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ busy = false; success(it) }, {
                busy = false
                CrashlyticsLogger().log(it)
                // Errors are always logged; a caller's failure handler, when given, replaces the
                // default toast.
                failure?.invoke(it) ?: showError(it)
            }))
    }
    /** Shows the API's error code, or a fallback message, as a toast. */
    private fun showError(error: Throwable) {
        // Reads the JSON error field from an HTTP error body; optString gives an empty string when
        // the field is missing, which falls through to the exception message. Reading the body
        // consumes it.
        val code = ((error as? HttpException)?.response()?.errorBody()?.string()?.let { body -> runCatching { JSONObject(body).optString("error") }.getOrNull() })
        // Only the weekly limit code is translated; any other code is shown as received.
        val message = if (code == "weekly_limit_reached") getString(R.string.sparq_training_weekly_limit)
        else if (!code.isNullOrBlank()) code
        else error.localizedMessage ?: getString(R.string.sparq_training_error)
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
    /**
     * The scroll view goes back as content only if a session screen was showing; then portrait,
     * normal window flags and the action bar are restored.
     */
    private fun showPortrait() { if (sessionScreen != null) setContentView(scroll); sessionScreen = null; requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); supportActionBar?.show() }
    /** Stops timers and players, then resets the content to a back button and, optionally, the title. */
    private fun clear(keepPlayer: Boolean = false, showTitle: Boolean = true) {
        handler.removeCallbacks(ticker)
        handler.removeCallbacks(countdownTick)
        // Resetting these keeps ticker and onResume from seeing a countdown or loading phase left
        // from the old screen.
        countdownRemaining = 0
        countdownLabel = null
        // The main player is always paused but released only when keepPlayer is false, which is
        // every screen except a rest.
        player?.pause()
        // The preview player is always released; a rest screen makes a new one.
        previewPlayer?.release()
        previewPlayer = null
        if (!keepPlayer) {
            player?.release()
            player = null
        }
        // Dropping these references keeps ticks and pause taps from writing to views no longer
        // shown.
        timerLabel = null
        totalTimerLabel = null
        progressBar = null
        pauseButton = null
        sessionScreen = null
        loadingScreen = null
        videoLoading = false
        content.removeAllViews()
        // This back button finishes the activity; without a title it is drawn as a plain,
        // left-aligned text button.
        content.addView(Button(this).apply {
            text = getString(R.string.sparq_training_back)
            setOnClickListener { finish() }
            if (!showTitle) {
                isAllCaps = false
                gravity = Gravity.CENTER_VERTICAL or Gravity.START
                setTextColor(context.getColor(R.color.geneto_text_primary))
                setBackgroundColor(Color.TRANSPARENT)
            }
        })
        if (showTitle) text(getString(R.string.training_hub_sparq_title), 22f, true)
    }
    /**
     * Builds a label, appends it to content at once and returns it for further styling.
     */
    private fun text(value: String, size: Float = 17f, strong: Boolean = false) = TextView(this).apply { text = value; textSize = size; typeface = androidx.core.content.res.ResourcesCompat.getFont(context, if (strong) R.font.albert_sans_bold else R.font.albert_sans_regular); setTextColor(context.getColor(R.color.geneto_text_primary)); setPadding(0, dp(8), 0, dp(8)); content.addView(this) }
    /**
     * Builds a full-width primary button and appends it to content at once.
     */
    private fun button(value: String, click: () -> Unit) = MaterialButton(this).apply { text = value; isAllCaps = false; typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.albert_sans_bold); cornerRadius = dp(12); insetTop = 0; insetBottom = 0; minHeight = dp(48); layoutParams = LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(12) }; setTextColor(Color.WHITE); backgroundTintList = androidx.core.content.ContextCompat.getColorStateList(context, R.color.geneto_primary); setOnClickListener { click() }; content.addView(this) }
    /**
     * dp converts density-independent pixels and truncates: at density 2.75, dp(20) is 55. time
     * shows minutes and seconds with negatives as zero: 125 gives 02:05.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt(); private fun time(seconds: Int) = String.format(Locale.getDefault(), "%02d:%02d", maxOf(0, seconds) / 60, maxOf(0, seconds) % 60)
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
