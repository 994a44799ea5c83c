/*
 * Shows five equal-width buttons numbered 1 to 5 in a dialog and reports the tapped number, or a
 * cancel, to the host that implements Listener. A tap reports the number and then closes the
 * dialog.
 */
package com.peldario.app.presentation.day

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.peldario.app.presentation.common.dialog.DialogContainerFragment
import ee.geneto.app.R

/**
 * Asks how the day feels, from 1 (bad) to 5 (great). The answer, or closing without one, goes to
 * the parent fragment's [Listener].
 */
class SentimentCheckinDialogFragment : DialogContainerFragment() {

    interface Listener {
        fun onSentimentAnswered(sentiment: Int)
        fun onSentimentDismissed()
    }

    /**
     * Looked up on every use rather than stored. A parent fragment that implements Listener wins
     * over the activity, and when neither does, the answer is dropped without error.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener ?: activity as? Listener

    override fun onCreateConfiguration(context: Context, arguments: Bundle): Configuration {
        // Each button gets width 0 with weight 1, so the five buttons split the row evenly.
        val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        (1..5).forEach { rating ->
            row.addView(
                MaterialButton(context).apply {
                    text = rating.toString()
                    // Screen readers hear the rating through the formatted string resource rather
                    // than the bare digit.
                    contentDescription = context.getString(R.string.sentiment_rating_x, rating)
                    setOnClickListener {
                        // The number is reported before close() runs; for example, the fourth
                        // button sends 4.
                        listener?.onSentimentAnswered(rating)
                        close()
                    }
                },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            )
        }
        return Configuration(contentView = row, title = context.getString(R.string.sentiment_title))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs when the dialog is cancelled, for example by back or an outside tap, after the base
        // class has handled the cancel.
        listener?.onSentimentDismissed()
    }
}
