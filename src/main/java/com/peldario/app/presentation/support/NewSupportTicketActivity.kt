/*
 * Collects a new support ticket in a form whose inputs go to NewSupportTicketViewModel as they
 * change, while the picked screenshot URIs stay in the activity. Category, progress and
 * send-enabled LiveData come back to restyle the options and toggle the send button. On send, each
 * URI becomes a deferred loader, so JPEG conversion runs only when the view model calls it. A
 * Created action ends in a toast or the new ticket's thread and closes the form. An Error action
 * only shows a toast.
 */
package com.peldario.app.presentation.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged

import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.common.showToast
import com.peldario.app.databinding.ActivityNewSupportTicketBinding

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The form of a new support ticket: a category, an optional title, the message and up to four
 * screenshots.
 */
class NewSupportTicketActivity : BaseMvvmActivity() {

    override val viewModel: NewSupportTicketViewModel by viewModel()

    lateinit var binding: ActivityNewSupportTicketBinding

    /**
     * Picked screenshot URIs in pick order. The picker callback keeps the list at MAX_ATTACHMENTS
     * or fewer, and showThumbs draws from it.
     */
    val selectedUris = ArrayList<Uri>()

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires.
     * Only free slots are filled: with 3 already picked and 5 chosen, take(1) adds one and drops
     * the rest. A cancelled pick yields an empty list and adds nothing.
     */
    val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.take(MAX_ATTACHMENTS - selectedUris.size).forEach { selectedUris.add(it) }
        showThumbs()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSupportTicketBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.support_new_title)

        // These keys are the same strings the category observer compares against.
        binding.optionBug.setOnClickListener { viewModel.onCategorySelected("bug") }
        binding.optionData.setOnClickListener { viewModel.onCategorySelected("data") }
        binding.optionOther.setOnClickListener { viewModel.onCategorySelected("other") }
        // A null Editable is sent as an empty string, so the view model always gets text.
        binding.inputTitle.doAfterTextChanged { viewModel.onTitleChanged(it?.toString() ?: "") }
        binding.inputMessage.doAfterTextChanged { viewModel.onMessageChanged(it?.toString() ?: "") }
        binding.attachRow.setOnClickListener {
            // The picker opens only while fewer than four images are selected.
            if (selectedUris.size < MAX_ATTACHMENTS) pickImages.launch("image/*")
        }
        binding.buttonSend.setOnClickListener {
            // Each loader captures the application context and one URI and returns nullable JPEG
            // bytes. Nothing is decoded here, only when the view model invokes the loaders.
            val loaders = ArrayList<() -> ByteArray?>()
            selectedUris.forEach { uri -> loaders.add { SupportImageUtil.uriToJpegBytes(applicationContext, uri) } }
            viewModel.onSendClicked(loaders)
        }
        showThumbs()

        viewModel.selectedCategory.onEachNotNull { option ->
            // Exactly one option is selected for "bug", "data" or "other".
            setOption(binding.optionBug, option == "bug")
            setOption(binding.optionData, option == "data")
            setOption(binding.optionOther, option == "other")
        }
        // Both this observer and the sendEnabled one write buttonSend.isEnabled, and each checks
        // the other's condition. So whichever fires last still leaves the button off while
        // loading.
        viewModel.showProgress.onEachNotNull { isLoading ->
            binding.containerProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            // Sending is only possible when not loading and a message was typed.
            binding.buttonSend.isEnabled = !isLoading && !binding.inputMessage.text.isNullOrBlank()
        }
        viewModel.sendEnabled.onEachNotNull {
            // A null progress value counts as not loading, because only true blocks sending.
            binding.buttonSend.isEnabled = it && viewModel.showProgress.value != true
        }
        viewModel.action.onEachEvent { action ->
            when (action) {
                is NewSupportTicketViewModel.Action.Created -> {
                    // An anonymous ticket only shows a toast; otherwise the new ticket's thread
                    // opens.
                    if (action.anonymous) {
                        showToast(R.string.support_anonymous_sent)
                    } else {
                        // The ticket id goes under the key SupportThreadActivity reads, where a
                        // missing extra becomes 0.
                        startActivity(
                            Intent(this, SupportThreadActivity::class.java)
                                .putExtra("EXTRA_TICKET_ID", action.ticketId)
                        )
                    }
                    // The form closes after any successful creation; on Error it stays open.
                    finish()
                }
                NewSupportTicketViewModel.Action.Error -> showToast(R.string.support_send_failed_fallback)
            }
        }
    }

    /**
     * Styles one category pill: the selected one gets the highlighted background and white text,
     * the others the plain pill and black text.
     */
    fun setOption(view: TextView, selected: Boolean) {
        view.isSelected = selected
        view.setBackgroundResource(if (selected) R.drawable.bg_support_option_selected else R.drawable.bg_support_pill)
        view.setTextColor(getColor(if (selected) android.R.color.white else android.R.color.black))
    }

    /**
     * Rebuilds the strip from scratch on each call, so it always mirrors selectedUris. Thumbs are
     * 64 dp; at density 2.0 that is 128 px, with a 16 px gap after each.
     */
    private fun showThumbs() {
        binding.thumbStrip.removeAllViews()
        val size = (64 * resources.displayMetrics.density).toInt()
        selectedUris.forEach { uri ->
            binding.thumbStrip.addView(
                ImageView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 8 }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundResource(R.drawable.bg_support_thumb)
                    setImageURI(uri)
                }
            )
        }
        // The label gets the current count and the maximum as its two arguments, e.g. 2 and 4.
        binding.attachLabel.text = getString(R.string.support_attach_screenshots, selectedUris.size, MAX_ATTACHMENTS)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private companion object {
        const val MAX_ATTACHMENTS = 4
    }
}
