/*
 * Builds a custom bottom navigation bar from its own layout, with four navigation items and an add
 * button. Each click is turned into a Button value and passed to a single listener. The bar pads
 * its bottom by the system-bar inset and requests insets again when it is attached. After every
 * layout pass it checks the item labels and hides all of them if any one wraps or overflows. The
 * host sets the highlighted item and the add icon's rotation through the public setters.
 */
package com.peldario.app.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.peldario.app.databinding.ViewBottomButtonBarBinding

class BottomButtonBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the item views directly to the bar.
     */
    val binding =
        ViewBottomButtonBarBinding.inflate(LayoutInflater.from(context), this)
    private var listener: OnBottomButtonClickListener? = null
    /**
     * This is the padding from XML, captured once, so repeated inset callbacks add to the original
     * value instead of piling up.
     */
    private val basePaddingBottom = paddingBottom

    init {
        // Keep the bar's content above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(bottom = basePaddingBottom + systemBarsInsets.bottom)
            // The insets are returned unconsumed, so other views still receive them.
            insets
        }
        binding.itemHome.setOnClickListener {
            // Clicks that happen before a listener is set are dropped.
            listener?.onBottomButtonClick(Button.HOME)
        }
        binding.itemWorkouts.setOnClickListener {
            listener?.onBottomButtonClick(Button.WORKOUTS)
        }
        binding.itemLearn.setOnClickListener {
            listener?.onBottomButtonClick(Button.LEARN)
        }
        binding.itemAccount.setOnClickListener {
            listener?.onBottomButtonClick(Button.ACCOUNT)
        }
        binding.buttonAdd.setOnClickListener {
            listener?.onBottomButtonClick(Button.ACTION_BUTTON)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requesting insets on attach makes the inset listener run even if insets were already
        // dispatched before the bar joined the window.
        ViewCompat.requestApplyInsets(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val items = listOf(
            binding.itemHome,
            binding.itemWorkouts,
            binding.itemLearn,
            binding.itemAccount
        )

        if (items.isEmpty()) return

        // Hide all labels when any visible label wraps or doesn't fit on one line
        val needHide = items.any { item ->
            val textView = item.binding.textBottomNavItem
            // Labels already hidden by an earlier pass are skipped, and nothing in this method
            // makes them visible again.
            if (textView.visibility != View.VISIBLE) return@any false
            val text = textView.text?.toString()
            if (text.isNullOrEmpty()) return@any false
            // A label with no text layout yet is treated as fitting.
            val layout = textView.layout ?: return@any false
            val wraps = layout.lineCount > 1
            val availWidth =
                textView.width - textView.compoundPaddingLeft - textView.compoundPaddingRight
            // With 100px available, a line width of 100.4 counts as fitting and 100.6 counts as
            // truncated, so a sub-pixel difference does not hide the labels.
            val truncated =
                availWidth > 0 && layout.getLineWidth(0) > (availWidth + TEXT_TRUNCATION_TOLERANCE_PX)
            wraps || truncated
        }

        if (needHide) {
            for (item in items) {
                // INVISIBLE keeps each label's space, so the icons do not shift when the text
                // disappears.
                item.binding.textBottomNavItem.visibility = INVISIBLE
            }
        }
    }

    enum class Button {
        HOME,
        WORKOUTS,
        LEARN,
        ACCOUNT,
        ACTION_BUTTON
    }

    interface OnBottomButtonClickListener {
        fun onBottomButtonClick(button: Button)
    }

    companion object {
        private const val TEXT_TRUNCATION_TOLERANCE_PX = 0.5f
    }

    /**
     * Exactly one navigation item ends up activated; ACTION_BUTTON leaves none activated.
     */
    fun setActiveButton(button: Button) {
        // Reset all nav items
        binding.itemHome.isActivated = false
        binding.itemWorkouts.isActivated = false
        binding.itemLearn.isActivated = false
        binding.itemAccount.isActivated = false

        when (button) {
            Button.HOME -> {
                binding.itemHome.isActivated = true
            }

            Button.WORKOUTS -> {
                binding.itemWorkouts.isActivated = true
            }

            Button.LEARN -> {
                binding.itemLearn.isActivated = true
            }

            Button.ACCOUNT -> {
                binding.itemAccount.isActivated = true
            }

            Button.ACTION_BUTTON -> {
                // Do nothing
            }
        }
    }

    /**
     * The rotation is absolute, to 45 degrees over 350ms, so calling this again has no further
     * effect; setAddButtonNotActive turns it back to 0.
     */
    fun setAddButtonActive() {
        binding.addButtonIcon
            .animate()
            .rotation(45f)
            .setDuration(350)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()
    }

    fun setAddButtonNotActive() {
        binding.addButtonIcon
            .animate()
            .rotation(0f)
            .setDuration(350)
            .setInterpolator(AnticipateOvershootInterpolator())
            .start()
    }

    /**
     * Only one listener is kept, and a new one replaces the old.
     */
    fun setOnBottomButtonClickListener(listener: OnBottomButtonClickListener) {
        this.listener = listener
    }
}
