/*
 * Shows user notifications fetched page by page from BackOffice in a RecyclerView. Pull-to-refresh
 * reloads from page 1, and scrolling to the bottom appends the next page. Both paths go through
 * loadNotifications, which shares currentPage, lastPage and isLoading with the subscription
 * callbacks and keeps one request in flight at a time. Tapping an item asks BackOffice to mark it
 * read, then either opens RouterActivity or reloads the list. All subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.peldario.app.presentation.notificationinbox

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.UserNotificationDto
import com.peldario.app.databinding.ActivityNotificationInboxBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.router.RouterActivity

import ee.geneto.app.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.android.ext.android.inject

class NotificationInboxActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationInboxBinding
    private val backOffice: BackOffice by inject()
    private val logger: Logger by inject()
    private val disposables = CompositeDisposable()
    /**
     * Built at field init with a bound reference, so row taps come back to onNotificationClicked;
     * loadNotifications edits its items list directly.
     */
    private val adapter = NotificationInboxAdapter(this::onNotificationClicked)
    /**
     * Last page the server confirmed; it stays 0 until the first response, so a non-reset load
     * before that would ask for page 1.
     */
    private var currentPage = 0
    /**
     * Highest page reported by the server; starting at 1 lets the first page through before any
     * meta arrives.
     */
    private var lastPage = 1
    /**
     * Set before subscribing and cleared in both the success and the error callback.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.notificationInboxToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.notification_inbox_title)

        binding.notificationInboxList.layoutManager = LinearLayoutManager(this)
        binding.notificationInboxList.adapter = adapter
        binding.notificationInboxList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load the next page once the list is scrolled down to its end
                if (dy <= 0 || recyclerView.canScrollVertically(1)) return
                // The dy check skips upward scrolls and the dy 0 calls that follow layout.
                // loadNotifications also drops calls while busy or past lastPage, so a burst of
                // scroll events starts at most one request.
                loadNotifications(false)
            }
        })
        binding.notificationInboxRefresh.setOnRefreshListener {
            loadNotifications(true)
        }

        loadNotifications(true)
    }

    override fun onDestroy() {
        // Disposing pending requests keeps their callbacks from touching the binding after
        // destruction.
        disposables.clear()
        setRunningActivity(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        setRunningActivity(NotificationInboxActivity::class.java.name)
    }

    /**
     * With reset true it fetches page 1 and replaces the list; otherwise it appends currentPage +
     * 1. Example: with currentPage 2 and lastPage 2, a scroll computes nextPage 3 > 2 and returns
     * without a request.
     */
    private fun loadNotifications(reset: Boolean) {
        // A refresh asked for while a page is loading is dropped, not queued.
        if (isLoading) return
        val nextPage = if (reset) 1 else currentPage + 1
        if (!reset && nextPage > lastPage) return

        isLoading = true
        if (reset) {
            binding.notificationInboxRefresh.isRefreshing = true
        } else {
            binding.notificationInboxPageProgress.visibility = View.VISIBLE
        }

        disposables += backOffice
            .getUserNotifications(nextPage, PAGE_SIZE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                currentPage = response.meta?.currentPage ?: nextPage
                // Without meta the fetched page becomes both currentPage and lastPage, so no
                // further pages are requested until a refresh; e.g. a null meta on page 1 gives 1
                // and 1.
                lastPage = response.meta?.lastPage ?: currentPage
                if (reset) {
                    adapter.items.clear()
                    adapter.items.addAll(response.notifications)
                    adapter.notifyDataSetChanged()
                } else {
                    val notifications = response.notifications
                    val start = adapter.items.size
                    adapter.items.addAll(notifications)
                    // Only the appended range, starting at the old size, is announced, so existing
                    // rows keep their positions.
                    adapter.notifyItemRangeInserted(start, notifications.size)
                }
                binding.notificationInboxEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                isLoading = false
                binding.notificationInboxRefresh.isRefreshing = false
                binding.notificationInboxPageProgress.visibility = View.GONE
            }, { error ->
                logger.log(error)
                // On error the loaded items stay, and the empty view shows only if nothing is
                // loaded; both indicators are reset whichever path started the load.
                binding.notificationInboxEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                Toast.makeText(this, R.string.notification_inbox_load_error, Toast.LENGTH_SHORT).show()
                isLoading = false
                binding.notificationInboxRefresh.isRefreshing = false
                binding.notificationInboxPageProgress.visibility = View.GONE
            })
    }

    /**
     * Routing runs on both success and failure of the mark-read call, so an error there never
     * blocks opening the notification.
     */
    private fun onNotificationClicked(notification: UserNotificationDto) {
        disposables += backOffice
            .markUserNotificationRead(notification.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                routeNotification(notification)
            }, { error ->
                logger.log(error)
                routeNotification(notification)
            })
    }

    private fun routeNotification(notification: UserNotificationDto) {
        // With neither an action nor a view code there is nowhere to route, so page 1 is reloaded
        // instead.
        if (notification.action.isNullOrBlank() && notification.viewCode.isNullOrBlank()) {
            loadNotifications(true)
            return
        }

        RouterActivity.start(
            activity = this,
            viewCode = notification.viewCode,
            viewData = notification.viewData,
            action = notification.action,
            title = notification.title ?: notification.code,
            message = notification.body
        )
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
