/*
 * Builds the sheet's layout in code: a vertical `LinearLayout` with the title from the arguments,
 * then three full-width buttons made by a local helper. The hosting activity serves as the
 * `Listener`, looked up once per view creation. The button references live only while the view
 * exists. This lets the host change `copying` and then call `applyState`; after `onDestroyView`,
 * `applyState` changes only whether the sheet can be cancelled.
 */
package com.peldario.app.presentation.recipe.lock

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import ee.geneto.app.R

/**
 * Edit choices for an accepted own recipe (the "title" argument): edit it, edit a copy, or report
 * it. While [copying], the choices are disabled and the copy button shows the progress.
 */
class RecipeEditChoiceBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onRecipeEditChoiceEdit()
        fun onRecipeEditChoiceCopy()
        fun onRecipeEditChoiceReport()
    }

    /**
     * Only `applyState` reads this, so the host must call `applyState` after changing it for the
     * screen to follow.
     */
    var copying = false

    /**
     * Both references are cleared in `onDestroyView`, so the fragment keeps no views of a
     * destroyed layout.
     */
    private var buttons: List<MaterialButton> = emptyList()
    private var copyButton: MaterialButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val ctx = requireContext()
        // Converts dp to pixels by screen density, truncating. For example, 22 dp at density 2.75
        // gives 60.5, which becomes 60 px.
        fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()
        // `as?` gives null when the activity does not implement `Listener`; the `?.` calls below
        // then do nothing on tap.
        val listener = activity as? Listener

        val sheet = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(22), dp(18), dp(22), dp(18))
        }
        sheet.addView(TextView(ctx).apply {
            // Missing arguments or a missing "title" give an empty title.
            text = arguments?.getString("title") ?: ""
            setTextColor(ctx.getColor(R.color.geneto_text_primary))
            textSize = 18f
            typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            setPadding(0, 0, 0, dp(8))
        })

        // Each button is added to the sheet as it is created, so the creation order below is the
        // on-screen order.
        fun button(textRes: Int, onClick: () -> Unit) = MaterialButton(ctx).apply {
            text = getString(textRes)
            isAllCaps = false
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(52))
                .apply { topMargin = dp(8) }
            setOnClickListener { onClick() }
        }.also { sheet.addView(it) }

        val edit = button(R.string.recipe_edit_choice_edit) { listener?.onRecipeEditChoiceEdit() }
        val copy = button(R.string.recipe_menu_copy_and_edit) { listener?.onRecipeEditChoiceCopy() }.apply {
            // Only the copy button is filled with the primary color and white text.
            backgroundTintList = ColorStateList.valueOf(ctx.getColor(R.color.geneto_primary))
            setTextColor(Color.WHITE)
        }
        val report = button(R.string.recipe_edit_choice_report) {
            // Only report dismisses the sheet here. Edit and copy leave it open for the host,
            // which lets copy show its progress.
            dismissAllowingStateLoss()
            listener?.onRecipeEditChoiceReport()
        }
        buttons = listOf(edit, copy, report)
        copyButton = copy

        // Applied at creation, so a `copying` value set before the view existed takes effect at
        // once.
        applyState()
        return sheet
    }

    override fun onDestroyView() {
        super.onDestroyView()
        buttons = emptyList()
        copyButton = null
    }

    /** Shows [copying] on the views, when they exist. */
    fun applyState() {
        // While copying, the sheet cannot be dismissed by back or by tapping outside.
        isCancelable = !copying
        buttons.forEach { it.isEnabled = !copying }
        // `copyButton` is null once the view is destroyed, and then the label is not touched.
        copyButton?.text = getString(if (copying) R.string.recipe_copy_creating else R.string.recipe_menu_copy_and_edit)
    }
}
