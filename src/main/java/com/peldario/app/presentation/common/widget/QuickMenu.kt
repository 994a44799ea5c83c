/*
 * Shows a full-screen overlay of quick actions that fades in and out over the current screen and
 * reports each choice to one listener. The layout is inflated in the constructor and added as a
 * child. Tapping the backdrop or any row calls hide, which fades the view out and sets it GONE
 * when the fade ends. show fades it back in and relies on ShowAnimationListener to make it VISIBLE
 * as the fade starts. facebookItemVisible is read only in show, so a change takes effect on the
 * next show.
 */
package com.peldario.app.presentation.common.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.peldario.app.common.padSheetAboveBottomNav
import com.peldario.app.databinding.ViewQuickMenuBinding
import timber.log.Timber

class QuickMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnLargeMenuClickListener {
        fun onPlusButtonMenuShown()

        fun onPlusButtonMenuHidden()

        fun onPlusButtonAddMealClick()

        fun onPlusButtonPhotographFoodClick()

        fun onPlusButtonAddWorkoutClick()

        fun onPlusButtonBrowseRecipesClick()

        fun onPlusButtonShoppingListClick()

        fun onPlusButtonUpdateWeightClick()

        fun onPlusButtonNewRecipeClick()

        fun onPlusButtonFacebookClick()
    }

    /**
     * Only one listener is held, and assigning it again replaces the previous one. A null listener
     * silences all callbacks.
     */
    var listener: OnLargeMenuClickListener? = null
    var facebookItemVisible: Boolean = true

    // Inflation failures are logged and leave the menu without content
    private val binding: ViewQuickMenuBinding? = try {
        ViewQuickMenuBinding.inflate(LayoutInflater.from(context))
    } catch (e: RuntimeException) {
        Timber.e(e, "Unable to inflate QuickMenu")
        null
    }

    init {
        binding?.let {
            addView(it.root)
            padSheetAboveBottomNav(it.sheetContainer)
        }
        binding?.apply {
            // This resolves to the QuickMenu's own click listener, because the binding has no such
            // method, so a tap on the backdrop dismisses the menu.
            setOnClickListener { hide() }
            // Rows call hide first, so onPlusButtonMenuHidden reaches the listener before the
            // row's own callback.
            addMealButton.setOnClickListener {
                hide()
                listener?.onPlusButtonAddMealClick()
            }

            photographFoodButton.setOnClickListener {
                hide()
                listener?.onPlusButtonPhotographFoodClick()
            }

            addWorkoutButton.setOnClickListener {
                hide()
                listener?.onPlusButtonAddWorkoutClick()
            }

            browseRecipesButton.setOnClickListener {
                hide()
                listener?.onPlusButtonBrowseRecipesClick()
            }

            shoppingListButton.setOnClickListener {
                hide()
                listener?.onPlusButtonShoppingListClick()
            }

            updateWeightButton.setOnClickListener {
                // This row reports its click before hide, so the listener gets its callback ahead
                // of onPlusButtonMenuHidden.
                listener?.onPlusButtonUpdateWeightClick()
                hide()
            }

            newRecipeButton.setOnClickListener {
                hide()
                listener?.onPlusButtonNewRecipeClick()
            }

            facebookSupportGroupButton.setOnClickListener {
                hide()
                listener?.onPlusButtonFacebookClick()
            }
        }
    }

    fun setOnLargeMenuClickListener(listener: OnLargeMenuClickListener) {
        this.listener = listener
    }

    /**
     * The shown callback fires at once. The support group row follows facebookItemVisible.
     */
    fun show() {
        binding?.facebookSupportGroupButton?.visibility =
            if (facebookItemVisible) View.VISIBLE else View.GONE
        listener?.onPlusButtonMenuShown()
        // Starting from 0 gives every show a full 250 ms fade, even if a hide was under way.
        alpha = 0f
        animate()
            .alpha(1f)
            .setDuration(250)
            .setListener(ShowAnimationListener(this))
            .start()
    }

    fun hide() {
        listener?.onPlusButtonMenuHidden()
        alpha = 1.0f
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
}
