/*
 * A card whose settings button, unlink button and checkbox report to an optional listener, and
 * whose refreshUI switches between a connected and a not-connected layout. The binding is put
 * together from children found after inflation, and construction throws if any is missing.
 * setTakeEnergyPercentageIntoAccount changes the checkbox without notifying the listener, because
 * the checkbox reports only through its click handler.
 */
package com.peldario.app.presentation.profile.cards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings

import com.peldario.app.databinding.ViewProfileMyfitnessCardBinding
import com.google.android.material.button.MaterialButton

import ee.geneto.app.R

class MyFitnessCard(context: Context, attrs: AttributeSet?=null) : CardView(context, attrs) {

    private val binding: ViewProfileMyfitnessCardBinding

    init {
        inflate(context, R.layout.view_profile_myfitness_card, this)
        val checkboxMyFitness = requireChildView<CheckedTextView>(R.id.checkboxMyFitness)
        requireChildView<ImageView>(R.id.icon)
        val myfitnessCardSettingsButton = requireChildView<Button>(R.id.myfitnessCardSettingsButton)
        val myfitnessCardUnlinkButton = requireChildView<MaterialButton>(R.id.myfitnessCardUnlinkButton)
        val successBanner = requireChildView<LinearLayout>(R.id.successBanner)
        val text1TextView = requireChildView<TextView>(R.id.text1TextView)
        requireChildView<TextView>(R.id.title)
        // Icon and title are checked for presence but left out of the binding, since nothing
        // updates them later.
        binding = ViewProfileMyfitnessCardBinding(this, checkboxMyFitness, myfitnessCardSettingsButton, myfitnessCardUnlinkButton, successBanner, text1TextView)
        binding.myfitnessCardSettingsButton.setOnClickListener { listener?.onConnectMyFitnessClicked() }
        // CheckedTextView does not toggle itself on click, so the handler flips isChecked and then
        // reports the new value; clicking an unchecked box passes true.
        binding.checkboxMyFitness.setOnClickListener { binding.checkboxMyFitness.isChecked = !binding.checkboxMyFitness.isChecked
            listener?.onMyFitnessTrainingsAccountedPressed(binding.checkboxMyFitness.isChecked) }
        binding.myfitnessCardUnlinkButton.setOnClickListener { listener?.onUnlinkMyFitnessClicked() }

    }

    // Fails the same way generated view binding code does when a layout child is missing
    private fun <T : View> requireChildView(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Exactly one of the settings and unlink buttons is visible in each state. When connected, the
     * banner, unlink button and checkbox show; when not connected, all three hide and the settings
     * button returns with the dialog text.
     */
    fun refreshUI(connected: Boolean) {
        if(connected) {
            binding.successBanner.visibility = View.VISIBLE
            binding.text1TextView.text = context.getString(R.string.text_myfitness_connected)
            binding.myfitnessCardUnlinkButton.visibility = View.VISIBLE
            binding.myfitnessCardSettingsButton.visibility = View.GONE
            binding.checkboxMyFitness.visibility = View.VISIBLE
        } else {
            binding.successBanner.visibility = View.GONE
            binding.text1TextView.text = context.getString(R.string.dialog_myfitness_text)
            binding.myfitnessCardUnlinkButton.visibility = View.GONE
            binding.myfitnessCardSettingsButton.visibility = View.VISIBLE
            binding.checkboxMyFitness.visibility = View.GONE
        }
    }

    /**
     * This does not call the listener, since onMyFitnessTrainingsAccountedPressed is reached only
     * from a click.
     */
    fun setTakeEnergyPercentageIntoAccount(takeIntoAccount: Boolean) {
        binding.checkboxMyFitness.isChecked = takeIntoAccount
    }

    /**
     * Its null initializer runs after the init block, which is harmless because the click lambdas
     * read it only when a click happens; a value assigned inside init would be overwritten.
     */
    private var listener: MyFitnessCardListener? = null

    fun setListener(listener: MyFitnessCardListener) {
        this.listener = listener
    }

    interface MyFitnessCardListener {
        fun onConnectMyFitnessClicked()
        fun onUnlinkMyFitnessClicked()
        fun onMyFitnessTrainingsAccountedPressed(isAccounted: Boolean)
    }
}
