/*
 * Builds a recipe-lock bottom sheet in code. It explains why the recipe can't be edited and offers
 * a copy-and-edit button and a keep-editing button. The used-by count and the carry-over flag come
 * from the fragment arguments that newInstance sets, and onCreateView reads them once to pick the
 * subtitle and the consequence rows. The host sends copy progress through setState, which stores
 * it and calls applyState. applyState updates only the views that exist at the time, and
 * onCreateView calls it again so a state set before the view was built still shows.
 */
package com.peldario.app.presentation.recipe.lock

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import ee.geneto.app.R

/**
 * Recipe-lock bottom sheet. Lists what the lock means and offers
 * [Listener.onRecipeLockSheetCopyClicked] as the primary way out ("copy and edit");
 * "keep editing" just dismisses.
 *
 * The copy state is pushed in by the host via [setState]; a freshly created sheet
 * starts out as [RecipeDraftCopyController.State.Idle].
 */
class RecipeLockBottomSheet : BottomSheetDialogFragment() {

    /**
     * Implemented by the hosting activity. The copy button reaches it by casting activity, so a
     * host that doesn't implement it gets no callback.
     */
    interface Listener {
        /** The user picked "copy and edit". */
        fun onRecipeLockSheetCopyClicked()
    }

    /**
     * These view references are set only between onCreateView and onDestroyView. applyState
     * reaches them through null-checked calls, so it still runs while they are null.
     */
    private var keepEditingButton: MaterialButton? = null
    private var copyButton: MaterialButton? = null
    private var errorText: TextView? = null

    /**
     * Holds the last state passed to setState, starting as Idle. It lives on the fragment
     * instance, so it outlasts the view being destroyed and rebuilt, but it isn't written to the
     * arguments bundle.
     */
    private var state: RecipeDraftCopyController.State =
        RecipeDraftCopyController.State.Idle

    @Suppress("MagicNumber")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Layout built in code; button and error texts follow the state in applyState().
        val ctx = requireContext()
        // -1 is the marker newInstance writes for an unknown count, so both -1 and a missing
        // arguments bundle become null here. For example, newInstance(null, …) stores -1, which
        // reads back as null.
        val usedByCount = arguments?.getInt(ARG_USED_COUNT, -1)?.takeIf { it != -1 }
        // The true default applies only when the key is absent; newInstance always writes it.
        val showCarryOver = arguments?.getBoolean(ARG_SHOW_CARRY_OVER, true) ?: true

        // Converts dp to pixels and truncates the result. At density 1.5, dp(5) = 7.5, which
        // becomes 7 px; at density 2, dp(22) = 44 px.
        fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()
        fun c(id: Int) = requireContext().getColor(id)

        val sheet = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(22), dp(6), dp(22), dp(18))
        }

        // Drag handle
        sheet.addView(View(ctx).apply {
            background = GradientDrawable().apply {
                cornerRadius = dp(3).toFloat()
                setColor(Color.parseColor("#D9DDE2"))
            }
            layoutParams = LinearLayout.LayoutParams(dp(38), dp(5)).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                topMargin = dp(6); bottomMargin = dp(14)
            }
        })

        // Grey-circle lock icon.
        sheet.addView(LinearLayout(ctx).apply {
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                cornerRadius = dp(12).toFloat(); setColor(c(R.color.geneto_track))
            }
            layoutParams = LinearLayout.LayoutParams(dp(44), dp(44))
            addView(ImageView(ctx).apply {
                setImageResource(R.drawable.ic_recipe_lock)
                setColorFilter(c(R.color.geneto_text_secondary))
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                layoutParams = LinearLayout.LayoutParams(dp(22), dp(22))
            })
        })

        // Title
        sheet.addView(TextView(ctx).apply {
            text = getString(R.string.recipe_lock_sheet_title)
            setTextColor(c(R.color.geneto_text_primary))
            textSize = 18f
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setPadding(0, dp(12), 0, dp(6))
        })

        // Reason subtitle
        sheet.addView(TextView(ctx).apply {
            // A positive count gives the shared-recipe reason, a space, then the plural sentence;
            // the count both chooses the plural form and fills the format argument. For example, 3
            // gives the reason followed by the sentence for 3. A null or 0 count falls back to the
            // public reason.
            text = if (usedByCount != null && usedByCount > 0) {
                context.getString(R.string.recipe_lock_reason_used_by_others) + " " +
                    context.resources.getQuantityString(
                        R.plurals.recipe_lock_used_count_sentence, usedByCount, usedByCount,
                    )
            } else {
                context.getString(R.string.recipe_lock_reason_public)
            }
            setTextColor(c(R.color.geneto_text_secondary))
            textSize = 14f
            setLineSpacing(0f, 1.15f)
        })

        // Consequence rows
        sheet.addView(LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, dp(12), 0, dp(4))
            // Each pair maps a drawable to a string resource. The list has two rows, or three when
            // showCarryOver is true, and each pair becomes one icon-and-text row.
            buildList {
                add(R.drawable.ic_recipe_eye_off to R.string.recipe_lock_sheet_point_private)
                add(R.drawable.ic_recipe_globe  to R.string.recipe_lock_sheet_point_original)
                // "your changes stay yours": only when the host asks for the carry-over row.
                if (showCarryOver) {
                    add(R.drawable.ic_recipe_copy to R.string.recipe_lock_sheet_point_changes)
                }
            }.forEach { (icon, text) ->
                addView(LinearLayout(ctx).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(0, dp(5), 0, dp(5))
                    addView(ImageView(ctx).apply {
                        setImageResource(icon)
                        setColorFilter(c(R.color.geneto_text_secondary))
                        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        layoutParams = LinearLayout.LayoutParams(dp(18), dp(18))
                    })
                    addView(TextView(ctx).apply {
                        this.text = getString(text)
                        setTextColor(c(R.color.geneto_text_primary))
                        textSize = 14f
                        // Zero width with weight 1 lets the text fill the rest of the row beside
                        // the 18 dp icon and wrap within it.
                        layoutParams = LinearLayout.LayoutParams(
                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f,
                        ).apply { leftMargin = dp(12) }
                    })
                })
            }
        })

        // Inline error (shown only after a failed attempt).
        errorText = TextView(ctx).apply {
            setTextColor(c(R.color.geneto_red))
            textSize = 13f
            setPadding(0, dp(8), 0, 0)
            // Stays hidden until applyState sees a Failed state.
            visibility = View.GONE
        }.also { sheet.addView(it) }

        copyButton = MaterialButton(ctx).apply {
            text = getString(R.string.recipe_menu_copy_and_edit)
            setIconResource(R.drawable.ic_recipe_copy)
            iconTint = ColorStateList.valueOf(Color.WHITE)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            backgroundTintList = ColorStateList.valueOf(c(R.color.geneto_primary))
            setTextColor(Color.WHITE)
            isAllCaps = false
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp(52),
            ).apply { topMargin = dp(14) }
            // The sheet stays open after this click; its button text and enabled state then follow
            // whatever the host passes to setState.
            setOnClickListener { (activity as? Listener)?.onRecipeLockSheetCopyClicked() }
        }.also { sheet.addView(it) }

        keepEditingButton = MaterialButton(ctx).apply {
            text = getString(R.string.recipe_lock_sheet_keep_editing)
            setTextColor(c(R.color.geneto_text_primary))
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            elevation = 0f
            stateListAnimator = null
            isAllCaps = false
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, dp(48),
            ).apply { topMargin = dp(4) }
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws once the
            // host's state is saved.
            setOnClickListener { dismissAllowingStateLoss() }
        }.also { sheet.addView(it) }

        // Apply the current state to the new views (a copy may already be in flight).
        applyState()
        return sheet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references stops applyState from touching views of a destroyed hierarchy.
        // The state field stays, so the next onCreateView shows it again.
        errorText = null; copyButton = null; keepEditingButton = null
    }

    /**
     * Can be called any time after construction. It always stores the state and sets
     * cancelability, and it changes texts and buttons only while the view exists.
     */
    fun setState(newState: RecipeDraftCopyController.State) {
        state = newState
        applyState()
    }

    private fun applyState() {
        val copying = state is RecipeDraftCopyController.State.Copying
        // While copying, back presses and outside taps can't dismiss the sheet and both buttons
        // are disabled. Only a later setState with another state releases it.
        isCancelable = !copying
        keepEditingButton?.isEnabled = !copying
        copyButton?.apply {
            isEnabled = !copying
            // This when has no else branch, so it must name every State case; adding a new case
            // requires adding it here too. Failed turns the button into a retry.
            text = getString(when (state) {
                is RecipeDraftCopyController.State.Copying -> R.string.recipe_copy_creating
                is RecipeDraftCopyController.State.Failed  -> R.string.recipe_copy_retry
                RecipeDraftCopyController.State.Idle       -> R.string.recipe_menu_copy_and_edit
            })
        }
        val failed = state as? RecipeDraftCopyController.State.Failed
        errorText?.apply {
            visibility = if (failed != null) View.VISIBLE else View.GONE
            // An offline failure shows a title and a body joined by a newline, and any other
            // failure shows one generic error. A non-Failed state clears and hides the text.
            text = when {
                failed == null -> ""
                failed.offline -> getString(R.string.recipe_copy_offline_title) +
                    "\n" + getString(R.string.recipe_copy_offline_body)
                else -> getString(R.string.recipe_copy_error)
            }
        }
    }

    /**
     * The count and the flag travel in the arguments bundle, which the fragment keeps when it is
     * recreated. A recreated sheet therefore shows the same rows, while its copy state restarts as
     * Idle.
     */
    companion object {
        /** Number of others using the recipe; -1 when unknown. */
        private const val ARG_USED_COUNT = "used_count"
        /** Whether the "your changes carry over" row is shown. */
        private const val ARG_SHOW_CARRY_OVER = "show_carry_over"

        fun newInstance(usedByCount: Int?, showCarryOver: Boolean): RecipeLockBottomSheet =
            RecipeLockBottomSheet().apply {
                arguments = bundleOf(
                    ARG_USED_COUNT to (usedByCount ?: -1),
                    ARG_SHOW_CARRY_OVER to showCarryOver,
                )
            }

        /**
         * The host helpers add and look up the sheet under this tag.
         */
        const val TAG = "RecipeLockBottomSheet"
    }
}
