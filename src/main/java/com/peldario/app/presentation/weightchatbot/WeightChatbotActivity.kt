/*
 * Shows a chat-style screen for updating weight, where a presenter runs the conversation and this
 * activity only draws it. Typed text, sent by the done button or the keyboard's done action, goes
 * to the presenter. The presenter answers through the view methods, which add bot or user bubbles,
 * swap the input bar for tap options, or add a chart fragment. Tapping an option hides the options
 * bar before it calls back into the presenter. The presenter is started at the end of onCreate,
 * once the binding exists, and stopped in onDestroy.
 */
package com.peldario.app.presentation.weightchatbot

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import com.peldario.app.databinding.ActivityWeightChatbotBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.chart.weight.WeightChartFragment

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class WeightChatbotActivity: BaseActivity(), WeightChatbotContract.View {

    private lateinit var binding: ActivityWeightChatbotBinding

    /**
     * Koin's inject resolves lazily, so the presenter is built on first use in onCreate. It gets
     * this view, the "extra_source" intent extra (or "unknown" when absent) and the time of
     * creation.
     */
    private val presenter: WeightChatbotContract.Presenter by inject { parametersOf(
        this,
        intent.getStringExtra("extra_source") ?: "unknown",
        LocalDateTime.now()
    )}

    /**
     * Used only by addOption. Bubbles inflate through their own LayoutInflater.from call.
     */
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeightChatbotBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.inputDone.setOnClickListener {
            // The raw text is passed unparsed. Checking it is left to the presenter, which can
            // reply through showInvalidWeight.
            presenter.onWeightSubmitted(binding.inputEditText.text.toString())
        }
        binding.inputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onWeightSubmitted(binding.inputEditText.text.toString())
                // Returning true marks the done action handled, so the editor skips its default
                // done handling. The presenter decides when hideInput runs.
                true
            } else {
                false
            }
        }

        // Called last so the binding and both input listeners are ready before the presenter calls
        // back into the view.
        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start but cleared only in onDestroy, so the name stays recorded while the
        // activity is stopped.
        setRunningActivity(WeightChatbotActivity::class.java.name)
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so the presenter lets go of the view before the activity
        // is torn down.
        presenter.stop()
        super.onDestroy()
        setRunningActivity(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun navigateBack() {
        finish()
    }

    override fun showError() {
        val message = getString(R.string.weight_error)
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showBotAskWeight() {
        val text = getString(R.string.weight_update_insert_weight)
        addBotText(text)
    }

    override fun showBotTodayNotUpdatedYet() {
        val text = getString(R.string.weight_update_no_weight_for_today)
        addBotText(text)
    }

    override fun showBotGreeting() {
        val text = getString(R.string.weight_update_greeting)
        addBotText(text)
    }

    override fun showBotLastWeightUpdate(weight: Double, date: LocalDate) {
        // Formats the date in the device locale's short style rather than a fixed pattern.
        val dateString = date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
        val text = getString(R.string.weight_update_last_weight_update, weight, dateString)
        addBotText(text)
    }

    override fun showBotHasWeightUpdatedToday(weight: Double) {
        val text = getString(R.string.weight_update_has_weight_for_today, weight)
        addBotText(text)
    }

    override fun showBotNoWeightData() {
        val text = getString(R.string.weight_update_no_weight_data)
        addBotText(text)
    }

    override fun showBotSaved() {
        val text = getString(R.string.weight_update_saved)
        addBotText(text)
    }

    override fun showInvalidWeight() {
        val text = getString(R.string.weight_update_invalid_input)
        addBotText(text)
    }

    override fun showUserText(text: String) {
        // Inflated against the container with attachToRoot false, so the layout params resolve but
        // addToContainer does the adding.
        val textView = LayoutInflater.from(this)
            .inflate(R.layout.chip_chat_user, binding.chatTextContainer, false)
            as TextView
        textView.text = text
        addToContainer(textView)
    }

    override fun hideInput() {
        binding.inputToolbar.visibility = View.GONE
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Any window token from the same window works for hiding the keyboard, so the root view's
        // token is used.
        inputMethodManager.hideSoftInputFromWindow(binding.inputEditText.rootView.windowToken, 0)
    }

    override fun showInput() {
        binding.inputToolbar.visibility = View.VISIBLE
        // Clears the previous entry so each new prompt starts with an empty field.
        binding.inputEditText.text = null
        binding.inputEditText.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.inputEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun hideOptions() {
        hideOptionsToolbar()
    }

    override fun showDoneButton() {
        val text = getString(R.string.weight_update_done)
        // Clears the old buttons so repeated calls don't stack duplicates. The same holds in
        // showConfirmOption.
        binding.optionsToolbar.removeAllViews()
        addOption(text) { presenter.onDoneClicked() }
        showOptionsToolbar()
    }

    override fun showConfirmOption() {
        val cancel = getString(R.string.weight_update_cancel_weight_update)
        binding.optionsToolbar.removeAllViews()
        addOption(cancel) { presenter.onCancelClicked() }
        val ok = getString(R.string.weight_update_confirm_weight_update)
        addOption(ok) { presenter.onConfirmClicked() }
        showOptionsToolbar()
    }

    override fun showWeightChart() {
        supportFragmentManager.beginTransaction()
            .add(R.id.chartContainer, WeightChartFragment().apply {
                // Tells the chart to hide its own update button here. commitAllowingStateLoss
                // still adds it after state is saved, at the risk of the add not being restored.
                arguments = Bundle().apply { putBoolean("ARGUMENT_SHOW_UPDATE_BUTTON", false) }
            })
            .commitAllowingStateLoss()
    }

    // region options and text utilities

    private fun addBotText(text: String) {
        val textView = LayoutInflater.from(this)
            .inflate(R.layout.chip_chat_bot, binding.chatTextContainer, false)
                as TextView
        textView.text = text
        addToContainer(textView)
    }

    private fun addOption(text: String, listener: () -> Unit) {
        val textView = inflater
            .inflate(R.layout.chip_chat_option, binding.optionsToolbar, false)
            as TextView
        textView.text = text
        // The bar starts fading out before the presenter is told, so a follow-up show call from
        // the presenter starts a new fade-in.
        textView.setOnClickListener { hideOptionsToolbar(); listener.invoke() }

        binding.optionsToolbar.addView(textView)
    }

    private fun addToContainer(view: TextView) {
        binding.chatTextContainer.addView(view)
        // Each new bubble starts fully transparent and fades in.
        view.alpha = 0f
        view.animate().alpha(1f).start()
    }

    private fun showOptionsToolbar() {
        // The bar is made visible when the fade-in starts so it can be seen. hideOptionsToolbar
        // sets GONE only when its fade ends.
        binding.optionsToolbar.animate().alpha(1f)
            .withStartAction { binding.optionsToolbar.visibility = View.VISIBLE }
            .start()
    }

    private fun hideOptionsToolbar() {
        binding.optionsToolbar.animate().alpha(0f)
            .withEndAction { binding.optionsToolbar.visibility = View.GONE }
            .start()
    }

    // endregion
}
