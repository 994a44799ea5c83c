/*
 * Lists the user's support tickets from SupportTicketsViewModel and routes to the new-ticket form
 * or a ticket's thread. The view state switches between the spinner, list, empty and error
 * containers. The tickets LiveData replaces the adapter's list wholesale. Loading is driven from
 * onResume, so it also covers the first show after onCreate. Pull-to-refresh and retry call the
 * same load, without or with the spinner.
 */
package com.peldario.app.presentation.support

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.mvvm.BaseMvvmActivity
import com.peldario.app.data.remote.fitq.model.SupportTicketListItem
import com.peldario.app.databinding.ActivitySupportTicketsBinding
import com.peldario.app.databinding.ListitemSupportTicketBinding

import ee.geneto.app.R

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's support tickets; a ticket opens its thread, the buttons start a new one.
 */
class SupportTicketsActivity : BaseMvvmActivity() {

    override val viewModel: SupportTicketsViewModel by viewModel()

    lateinit var binding: ActivitySupportTicketsBinding

    /**
     * Declared inner so each row can start the thread activity from this activity.
     */
    private val adapter = TicketsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportTicketsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.support_tickets_title)

        binding.recyclerTickets.layoutManager = LinearLayoutManager(this)
        binding.recyclerTickets.adapter = adapter
        // A pull refresh keeps the current list on screen; the swipe indicator stops when the next
        // view state arrives.
        binding.swipeRefresh.setOnRefreshListener { viewModel.load(showLoading = false) }
        binding.buttonNew.setOnClickListener { startActivity(Intent(this, NewSupportTicketActivity::class.java)) }
        // The header button and the empty-state button open the same form.
        binding.buttonEmptyNew.setOnClickListener { startActivity(Intent(this, NewSupportTicketActivity::class.java)) }
        binding.buttonRetry.setOnClickListener { viewModel.load(showLoading = true) }

        viewModel.viewState.onEachNotNull { state ->
            // Any incoming state ends a pull-to-refresh; each state shows exactly one container.
            binding.swipeRefresh.isRefreshing = false
            binding.progress.isVisible = state == SupportTicketsViewModel.ViewState.Loading
            binding.recyclerTickets.isVisible = state == SupportTicketsViewModel.ViewState.Content
            binding.containerEmpty.isVisible = state == SupportTicketsViewModel.ViewState.Empty
            binding.containerError.isVisible = state == SupportTicketsViewModel.ViewState.Error
        }
        viewModel.tickets.onEachNotNull {
            adapter.data = it
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Reloads on every return, so a ticket created or answered meanwhile shows up.
     */
    override fun onResume() {
        super.onResume()
        // With no tickets shown yet the full spinner appears; otherwise the list stays and updates
        // in place. E.g. returning from a thread with 5 rows calls load(false).
        viewModel.load(showLoading = adapter.data.isEmpty())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private inner class TicketsAdapter : RecyclerView.Adapter<TicketHolder>() {
        var data: List<SupportTicketListItem> = emptyList()

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TicketHolder(ListitemSupportTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TicketHolder, position: Int) {
            val ticket = data[position]
            holder.binding.textSubject.text = ticket.subject
            // Tickets with no recorded activity show their creation time instead.
            holder.binding.textTime.text = SupportUi.relativeTime(this@SupportTicketsActivity, ticket.lastActivityAt ?: ticket.createdAt)
            SupportUi.bindStateBadge(holder.binding.badgeState, ticket.state)
            SupportUi.bindCategoryChip(holder.binding.chipCategory, ticket.category)
            // Hidden when the count is 0; 3 unread shows "3".
            holder.binding.badgeUnread.isVisible = ticket.unreadCount > 0
            holder.binding.badgeUnread.text = ticket.unreadCount.toString()
            holder.binding.root.setOnClickListener {
                // Opens the thread under the EXTRA_TICKET_ID key that SupportThreadActivity reads.
                startActivity(
                    Intent(this@SupportTicketsActivity, SupportThreadActivity::class.java)
                        .putExtra("EXTRA_TICKET_ID", ticket.id)
                )
            }
        }
    }

    private class TicketHolder(val binding: ListitemSupportTicketBinding) : RecyclerView.ViewHolder(binding.root)
}
