/*
 * Builds a chat-style conversation view: bot messages and the user's chosen answers are inflated
 * as chips and added to a scrolling column, while reply options sit as chips in a flow toolbar.
 * Tapping an option hides and clears the toolbar, echoes the option's text as a user chip, then
 * runs that option's callback. Callers add new options and call showOptionsToolbar for the next
 * turn.
 */
package com.peldario.app.presentation.common.widget.chatbot

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldario.app.common.addSpan
import com.peldario.app.presentation.common.widget.AutoScrollDownScrollView
import ee.geneto.app.R
import org.apmem.tools.layouts.FlowLayout

class ChatBot
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // The layout has to be inflated before the views below are looked up
    init {
        View.inflate(context, R.layout.view_chat_bot, this)
    }

    val scrollView: AutoScrollDownScrollView = findViewById(R.id.scrollView)
    val chatTextContainer: LinearLayout = findViewById(R.id.chatTextContainer)
    val optionsToolbar: FlowLayout = findViewById(R.id.optionsToolbar)
    val progress: View = findViewById<View>(R.id.progressBar)

    // Obtained from the view's context on every access rather than stored.
    val layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

    fun addOption(textRes: Int, function: () -> Unit) {
        // Inflated against the toolbar so it gets the toolbar's layout params, but not attached;
        // addView below attaches it.
        val view = layoutInflater.inflate(R.layout.chip_chat_option, optionsToolbar, false) as TextView

        view.setText(textRes)
        view.setOnClickListener {

            // Every option chip is removed as soon as one is tapped, so the toolbar is empty until
            // new options are added.
            optionsToolbar.visibility = GONE
            optionsToolbar.removeAllViews()

            val chip = layoutInflater.inflate(R.layout.chip_chat_user, chatTextContainer, false) as TextView
            chip.setText(textRes)
            addToLayout(chip)

            // Runs after the user chip is added, so anything the callback shows appears below the
            // echoed answer.
            function()
        }

        optionsToolbar.addView(view)
    }

    fun addToLayout(view: View) {
        // Auto-scroll is switched on only around this insertion, then switched off again in a
        // runnable posted to the scroll view's message queue.
        scrollView.autoScrollEnabled = true
        chatTextContainer.addView(view)

        // New chips fade in from fully transparent.
        view.alpha = 0f
        view.animate().alpha(1f).start()

        scrollView.post {
            scrollView.autoScrollEnabled = false
        }
    }

    fun showBotTextWithBold(text: String, bold: Collection<String>) {
        val chip = layoutInflater.inflate(R.layout.chip_chat_bot, chatTextContainer, false) as TextView

        val str = SpannableString(text)
        // Each string in bold is passed to the addSpan helper with its own bold span; an empty
        // collection leaves the text plain.
        bold.forEach { str.addSpan(it, StyleSpan(Typeface.BOLD)) }
        chip.text = str

        addToLayout(chip)
    }

    fun showOptionsToolbar() {
        optionsToolbar.apply {
            // The toolbar is made visible when the fade starts, so a toolbar hidden by an option
            // tap reappears, and its alpha is animated to 1.
            animate()
                .alpha(1f)
                .withStartAction { optionsToolbar.visibility = VISIBLE }
                .start()
        }
    }
}
