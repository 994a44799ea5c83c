/*
 * Shows the promotions consent text with one clickable substring that opens a web address passed
 * in the fragment arguments. The span is added to the full string together with the clickable
 * substring, and LinkMovementMethod lets the text view deliver taps to it. The address is read
 * only when the text is tapped. If it is missing, the tap does nothing, and if no app can open it,
 * the error is logged instead of crashing.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.common.addSpan
import com.peldario.app.databinding.FragmentWizardPromotionConsentBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import timber.log.Timber

class PromotionsConsentFragment : Fragment(R.layout.fragment_wizard_promotion_consent) {

    private val binding by viewBinding(FragmentWizardPromotionConsentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fullText = getString(R.string.wizard_promotion_consent_text)
        val clickablePart = getString(R.string.wizard_promotion_consent_text_clickable_part)
        val spannable = SpannableString(fullText).apply {
            addSpan(
                clickablePart,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Read at click time, so a null or missing ARGS_URL silently ignores the
                        // tap.
                        val url = arguments?.getString(ARGS_URL) ?: return
                        val context = widget.context
                        try {
                            // ACTION_VIEW with the parsed Uri lets the system choose which app
                            // opens the address.
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // Logged only, with no message to the user.
                            Timber.e(e, "openWebUrl")
                        }
                    }
                }
            )
        }
        binding.textPromotionConsentContent.apply {
            text = spannable
            // Without a LinkMovementMethod the ClickableSpan would never receive clicks.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    companion object {
        const val ARGS_URL = "args_url"
    }
}
