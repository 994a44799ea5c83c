/*
 * Round avatar that shows a user's photo and falls back to initials on a tinted circle. init()
 * sets the initials first and makes them visible. It then asks Glide for a circle-cropped image
 * and hides the initials only once that image is ready. In XML, the view's attributes set a
 * uniform border padding and the initials' text appearance.
 */
package com.peldario.app.presentation.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peldario.app.R.styleable
import com.peldario.app.common.glideAppWith
import com.peldario.app.data.User
import com.peldario.app.databinding.ViewUserAvatarBinding
import ee.geneto.app.R

class UserAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewUserAvatarBinding

    init {
        // The layout is inflated straight into this view and then bound to it, so the binding's
        // views are children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.view_user_avatar, this)
        binding = ViewUserAvatarBinding.bind(this)
        setBackgroundResource(R.drawable.bg_profile_picture)

        // Attributes are read only when the view is built from XML. Views created in code get no
        // border padding and the default initials style.
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, styleable.UserAvatarView, defStyleAttr, 0)
            try {
                // Index 0: border size
                val borderSize =
                    typedArray.getDimensionPixelSize(0, 0)
                setBorderSize(borderSize)

                // Index 1: text appearance of the initials
                val textAppearance = typedArray.getResourceId(1, -1)
                // -1 marks an attribute that was not set, so the initials keep their text
                // appearance from the layout.
                if (textAppearance != -1) {
                    setTextAppearance(textAppearance)
                }
            } finally {
                // Recycled in finally, so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    private fun setBorderSize(borderSize: Int) {
        // The same value on all four sides, so a border size of 4 px shrinks the content by 8 px
        // in each direction.
        binding.rootView.setPadding(borderSize, borderSize, borderSize, borderSize)
    }

    private fun setInitials(initials: String?) {
        binding.run {
            // The tint is the same fixed colour for every user; only the text changes.
            profileImageView.backgroundTintList =
                ColorStateList.valueOf(context.getColor(R.color.colorAvatarMale))
            initialsTextView.text = initials
            initialsTextView.visibility = View.VISIBLE
        }
    }

    private fun setTextAppearance(@StyleRes textAppearance: Int) {
        binding.initialsTextView.setTextAppearance(textAppearance)
    }

    /**
     * Call again on reuse: the initials are reset to visible each time, so a previous user's
     * loaded photo does not hide the new initials.
     */
    fun init(url: String?, fullName: String?) {
        setInitials(User.getInitials(fullName))
        binding.run {
            if (url == null) {
                initialsTextView.visibility = View.VISIBLE
                return@run
            }
            // If glideAppWith() returns null, the safe-call chain stops, nothing is loaded and the
            // initials stay visible.
            context.glideAppWith()
                ?.load(url)
                ?.circleCrop()
                ?.listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        initialsTextView.visibility = VISIBLE
                        // Returning false leaves Glide to update the target itself, so the
                        // listener only toggles the initials and never consumes the result.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable?>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        initialsTextView.visibility = GONE
                        return false
                    }
                })
                ?.into(profileImageView)
        }
    }
}
