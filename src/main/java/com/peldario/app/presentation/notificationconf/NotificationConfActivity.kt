/*
 * Hosts the notification switches in a RecyclerView and forwards Ready and privacy policy taps to
 * the presenter. The presenter starts on each onStart and stops on each onStop, and the running
 * activity name is set while the screen is visible.
 */
package com.peldario.app.presentation.notificationconf

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldario.app.databinding.ActivityNotificationConfBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.notificationconf.ui.NotificationConfAdapter
import com.peldario.app.presentation.notificationconf.ui.NotificationConfListItem
import com.peldario.app.presentation.tos.privacypolicy.PrivacyPolicyActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Notification settings screen. Opened from the account tab and from a "push_notification_conf"
 * notification; extra_source names which.
 */
class NotificationConfActivity : BaseActivity(), NotificationConfContract.View {

    /**
     * The source extra becomes an empty string when absent, so the presenter always gets a
     * non-null source.
     */
    val presenter: NotificationConfContract.Presenter by inject {
        parametersOf(this, intent.getStringExtra("extra_source") ?: "")
    }
    lateinit var binding: ActivityNotificationConfBinding
    private val adapter = NotificationConfAdapter(this, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationConfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.notificationConfList.layoutManager = LinearLayoutManager(this)
        binding.notificationConfList.adapter = adapter
        binding.notificationConfToolbarBack.setOnClickListener { finish() }
        binding.notificationConfReadyBtn.setOnClickListener { presenter.onReadyClicked() }
        binding.privacyPolicyButton.setOnClickListener { presenter.onPrivacyPolicyClicked() }
    }

    /**
     * Runs on every return to the foreground; the presenter skips reloading once it has items.
     */
    override fun onStart() {
        super.onStart()
        setRunningActivity(NotificationConfActivity::class.java.name)
        presenter.start()
    }

    /**
     * Disposes any load or save in flight when the screen leaves the foreground, so their
     * callbacks don't run.
     */
    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    /**
     * Clears the running activity only when leaving for good, not when the activity is recreated.
     */
    override fun onDestroy() {
        if (isFinishing) {
            setRunningActivity(null)
        }
        super.onDestroy()
    }

    /**
     * Copies the item references into the adapter's list and redraws it in full. The presenter
     * later changes these same objects on taps.
     */
    override fun showItems(items: List<NotificationConfListItem>) {
        adapter.adapterDataList.clear()
        adapter.adapterDataList.addAll(items)
        adapter.notifyDataSetChanged()
    }

    override fun showError() {
        Toast.makeText(this, R.string.error_generic, Toast.LENGTH_SHORT).show()
    }

    override fun navigateToPrivacyPolicy() {
        startActivity(Intent(this, PrivacyPolicyActivity::class.java))
    }

    override fun close() {
        finish()
    }
}
