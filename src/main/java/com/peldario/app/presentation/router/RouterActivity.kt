/*
 * Turns the routing data it is launched with into a screen change. onCreate reads string extras
 * and passes them to the presenter. The presenter decides the destination and calls back one of
 * the View methods. Most route methods start the target screen and finish the router at once. The
 * wizard route instead waits in onActivityResult, and the dialogs finish the router only when they
 * are closed. The presenter is started in onResume and stopped in both onPause and onDestroy, so
 * its work runs only while the activity is in the foreground.
 */
package com.peldario.app.presentation.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.peldario.app.common.NotificationDialogInfo
import com.peldario.app.common.addLastSpan
import com.peldario.app.presentation.challenges.details.ChallengeDetailsActivity
import com.peldario.app.presentation.challenges.details.ChallengeDetailsSource
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.EditMeal
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.notificationconf.NotificationConfActivity
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity
import com.peldario.app.presentation.recipe.recipes.RecipesActivity
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserActivity
import com.peldario.app.presentation.support.SupportThreadActivity
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.presentation.wizard.WizardActivity
import com.peldario.app.presentation.workout.editworkout.EditWorkoutAction
import com.peldario.app.presentation.workout.editworkout.EditWorkoutActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import timber.log.Timber

class RouterActivity : AppCompatActivity(), RouterContract.View {

    /**
     * The EXTRA_* keys written by start() are the same ones read back in onCreate, so a renamed
     * key must change in both places or onCreate gets null.
     */
    companion object {
        private const val EXTRA_VIEW_CODE = "view_code"
        private const val EXTRA_VIEW_DATA = "view_data"
        private const val EXTRA_ACTION = "action"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_LINK_TEXT = "link_text"
        private const val EXTRA_LINK_URL = "link_url"
        private const val EXTRA_CLOSE_TEXT = "close_text"

        private const val ACTION_SHOW_POPUP = "show_popup"
        /**
         * Used as the source label (or startedFrom) on the intents for every screen the router
         * opens with a source.
         */
        private const val NAME = "Push Notifications"

        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_FOR_ACTION = "extra_action"
        private const val EXTRA_TICKET_ID = "EXTRA_TICKET_ID"
        private const val EXTRA_WORKOUT_LOCAL_ID = "extra_workout_local_id"

        private const val ADD_PRODUCT_ACTION = "action_product"
        private const val BARCODE_VALUE_KEY = "barcode_value"
        private const val ADD_INGREDIENT_KEY = "action_add"
        private const val ADD_INGREDIENT_VAL_KEY = "action_add"
        private const val ADD_RECIPE_KEY = "action_my_food"

        /**
         * The wizard is the only screen started for a result; onActivityResult checks for this
         * request code together with RESULT_WIZARD_FINISHED.
         */
        private const val REQUEST_CODE_ENTER_WIZARD = 4
        private const val RESULT_WIZARD_FINISHED = 8

        /**
         * Every value is stored as a String extra, including nulls; getStringExtra in onCreate
         * returns null both for these and for keys that were never set.
         */
        fun start(
            activity: AppCompatActivity,
            viewCode: String? = null,
            viewData: String? = null,
            action: String?,
            linkUrl: String? = null,
            linkText: String? = null,
            title: String?,
            message: String?,
            closeText: String? = null
        ) {
            val intent = Intent(activity, RouterActivity::class.java).apply {
                putExtra(EXTRA_VIEW_CODE, viewCode)
                putExtra(EXTRA_VIEW_DATA, viewData)
                putExtra(EXTRA_ACTION, action)
                putExtra(EXTRA_LINK_URL, linkUrl)
                putExtra(EXTRA_LINK_TEXT, linkText)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_BODY, message)
                putExtra(EXTRA_CLOSE_TEXT, closeText)
            }

            activity.startActivity(intent)
        }
    }

    /**
     * Resolved lazily through Koin on first use, with this activity passed as the presenter's
     * parameter, so the presenter can call back into the View methods below.
     */
    val presenter: RouterContract.Presenter by inject { parametersOf(this) }

    /**
     * If no installed app can open the URL, the failure is logged and a toast is shown; the router
     * is not finished here.
     */
    override fun navigateToBrowser(url: String) {
        val uri = Uri.parse(url)

        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "openWebUrl")
            Toast.makeText(this, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished wizard continues to the nutritional preferences; any other result closes the router
        when {
            resultCode == RESULT_WIZARD_FINISHED && requestCode == REQUEST_CODE_ENTER_WIZARD -> {
                routeToNutritionalPreferences()
                return
            }
        }
        // Any other combination finishes the router, for example a wizard closed without
        // RESULT_WIZARD_FINISHED, or the result of some other request.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_router)

        // fromIntent = true marks this call as coming from the launch intent; missing extras
        // arrive as null.
        with(intent) {
            presenter.startRoutingCheck(
                viewCode = getStringExtra(EXTRA_VIEW_CODE),
                viewData = getStringExtra(EXTRA_VIEW_DATA),
                action = getStringExtra(EXTRA_ACTION),
                title = getStringExtra(EXTRA_TITLE),
                body = getStringExtra(EXTRA_BODY),
                linkText = getStringExtra(EXTRA_LINK_TEXT),
                linkUrl = getStringExtra(EXTRA_LINK_URL),
                closeText = getStringExtra(EXTRA_CLOSE_TEXT),
                fromIntent = true
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // stop() may run twice, once in onPause and again in onDestroy.
        presenter.stop()
    }

    override fun onPause() {
        super.onPause()

        presenter.stop()
    }

    override fun onResume() {
        super.onResume()

        presenter.start()
    }

    override fun finishRouting() {
        finish()
    }

    override fun routeToAddNewMeal(date: LocalDate) {
        // Passes request code 1 and the target date to AddMealActivity.
        AddMealActivity.startAddForResult(
            this,
            1,
            date
        )

        finish()
    }

    override fun routeToAddNewWorkout(date: LocalDate) {
        // The Create action carries the date and NAME, and is put on the intent as one extra under
        // EXTRA_FOR_ACTION.
        val params = EditWorkoutAction.Create(
            date = date,
            startedFrom = NAME
        )

        startActivity(Intent(this, EditWorkoutActivity::class.java).apply {
            putExtra(EXTRA_FOR_ACTION, params)
        })

        finish()
    }

    override fun routeToChallengeDetails(id: Long) {
        val source = ChallengeDetailsSource.Id(id)
        val intent = Intent(this, ChallengeDetailsActivity::class.java).apply {
            putExtra(EXTRA_SOURCE, source)
        }

        startActivity(intent)

        finish()
    }

    override fun routeToChallengesList(tag: String, data: String?) {
        // Like routeToProfileView, routeToShowDaySteps and routeToShowWeek, this opens
        // MainActivity with the tag and data given by the presenter.
        MainActivity.start(this, tag, data)

        finish()
    }

    override fun routeToFoodDetails(id: Long, editable: Boolean) {
        // Opens the food with ADD_RECIPE_KEY as its action string, plus the editable flag chosen
        // by the presenter.
        ProductDetailsActivity.start(
            this,
            foodLocalId = id,
            foodEditable = editable,
            action = ADD_RECIPE_KEY
        )

        finish()
    }

    override fun routeToMealDetails(id: Long) {
        val meal = EditMeal(id)
        val intent = AddMealActivity.getIntent(this, meal)

        startActivity(intent)

        finish()
    }

    override fun routeToMyFoods() {
        val intent = Intent(this, RecipesActivity::class.java).apply {

            // With both flags, an existing RecipesActivity in the task is reused and the
            // activities above it are cleared, rather than stacking a new instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        startActivity(intent)

        finish()
    }

    override fun routeToNewFoodProduct() {
        // Starts product creation with an empty barcode value and the add and recipe extras set;
        // routeToNewIngredient builds the same intent.
        val intent = Intent(this, AddProductOneActivity::class.java).apply {
            action = ADD_PRODUCT_ACTION
            putExtra(BARCODE_VALUE_KEY, "")
            putExtra(ADD_INGREDIENT_KEY, ADD_INGREDIENT_VAL_KEY)
            putExtra(ADD_RECIPE_KEY, ADD_INGREDIENT_VAL_KEY)
        }

        startActivity(intent)
        finish()
    }

    override fun routeToNewIngredient() {
        val intent = Intent(this, AddProductOneActivity::class.java).apply {
            action = ADD_PRODUCT_ACTION
            putExtra(BARCODE_VALUE_KEY, "")
            putExtra(ADD_INGREDIENT_KEY, ADD_INGREDIENT_VAL_KEY)
            putExtra(ADD_RECIPE_KEY, ADD_INGREDIENT_VAL_KEY)
        }

        startActivity(intent)
        finish()
    }

    override fun routeToNewRecipe() {
        val intent = Intent(this, NewRecipeDetailsActivity::class.java).apply {
            action = ADD_INGREDIENT_VAL_KEY
            putExtra(ADD_RECIPE_KEY, "")
        }

        startActivity(intent)

        finish()
    }

    override fun routeToNotificationsConf() {
        val intent = Intent(this, NotificationConfActivity::class.java).apply {
            putExtra(EXTRA_SOURCE, NAME)
        }

        startActivity(intent)

        finish()
    }

    override fun routeToNutritionalPreferences() {
        // Inside with, this is the Intent, so startActivity(this) launches it; finish() still
        // resolves to the activity because Intent has no such method.
        with (Intent(this, MealPlanSettingsActivity::class.java)) {
            putExtra(EXTRA_SOURCE, NAME)

            startActivity(this)

            finish()
        }
    }

    override fun routeToProfileView(tag: String, data: String?) {
        MainActivity.start(this, tag, data)

        finish()
    }

    override fun routeToShoppingListBrowser() {
        val intent = Intent(this, ShoppingListBrowserActivity::class.java)

        startActivity(intent)

        finish()
    }

    override fun routeToShowDaySteps(tag: String, data: String?) {
        MainActivity.start(this, tag, data)

        finish()
    }

    override fun routeToShowWeek(tag: String, data: String?) {
        MainActivity.start(this, tag, data)

        finish()
    }

    override fun routeToSupportThread(id: Long) {
        val intent = Intent(this, SupportThreadActivity::class.java).putExtra(
            EXTRA_TICKET_ID,
            id
        )

        startActivity(intent)

        finish()
    }

    override fun routeToUpdateWeight() {
        val intent = Intent(this, WeightChatbotActivity::class.java).apply {
            putExtra(EXTRA_SOURCE, NAME)
        }

        startActivity(intent)

        finish()
    }

    /**
     * Unlike the other routes, this does not finish the router; the activity stays open until
     * onActivityResult handles the wizard result.
     */
    override fun routeToWizard() {
        with(Intent(this, WizardActivity::class.java)) {
            putExtra(EXTRA_SOURCE, NAME)

            startActivityForResult(this, REQUEST_CODE_ENTER_WIZARD)
        }
    }

    override fun routeToWorkoutTracker(id: Long) {
        val intent = Intent(this, WorkoutTrackerActivity::class.java).apply {
            putExtra(EXTRA_WORKOUT_LOCAL_ID, id)
        }

        startActivity(intent)

        finish()
    }

    override fun showPopupAfterRouting(info: NotificationDialogInfo) {
        val popupTitle = info.title
        val popupMessage = info.body

        // Launches a fresh router carrying only the popup action and dialog texts; viewCode and
        // viewData stay null, so the new instance's presenter receives action = show_popup and no
        // view code.
        RouterActivity.start(
            this,
            action = ACTION_SHOW_POPUP,
            linkUrl = info.linkUrl,
            linkText = info.linkText,
            title = popupTitle,
            message = popupMessage,
            closeText = info.closeText
        )

        finish()
    }

    /**
     * Shows the dialog and leaves the router open until the user closes or cancels it.
     */
    override fun showPopupWindow(
        title: String?,
        message: String?,
        linkText: String?,
        linkUrl: String?,
        closeText: String?
    ) {
        val targetLink = linkText
        // A link is added only when both linkText and linkUrl are non-null. For message "Hi" and
        // link text "Open", the text becomes "Hi", a blank line, then "Open", with the clickable
        // and bold spans placed by addLastSpan using that link text. Otherwise the plain message
        // is shown, and a null message becomes an empty string.
        val linkLocation = if (targetLink != null && linkUrl != null) {
            val token = "\n\n"
            val fullText = "${message ?: ""}$token$targetLink"
            val spannableString = SpannableString(fullText)

            val linkClickable = object : ClickableSpan() {
                // The click does not open anything directly; the URL goes to the presenter, which
                // chooses the action (for example navigateToBrowser).
                override fun onClick(widget: View) {
                    val url = linkUrl

                    presenter.onPopupWindowLinkClicked(url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Only the colour is changed; super keeps the default link underline.
                    ds.color = getColor(R.color.colorAccent)
                }
            }
            spannableString.addLastSpan(targetLink, linkClickable)
            spannableString.addLastSpan(targetLink, StyleSpan(Typeface.BOLD))

            spannableString
        } else {
            message ?: ""
        }

        AlertDialog.Builder(this@RouterActivity)
            .setTitle(title)
            .setMessage(linkLocation)
            .apply {
                // If no close text was sent, the app's default close label is used.
                val negativeButton = closeText ?: getString(R.string.notification_button_close)

                // Both pressing the close button and cancelling the dialog finish the router, so
                // no dismissal path leaves it open.
                setNegativeButton(negativeButton) { dialog, which ->
                    finish()
                }
                setOnCancelListener { finish() }
            }
            .show()
            .apply {
                // The message TextView exists only after show(), and ClickableSpan gets taps only
                // once LinkMovementMethod is set; the safe call skips this if the view is not
                // found.
                val messageView = findViewById<TextView>(android.R.id.message)
                messageView?.movementMethod = LinkMovementMethod.getInstance()
            }
    }

    override fun showShouldRedirectDialog() {
        // The positive and negative buttons only report the choice to the presenter, which decides
        // what follows; cancelling the dialog finishes the router directly.
        AlertDialog.Builder(this@RouterActivity)
            .apply {
                setMessage(R.string.ra_dialog_you_have_unsaved_changes)
                setPositiveButton(R.string.ra_dialog_positive) { _, _ ->
                    presenter.onRedirectionAccepted()
                }
                setNegativeButton(R.string.ra_dialog_negative) { _, _ ->
                    presenter.onRedirectionDeclined()
                }
                setOnCancelListener { finish() }
            }
            .show()
    }
}
