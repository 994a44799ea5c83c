/*
 * Shows an error message with a retry button and forwards button clicks to an optional Listener.
 * Text comes from XML attributes at construction or from the setters later. While listener is
 * null, a click does nothing.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldario.app.databinding.ViewErrorRetryBinding

class ErrorRetryView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewErrorRetryBinding = ViewErrorRetryBinding.inflate(LayoutInflater.from(context), this)

    var listener: Listener? = null

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, com.peldario.app.R.styleable.ErrorRetryView, defStyleAttr, 0)
            try {
                // Styleable indices are read directly, with 1 as the message and 0 as the button
                // text. A missing attribute gives null and clears that text.
                setMessage(typedArray.getString(1))
                setButtonText(typedArray.getString(0))
            } finally {
                // Recycling in finally releases the TypedArray even if a setter throws.
                typedArray.recycle()
            }
        }

        binding.buttonRetry.setOnClickListener {
            listener?.onErrorRetryButtonClicked()
        }
    }

    fun setMessage(text: String?) {
        binding.textErrorMessage.text = text
    }

    fun setButtonText(text: String?) {
        binding.buttonRetry.text = text
    }

    interface Listener {
        fun onErrorRetryButtonClicked()
    }
}
