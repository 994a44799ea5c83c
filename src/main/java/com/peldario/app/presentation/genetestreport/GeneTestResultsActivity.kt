/*
 * Shows the reports of a finished genetic test. The test is read from the intent extra
 * "extra_test", and a report card built from its available reports is added to the container.
 * Without the extra, the activity closes instead. The toolbar's up arrow also closes the screen.
 */
package com.peldario.app.presentation.genetestreport

import android.os.Bundle
import android.view.MenuItem
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.databinding.ActivityGeneTestResultsBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.profile.cards.GeneTestReportCard
import ee.geneto.app.R

class GeneTestResultsActivity : BaseActivity() {

    lateinit var geneticTest: ActiveGeneticTest

    lateinit var binding: ActivityGeneTestResultsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneTestResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.geneTestResultsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =
            getString(R.string.account_gene_test_status_card_title_done)

        // If the extra is missing, `return finish()` leaves `onCreate` with `geneticTest` still
        // uninitialized. Any later read of it would then throw.
        geneticTest = intent.getParcelableExtra("extra_test")
            ?: return finish()
        // The card shows a button for each report the test has.
        binding.geneTestResultsContainer.addView(
            GeneTestReportCard(
                this,
                geneticTest.availableReports,
                this
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // This is the up arrow enabled in `onCreate`; it simply finishes this activity and does
        // not navigate up to a parent.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
