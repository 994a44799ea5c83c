/*
 * Shows one-time tooltips as Balloon popups below anchor views. They are gated by an experiment
 * flag and by per-tooltip shown state held in TooltipSettings. trigger builds and shows a balloon
 * and stores it in balloons under its Tooltip key. It then schedules delayed re-alignments through
 * update, which keeps each runnable in updateRunnables. dismiss and the balloon's own dismiss
 * listener cancel those runnables and clear both maps.
 */
package com.peldario.app.common.tooltips

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.settings.TooltipSettings
import com.peldario.app.service.experiments.Experiments
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayShape
import ee.geneto.app.R

class TooltipService(
        val tooltipSettings: TooltipSettings,
        val experiments: Experiments,
        val analytics: Analytics
) {

    enum class Tooltip {
        MEAL_LOG_PLUS_BUTTON,
        SEARCH_FOOD_SEARCH_OR_SCAN,
        FOOD_AMOUNT_UNITS,
        MEAL_DETAILS_PLUS_BUTTON,
        MEAL_DETAILS_CONSUMED
    }

    /**
     * Pending re-align runnables per tooltip; removeUpdates drops the whole list and cancels each
     * one on the handler.
     */
    val updateRunnables = mutableMapOf<Tooltip, MutableList<Runnable>>()
    /**
     * While a tooltip has an entry here, trigger ignores further calls for it; the entry is
     * removed only by dismiss or the dismiss listener.
     */
    val balloons = mutableMapOf<Tooltip, Balloon>()
    /**
     * Bound to the main looper, so delayed re-alignments run on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    fun isShowing(): Boolean = balloons.values.any { it.isShowing }

    fun dismiss(tooltip: Tooltip) {
        // Pending updates are cancelled first, so no queued runnable can reposition a balloon that
        // is being dismissed.
        removeUpdates(tooltip)
        balloons[tooltip]?.dismiss()
        balloons.remove(tooltip)
    }

    fun removeUpdates(tooltip: Tooltip) {
        updateRunnables.remove(tooltip)?.forEach { handler.removeCallbacks(it) }
    }

    fun trigger(
            context: Context,
            tooltip: Tooltip,
            anchor: View?,
            title: String?,
            body: String?,
            shape: BalloonOverlayShape?,
            arrowPosition: Float = 0.5f,
            clickToDismiss: Boolean = false
    ) {
        // Any one of the three guards ends the call before analytics, settings or UI are touched.
        if (!experiments.tooltipsEnabled) return
        if (tooltipSettings.hasBeenShown(tooltip)) return
        if (balloons.containsKey(tooltip)) return

        val tooltipName = when (tooltip) {
            Tooltip.MEAL_LOG_PLUS_BUTTON -> "Log: Plus button"
            Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN -> "Search: Search or Scan"
            Tooltip.FOOD_AMOUNT_UNITS -> "Food Amount: Units"
            Tooltip.MEAL_DETAILS_PLUS_BUTTON -> "Meal Details: Plus button"
            Tooltip.MEAL_DETAILS_CONSUMED -> "Meal Details: Consumed"
        }
        analytics.logEvent(Analytics.Event.TooltipShown(tooltipName))

        // The tooltip is marked shown before anything is displayed, so it counts as shown even
        // when anchor is null and no balloon appears.
        tooltipSettings.markAsShown(tooltip)

        val builder = Balloon.Builder(context)

        builder.setBalloonAnimation(BalloonAnimation.NONE)

        builder.setWidth(BalloonSizeSpec.WRAP)
        builder.setCornerRadius(4.0f)
        builder.setWidthRatio(0.82f)
        builder.setLayout(R.layout.activity_tooltip)
        builder.setBackgroundColor(context.getColor(R.color.colorTransparent))

        builder.setIsVisibleOverlay(true)
        builder.setOverlayColor(context.getColor(R.color.colorChallengeEndedBackgroundOverlay))
        builder.setOverlayPaddingColor(context.getColor(R.color.colorChallengeEndedBackgroundOverlay))

        builder.setDismissWhenOverlayClicked(false)
        builder.setDismissWhenLifecycleOnPause(true)
        builder.setDismissWhenClicked(clickToDismiss)

        // Dismissal by the close container, a click, or lifecycle pause runs this, freeing the key
        // for tracking.
        builder.setOnBalloonDismissListener {
            removeUpdates(tooltip)
            balloons.remove(tooltip)
        }

        builder.setShouldPassTouchEventToAnchor(true)
        builder.setArrowSize(16)
        builder.setArrowColor(context.getColor(R.color.colorPrimary))
        builder.setArrowPosition(arrowPosition)
        if (shape != null) {
            builder.setOverlayShape(shape)
        }

        val balloon = builder.build()
        // The lookups are nullable, so a layout without one of these ids just leaves that part
        // unset.
        balloon.getContentView().findViewById<TextView?>(R.id.balloon_title)?.text = title
        balloon.getContentView().findViewById<TextView?>(R.id.balloon_body)?.text = body
        balloon.getContentView().findViewById<LinearLayoutCompat?>(R.id.containerClose)?.setOnClickListener {
            balloon.dismiss()
        }

        // With a null anchor the balloon is still built and stored but never shown.
        anchor?.let {
            balloon.showAlignBottom(it)
        }

        balloon.bodyWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        balloon.bodyWindow.setFocusable(false)

        balloons[tooltip] = balloon

        // Re-align the balloon to the anchor a few times while the layout settles
        update(anchor, tooltip, 500L)
        // Together these queue four runnables under this tooltip, firing at 0.5, 1, 1.5 and 2
        // seconds.
        update(anchor, tooltip, 1000L)
        update(anchor, tooltip, 1500L)
        update(anchor, tooltip, 2000L)
    }

    /**
     * delay is in milliseconds; the runnable reads balloons when it runs, so it does nothing once
     * the tooltip has been removed.
     */
    fun update(anchor: View?, tooltip: Tooltip, delay: Long) {
        val runnable = Runnable {
            anchor?.let { balloons[tooltip]?.showAlignBottom(it) }
        }
        updateRunnables.getOrPut(tooltip) { mutableListOf() }.add(runnable)
        handler.postDelayed(runnable, delay)
    }

}
