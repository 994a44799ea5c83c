/*
 * Builds the menu rows in code as text views with fixed padding. The order of the list decides the
 * order of the rows.
 */
package com.peldario.app.presentation.profile

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ee.geneto.app.R

/**
 * The account menu of the profile: settings, feedback, debug and log out. Each item closes the
 * sheet and then tells the listener, which is the fragment that shows the sheet.
 */
class AccountMenuBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onAccountMenuSettings()
        fun onAccountMenuFeedback()
        fun onAccountMenuDebug()
        fun onAccountMenuLogout()
    }

    /**
     * Found in onAttach; stays null when the parent fragment does not implement Listener, and then
     * a tap only closes the sheet.
     */
    var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? Listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val menu = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        listOf<Pair<Int, (Listener) -> Unit>>(
            R.string.account_menu_settings to { it.onAccountMenuSettings() },
            R.string.account_menu_feedback to { it.onAccountMenuFeedback() },
            R.string.account_menu_debug to { it.onAccountMenuDebug() },
            R.string.account_menu_logout to { it.onAccountMenuLogout() },
        ).forEach { (title, action) ->
            menu.addView(TextView(requireContext()).apply {
                setText(title)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                // 16 dp turned into pixels; at density 2 this gives 32 px on three sides and 48 px
                // on the left.
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding * 3 / 2, padding, padding, padding)
                setOnClickListener {
                    // Dismisses even after the host's state is saved, rather than throwing.
                    dismissAllowingStateLoss()
                    // Calls the row's action with the listener, if there is one.
                    listener?.let(action)
                }
            })
        }
        return menu
    }
}
