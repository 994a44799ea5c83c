/*
 * Hosts the bitter taste chatbot screen: once the intent carries both a test and a genotype, it
 * builds a presenter from them through Koin and starts it. The presenter calls back
 * navigateToBroccoliRecipes to leave for recipe browsing. onDestroy stops the presenter only when
 * presenterStarted shows that it was started.
 */
package com.peldario.app.presentation.genetestreport.funtraits.bitterTaste

import android.content.Intent
import android.os.Bundle

import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.browserecipes.BrowseRecipesActivity
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import ee.geneto.app.R

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class BitterTasteGeneTestChatbotActivity :
    BaseGeneTestChatbotActivity(),
    BitterTasteGeneTestChatbotContract.View {

    var presenterStarted = false

    /**
     * Created lazily, so onDestroy never builds a presenter when the argument check failed and
     * start was skipped.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<BitterTasteGeneTestChatbotContract.Presenter> {
            parametersOf(
                this,
                intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
                intent.getParcelableExtra<ActiveGeneticTest.BitterTasteGenotype>("extra_genotype")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failed check returns before start, leaving presenterStarted false.
        if (!hasRequiredArguments(
                intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
                intent.getParcelableExtra<ActiveGeneticTest.BitterTasteGenotype>("extra_genotype")
            )
        ) return

        presenter.start()
        presenterStarted = true
    }

    override fun navigateToBroccoliRecipes() {
        // Unlike the asparagus screen, no result is set before finishing.
        finish()

        getString(R.string.gtr_bitter_taste_outro_show_recipes_search_query).also {
            // The recipe screen receives the string resource's text under the "search_query" key.
            startActivity(Intent(this, BrowseRecipesActivity::class.java).apply {
                putExtra("search_query", it)
            })
        }
    }

    override fun onDestroy() {
        if (presenterStarted) {
            presenter.stop()
        }
        super.onDestroy()
    }
}
