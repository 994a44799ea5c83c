package com.peldario.app.common

import android.app.Activity
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.peldario.app.common.settings.MyTypefaceSpan
import ee.geneto.app.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt
import timber.log.Timber

operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun SpannableString.addSpan(subString: String, style: CharacterStyle) {
    // Only the first occurrence is styled; a missing substring leaves the text unchanged.
    val start = this.indexOf(subString)
    val end = start + subString.length
    if (start > -1) {
        setSpan(
            style,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun SpannableString.addLastSpan(subString: String, style: CharacterStyle) {
    val start = this.lastIndexOf(subString)
    val end = start + subString.length
    if (start > -1) {
        setSpan(
            style,
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun SpannableString.addBoldFontSpan(context: Context, subString: String) {
    ResourcesCompat.getFont(context, R.font.albert_sans_bold)?.let {
        addSpan(
            subString,
            MyTypefaceSpan(it)
        )
    }
}

fun View.setMarginTop(marginDp: Int) {
    val view = this
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    // marginDp is passed to getDimensionPixelOffset, so it must be a dimension resource id. Layout
    // params that aren't MarginLayoutParams throw ClassCastException.
    val marginPx = view.context.resources.getDimensionPixelOffset(marginDp)
    params.setMargins(params.leftMargin, marginPx, params.rightMargin, params.bottomMargin)
}

fun View.setMarginBottom(marginDp: Int) {
    val view = this
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    val marginPx = view.context.resources.getDimensionPixelOffset(marginDp)
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginPx)
}

/**
 * Sets only the left margin
 * @param marginStartPx Margin in pixels (not dp)
 */
fun View.setMarginLeftPx(marginStartPx: Int) {
    val view = this
    setMarginPx(view, marginStartPx, null)
}

/**
 * Sets margins programmatically with optional start/top/end/bottom margins
 * @param marginStartPx Margin start in pixels (not dp) or null to keep current value
 * @param marginTopPx Margin top in pixels (not dp) or null to keep current value
 * @param marginEndPx Margin end in pixels (not dp) or null to keep current value
 * @param marginBottomPx Margin bottom in pixels (not dp) or null to keep current value
 */
fun setMarginPx(
    view: View,
    marginStartPx: Int? = null,
    marginTopPx: Int? = null,
    marginEndPx: Int? = null,
    marginBottomPx: Int? = null
) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    val start = marginStartPx ?: params.leftMargin
    val top = marginTopPx ?: params.topMargin
    val end = marginEndPx ?: params.rightMargin
    val bottom = marginBottomPx ?: params.bottomMargin
    params.setMargins(start, top, end, bottom)
    view.requestLayout()
}

fun Int.toPaddedString(): String {
    // The width is a minimum: 5 gives "05", 123 stays "123".
    val length = 2 // For 2-digit output
    return "%0${length}d".format(this)
}

fun AppCompatToggleButton.setLeftDrawable(activity: Activity, @DrawableRes drawableId: Int) {
    val drawable = activity.getDrawable(drawableId)
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun glideAppWith(context: Context): RequestManager? {
    // Returns null for an activity that is finishing or destroyed, which Glide refuses to load
    // into.
    if (context is Activity) {
        if (context.isDestroyed || context.isFinishing) return null
    }
    return Glide.with(context)
}

@JvmName("contextGlideAppWith")
fun Context.glideAppWith(): RequestManager? = glideAppWith(this)

fun roundToNearest(value: Double, step: Double): Double {
    // Example: value 7.3, step 0.5 gives 14.6, rounded to 15, so 7.5. A zero step gives 0.0.
    return safeRoundToInt(value / step) * step
}

fun safeRoundToInt(value: Float): Int {
    return try {
        value.roundToInt()
    } catch (e: Exception) {
        Timber.e(e, "safeRoundToInt: failed to round float value")
        0
    }
}

/**
 * roundToInt throws only for NaN, which is logged and turned into 0. Values beyond Int range clamp
 * to Int.MIN_VALUE or Int.MAX_VALUE, and ties round up: 2.5 gives 3, -2.5 gives -2.
 */
fun safeRoundToInt(value: Double): Int {
    return try {
        value.roundToInt()
    } catch (e: Exception) {
        Timber.e(e, "safeRoundToInt: failed to round double value")
        0
    }
}

@JvmName("safeRoundDoubleToInt")
fun Double.safeRoundToInt(): Int = safeRoundToInt(this)

@JvmName("safeRoundFloatToInt")
fun Float.safeRoundToInt(): Int = safeRoundToInt(this)

@JvmName("roundDoubleToNearest")
fun Double.roundToNearest(step: Double): Double = roundToNearest(this, step)

/**
 * Rounds half-even to at most two places with the default locale's separator: 3.456 gives "3.46",
 * 3.0 gives "3".
 */
fun formatTwoPlacesDecimal(value: Double): String = DecimalFormat("#.##").apply {
    isDecimalSeparatorAlwaysShown = false
}.format(value)

/**
 * The default pattern groups thousands and keeps up to three fraction digits: 1234.5678 gives
 * "1,234.568" in an English locale.
 */
fun formatOptionalDecimalSeparator(value: Double): String = DecimalFormat().apply {
    isDecimalSeparatorAlwaysShown = false
}.format(value)

@JvmName("formatDoubleTwoPlacesDecimal")
fun Double.formatTwoPlacesDecimal(): String = formatTwoPlacesDecimal(this)

@JvmName("formatDoubleOptionalDecimalSeparator")
fun Double.formatOptionalDecimalSeparator(): String = formatOptionalDecimalSeparator(this)

fun String.capitalized(): String {
    return replaceFirstChar {
        // Locale.ROOT keeps the result independent of the device locale; an empty string is
        // returned as is.
        if (it.isLowerCase()) it.titlecase(Locale.ROOT)
        else it.toString()
    }
}

fun doOnEveryLayout(view: View, action: (View) -> Unit) {
    view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        action(view)
    }
    // The listener fires only on later layouts, so a view that is already laid out gets one
    // immediate call. Listeners are never removed, so calling this twice on a view stacks both
    // actions.
    if (view.isLaidOut) {
        action(view)
    }
}

/**
 * Bottom system bar inset that this view doesn't already cover with its bottom padding, never negative.
 * With [keyboardOpen] the padding isn't subtracted and the full inset is returned.
 */
fun missingBottomNavInset(view: View, keyboardOpen: Boolean): Int {
    val insets = ViewCompat.getRootWindowInsets(view) ?: return 0
    val navBottom = insets.getInsets(
        WindowInsetsCompat.Type.systemBars()
    ).bottom
    // Example: inset 48 with padding 16 gives 32; padding 60 gives 0.
    val missing = navBottom - if (keyboardOpen) 0 else view.paddingBottom
    return if (missing < 0) 0 else missing
}

fun padSheetAboveBottomNav(layout: LinearLayout) {
    val basePadding = layout.paddingBottom
    val extraPadding = layout.resources.getDimensionPixelSize(R.dimen.margin_8)
    lateinit var applyPadding: (View) -> Unit
    applyPadding = apply@{ view ->
        // Height of the bottom button bar in the same window; skipped while it's missing or not laid out.
        val navBarHeight = view.rootView.findViewById<View>(R.id.bottomButtonBar)
            ?.height?.takeIf { it != 0 } ?: return@apply
        // Bottom padding is at least the bar height plus a small gap, never less than the original padding.
        val target = max(basePadding, navBarHeight + extraPadding)
        // Skips unchanged padding so the layout listener doesn't request yet another layout each
        // pass.
        if (view.paddingBottom != target) {
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, target)
        }
    }
    doOnEveryLayout(layout, applyPadding)
    // Retries after the current pass, when the bar may have its height even if this layout isn't
    // laid out again.
    layout.post { applyPadding(layout) }
}

/**
 * Reserves room for the bottom nav bar by folding a computed inset into [view]'s own bottom margin,
 * captured once against its base margin and re-applied after every layout pass via [doOnEveryLayout].
 */
fun ViewGroup.reserveBottomNavInsetAsMargin() {
    val view = this
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Captured once, so each pass sets base plus inset instead of adding to the previous result:
    // base 8 and inset 24 give 32 every time.
    val baseBottomMargin = params.bottomMargin
    doOnEveryLayout(view) { v ->
        val lp = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return@doOnEveryLayout
        val target = baseBottomMargin + missingBottomNavInset(v, keyboardOpen = false)
        if (lp.bottomMargin != target) {
            lp.bottomMargin = target
            v.layoutParams = lp
        }
    }
}

/**
 * Keeps [scrollView]'s content off the bottom button bar by growing the content child's bottom
 * padding by the largest overlap seen so far between the scroll view's bottom edge and the bar's top,
 * computed after every layout pass.
 */
fun NestedScrollView.reserveBottomNavOverlapInContent() {
    val scrollView = this
    val content = scrollView.getChildAt(0) ?: return
    val baseBottomPadding = content.paddingBottom
    // Only ever grows, so the padding never shrinks back once an overlap was seen.
    var lastOverlap = 0
    val scrollLocation = IntArray(2)
    val navLocation = IntArray(2)
    doOnEveryLayout(scrollView) { view ->
        val navTop = view.rootView.findViewById<View>(R.id.bottomButtonBar) ?: return@doOnEveryLayout
        // A zero height means the view isn't measured yet.
        if (navTop.height == 0 || view.height == 0) return@doOnEveryLayout
        view.getLocationInWindow(scrollLocation)
        navTop.getLocationInWindow(navLocation)
        // Example: scroll view top 100, height 900, bar top 940 gives overlap 60; no overlap gives
        // 0.
        lastOverlap = maxOf(
            lastOverlap,
            (scrollLocation[1] + view.height - navLocation[1]).coerceAtLeast(0)
        )
        val target = baseBottomPadding + lastOverlap
        if (content.paddingBottom != target) {
            content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, target)
        }
    }
}

fun ViewPager.scaleFixedHeightByFontScale() {
    val viewPager = this
    val params = viewPager.layoutParams ?: return
    // Only fixed positive heights are scaled; 0, MATCH_PARENT and WRAP_CONTENT stay unchanged.
    // Example: 200 px at scale 1.3 gives 260. Each call scales the current height again.
    if (params.height > 0) {
        val scale = viewPager.resources.configuration.fontScale
        if (scale > 1.0f) {
            params.height = (params.height * scale).toInt()
            viewPager.layoutParams = params
        }
    }
}

fun String?.toLongOrNull(): Long? {
    if (this == null) return null
    return try {
        // Null, blank, non-numeric and out-of-range input all give null.
        this.toLong()
    } catch (_: NumberFormatException) {
        null
    }
}

/**
 * How far a view at the top of its parent moves to leave the screen upwards: its height and top
 * margin, as a negative translation.
 */
fun View.animationHeight(): Float =
    -(height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)).toFloat()
