/*
 * Feeds the welcome pager. Five title/text string pairs are resolved into slides once, when the
 * adapter is built. Each page the pager asks for becomes a WelcomePageFragment that carries its
 * texts as arguments.
 */
package com.peldario.app.presentation.welcome

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldario.app.domain.entity.remoteconfig.LoginIntro
import ee.geneto.app.R

class WelcomePagerAdapter(
    private val fragmentActivity: WelcomeActivity,
) : FragmentStateAdapter(fragmentActivity) {

    private val slides = listOf(
        R.string.welcome_page1_text1 to R.string.welcome_page1_text2,
        R.string.welcome_page3_text1 to R.string.welcome_page3_text2,
        R.string.welcome_page4_text1 to R.string.welcome_page4_text2,
        R.string.welcome_page5_text1 to R.string.welcome_page5_text2,
        R.string.welcome_page6_text1 to R.string.welcome_page6_text2,
    ).map { (titleRes, descriptionRes) ->
        LoginIntro.Slide(
            title = fragmentActivity.getString(titleRes),
            text = fragmentActivity.getString(descriptionRes),
        )
    }
    private val highlight = fragmentActivity.getString(R.string.welcome_intro_highlight)

    override fun getItemCount(): Int = slides.size

    override fun createFragment(position: Int): Fragment = WelcomePageFragment().apply {
        // Positions run below getItemCount, which is the slide count of five, so this index is in
        // range.
        val (title, text) = slides[position]
        // Only the first page shows the highlight
        val highlightText = if (position == 0) highlight else null
        // The highlight is null on every page after the first, which makes the fragment hide its
        // highlight view. These keys must match the fragment's private constants.
        arguments = bundleOf("args_title" to title,
            "args_subtitle" to text,
            "args_highlight" to highlightText,
        )
    }
}
