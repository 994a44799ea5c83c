/*
 * Hosts the asparagus odor chatbot screen: once the intent carries both a test and a genotype, it
 * builds a presenter from them through Koin and starts it. The presenter drives the chat and calls
 * back navigateToAsparagusRecipes to leave for recipe browsing. presenterStarted links onDestroy
 * to onCreate, so only a started presenter is stopped.
 */
package com.peldario.app.presentation.genetestreport.funtraits.asparagusOdor

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.presentation.browserecipes.BrowseRecipesActivity
import com.peldario.app.presentation.genetestreport.BaseGeneTestChatbotActivity
import ee.geneto.app.R

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

class AsparagusOdorGeneTestChatbotActivity :
    BaseGeneTestChatbotActivity(),
    AsparagusOdorGeneTestChatbotContract.View {

    var presenterStarted = false

    /**
     * Built on first access; the view, test and genotype are passed in the same order the
     * presenter constructor takes them, read from the "extra_test" and "extra_genotype" extras.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<AsparagusOdorGeneTestChatbotContract.Presenter> {
            parametersOf(
                this,
                intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
                intent.getParcelableExtra<ActiveGeneticTest.AsparagusOdorGenotype>("extra_genotype")
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the check fails, onCreate returns early, so the presenter is never created or started
        // and presenterStarted stays false.
        if (!hasRequiredArguments(
                intent.getParcelableExtra<ActiveGeneticTest>("extra_test"),
                intent.getParcelableExtra<ActiveGeneticTest.AsparagusOdorGenotype>("extra_genotype")
            )
        ) return

        presenter.start()
        presenterStarted = true
    }

    override fun navigateToAsparagusRecipes() {
        // Hands RESULT_OK and the launching intent back to the caller, then closes this screen
        // before the recipe screen opens.
        setResult(Activity.RESULT_OK, intent)
        finish()

        getString(R.string.gtr_asparagus_odor_outro_show_recipes_search_query).also {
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
