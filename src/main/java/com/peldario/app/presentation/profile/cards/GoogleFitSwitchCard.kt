/*
 * A card with a Google Fit on/off switch, a calories checkbox, and a calories permission warning
 * with a button, each reporting user actions to an optional listener. Callers push state in
 * through switchEnabled and caloriePermissionMissing, and both go through
 * applyCaloriePermissionWarning, so the warning shows only when both are true. The switchEnabled
 * setter detaches the switch listener while it changes the checked state, so state set in code is
 * not reported back as a user toggle. The binding is built by hand from children looked up after
 * inflation, and construction throws if any of them is missing.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import com.peldario.app.databinding.ViewGoogleFitSwitchCardBinding

import ee.geneto.app.R

class GoogleFitSwitchCard(context: Context, attrs: AttributeSet?=null) : CardView(context, attrs) {

    private val binding: ViewGoogleFitSwitchCardBinding
    private var listener: GoogleFitDisabledViewListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_google_fit_switch_card, this)
        val googleFitCaloriesCheckbox = requireChildView<CheckBox>(R.id.googleFitCaloriesCheckbox)
        val googleFitCaloriesPermissionButton = requireChildView<Button>(R.id.googleFitCaloriesPermissionButton)
        requireChildView<TextView>(R.id.googleFitCaloriesPermissionText)
        val googleFitCaloriesPermissionWarning = requireChildView<LinearLayout>(R.id.googleFitCaloriesPermissionWarning)
        val googleFitSwitch = requireChildView<SwitchCompat>(R.id.googleFitSwitch)
        requireChildView<ImageView>(R.id.icon)
        val text1TextView = requireChildView<TextView>(R.id.text1TextView)
        requireChildView<TextView>(R.id.title)
        // Only the six views the card touches later go into the binding; the permission text, icon
        // and title are looked up just to fail early if absent.
        binding = ViewGoogleFitSwitchCardBinding(this, googleFitCaloriesCheckbox, googleFitCaloriesPermissionButton, googleFitCaloriesPermissionWarning, googleFitSwitch, text1TextView)

        binding.googleFitSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                listener?.onGoogleFitSwitchEnabled()
            } else {
                listener?.onGoogleFitSwitchDisabled()
            }
        }

        // This listener also fires when setCheckboxChecked changes the state in code, because a
        // compound button notifies its change listener whenever its checked state actually
        // changes.
        binding.googleFitCaloriesCheckbox.setOnCheckedChangeListener { _, b -> listener?.onGoogleFitCaloriesCheckboxPressed(b) }

        binding.googleFitCaloriesPermissionButton.setOnClickListener { listener?.onGoogleFitCaloriesPermissionButtonPressed() }
    }

    // Fails the same way generated view binding code does when a layout child is missing
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    var switchEnabled: Boolean = false
        set(value) {
            field = value
            // Detaching first keeps the isChecked assignment below from calling
            // onGoogleFitSwitchEnabled or onGoogleFitSwitchDisabled, so restoring state does not
            // look like a user toggle.
            binding.googleFitSwitch.setOnCheckedChangeListener(null)
            binding.googleFitSwitch.isChecked = value
            binding.text1TextView.text = if (value) context.getString(R.string.card_google_fit_text_activated) else context.getString(R.string.card_google_fit_text_not_activated)
            // The calories checkbox is offered only while the switch is on; GONE also frees its
            // space in the layout.
            binding.googleFitCaloriesCheckbox.visibility = if (value) View.VISIBLE else View.GONE
            // This runs after field is assigned because applyCaloriePermissionWarning reads
            // switchEnabled. For example, if both flags are true the warning is VISIBLE, and
            // setting switchEnabled to false hides it even though the permission is still missing.
            applyCaloriePermissionWarning()
            // This reattaches the same enabled and disabled routing that init installed.
            binding.googleFitSwitch.setOnCheckedChangeListener {_, isChecked ->
                if (isChecked) {
                    listener?.onGoogleFitSwitchEnabled()
                } else {
                    listener?.onGoogleFitSwitchDisabled()
                }
            }
        }

    /**
     * It defaults to false, so the warning stays hidden until a caller reports the missing
     * permission.
     */
    var caloriePermissionMissing: Boolean = false
        set(value) {
            field = value
            applyCaloriePermissionWarning()
        }

    /**
     * The warning needs both flags, so either setter may call this in any order and the result
     * depends only on the latest values.
     */
    fun applyCaloriePermissionWarning() {
        binding.googleFitCaloriesPermissionWarning.visibility =
            if (switchEnabled && caloriePermissionMissing) View.VISIBLE else View.GONE
    }

    /**
     * Because the checkbox's change listener stays attached, a real change here also calls
     * onGoogleFitCaloriesCheckboxPressed.
     */
    fun setCheckboxChecked(checked: Boolean) {
        binding.googleFitCaloriesCheckbox.isChecked = checked
    }

    fun setListener(listener: GoogleFitDisabledViewListener) {
        this.listener = listener
    }

    interface GoogleFitDisabledViewListener {
        fun onGoogleFitSwitchEnabled()
        fun onGoogleFitSwitchDisabled()
        fun onGoogleFitCaloriesCheckboxPressed(nowChecked: Boolean)
        fun onGoogleFitCaloriesPermissionButtonPressed()
    }
}
