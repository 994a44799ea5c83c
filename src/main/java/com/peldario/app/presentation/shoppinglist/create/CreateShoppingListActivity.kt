/*
 * Runs the screen where meals, grouped into dated sections, are picked for a new shopping list.
 * The activity is a passive view for a presenter that Koin injects with this activity as its
 * parameter. Taps on rows reach the activity through the adapter's ClickListener and go to the
 * presenter unchanged. The presenter answers through showMealsList, showNoMeals and the
 * save-button toggles. start() runs at the end of onCreate, once the binding and adapter exist,
 * and stop() runs in onDestroy.
 */
package com.peldario.app.presentation.shoppinglist.create

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldario.app.databinding.ActivityCreateShoppingListBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CreateShoppingListActivity : BaseActivity(), CreateShoppingListContract.View,
    ListViewAdapter.ClickListener {

    /**
     * The presenter is resolved lazily on first access, which is presenter.start() in onCreate,
     * and parametersOf(this) gives it this activity as its View.
     */
    private val presenter: CreateShoppingListContract.Presenter by inject { parametersOf(this) }

    private lateinit var binding: ActivityCreateShoppingListBinding

    private lateinit var adapter: ListViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and without attaching it, then installed below
        // with setContentView(binding.root).
        binding = ActivityCreateShoppingListBinding.inflate(
            layoutInflater,
            null,
            false
        )
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }

        binding.saveButton.setOnClickListener { presenter.onSaveClicked() }

        // setup view to add new items to shopping list
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@CreateShoppingListActivity)
        }

        // The adapter is set up before presenter.start(), so a View callback made from start()
        // finds this lateinit adapter ready instead of throwing.
        adapter = ListViewAdapter(this)
        binding.recyclerView.adapter = adapter

        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up arrow closes the screen without saving.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This shows the list and hides the empty text, the reverse of showNoMeals.
     */
    override fun showMealsList(list: List<ListSection>) {
        binding.noDataText.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE

        // The whole section list is replaced, and with no diffing notifyDataSetChanged redraws
        // every row.
        adapter.sections.clear()
        adapter.sections.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onSelectAllClicked(section: ListSection) {
        presenter.onSelectAllClicked(section)
    }

    override fun onFamilyMemberClick(item: ListItem, familyMemberItem: FamilyMemberItem) {
        presenter.onListItemFamilyMemberClicked(item, familyMemberItem)
    }

    override fun onUserClick(item: ListItem) {
        presenter.onListItemUserClicked(item)
    }

    override fun onClick(item: ListItem) {
        presenter.onListItemSelected(item)
    }

    override fun enableSaveButton() {
        binding.saveButton.isEnabled = true
    }

    override fun disableSaveButton() {
        binding.saveButton.isEnabled = false
    }

    /**
     * finish() always runs, so when a caller started this screen for a result, control goes back
     * to that caller.
     */
    override fun navigateToShoppingListBrowser() {
        // Open the browser only when no activity is waiting for a result
        if (callingActivity == null) {
            startActivity(Intent(this, ShoppingListBrowserActivity::class.java))
        }

        finish()
    }

    override fun showNoMeals() {
        binding.noDataText.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }
}
