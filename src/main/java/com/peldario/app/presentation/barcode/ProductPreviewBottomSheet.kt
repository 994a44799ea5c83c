package com.peldario.app.presentation.barcode

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.Food
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

import ee.geneto.app.R

import java.util.Locale

/**
 * Bottom sheet previewing a food found by a barcode scan. Nothing is written to the database here;
 * the user's choice is passed on to the [Listener].
 */
class ProductPreviewBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onProductPreviewAddToMeal(localId: Long)
        fun onProductPreviewViewProduct(localId: Long)
        fun onProductPreviewDismissed()
    }

    /** True once the user acted on the sheet, so a subsequent dismiss is not reported as "dismissed". */
    private var confirmed = false

    /**
     * Evaluated on every access, parent fragment first, then activity. When neither implements
     * Listener, events are dropped.
     */
    private val listener: Listener?
        get() = (parentFragment as? Listener) ?: (activity as? Listener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_product_preview, container, false)
        // All views of the layout are required; a missing one fails before anything is filled in.
        val addToMealButton = findRequiredView<MaterialButton>(view, R.id.previewAddToMeal)
        val carbsText = findRequiredView<TextView>(view, R.id.previewCarbs)
        val fatsText = findRequiredView<TextView>(view, R.id.previewFats)
        findRequiredView<TextView>(view, R.id.previewFoundBadge)
        val kcalText = findRequiredView<TextView>(view, R.id.previewKcal)
        val nameText = findRequiredView<TextView>(view, R.id.previewName)
        val proteinsText = findRequiredView<TextView>(view, R.id.previewProteins)
        val subtitleText = findRequiredView<TextView>(view, R.id.previewSubtitle)
        findRequiredView<ImageView>(view, R.id.previewThumbnail)
        val viewProductButton = findRequiredView<MaterialButton>(view, R.id.previewViewProduct)

        // Missing arguments leave an empty name, "0" kcal, 0.0 g macros and localId 0.
        val food = arguments?.getParcelable<Food>(ARG_FOOD)

        nameText.text = food?.name.orEmpty()

        // A blank producer or EAN is omitted. With both present the subtitle reads "<producer> ·
        // <EAN text>"; with neither it is empty.
        val producer = food?.producerName?.takeIf { it.isNotBlank() }
        val ean = food?.eanCode?.takeIf { it.isNotBlank() }
        val subtitleParts = listOfNotNull(producer, ean?.let { getString(R.string.scan_preview_ean, it) })
        subtitleText.text = subtitleParts.joinToString(" · ")

        // Calories are rounded to a whole number.
        kcalText.text = food?.let { it.kcal.safeRoundToInt().toString() } ?: "0"
        proteinsText.text = grams(food?.proteins)
        carbsText.text = grams(food?.carbs)
        fatsText.text = grams(food?.fats)

        addToMealButton.setOnClickListener {
            // Set before dismiss() so onDismiss does not also report a plain dismissal.
            confirmed = true
            listener?.onProductPreviewAddToMeal(food?.localId ?: 0L)
            dismiss()
        }
        viewProductButton.setOnClickListener {
            confirmed = true
            listener?.onProductPreviewViewProduct(food?.localId ?: 0L)
            dismiss()
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissal without a button action is reported to the listener.
        if (!confirmed) listener?.onProductPreviewDismissed()
        // The listener is notified before the fragment's own dismiss handling runs.
        super.onDismiss(dialog)
    }

    /**
     * Clear the sheet's own default background so only the container from the preview layout shows.
     */
    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * One decimal in the device locale, so 12.345 shows as "12.3" or "12,3"; null shows 0.0.
     */
    private fun grams(value: Double?): String =
        getString(R.string.scan_preview_grams, "%.1f".format(Locale.getDefault(), value ?: 0.0))

    /**
     * The exception names the missing view's resource, not just its numeric ID.
     */
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    companion object {
        // Key under which onCreateView reads the Food parcelable.
        private const val ARG_FOOD = "arg_food"
    }
}
