/*
 * Hosts the recipe browser: on first creation it puts a BrowseRecipesFragment in the container
 * with the intent's search query, and finishes when the fragment asks to close.
 */
package com.peldario.app.presentation.browserecipes

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.peldario.app.presentation.BaseActivity
import ee.geneto.app.R

class BrowseRecipesActivity : BaseActivity(), BrowseRecipesFragment.Host {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_browse_recipes)

        // Skipped on recreation, because the fragment manager restores the existing fragment and a
        // second replace would throw away its state.
        if (savedInstanceState == null) {
            val tag = "BrowseRecipesFragment"

            supportFragmentManager.commit {
                // A missing extra becomes an empty query.
                val searchQuery = intent.getStringExtra("search_query") ?: ""
                replace(R.id.container, BrowseRecipesFragment().apply { arguments = bundleOf(
                    "search_query" to searchQuery
                ) }, tag)
            }
        }
    }

    override fun closeBrowseRecipes() {
        finish()
    }
}
