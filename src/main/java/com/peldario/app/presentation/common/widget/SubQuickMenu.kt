/*
 * Overlay menu whose three action buttons notify a listener and then the menu hides itself. show()
 * and hide() fade the whole overlay over 250 ms and report onSubMenuShown or onSubMenuHidden to
 * the same listener. Visibility changes only inside animator callbacks: VISIBLE when the fade-in
 * starts and GONE when the fade-out ends. Tapping the overlay outside the buttons hides it.
 */
package com.peldario.app.presentation.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.peldario.app.common.padSheetAboveBottomNav
import com.peldario.app.databinding.ViewSubQuickMenuBinding

class SubQuickMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and then added as a child, so the layout's root takes FrameLayout
     * default layout params rather than any declared in its XML.
     */
    private val binding: ViewSubQuickMenuBinding

    /**
     * Null until setOnLargeMenuClickListener is called; every callback uses a safe call, so clicks
     * before that only hide the menu.
     */
    private var listenerSub: OnSubLargeMenuClickListener? = null

    init {
        binding = ViewSubQuickMenuBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        padSheetAboveBottomNav(binding.sheetContainer)

        // Allow dismiss by tapping scrim
        setOnClickListener { if (isVisible) hide() }
        // Here onSubMenuHidden fires before onAddRecipeButtonClick, while the other two buttons
        // report their click first and onSubMenuHidden second.
        binding.addRecipeButton.setOnClickListener {
            hide()
            listenerSub?.onAddRecipeButtonClick()
        }

        binding.scanBarcodeButton.setOnClickListener {
            listenerSub?.onBarcodeButtonClick()
            hide()
        }
        binding.addNewFood.setOnClickListener {
            listenerSub?.onNewFoodButtonClick()
            hide()
        }
    }

    fun setOnLargeMenuClickListener(l: OnSubLargeMenuClickListener) {
        this.listenerSub = l
    }

    fun toggle() {
        if (isVisible) hide() else show()
    }

    /**
     * Also runs when the menu is already GONE, for example from a button handler, so
     * onSubMenuHidden can fire without a matching show. GONE is set only when the fade ends, so
     * isVisible stays true for those 250 ms and a toggle() in that time calls hide() again.
     */
    fun hide() {
        listenerSub?.onSubMenuHidden()
        alpha = 1f
        animate()
            .alpha(0f)
            .setDuration(250)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
            .start()
    }

    private fun show() {
        listenerSub?.onSubMenuShown()
        alpha = 0f
        // setListener replaces the GONE listener left on this animator by hide(); without that,
        // the fade-in would end by hiding the view.
        animate().alpha(1f).setDuration(250).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }
        }).start()

        // Slide from left
        val slideOffset = -1 * measuredWidth.toFloat()
        val views = binding.run { listOf(addRecipeButton, addNewFood, scanBarcodeButton) }
        views[0].apply {
            translationX = slideOffset
            animate()
                .setDuration(200)
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
        // Stagger by list index: addRecipeButton at 0 ms, scanBarcodeButton (index 2) at 50 ms,
        // addNewFood (index 1) at 75 ms, each sliding in for 200 ms.
        views[2].apply {
            translationX = slideOffset
            animate()
                .setDuration(200)
                .setStartDelay(50)
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
        views[1].apply {
            translationX = slideOffset
            animate()
                .setDuration(200)
                .setStartDelay(75)
                .translationX(0f)
                .setInterpolator(DecelerateInterpolator())
                .start()
        }
    }

    /**
     * Reads only the visibility flag and ignores alpha, so it is true for the whole fade-out.
     */
    val isVisible
        get() = visibility == View.VISIBLE

    interface OnSubLargeMenuClickListener {
        fun onAddRecipeButtonClick()
        fun onBarcodeButtonClick()
        fun onNewFoodButtonClick()
        fun onSubMenuShown()
        fun onSubMenuHidden()
    }
}
