/*
 * Builds a full-screen promotional dialog entirely in code, from a campaign stored in the fragment
 * arguments. campaignFromArguments rebuilds the campaign whenever it is needed. onCreateDialog
 * lays out a header with a close button, a square image loaded by Glide, a title, a body and two
 * buttons, and onStart stretches the window to the whole screen. Every button sets handled,
 * reports a click or a dismissal to the listener with the launch_id argument, and dismisses.
 * onCancel reports a dismissal only when no button has done so, so each showing yields one
 * callback.
 */
package com.peldario.app.presentation.main

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.peldario.app.data.remote.model.InAppCampaign

class InAppCampaignDialogFragment : DialogFragment() {

    /**
     * Implemented by the host context; each callback also receives the launch_id argument, or an
     * empty string when that argument is absent.
     */
    interface Listener {
        fun onInAppCampaignClicked(campaign: InAppCampaign, launchId: String)
        fun onInAppCampaignDismissed(campaign: InAppCampaign, launchId: String)
    }

    /**
     * Assigned in onAttach, which replaces any earlier value and sets null when the host does not
     * implement Listener; while it is null, every callback is silently dropped.
     */
    var listener: Listener? = null
    /**
     * Turned true by any button before it dismisses, so onCancel does not send a second dismissal
     * for the same showing.
     */
    var handled = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without arguments or an id there is nothing to show, so the default DialogFragment
        // dialog is returned instead.
        val campaign = campaignFromArguments() ?: return super.onCreateDialog(savedInstanceState)
        val launchId = requireArguments().getString("launch_id").orEmpty()
        val context = requireContext()
        val primaryColor = Color.rgb(64, 178, 54)
        val inkColor = Color.rgb(24, 39, 26)

        // root holds only the scroll view, which takes all of root's height through weight 1 and a
        // zero height.
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(dpToPx(24), dpToPx(16), dpToPx(24), dpToPx(24))
        }

        val scrollView = ScrollView(context).apply {
            // Filling the viewport lets the weighted spacer below push the buttons to the bottom
            // when the content is shorter than the screen.
            isFillViewport = true
            clipToPadding = false
        }

        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }

        val topBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        topBar.addView(
            TextView(context).apply {
                text = "Example Brand"
                textSize = 18f
                setTextColor(primaryColor)
                setTypeface(typeface, Typeface.BOLD)
            },
            LinearLayout.LayoutParams(0, dpToPx(48), 1f).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        )
        topBar.addView(
            Button(context).apply {
                text = "\u00D7"
                textSize = 25f
                // The close button reuses dismissLabel as its content description and reports the
                // same dismissal as the bottom text button.
                contentDescription = campaign.dismissLabel
                setTextColor(inkColor)
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener {
                    handled = true
                    listener?.onInAppCampaignDismissed(campaign, launchId)
                    dismiss()
                }
            },
            LinearLayout.LayoutParams(dpToPx(48), dpToPx(48))
        )
        content.addView(
            topBar,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(48)
            )
        )

        // Square image: height follows the measured width
        val imageView = object : ImageView(context) {
            // Passing the width spec as the height spec makes the view measure as tall as it is
            // wide.
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            }
        }.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Clipping to the outline of the rounded background crops the loaded image to the 20
            // dp corners.
            clipToOutline = true
            background = GradientDrawable().apply {
                setColor(Color.rgb(232, 246, 228))
                cornerRadius = dpToPx(20).toFloat()
            }
        }
        content.addView(
            imageView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(12)
            }
        )

        // Glide.with(this) binds the request to this fragment's lifecycle, so the load stops when
        // the fragment is destroyed.
        Glide.with(this)
            .load(campaign.imageUrl)
            .centerCrop()
            .into(imageView)

        content.addView(
            TextView(context).apply {
                text = campaign.title
                textSize = 24f
                setTextColor(inkColor)
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(24)
            }
        )

        content.addView(
            TextView(context).apply {
                text = campaign.body
                textSize = 15f
                setTextColor(Color.rgb(91, 105, 93))
                gravity = Gravity.CENTER
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dpToPx(10)
            }
        )

        // A spacer with weight 1 absorbs spare height, so the call-to-action and dismiss buttons
        // sit at the bottom.
        content.addView(
            View(context),
            LinearLayout.LayoutParams(1, 0, 1f)
        )

        content.addView(
            Button(context).apply {
                text = campaign.ctaLabel
                isAllCaps = false
                setTextColor(Color.WHITE)
                background = GradientDrawable().apply {
                    setColor(primaryColor)
                    cornerRadius = dpToPx(11).toFloat()
                }
                // Sets handled before calling the listener, then dismisses; dismiss() does not
                // pass through onCancel.
                setOnClickListener {
                    handled = true
                    listener?.onInAppCampaignClicked(campaign, launchId)
                    dismiss()
                }
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(50)
            ).apply {
                topMargin = dpToPx(24)
            }
        )

        content.addView(
            Button(context).apply {
                text = campaign.dismissLabel
                isAllCaps = false
                setTextColor(inkColor)
                setBackgroundColor(Color.TRANSPARENT)
                setOnClickListener {
                    handled = true
                    listener?.onInAppCampaignDismissed(campaign, launchId)
                    dismiss()
                }
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(48)
            )
        )

        scrollView.addView(content)
        root.addView(
            scrollView,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        )

        // FEATURE_NO_TITLE is requested before setContentView because window features must be set
        // before content is added.
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the dialog exists, stretching its window to the full screen
        // with a white background behind the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.white)
    }

    /**
     * Called when the user cancels, for example with the back key or a touch outside, and not when
     * a button calls dismiss(). It reports a dismissal only if no button has handled the campaign
     * and the arguments still hold one.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!handled) {
            val campaign = campaignFromArguments() ?: return
            listener?.onInAppCampaignDismissed(campaign, requireArguments().getString("launch_id").orEmpty())
        }
    }

    /**
     * Returns null without arguments or an id; every other missing field becomes an empty string,
     * so a campaign with only an id still builds.
     */
    fun campaignFromArguments(): InAppCampaign? {
        val args = arguments ?: return null
        val id = args.getString("id") ?: return null
        return InAppCampaign(
            id = id,
            eventToken = args.getString("eventToken").orEmpty(),
            imageUrl = args.getString("imageUrl").orEmpty(),
            title = args.getString("title").orEmpty(),
            body = args.getString("body").orEmpty(),
            ctaLabel = args.getString("ctaLabel").orEmpty(),
            dismissLabel = args.getString("dismissLabel").orEmpty(),
            actionType = args.getString("actionType").orEmpty(),
            actionTarget = args.getString("actionTarget").orEmpty()
        )
    }

    /**
     * Converts dp to pixels using the screen density and truncates toward zero: at density 2.75,
     * 24 dp gives 66 px, and 11 dp gives 30.25, which becomes 30.
     */
    fun dpToPx(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
