/*
 * Shows one welcome page. The title and subtitle come from the fragment's arguments, and a
 * highlight line is shown only when its argument is present and not blank.
 */
package com.peldario.app.presentation.welcome

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentWelcomePageBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class WelcomePageFragment : Fragment(R.layout.fragment_welcome_page) {

    companion object {

        /**
         * These keys are private, and WelcomePagerAdapter writes the same strings as literals.
         * Renaming a key here without renaming it there leaves that text empty.
         */
        private const val ARG_TITLE = "args_title"
        private const val ARG_SUBTITLE = "args_subtitle"
        private const val ARG_HIGHLIGHT = "args_highlight"
    }

    val binding by viewBinding(FragmentWelcomePageBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = arguments?.getString(ARG_TITLE)
        binding.subtitleText.text = arguments?.getString(ARG_SUBTITLE)
        val highlight = arguments?.getString(ARG_HIGHLIGHT)
        // Text that is null or only whitespace hides the view with GONE, so it takes up no layout
        // space.
        if (!highlight.isNullOrBlank()) {
            binding.highlightText.text = highlight
            binding.highlightText.visibility = View.VISIBLE
        } else {
            binding.highlightText.visibility = View.GONE
        }
    }
}
