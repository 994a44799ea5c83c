/*
 * Loads into the clipped image view the image that PhotoUtils picks from the list for the view's
 * measured width, fading it in with a cross-fade and centre crop.
 */
package com.peldario.app.presentation.foodamount

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.peldario.app.common.PhotoUtils
import com.peldario.app.common.glideAppWith
import mobi.evraren.clippedimageview.ClippedImageView

class FoodAmountFragmentLambda21(
    fragment: FoodAmountFragment,
    private val imageView: ClippedImageView,
    private val list: List<String>,
) : Function0<Any> {
    override fun invoke(): Any {
            val uri = PhotoUtils.findImageUri(imageView.measuredWidth, list)

    // If glideAppWith returns null, no image is loaded.
    imageView.context.glideAppWith()
        ?.load(uri)
        ?.transition(DrawableTransitionOptions.withCrossFade())
        ?.centerCrop()
        ?.into(imageView)
    return Unit
}
}
