/*
 * Hosts the shopping-list browser screen as the passive view of a presenter that Koin injects with
 * this activity as its parameter. Toolbar items, the create button and row callbacks from the list
 * adapter are forwarded to the presenter. The presenter answers through the View methods, which
 * refill the adapter, set the title, show progress or open an email chooser. The presenter is
 * started in onStart and stopped in onStop, so its updates reach the screen only while it is
 * visible.
 */
package com.peldario.app.presentation.shoppinglist.browser

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldario.app.common.AppLocale
import com.peldario.app.common.log.Logger
import com.peldario.app.databinding.ActivityShoppingListBrowserBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.shoppinglist.create.CreateShoppingListActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ShoppingListBrowserActivity : BaseActivity(), ShoppingListBrowserContract.View, ListViewAdapter.ClickListener {
    private val logger: Logger by inject()
    /**
     * Lazy, so the presenter is created on its first use, which is normally onStart or a click,
     * and it receives this activity as its View.
     */
    val presenter: ShoppingListBrowserContract.Presenter by inject { parametersOf(this) }
    private lateinit var binding: ActivityShoppingListBrowserBinding
    private lateinit var adapter: ListViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setContentView and before any of the view wiring
        // below that uses it.
        binding = ActivityShoppingListBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.createNewButton.setOnClickListener {
            presenter.onCreateNewShoppingListClicked()
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = ListViewAdapter(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_shopping_list_browser, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The Up arrow closes the screen. The mail item is left to the presenter, which decides what
     * to send through sendEmail.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_send_mail -> {
                presenter.onEmailClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
        // Runs after presenter.start(), and onDestroy clears it again with null.
        setRunningActivity(ShoppingListBrowserActivity::class.java.name)
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        setRunningActivity(null)
    }

    /**
     * The adapter's own collections are refilled in place rather than replaced, and one full
     * notifyDataSetChanged redraws every row.
     */
    override fun showList(list: List<ListSection>) {
        adapter.sections.apply {
            clear()
            addAll(list)
        }
        // Footer texts are keyed by section title. Text is kept for titles still present, new
        // titles get an empty string, and entries for removed sections are dropped.
        val footerTexts = adapter.sections.map { it.title to (adapter.footerTexts[it.title] ?: "") }.toMap()
        adapter.footerTexts.apply {
            clear()
            putAll(footerTexts)
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The body is HTML converted to styled text for EXTRA_TEXT, and the subject is the same date
     * title shown in the toolbar.
     */
    override fun sendEmail(date: LocalDate, emailContentHtml: String) {
        val emailTitle = composeTitle(date)

        Intent(Intent.ACTION_SENDTO).apply {
            type = "message/rfc822"
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_SUBJECT, emailTitle)
            putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailContentHtml))

            try {
                startActivity(Intent.createChooser(this, getString(R.string.email_intent_chooser)))

            } catch (e: ActivityNotFoundException) {
                var exceptionMessage = e.message
                if (exceptionMessage == null) {
                    exceptionMessage = getString(R.string.email_on_failure)
                }
                logger.log(e)
                Toast.makeText(this@ShoppingListBrowserActivity, exceptionMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun getStringResource(resId: Int): String {
        return getString(resId)
    }

    override fun showTitle(date: LocalDate) {
        val title = composeTitle(date)
        supportActionBar?.title = title
    }

    /**
     * Formats the day, a dot, the abbreviated month and a four-digit year in the app's locale,
     * then puts that into the title resource.
     */
    fun composeTitle(date: LocalDate): String {
        val dateString = date.format(DateTimeFormatter.ofPattern("d. MMM uuuu", AppLocale.javaLocale))
        return getString(R.string.browse_shopping_list_title, dateString)
    }

    override fun onClick(item: ListItem) {
        presenter.onListItemClicked(item)
    }

    override fun onAddItemClick(section: ListSection, item: String) {
        presenter.onAddItemClicked(section, item)
    }

    override fun onDeleteListItemClick(item: ListItem) {
        presenter.onDeleteListItemClicked(item)
    }

    override fun navigateToCreateNewShoppingList() {
        // Opens the create screen with request code 1.
        startActivityForResult(Intent(this, CreateShoppingListActivity::class.java), 1)
    }

    override fun showProgress(progress: Int, max: Int) {
        // A max of zero or less hides the row, which also avoids dividing by zero. Otherwise
        // progress 3 of max 4 fills the bar to 0.75.
        if (max > 0) {
            binding.progressRow.visibility = View.VISIBLE
            binding.progressBar.progress = progress.toFloat() / max
            binding.progressText.text = getString(R.string.browse_shopping_list_progress, progress, max)
        } else {
            binding.progressRow.visibility = View.GONE
        }
    }
}
