/*
 * Runs the account-deletion screen as a passive view: user actions go to a presenter, and the
 * presenter's callbacks change what is shown. The presenter is built by Koin with this activity
 * and two intent extras, the account email and the subscription-management URL. A third extra, the
 * terms URL, becomes a tappable link in the data-protection text. Lifecycle hooks record this
 * screen as the running activity and stop the presenter when the activity is destroyed.
 */
package com.peldario.app.presentation.deleteaccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri

import com.peldario.app.common.addSpan
import com.peldario.app.databinding.ActivityDeleteAccountBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.welcome.WelcomeActivity

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class DeleteAccountActivity : BaseActivity(), DeleteAccountContract.View {

    /**
     * Resolved lazily on first access, so the intent extras are read only after the activity has
     * its intent; in practice that is the start() call at the end of onCreate.
     */
    val presenter: DeleteAccountContract.Presenter by inject {
        parametersOf(
            this,
            intent.getStringExtra("extra_email"),
            intent.getStringExtra("EXTRA_MANAGE_SUBSCRIPTION_URL")
        )
    }
    private lateinit var binding: ActivityDeleteAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // System back is sent to the presenter instead of finishing directly, so the presenter
        // decides whether navigateBack runs.
        onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClicked()
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        binding.toolbar.setTitle(R.string.delete_account_title)

        binding.labelDeleteAccountEmail.text = intent.getStringExtra("extra_email")

        binding.buttonDelete.setOnClickListener {
            // If the field has no editable text, the click is ignored and the presenter is not
            // called.
            binding.inputEmail.editableText?.let {
                presenter.onDeleteButtonClicked(it.toString())
            }
        }

        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit passes the whole current text, or null, so the presenter can re-check
                // the input after every change.
                presenter.onEditTextUpdated(editable?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.buttonSubscriptionManagement.setOnClickListener {
            presenter.onManageSubscriptionClicked()
        }

        binding.labelDataProtection.visibility = View.VISIBLE
        binding.labelDataProtection.text = SpannableString(getString(R.string.delete_account_geneto_data_protection)).apply {
            val protectionWarningHighlight = getString(R.string.delete_account_geneto_data_protection_highlight)
            // Both spans cover the same highlight phrase, so that phrase is bold and links to the
            // terms URL.
            addSpan(protectionWarningHighlight, StyleSpan(Typeface.BOLD))
            addSpan(protectionWarningHighlight, URLSpan(intent.getStringExtra("EXTRA_TERMS_URL")))
        }
        // Without this movement method, the URLSpan would be drawn but would not respond to taps.
        binding.labelDataProtection.movementMethod = LinkMovementMethod.getInstance()

        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(DeleteAccountActivity::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The running-activity marker is cleared before the presenter is stopped.
        setRunningActivity(null)
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow follows the same presenter path as system back.
            android.R.id.home -> {
                presenter.onBackClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the typed email under STATE_INPUT_VALUE, using an empty string when the text is
        // null.
        outState.putString(STATE_INPUT_VALUE, binding.inputEmail.text?.toString() ?: "")

    }

    override fun navigateBack() {
        finish()
    }

    override fun showLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun showDeleteButtonEnabled() {
        binding.buttonDelete.isEnabled = true
    }

    override fun showDeleteButtonDisabled() {
        binding.buttonDelete.isEnabled = false
    }

    override fun showManageSubscription() {
        binding.buttonSubscriptionManagement.visibility = View.VISIBLE
    }

    override fun hideManageSubscription() {
        binding.buttonSubscriptionManagement.visibility = View.GONE
    }

    override fun openBrowser(url: String) {
        val uri: Uri = url.toUri()
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "openWebUrl")
            Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun logOut() {
        finish()
        startActivity(Intent(this, WelcomeActivity::class.java).apply {
            action = "action_log_out"
            // NEW_TASK with CLEAR_TASK removes the existing task, so back cannot return to this
            // screen after logout.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        })
    }

    companion object {
        @VisibleForTesting
        const val STATE_INPUT_VALUE: String = "state_input_value"
    }
}
