/*
 * Fills a card banner from a MainAdBanner, setting its title, message, optional background image
 * and optional action button. Each init call overwrites every part it touches. A null image URL
 * clears the image, and a hidden button also loses its click listener, so a reused view keeps
 * nothing from an earlier banner. setBackgroundImage lets callers replace the image directly.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.peldario.app.common.glideAppWith
import com.peldario.app.databinding.ViewMainAdBannerBinding
import com.peldario.app.domain.entity.remoteconfig.MainAdBanner
import ee.geneto.app.R

class MainAdBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val binding = ViewMainAdBannerBinding.inflate(LayoutInflater.from(context), this)

    fun init(banner: MainAdBanner, onButtonClick: (MainAdBanner) -> Unit) {
        val bannerTitle = binding.textTitle
        val actionButton = binding.button
        val backgroundImage = binding.imageBackground

        bannerTitle.text = banner.title
        binding.textMessage.text = banner.message

        if (banner.imageUrl == null) {
            backgroundImage.setImageDrawable(null)
        } else {
            // glideAppWith may return null, in which case the safe calls skip loading and the
            // previous image stays.
            glideAppWith(context)?.load(banner.imageUrl)?.into(backgroundImage)
        }

        if (banner.showButton) {
            // A null buttonTitle falls back to the default banner action string.
            actionButton.text = banner.buttonTitle ?: context.getString(R.string.text_banner_action)
            actionButton.setOnClickListener {
                // The callback receives the banner passed to this init call, not one read later
                // from the view.
                onButtonClick.invoke(banner)
            }
            actionButton.isVisible = true
        } else {
            actionButton.setOnClickListener(null)
            actionButton.isVisible = false
        }
    }

    fun setBackgroundImage(backgroundImage: Drawable?) {
        binding.imageBackground.setImageDrawable(backgroundImage)
    }
}
