/*
 * Shows one stored food or product as a product card with a toolbar title, an edit action and a
 * bug-report action, looked up by the local id passed in its intent. A presenter obtained through
 * Koin with this view and that id does all loading. The activity starts the presenter in onCreate,
 * asks it to reload on every resume after the first, and stops it in onDestroy. The presenter
 * calls back into the view methods here to fill the card, open the tags dialog, or start the edit
 * and feedback screens. The editable flag from the intent decides whether the first menu item
 * stays visible.
 */
package com.peldario.app.presentation.product.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.peldario.app.data.Food
import com.peldario.app.databinding.ActivityProductDetailsBinding
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.common.dialog.FoodSuitableTagsOverviewDialog
import com.peldario.app.presentation.common.widget.productcard.ProductCardData
import com.peldario.app.presentation.common.widget.productcard.ProductCardView
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity

import ee.geneto.app.R

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Displays detailed information about a product (name, image, kcal, macros).
 */
class ProductDetailsActivity : BaseActivity(), ProductDetailsContract.View {

    //region Properties
    private lateinit var binding: ActivityProductDetailsBinding
    /**
     * Resolved lazily on first access, which is presenter.start() in onCreate, so the intent is
     * already available; a missing id extra falls back to 0L.
     */
    private val presenter: ProductDetailsContract.Presenter by inject {
        parametersOf(this, intent.getLongExtra("extra_food_local_id", 0L))
    }
    /**
     * Set by the first onResume so that resume does not load a second time, since onCreate has
     * already called start, which loads the data once.
     */
    private var hasCompletedInitialResume = false
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProductDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        presenter.start()
    }

    override fun onStart() {
        super.onStart()
        // Sets the shared runningActivity to this class name while the screen is started;
        // onDestroy sets it back to null.
        runningActivity = ProductDetailsActivity::class.java.name
    }

    override fun onDestroy() {
        // Stops the presenter before teardown, which clears its pending loads so they no longer
        // call back into this view.
        presenter.stop()
        super.onDestroy()
        runningActivity = null
    }

    override fun onResume() {
        super.onResume()

        // Every later resume, for example coming back from the edit screen, reloads the data so
        // changes show up on the card.
        if (hasCompletedInitialResume) {
            presenter.refresh()
            return
        }

        hasCompletedInitialResume = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_product_details, menu)

        // Defaults to false, so a caller that omits the extra gets a read-only screen with the
        // first menu item hidden.
        val foodEditable = intent.getBooleanExtra("extra_editable", false)
        if (!foodEditable) {
            menu.getItem(0)?.isVisible = false
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.changeFood -> {
                presenter.navigateToEdit()
                return true
            }

            R.id.menu_report_bug -> {
                presenter.onReportBugClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region View Interface Implementation
    override fun showProductCard(data: ProductCardData) {
        binding.productCard.setData(data)
        // A new listener is attached each time the card is shown, so a refresh replaces the
        // previous one; tag taps go to the presenter, which opens the overview only when the card
        // has food tags.
        binding.productCard.setListener(object : ProductCardView.Listener {
            override fun onTagsClicked(data: ProductCardData) {
                presenter.onProductTagsClicked(data)
            }
        })
    }

    override fun showProductTagsOverview(data: ProductCardData) {
        val tagsToRender = data.tags
        val foodTagIds = data.foodTagIds
        val excludedTagIds = data.userExcludedTagIds
        // The three collections are copied into HashSets because Bundle.putSerializable needs
        // Serializable values.
        FoodSuitableTagsOverviewDialog().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_TAGS", tagsToRender.toHashSet())
                putSerializable(
                    "ARG_FOOD_TAG_IDS",
                    foodTagIds.toHashSet()
                )
                putSerializable(
                    "ARG_EXCLUDED_TAG_IDS",
                    excludedTagIds.toHashSet()
                )
            }
        }.show(supportFragmentManager, TAG_DIALOG_TAGS_OVERVIEW)
    }

    /**
     * Differs from navigateToProductEdit only in the intent action, action_food here versus
     * action_product; both hand the same local id and edit markers to AddProductOneActivity.
     */
    override fun navigateToFoodEdit(foodLocalId: Long) {
        Intent(this, AddProductOneActivity::class.java).apply {
            action = "action_food"
            putExtra("extra_food_local_id", foodLocalId)
            putExtra("action_edit", "action_edit")
            putExtra("action_my_food", "action_my_food")
        }.run { startActivity(this) }
    }

    override fun navigateToProductEdit(foodLocalId: Long) {
        Intent(this, AddProductOneActivity::class.java).apply {
            action = "action_product"
            putExtra("extra_food_local_id", foodLocalId)
            putExtra("action_edit", "action_edit")
            putExtra("action_my_food", "action_my_food")
        }.run { startActivity(this) }
    }

    /**
     * The whole Food travels inside a FoodInfoReport action as an intent extra, so that action
     * must be Parcelable or Serializable to fit in the intent.
     */
    override fun navigateToReportBug(food: Food) {
        val action = UserFeedbackAction.FoodInfoReport(food)
        Intent(this, UserFeedbackActivity::class.java).apply {
            putExtra("EXTRA_ACTION", action)
        }.run { startActivity(this) }
    }

    override fun showTitle(title: String) {
        supportActionBar?.title = title
    }
    //endregion

    //region Companion
    companion object {

        /**
         * Companion::class.simpleName is "Companion", so the tag becomes
         * "Companion.TAG_DIALOG_TAGS_OVERVIEW"; it names the dialog in the fragment manager.
         */
        private val TAG_DIALOG_TAGS_OVERVIEW = Companion::class.simpleName + ".TAG_DIALOG_TAGS_OVERVIEW"

        /**
         * Builds the intent this activity reads: the local id goes to the presenter and the
         * editable flag goes to the options menu.
         */
        fun start(
            context: Context,
            foodLocalId: Long,
            foodEditable: Boolean,
            action: String?
        ) {
            Intent(context, ProductDetailsActivity::class.java).apply {
                putExtra("extra_food_local_id", foodLocalId)
                putExtra("extra_editable", foodEditable)
                putExtra("action_my_food", action)

            }.run { context.startActivity(this) }
        }
    }
    //endregion
}
