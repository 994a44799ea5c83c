/*
 * Shows one ticket that SupportThreadViewModel loads for the id in the intent, and sends replies
 * to it. The view state picks the visible container. The ticket LiveData redraws the header,
 * progress steps, rating box and messages, and the sending flag locks the send button. A reply
 * passes its trimmed text and deferred JPEG loaders to sendReply, and the replySent event then
 * empties the input and the picked URIs. Tapping an attachment opens its URL in another app.
 */
package com.peldario.app.presentation.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.common.showToast
import com.peldario.app.data.remote.fitq.model.SupportTicketDetail
import com.peldario.app.databinding.ActivitySupportThreadBinding
import com.peldario.app.presentation.common.widget.ErrorRetryViewOnClickListener

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * One support ticket: its messages, a reply with up to four screenshots, and the rating once the
 * ticket is resolved.
 */
class SupportThreadActivity : BaseMvvmActivity() {

    /**
     * The id is passed to the view model as its parameter; an intent without the extra gives 0.
     */
    override val viewModel: SupportThreadViewModel by viewModel {
        parametersOf(intent.getLongExtra("EXTRA_TICKET_ID", 0L))
    }

    lateinit var binding: ActivitySupportThreadBinding

    val selectedUris = ArrayList<Uri>()

    val pickImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        uris.take(MAX_ATTACHMENTS - selectedUris.size).forEach { selectedUris.add(it) }
        showThumbs()
    }

    /**
     * When no installed app handles the URL, the failure is only logged and the tap does nothing
     * visible.
     */
    private val adapter = SupportThreadAdapter { attachment ->
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(attachment.url)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "openWebUrl")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportThreadBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // stackFromEnd keeps a short thread anchored to the bottom, next to the reply box.
        binding.recyclerMessages.layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.recyclerMessages.adapter = adapter
        binding.buttonRetry.setOnClickListener { viewModel.load(showLoading = true) }
        binding.buttonAttach.setOnClickListener(ErrorRetryViewOnClickListener(this, 1))
        binding.buttonSend.setOnClickListener {
            // Whitespace-only text trims to empty. With no images either, nothing is sent, but
            // images alone go out with an empty body.
            val body = binding.inputReply.text.toString().trim()
            if (body.isEmpty() && selectedUris.isEmpty()) return@setOnClickListener
            val loaders = ArrayList<() -> ByteArray?>()
            selectedUris.forEach { uri -> loaders.add { SupportImageUtil.uriToJpegBytes(applicationContext, uri) } }
            viewModel.sendReply(body, loaders)
        }
        binding.buttonRateHelpful.setOnClickListener { viewModel.onRate("helpful") }
        // The reopen button rates the ticket as not helpful; this screen makes no separate reopen
        // call.
        binding.buttonReopen.setOnClickListener { viewModel.onRate("not_helpful") }

        // Each state shows exactly one of the progress, content and error views.
        viewModel.viewState.onEachNotNull { state ->
            binding.progress.isVisible = state == SupportThreadViewModel.ViewState.Loading
            binding.containerContent.isVisible = state == SupportThreadViewModel.ViewState.Content
            binding.containerError.isVisible = state == SupportThreadViewModel.ViewState.Error
        }
        viewModel.ticket.onEachNotNull { if (it != null) showTicket(it) }
        // The button is disabled while a reply is in flight, which blocks repeated taps from
        // sending twice.
        viewModel.sending.onEachNotNull { binding.buttonSend.isEnabled = !it }
        viewModel.replySent.onEachEvent {
            // Only a sent reply clears the text and attachments. The error event just shows a
            // toast, so they remain for another try.
            binding.inputReply.text = null
            selectedUris.clear()
            showThumbs()
        }
        viewModel.error.onEachEvent { showToast(R.string.support_send_failed_fallback) }
        viewModel.ratedHelpful.onEachEvent { showToast(R.string.support_rated_thanks) }
        viewModel.rateOutdated.onEachEvent { showToast(R.string.support_rate_outdated) }

        // The load runs after all observers are attached and uses the full-screen spinner.
        viewModel.load(showLoading = true)
    }

    private fun showTicket(ticket: SupportTicketDetail) {
        supportActionBar?.title = ticket.subject
        SupportUi.bindStateBadge(binding.badgeState, ticket.state)
        SupportUi.bindCategoryChip(binding.chipCategory, ticket.category)
        // The steps light up as the ticket goes from sent to in progress to resolved.
        val inProgress = ticket.state == "in_progress" || ticket.state == "resolved"
        val resolved = ticket.state == "resolved"
        // State "in_progress" lights the sent dot plus the progress dot and line, and "resolved"
        // lights all five views. Any other state lights only the sent dot.
        listOf(binding.dotSent to true, binding.dotProgress to inProgress, binding.lineProgress to inProgress,
            binding.dotResolved to resolved, binding.lineResolved to resolved).forEach { (view, on) ->
            view.setBackgroundColor(getColor(if (on) R.color.support_step_on else R.color.support_step_off))
        }
        // The rating box shows only for a resolved ticket not yet rated, e.g. state "resolved"
        // with rated false.
        binding.containerRate.isVisible = resolved && !ticket.rated
        // The whole list is replaced and redrawn, then scrolled to the newest message. An empty
        // list skips the scroll, which would otherwise target position -1.
        adapter.data = ticket.messages
        adapter.notifyDataSetChanged()
        if (ticket.messages.isNotEmpty()) binding.recyclerMessages.scrollToPosition(ticket.messages.size - 1)
    }

    /**
     * Works like the new-ticket strip but at 48 dp, and the strip is hidden while nothing is
     * picked.
     */
    private fun showThumbs() {
        binding.replyThumbStrip.removeAllViews()
        binding.replyThumbStrip.visibility = if (selectedUris.isEmpty()) View.GONE else View.VISIBLE
        val size = (48 * resources.displayMetrics.density).toInt()
        selectedUris.forEach { uri ->
            binding.replyThumbStrip.addView(
                ImageView(this).apply {
                    layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 8 }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setBackgroundResource(R.drawable.bg_support_thumb)
                    setImageURI(uri)
                }
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private companion object {
        const val MAX_ATTACHMENTS = 4
    }
}
