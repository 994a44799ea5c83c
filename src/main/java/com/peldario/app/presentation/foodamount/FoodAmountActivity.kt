/*
 * Hosts FoodAmountFragment in a single container and passes it the FoodAmountAction received as an
 * intent extra, as a fragment argument under the same key. The up button finishes the activity. If
 * the intent carries a recipe name, it first sets a cancelled result.
 */
package com.peldario.app.presentation.foodamount

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.FragmentContainerView

import com.peldario.app.presentation.BaseActivity

import ee.geneto.app.R

class FoodAmountActivity : BaseActivity() {

    private val tag: String = "TAG_FOOD_AMOUNT_FRAGMENT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.activity_fragment_container, null, false) as FragmentContainerView
        setContentView(rootView)

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // itself.
        savedInstanceState ?: run {
            val fragment = supportFragmentManager.findFragmentByTag(tag) ?: run {
                // Callers must always supply this extra, or the non-null assertion throws.
                val foodAmountAction = intent.getParcelableExtra<FoodAmountAction>("ARG_FOOD_AMOUNT_ACTION")!!
                FoodAmountFragment().apply {
                    arguments = Bundle().apply { putParcelable("ARG_FOOD_AMOUNT_ACTION", foodAmountAction) }
                }
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // Opened for a recipe ingredient: report the selection as cancelled
            intent.getStringExtra("ingredient_recipe_name")?.let {
                setResult(RESULT_CANCELED, Intent().putExtra("cancel_ingredient_selection", true))
            }
            // Without a recipe name, no result is set before finishing.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
