/*
 * Maps support ticket state and category strings to a localized label and a tinted pill on a
 * TextView, and turns ISO timestamps into short relative times. Both bind methods pick a triple of
 * label, background color and text color, then pass the colors to applyPill. relativeTime parses
 * with the shared iso formatter and uses dayFmt for anything a week old or more. Both formatters
 * live in this singleton and are reused on every call.
 */
package com.peldario.app.presentation.support

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView

import ee.geneto.app.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Shared display helpers for support state/category pills and relative
 * timestamps.
 */
object SupportUi {

    fun bindStateBadge(view: TextView, state: String?) {
        // Any state other than "resolved" or "in_progress", including null, shows as the "new"
        // badge.
        val (labelRes, bg, fg) = when (state) {
            "resolved" ->
                Triple(R.string.support_state_resolved, R.color.support_resolved_bg, R.color.support_resolved_text)
            "in_progress" ->
                Triple(R.string.support_state_in_progress, R.color.support_progress_bg, R.color.support_progress_text)
            else ->
                Triple(R.string.support_state_new, R.color.support_new_bg, R.color.support_new_text)
        }
        view.text = view.context.getString(labelRes)
        applyPill(view, bg, fg)
    }

    fun bindCategoryChip(view: TextView, category: String?) {
        // "question" reuses the colors of "other" with its own label, and null or unknown
        // categories look exactly like "other".
        val (labelRes, bg, fg) = when (category) {
            "bug" ->
                Triple(R.string.support_category_bug, R.color.geneto_orange_tint, R.color.geneto_orange_dark)
            "improvement" ->
                Triple(R.string.support_category_improvement, R.color.support_resolved_bg, R.color.support_resolved_text)
            "data" ->
                Triple(R.string.support_category_data, R.color.support_data_bg, R.color.geneto_blue_dark)
            "question" ->
                Triple(R.string.support_category_question, R.color.support_other_bg, R.color.support_other_text)
            "other" ->
                Triple(R.string.support_category_other, R.color.support_other_bg, R.color.support_other_text)
            else ->
                Triple(R.string.support_category_other, R.color.support_other_bg, R.color.support_other_text)
        }
        view.text = view.context.getString(labelRes)
        applyPill(view, bg, fg)
    }

    private fun applyPill(view: TextView, bgColorRes: Int, fgColorRes: Int) {
        val ctx = view.context
        // The pill drawable is set before the tint, so the tint recolors this shared shape for
        // each chip.
        view.setBackgroundResource(R.drawable.bg_support_pill)
        view.backgroundTintList = ColorStateList.valueOf(ctx.getColor(bgColorRes))
        view.setTextColor(ctx.getColor(fgColorRes))
    }

    /**
     * Renders an ISO timestamp as a relative time (now, minutes, hours, days)
     * or as a dd.MM.yyyy date once it is a week old or more. Returns an empty
     * string when the input is null, blank or unparseable.
     */
    fun relativeTime(context: Context, timestamp: String?): String {
        if (timestamp.isNullOrBlank()) return ""
        // Drop fractional seconds and zone suffix so the fixed pattern can parse it.
        val normalized = timestamp.substringBefore('.').substringBefore('Z').substringBefore('+').take(19)
        // Every throwable from parsing turns into null, which the elvis below turns into an empty
        // string.
        val parsed: Date = try {
            iso.parse(normalized)
        } catch (e: Throwable) {
            null
        } ?: return ""
        val now = System.currentTimeMillis()
        // A future timestamp gives a negative difference, so minutes is below 1 and the result is
        // "now".
        val diffMs = now - parsed.time
        val minutes = diffMs / 60_000
        val hours = diffMs / 3_600_000
        val days = diffMs / 86_400_000
        // The divisions truncate. A 90-minute difference gives minutes 90 and hours 1, so the
        // hours string shows 1. A 30-hour difference shows 1 day.
        return when {
            minutes < 1 -> context.getString(R.string.support_time_now)
            minutes < 60 -> context.getString(R.string.support_time_minutes, minutes)
            hours < 24 -> context.getString(R.string.support_time_hours, hours)
            days < 7 -> context.getString(R.string.support_time_days, days)
            else -> dayFmt.format(parsed)
        }
    }

    /**
     * Locale.US keeps the digits of the fixed pattern ASCII, and UTC matches the zone that was
     * stripped from the input.
     */
    val iso: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    /**
     * No time zone is set here, so dates are formatted in the device's default zone.
     */
    val dayFmt: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale("et"))
}
