/*
 * A ConstraintLayout that inflates the warning layout into itself and takes its text from an XML
 * attribute. setText changes the text from code later.
 */
package com.peldario.app.presentation.wizard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldario.app.databinding.ViewWizardWarningBinding
import com.peldario.app.R.styleable
import ee.geneto.app.R

class WizardWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.WizardWarningView,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    val binding: ViewWizardWarningBinding = ViewWizardWarningBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        if (attrs != null) {
            // Attribute values come first from the XML, then from the defStyleAttr theme
            // attribute, and last from the WizardWarningView default style.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                styleable.WizardWarningView,
                defStyleAttr,
                defStyleRes
            )
            try {
                // Index 0 is the first attribute of the styleable array. The finally block
                // recycles the array even if reading fails.
                setText(typedArray.getString(0))
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setText(text: String?) {
        binding.textWarning.text = text
    }
}
