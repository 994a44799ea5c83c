/*
 * Robolectric tests that drive the meal, food search, food amount, barcode, product and photo
 * screens through their views and then check what reached the local database or the backend.
 * Before each test, signInAndStockFoods signs in and stocks units, two foods and five days; after
 * each test, stopApp ends the app. A test builds each screen with open, finds the next screen from
 * the intent the previous one started for a result, and passes that screen's result back by hand
 * with receiveResult. Saves happen off the main thread, so checks poll with await, usually around
 * a database read inside io. The blueberry id and the class-wide backend rule are shared by the
 * tests and helpers.
 */
package com.peldario.app.presentation.meal

import com.peldario.app.TestSession.await
import com.peldario.app.TestSession.io
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.peldario.app.presentation.meal.add.AddMealFoodPreselected
import com.peldario.app.presentation.meal.add.AddMealFromBarcode
import com.peldario.app.presentation.meal.add.AddMealFromBrowsedRecipe
import com.peldario.app.presentation.meal.copy.CopyMealActivity
import com.peldario.app.presentation.meal.copy.CopyMealResult
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.ListView
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.TestSession
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultActivity
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Unit
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.service.sync.Sync
import com.peldario.app.service.sync.day.DaysGetLogic
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.callback.JobManagerCallback
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
import java.util.concurrent.CountDownLatch
import com.peldario.app.presentation.barcode.BarcodeActivity
import com.peldario.app.presentation.foodamount.FoodAmountActivity
import com.peldario.app.presentation.meal.add.AddMeal
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.EditMeal
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.io.File

/** The meal and food screens, driven through their views, against the app's database and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MealsTest {

    /**
     * A getter, so each use asks the global Koin context again instead of keeping an instance from
     * an earlier test.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Also a getter, resolved through koin on every use.
     */
    private val db get() = koin.get<AppDatabase>()
    /**
     * Fixed on first use, so every date one test compares is taken from the same day, even if the
     * clock passes midnight during the test.
     */
    private val today by lazy { LocalDate.now() }

    private var blueberry = 0L

    /**
     * Runs before every test: a signed-in session and a known set of rows for the screens to show.
     */
    @Before
    fun signInAndStockFoods() {
        TestSession.signIn()
        // Stocks the database: units 1 and 2, which every FoodUnit in this class uses as unitId 1
        // (grams); the two foods; and five days from three days ago to tomorrow, with ids 7 to 11
        // (for it = -3, id 7 and today minus 3 days).
        io {
            db.unitDao().insert(listOf(
                Unit(1, Unit.CODE_GRAM, "gram", "g", Unit.UnitType.WEIGHT, 1.0, 0.0, null, null, null),
                Unit(2, Unit.CODE_MILLI_LITRE, "milliliter", "ml", Unit.UnitType.VOLUME, 0.0, 1.0, null, null, null)
            ))
            // Named apart from the backend's catalogue, whose search fallback adds its own foods to the results.
            food("Rye porridge", 71.0)
            // Kept so that tests can preselect the food or check that a row points at it.
            blueberry = food("Blueberry", 57.0)
            // The days the server keeps for the user; meals are shown scaled for their day.
            (-3L..1L).forEach { db.userDayDao().insert(UserDay(id = 10 + it, dayDate = today.plusDays(it), weight = 70.0)) }
        }
    }

    /**
     * Runs after every test, so no screens or jobs carry over into the next test.
     */
    @After
    fun stopApp() = TestSession.stopApp()

    /**
     * Adds a meal with two searched foods and checks its type and both weights.
     */
    @Test
    fun addMealWithTwoFoodsIsStoredForTheDay() {
        // open builds the screen, runs it through setup and lets the main looper finish its queued
        // work.
        val addMeal = open<AddMealActivity>(AddMealActivity.getIntent(app, AddMeal(today)))
        pickMealType(addMeal, R.id.button_plan_lunch)

        // Search opens under request code 1 and the amount screen under 4; both are awaited by
        // those codes.
        pickFood(addMeal, "rye", "150")
        // The add button starts a new search for result, which pickFood then finds by request code
        // 1.
        addMeal.findViewById<View>(R.id.add_food_button).performClick()
        pickFood(addMeal, "blueb", "50")
        // The save is asynchronous, so the next line polls until a meal for today exists.
        shadowOf(addMeal).clickMenuItem(R.id.set_consumed)

        val meal = await("meal stored") { io { db.userMealDao().searchByDateSync(today).firstOrNull() } }
        assertEquals(UserMeal.MealType.LUNCH_3, meal.mealType)
        // Sorted in descending order, so the check does not depend on storage order: [150.0,
        // 50.0].
        assertEquals(listOf(150.0, 50.0), io { db.userMealFoodDao().searchList(meal.localId) }.map { it.weight }.sorted().reversed())
    }

    /**
     * Each preselected action skips the search, so the amount screen is the first thing opened
     * under code 4.
     */
    @Test
    fun eachPreselectedActionAddsItsFood() {
        // Each action gets its own past day, so firstOrNull by date finds only that action's meal,
        // even though the earlier meals stay in the database.
        listOf(
            AddMealFoodPreselected(blueberry, today.minusDays(1)) to today.minusDays(1),
            AddMealFromBrowsedRecipe(blueberry, today.minusDays(2)) to today.minusDays(2),
            AddMealFromBarcode(blueberry, today.minusDays(3)) to today.minusDays(3)
        ).forEach { (action, date) ->
            val addMeal = open<AddMealActivity>(AddMealActivity.getIntent(app, action))
            pickMealType(addMeal, R.id.button_plan_dinner)
            setAmount(addMeal, 4, "80")
            shadowOf(addMeal).clickMenuItem(R.id.set_consumed)
            val meal = await("meal of $action") { io { db.userMealDao().searchByDateSync(date).firstOrNull() } }
            // The action's toString is the failure message, so a failing case names its action.
            assertEquals(action.toString(), listOf(80.0), io { db.userMealFoodDao().searchList(meal.localId) }.map { it.weight })
        }
    }

    /**
     * Edits the one ingredient of a stored meal and checks that the new weight is stored.
     */
    @Test
    fun editAnAmount() {
        // A default 120 g meal of a new Salmon food, dinner, today.
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        // Tapping the row opens the amount screen under code 5; setAmount waits for a row-count
        // change only for code 4, so here it just idles.
        ingredientRow(edit).performClick()
        setAmount(edit, 5, "200")
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        // Polls until the meal has exactly one row and that row weighs 200 g.
        await("amount saved") { io { db.userMealFoodDao().searchList(mealLocalId) }.singleOrNull()?.takeIf { it.weight == 200.0 } }
    }

    /**
     * An edit made after the start-up sync has already stored the meal again must still keep both
     * rows.
     */
    @Test
    fun anEditSavedAfterTheStartUpSyncKeepsBothFoods() {
        // A meal of two of the user's own foods, not sent yet, open in its editor as the app starts.
        val mealLocalId = io { storedMeal(120.0, food("Rye bread", 250.0, true)).also {
            // The second row of the same meal, so the edit below touches only one of two.
            db.userMealFoodDao().insert(listOf(UserMealFood(isLocal = true, userMealLocalId = it, foodLocalId = food("Kefir", 50.0, true), weight = 50.0)))
        } }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        // Waits until the editor has loaded the meal, so the sync below runs while the screen
        // already holds it.
        ingredientRow(edit)
        // The start-up sync sends the meal, then stores it again with the days it downloads.
        startUpSync()
        ingredientRow(edit).performClick()
        setAmount(edit, 5, "200")
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        // Both weights must be present: the edited 200 and the untouched 50.
        await("both foods kept") { io { db.userMealFoodDao().searchList(mealLocalId) }.map { it.weight }.takeIf { it.sorted() == listOf(50.0, 200.0) } }
        // The next sync sends the edit.
        koin.get<Sync>().fullSync()
        // The meal's server id after the sync; !! fails the test if the meal is gone locally.
        val remoteId = io { db.userMealDao().searchByLocalId(mealLocalId) }!!.id
        await("both foods patched") {
            io { koin.get<BackOffice>().getUserDays(mapOf("date_from" to "$today", "date_to" to "$today")).blockingGet() }
                .userMeals.single { it.id == remoteId }.userMealFoods.map { it.weight }.takeIf { it.sorted() == listOf(50.0, 200.0) }
        }
    }

    /**
     * An edit saved while the sync's own download is held back must survive a later download of
     * the older server copy.
     */
    @Test
    fun anEditSavedBeforeTheSyncsDaysDownloadIsKeptAndSentNext() {
        val mealLocalId = io { storedMeal(180.0, food("Brown rice", 112.0, true)) }
        startUpSync()
        // The sync waits until the download below is stored, as the sync's own days download comes after its send.
        koin.get<JobManager>().stop()
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit).performClick()
        setAmount(edit, 5, "230")
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        // isModified marks the local change, which the check after the download relies on.
        await("edit saved") { io { db.userMealDao().searchByLocalId(mealLocalId) }?.takeIf { it.isModified } }
        // A sync that sent before the save now stores the server's older copy with the days it downloads.
        io { koin.get<DaysGetLogic>().getUserDays(mapOf("date_from" to "$today", "date_to" to "$today")).blockingGet() }
        // The local edit (230) is still there, not replaced by the server's 180.
        assertEquals(listOf(230.0), io { db.userMealFoodDao().searchList(mealLocalId) }.map { it.weight })
        // Restarting the job manager lets the queued work and the next full sync run.
        koin.get<JobManager>().start()
        koin.get<Sync>().fullSync()
        val remoteId = io { db.userMealDao().searchByLocalId(mealLocalId) }!!.id
        await("edit sent") {
            io { koin.get<BackOffice>().getUserDays(mapOf("date_from" to "$today", "date_to" to "$today")).blockingGet() }
                .userMeals.single { it.id == remoteId }.userMealFoods.map { it.weight }.takeIf { it == listOf(230.0) }
        }
    }

    /**
     * Removing the only ingredient and saving must ask before deleting the whole meal.
     */
    @Test
    fun deleteTheLastIngredientThenTheMealAfterConfirmation() {
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        // The row's menu button opens a popup menu in its own window, which clickPopupItem finds.
        ingredientRow(edit).findViewById<View>(R.id.menuButton).performClick()
        clickPopupItem(edit.getString(R.string.menu_delete))
        // Saving a meal with no ingredient left brings up the confirmation dialog awaited below.
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        val confirm = await("delete confirmation") { edit.supportFragmentManager.findFragmentByTag("TAG_DIALOG_CONFIRM_DELETE_MEAL") as DialogFragment? }
        // The test's path to deletion goes through the dialog's button_negative.
        confirm.requireView().findViewById<View>(R.id.button_negative).performClick()
        await("meal deleted") { (io { db.userMealDao().searchByLocalId(mealLocalId) } == null).takeIf { it } }
        // The editor finishes once the meal is deleted.
        await("screen closed") { edit.isFinishing.takeIf { it } }
    }

    /**
     * Copies a stored meal to tomorrow as a lunch through the copy screen.
     */
    @Test
    fun copyAMealToAnotherDate() {
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit)
        shadowOf(edit).clickMenuItem(R.id.menu_copy_meal)
        // The copy screen is only started for a result; the test opens it from that intent.
        val toCopy = await("copy opened") { shadowOf(edit).nextStartedActivityForResult }
        val copy = open<CopyMealActivity>(toCopy.intent)
        val tomorrow = today.plusDays(1)
        (await("date picker") { (copy.supportFragmentManager.findFragmentByTag("TAG_DIALOG_DATE") as DialogFragment?)?.dialog } as DatePickerDialog).apply {
            // DatePickerDialog months count from 0, so March (monthValue 3) is passed as 2.
            updateDate(tomorrow.year, tomorrow.monthValue - 1, tomorrow.dayOfMonth)
            // Confirming the date brings up the meal type dialog that pickMealType then waits for.
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        pickMealType(copy, R.id.button_plan_lunch)
        // The copy is read by tomorrow's date, so the original on today is not mistaken for it.
        val copied = await("meal copied") { io { db.userMealDao().searchByDateSync(tomorrow).firstOrNull() } }
        assertEquals(UserMeal.MealType.LUNCH_3, copied.mealType)
        assertEquals(listOf(120.0), io { db.userMealFoodDao().searchList(copied.localId) }.map { it.weight })
    }

    /**
     * The copy must finish and report success even if the screen is paused and stopped meanwhile.
     */
    @Test
    fun aCopyGoesOnWhileTheUserLeavesTheApp() {
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit)
        shadowOf(edit).clickMenuItem(R.id.menu_copy_meal)
        val toCopy = await("copy opened") { shadowOf(edit).nextStartedActivityForResult }
        // Built here rather than through open, so the controller is kept to drive pause and stop
        // later.
        val controller = Robolectric.buildActivity(CopyMealActivity::class.java, toCopy.intent).setup().also { idle() }
        val copy = controller.get()
        (await("date picker") { (copy.supportFragmentManager.findFragmentByTag("TAG_DIALOG_DATE") as DialogFragment?)?.dialog } as DatePickerDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Opened after the date is confirmed; the preselected date is kept as it is.
        val typeDialog = await("meal type dialog") { (copy.supportFragmentManager.findFragmentByTag("TAG_DIALOG_NEW_MEAL_TYPE") as DialogFragment?)?.dialog }
        typeDialog.findViewById<View>(R.id.button_plan_lunch).performClick()
        (typeDialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.isShown }?.performClick()
        // Home is pressed while the copy is still running.
        controller.pause().stop()
        await("closed with the copy") { copy.isFinishing.takeIf { it } }
        // The screen's result carries a CopyMealResult under "EXTRA_RESULT", which must be
        // Success.
        assertTrue(shadowOf(copy).resultIntent.getParcelableExtra<CopyMealResult>("EXTRA_RESULT") is CopyMealResult.Success)
    }

    /**
     * A typed query must list a food stored in the local database.
     */
    @Test
    fun searchFindsAStoredFoodByName() {
        // The search screen is opened on its own here, not for a result.
        val search = open<SearchFoodActivity>(Intent(app, SearchFoodActivity::class.java))
        // setQuery with submit true runs the search as if the user pressed search.
        search(search, "rye")
        // Polls the visible result names until the stored name shows up.
        await("result row") { resultTexts(search).takeIf { "Rye porridge" in it } }
    }

    /**
     * A photo estimate whose food has no local match is saved as a meal with that food stored too.
     */
    @Test
    fun aPhotoEstimateWithNoStoredMatchIsSavedAsAMeal() {
        // Waits for the session setup to complete before the review screen needs it.
        koin.get<FirebaseSessionBootstrapper>().prepare().blockingAwait()
        // Any readable image file is enough here; the bytes are just 0 to 999 cast to bytes.
        val photo = File(app.cacheDir, "plate.jpg").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        // The review screen takes the photo as a file Uri under "extra_image_uri".
        val review = open<FoodPhotoResultActivity>(Intent(app, FoodPhotoResultActivity::class.java).putExtra("extra_image_uri", Uri.fromFile(photo)))
        // The confirm button becomes usable only once the estimate is loaded; await waits for
        // that.
        await("review") { review.findViewById<View>(R.id.confirm_button).takeIf { it.isShown && it.isEnabled } }.performClick()
        val meal = await("meal stored") { io { db.userMealDao().searchByDateSync(today).firstOrNull() } }
        val mealFood = io { db.userMealFoodDao().searchList(meal.localId) }.single()
        // The meal's only row must point at a food that now exists locally.
        assertNotNull("the estimated food is stored with the meal", io { db.foodDao().searchByLocalIdSync(mealFood.foodLocalId) })
    }

    /**
     * A barcode typed and submitted must show the matching stored product in a preview sheet.
     */
    @Test
    fun aTypedBarcodeFindsTheProduct() {
        // A product with the same EAN code as the one typed below.
        io { db.foodDao().insert(Food(name = "Rye bread", shortName = "Rye bread", type = Food.FoodType.PRODUCT, kcal = 250.0, eanCode = "4740000000001")) }
        val scan = open<BarcodeActivity>(Intent(app, BarcodeActivity::class.java))
        val field = scan.findViewById<EditText>(R.id.barcode_field)
        field.setText("4740000000001")
        // The Done action submits the field the way the keyboard would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        val sheet = await("product preview") { scan.supportFragmentManager.findFragmentByTag("product_preview")?.view }
        // The preview sheet's name field must show the stored product.
        assertEquals("Rye bread", sheet.findViewById<TextView>(R.id.previewName).text.toString())
    }

    /**
     * Fills both steps of the product form and checks that the new product is stored locally.
     */
    @Test
    fun aNewProductIsSavedInTwoSteps() {
        // The action and extra put the first step into add mode.
        val stepOne = open<AddProductOneActivity>(
            Intent(app, AddProductOneActivity::class.java).setAction("action_product").putExtra("action_add", "action_add")
        )
        stepOne.findViewById<EditText>(R.id.product_name).setText("Sea buckthorn jam")
        // Chooses grams as the unit before the package size is entered.
        stepOne.findViewById<View>(R.id.weight_gram).performClick()
        stepOne.findViewById<EditText>(R.id.package_size).setText("300")
        stepOne.findViewById<View>(R.id.next_button).performClick()
        // Step two is started for a result from step one.
        val toStepTwo = await("step two") { shadowOf(stepOne).nextStartedActivityForResult }
        val stepTwo = open<AddProductTwoActivity>(toStepTwo.intent)
        listOf(R.id.energy to "180", R.id.carbohydrates to "40", R.id.proteins to "1", R.id.fats to "1")
            .forEach { (id, value) -> stepTwo.findViewById<EditText>(id).setText(value) }
        stepTwo.findViewById<View>(R.id.next_button).performClick()
        // Scans all local foods for the new name, polling until the save lands.
        val product = await("product stored") { io { db.foodDao().searchLocal().blockingGet() }.firstOrNull { it.name == "Sea buckthorn jam" } }
        assertEquals(Food.FoodType.PRODUCT, product.type)
    }


    /**
     * The row menu opens the nutrition sheet, then replaces the food while keeping its weight.
     */
    @Test
    fun rowMenuShowsNutritionAndReplacesTheFood() {
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit).findViewById<View>(R.id.menuButton).performClick()
        clickPopupItem(edit.getString(R.string.menu_nutrition))
        val sheet = await("nutrition sheet") { edit.supportFragmentManager.findFragmentByTag("NutritionTableSheet")?.view }
        // The default food of storedMeal is named Salmon.
        assertEquals("Salmon", sheet.findViewById<TextView>(R.id.text_title).text.toString())
        // The expected 250 is 120 g at 208 kcal per 100 g, which is 249.6, rounded.
        assertEquals(edit.getString(R.string.nutrition_value_kcal, "250"), sheet.findViewById<TextView>(R.id.text_energy_value).text.toString())

        // The popup closes after a choice, so the menu is opened again.
        ingredientRow(edit).findViewById<View>(R.id.menuButton).performClick()
        clickPopupItem(edit.getString(R.string.menu_replace_food))
        // Replacing starts the search under code 2.
        searchAndPick(edit, 2, "blueb")
        await("row replaced") { ingredientRow(edit).findViewById<TextView>(R.id.name).text.takeIf { it == "Blueberry" } }
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        // The single row must now point at Blueberry and keep its 120 g.
        await("replacement saved") { io { db.userMealFoodDao().searchList(mealLocalId) }.singleOrNull()?.takeIf { it.foodLocalId == blueberry && it.weight == 120.0 } }
    }

    /**
     * A recipe row expands and collapses, and an ingredient added under it is saved with the meal.
     */
    @Test
    fun expandARecipeAndAddAnIngredientToIt() {
        // The meal is 300 g of the berry bowl recipe.
        val mealLocalId = io { storedMeal(300.0, berryBowl()) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        val rows = edit.findViewById<RecyclerView>(R.id.foods_list).adapter!!
        // A meal of one recipe opens expanded: the recipe, its ingredient, "add" under it, "add" to the meal.
        await("recipe expanded") { rows.itemCount.takeIf { it == 4 } }
        // Collapsing hides the ingredient and the add row under the recipe, leaving 2 rows.
        ingredientRow(edit).findViewById<View>(R.id.text_recipe_expand).performClick()
        assertEquals(2, rows.itemCount)
        ingredientRow(edit).findViewById<View>(R.id.text_recipe_expand).performClick()
        // After expanding again, position 2 is the add row under the recipe (recipe at 0, its
        // ingredient at 1).
        val addUnderRecipe = await("add row") { edit.findViewById<RecyclerView>(R.id.foods_list).findViewHolderForAdapterPosition(2) }
        addUnderRecipe.itemView.findViewById<View>(R.id.container_add_meal_ingredient).performClick()
        // Adding under the recipe starts the search under code 1, like adding to the meal.
        searchAndPick(edit, 1, "rye")
        setAmount(edit, 4, "40")
        // One more row than the 4 of the expanded recipe.
        assertEquals(5, rows.itemCount)
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        val stored = await("nested ingredient saved") { io { db.userMealFoodDao().searchList(mealLocalId) }.takeIf { it.size == 2 } }
        // Two stored rows: the 300 g recipe and the 40 g ingredient added under it.
        assertEquals(listOf(40.0, 300.0), stored.map { it.weight }.sorted())
    }

    /**
     * Changing the meal type and the day in the editor header must both be saved.
     */
    @Test
    fun headerDateAndMealTypeAreSaved() {
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit)
        // The lunch button in the header sets the type that is checked below.
        edit.findViewById<View>(R.id.lunch_button).performClick()
        val days = edit.findViewById<ViewGroup>(R.id.calendar_bar).findViewById<RecyclerView>(R.id.list)
        // The first child of the calendar list is the shown week; await until it is laid out.
        val week = await("calendar week") { days.getChildAt(0) as ViewGroup? }
        // The first day cell whose number differs from today's, so the saved date must change.
        val otherDay = (0 until week.childCount).map { week.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.value).text.toString() != today.dayOfMonth.toString() }
        otherDay.performClick()
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        val meal = await("meal saved") { io { db.userMealDao().searchByLocalId(mealLocalId) }?.takeIf { it.mealDate != today } }
        assertEquals(UserMeal.MealType.LUNCH_3, meal.mealType)
        // Only the day of the month is compared, matching the text the cell shows.
        assertEquals(otherDay.findViewById<TextView>(R.id.value).text.toString(), meal.mealDate.dayOfMonth.toString())
    }

    /**
     * Ticking a family member and the eaten card must both be saved for the meal.
     */
    @Test
    fun eatenToggleAndFamilyMemberAreSaved() {
        // insert returns the member's local id, compared with what is stored for the meal below.
        val mari = io { db.familyMemberDao().insert(FamilyMember(isLocal = true, name = "Mari", manualTargetEnergy = 1500)) }
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit)
        val members = edit.findViewById<RecyclerView>(R.id.rv_meal_family_members)
        // Ticks the checkbox in the first family member row.
        await("family row") { members.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.cb_recipe_family_member).performClick()
        // Lets the tick's work finish before the card is looked up.
        idle()
        // The eaten card sits inside the view pager; it is tapped only once it is shown.
        val card = await("food card") { edit.findViewById<View>(R.id.view_pager).findViewById<View>(R.id.container_consumed)?.takeIf { it.isShown } }
        card.performClick()
        shadowOf(edit).clickMenuItem(R.id.set_consumed)
        // Polls until the meal is marked consumed.
        await("eaten saved") { io { db.userMealDao().searchByLocalId(mealLocalId) }?.takeIf { it.isConsumed } }
        // The family members are written after the meal.
        val saved = await("family members saved") { io { db.mealFamilyMemberDao().searchNotDeletedByUserMealLocalId(mealLocalId) }.takeIf { it.isNotEmpty() } }
        // Exactly one member, Mari, is linked to the meal.
        assertEquals(listOf(mari), saved.map { it.familyMemberLocalId })
    }

    /**
     * Swiping a recommended meal's card to the next one replaces its food with the alternative.
     */
    @Test
    fun swipingToAnAlternativeReplacesARecommendedMeal() {
        val (mealLocalId, bean) = io {
            // Both stews are dinner recommendations with the same energy and macros, and each has
            // a default gram unit.
            fun stew(name: String) = db.foodDao().insert(Food(name = name, shortName = name, kcal = 120.0, carbs = 12.0, proteins = 9.0, fats = 4.0,
                carbsEnergyPercentage = 40, proteinsEnergyPercentage = 30, fatsEnergyPercentage = 30, isRecommendedForDinner = true))
                .also { db.foodUnitDao().insert(listOf(FoodUnit(foodLocalId = it, unitId = 1, weight = 1.0, isDefault = true))) }
            val chicken = stew("Chicken stew")
            // A recommended dinner of 300 g chicken stew; the block returns the meal's id and the
            // bean stew's id.
            storedMeal(300.0, chicken, UserMeal(isLocal = true, mealDate = today, mealType = UserMeal.MealType.DINNER_5, isRecommended = true)) to stew("Bean stew")
        }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        val pager = edit.findViewById<ViewPager>(R.id.view_pager)
        // Waits for two cards: the current food and one alternative.
        await("alternative card") { pager.adapter?.count?.takeIf { it == 2 } }
        // Setting the page does what a swipe would, and triggers the replacement.
        pager.currentItem = 1
        await("alternative stored") { io { db.userMealFoodDao().searchList(mealLocalId) }.singleOrNull()?.takeIf { it.foodLocalId == bean } }
        await("alternative shown") { ingredientRow(edit).findViewById<TextView>(R.id.name).text.takeIf { it == "Bean stew" } }
    }

    /**
     * Replacing the whole meal keeps its energy, and the menu can send a bug report.
     */
    @Test
    fun menuReplacesTheMealAndReportsIt() {
        val mealLocalId = io { storedMeal(120.0) }
        val edit = open<AddMealActivity>(AddMealActivity.getIntent(app, EditMeal(mealLocalId)))
        ingredientRow(edit)
        // A recipe to replace the salmon with.
        val bowl = io { berryBowl() }
        shadowOf(edit).clickMenuItem(R.id.menu_replace_meal)
        // Replacing the meal starts the search under code 6.
        searchAndPick(edit, 6, "bowl")
        // The same energy: 120 g of salmon (208 kcal/100 g) is about 438 g of the bowl (57 kcal/100 g).
        val replaced = await("meal replaced") { io { db.userMealFoodDao().searchList(mealLocalId) }.singleOrNull()?.takeIf { it.foodLocalId == bowl } }
        // Within 1 g of the equal-energy weight worked out above.
        assertEquals(438.0, replaced.weight, 1.0)
        await("reloaded") { ingredientRow(edit).findViewById<TextView>(R.id.name).text.takeIf { it == "Berry bowl" } }

        shadowOf(edit).clickMenuItem(R.id.menu_report_bug)
        // The report screen is started with no request for a result, so nextStartedActivity is
        // used.
        val report = open<UserFeedbackActivity>(shadowOf(edit).nextStartedActivity)
        report.findViewById<EditText>(R.id.input).setText("Blueberries are not a dinner")
        report.findViewById<View>(R.id.button).performClick()
        // The success dialog's tag shows that the report was sent.
        await("report sent") { report.supportFragmentManager.findFragmentByTag("TAG_DIALOG_CONFIRM_SUCCESS") }
    }

    /**
     * A meal eaten yesterday can be picked from the copy-previous sheet and saved as today's
     * lunch.
     */
    @Test
    fun copyAPreviousMeal() {
        // The only earlier meal, eaten, yesterday's dinner, so the sheet has one item to offer.
        io { storedMeal(120.0, meal = UserMeal(isLocal = true, mealDate = today.minusDays(1), mealType = UserMeal.MealType.DINNER_5, isConsumed = true)) }
        val addMeal = open<AddMealActivity>(AddMealActivity.getIntent(app, AddMeal(today)))
        // The meal type dialog of a new meal offers copying a previous meal.
        val typeDialog = await("meal type dialog") { (addMeal.supportFragmentManager.findFragmentByTag("TAG_DIALOG_NEW_MEAL_TYPE") as DialogFragment?)?.dialog }
        typeDialog.findViewById<View>(R.id.button_copy_previous_meal).performClick()
        val sheet = await("previous meals") {
            (addMeal.supportFragmentManager.findFragmentByTag("TAG_DIALOG_COPY_PREVIOUS_MEAL") as DialogFragment?)?.view
                ?.takeIf { it.findViewById<RecyclerView>(R.id.list).adapter?.itemCount == 1 }
        }
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        // Lets the copy choice finish before the meal type dialog appears again.
        idle()
        // After the copy is chosen, the meal type is asked for.
        pickMealType(addMeal, R.id.button_plan_lunch)
        val copied = await("meal copied") { io { db.userMealDao().searchByDateSync(today).firstOrNull() } }
        assertEquals(UserMeal.MealType.LUNCH_3, copied.mealType)
        assertEquals(listOf(120.0), io { db.userMealFoodDao().searchList(copied.localId) }.map { it.weight })
        // The add screen finishes once the copied meal is saved.
        await("closed with the copy") { addMeal.isFinishing.takeIf { it } }
    }

    /**
     * A food found only by the backend's search is stored locally and used in a new meal.
     */
    @Test
    fun aFoodOnlyTheBackendFindsIsAddedToAMeal() {
        // From the app's start, whose sync brings the backend's units.
        TestSession.openHome()
        // runCatching turns a failed lookup into null, so the await keeps polling until the
        // "piece" unit exists.
        await("the backend's units") { io { runCatching { db.unitDao().searchByCodeSync("piece") }.getOrNull() } }
        val addMeal = open<AddMealActivity>(AddMealActivity.getIntent(app, AddMeal(today)))
        pickMealType(addMeal, R.id.button_plan_lunch)
        // The first search asks the backend too: its "Banana" is stored and found.
        searchAndPick(addMeal, 1, "banana", "Banana")
        setAmount(addMeal, 4, "120")
        shadowOf(addMeal).clickMenuItem(R.id.set_consumed)
        val meal = await("meal stored") { io { db.userMealDao().searchByDateSync(today).firstOrNull() } }
        val mealFood = io { db.userMealFoodDao().searchList(meal.localId) }.single()
        // The meal's only row is the backend's Banana at 120 g.
        assertEquals("Banana" to 120.0, io { db.foodDao().searchByLocalIdSync(mealFood.foodLocalId) }!!.name to mealFood.weight)
    }

    /**
     * The amount suggested for a planned meal's first recipe comes from the meal type's share of
     * the day's energy target.
     */
    @Test
    fun aPlannedMealsFirstRecipeSuggestsTheMealTypesShareOfTheDay() {
        // Today's day is the server's (the stored ones are not): its target from the profile the wizard left.
        io { db.userDayDao().deleteAll() }
        TestSession.startWithWizardProfile()
        val bowl = io { berryBowl() }
        val addMeal = open<AddMealActivity>(AddMealActivity.getIntent(app, AddMealFoodPreselected(bowl, today)))
        pickMealType(addMeal, R.id.button_plan_lunch)
        // With a preselected food no search opens; the amount screen comes directly under code 4.
        val toAmount = await("amount opened") { shadowOf(addMeal).nextStartedActivityForResult?.takeIf { it.requestCode == 4 } }
        // The suggestion is 528 / 57 × 100 = 926.3 g, shown as 926.
        val amount = open<FoodAmountActivity>(toAmount.intent)
        // Lunch is 30 % of the day's 1759 kcal: 528 kcal of a 57 kcal/100 g recipe.
        await("suggested amount") { amount.findViewById<EditText>(R.id.input_amount)?.text?.toString()?.takeIf { it == "926" } }
    }

    // ---- the user's steps ----

    private fun pickMealType(screen: AppCompatActivity, button: Int) {
        // Found by its fragment tag; await polls until the fragment and its dialog exist.
        val dialog = await("meal type dialog") { (screen.supportFragmentManager.findFragmentByTag("TAG_DIALOG_NEW_MEAL_TYPE") as DialogFragment?)?.dialog }
        // Taps the meal type button passed in by the test.
        dialog.findViewById<View>(button).performClick()
        (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.isShown }?.performClick()
        // Lets the work started by the choice finish before the test goes on.
        idle()
    }

    /** Taps the item titled [title] in the popup menu on screen. */
    private fun clickPopupItem(title: String) {
        // Lets the popup be shown before its window is searched.
        idle()
        // WindowManagerGlobal keeps the root view of every window, the popup's included, in its
        // private mViews list.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Depth-first search of a view tree for the first ListView in it, or null.
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }
        // The newest windows are at the end of the list, so reversing finds the popup before other
        // windows' lists; with no list at all this throws.
        val list = roots.reversed().firstNotNullOf { listIn(it) }
        // Matches by title; throws if no item has that title.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
        // Clicks the way a tap would, with position and item id from the adapter.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        // Lets the menu's action run before the test goes on.
        idle()
    }

    /**
     * The first row of the foods list, waiting until its view holder exists.
     */
    private fun ingredientRow(edit: AddMealActivity): View {
        val list = edit.findViewById<RecyclerView>(R.id.foods_list)
        // Returns the row's own item view, not the holder's whole itemView.
        return await("ingredient row") { list.findViewHolderForAdapterPosition(0) }.itemView.findViewById(R.id.view_add_meal_list_item)
    }

    /** In the add-meal screen: search [query], pick the first result, give [grams]. */
    private fun pickFood(addMeal: AddMealActivity, query: String, grams: String) {
        // Adding food in the add-meal screen starts the search under code 1 and the amount screen
        // under 4.
        searchAndPick(addMeal, 1, query)
        setAmount(addMeal, 4, grams)
    }

    /** The food search [editor] opened under [requestCode]: search [query], pick the first result (or the one [named]); it goes back to [editor]. */
    private fun searchAndPick(editor: AddMealActivity, requestCode: Int, query: String, named: String? = null) {
        // Filters by request code, so a screen started earlier for another purpose is not taken.
        val toSearch = await("search opened") { shadowOf(editor).nextStartedActivityForResult?.takeIf { it.requestCode == requestCode } }
        val search = open<SearchFoodActivity>(toSearch.intent)
        search(search, query)
        val list = search.findViewById<RecyclerView>(R.id.list_view)
        // Polls until a matching row is bound, then taps it like the user would.
        await("result row") { resultPosition(list, named)?.let { list.findViewHolderForAdapterPosition(it) } }.itemView.performClick()
        // The search screen was built apart from the editor, so its result code and intent are
        // delivered to the editor by hand.
        shadowOf(editor).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** The amount screen [caller] opened: type [grams] and save; its result goes back to [caller]. */
    private fun setAmount(caller: AppCompatActivity, requestCode: Int, grams: String) {
        // The amount screen started for a result under requestCode; await polls until it appears.
        val toAmount = await("amount opened") { shadowOf(caller).nextStartedActivityForResult?.takeIf { it.requestCode == requestCode } }
        val amount = open<FoodAmountActivity>(toAmount.intent)
        // The amount field is used only once the unit list has at least one item, so typing is not
        // lost to a later load.
        val input = await("amount loaded") { amount.findViewById<EditText>(R.id.input_amount)?.takeIf { amount.findViewById<RecyclerView>(R.id.list_units).adapter?.itemCount ?: 0 > 0 } }
        input.setText(grams)
        amount.findViewById<View>(R.id.btn_save).performClick()
        // A non-null result intent shows that the save has finished.
        await("amount returned") { shadowOf(amount).resultIntent }
        val rows = caller.findViewById<RecyclerView>(R.id.foods_list)?.adapter
        // The row count before the result, so a new ingredient can be seen by a change in it; null
        // where the caller has no foods list.
        val before = rows?.itemCount
        // The result is handed back by hand, as with the search screen.
        shadowOf(caller).receiveResult(toAmount.intent, shadowOf(amount).resultCode, shadowOf(amount).resultIntent)
        // A new food becomes an ingredient off the main thread.
        if (requestCode == 4) await("ingredient added") { rows?.itemCount?.takeIf { it != before } }
        // Lets the remaining main-thread work finish.
        idle()
    }

    /**
     * Types the query into the toolbar's search view and submits it at once.
     */
    private fun search(search: SearchFoodActivity, query: String) {
        val toolbar = search.findViewById<Toolbar>(R.id.toolbar)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery(query, true)
    }

    /**
     * Names of the rows attached to the list at this moment; rows without a name field are
     * skipped.
     */
    private fun resultTexts(search: Activity): List<String> {
        val list = search.findViewById<RecyclerView>(R.id.list_view)
        return (0 until list.childCount).flatMap { i ->
            listOfNotNull(list.getChildAt(i).findViewById<TextView>(R.id.name)?.text?.toString())
        }
    }

    /**
     * Index of the first attached row with a name, or with the name equal to named, turned into
     * its adapter position; null while no row matches, so callers can keep polling.
     */
    private fun resultPosition(list: RecyclerView, named: String? = null): Int? =
        (0 until list.childCount).firstOrNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString()?.takeIf { named == null || it == named } != null }
            ?.let { list.getChildAdapterPosition(list.getChildAt(it)) }

    // ---- data and plumbing ----

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Inserts a food and its default gram unit and returns the food's local id; mine marks it as
     * local and the user's own.
     */
    private fun food(name: String, kcal: Double, mine: Boolean = false): Long {
        val localId = db.foodDao().insert(Food(isLocal = mine, isMine = mine, name = name, shortName = name, kcal = kcal, carbs = 10.0, proteins = 2.0, fats = 1.0))
        // Unit 1 is the gram from signInAndStockFoods, with weight 1.0 per unit.
        db.foodUnitDao().insert(listOf(FoodUnit(foodLocalId = localId, unitId = 1, weight = 1.0, isDefault = true)))
        return localId
    }

    /** A recipe: 300 g of blueberries make 300 g of it. */
    private fun berryBowl(): Long {
        val bowl = db.foodDao().insert(Food(name = "Berry bowl", shortName = "Berry bowl", type = Food.FoodType.RECIPE, kcal = 57.0, totalWeight = 300.0))
        db.foodUnitDao().insert(listOf(FoodUnit(foodLocalId = bowl, unitId = 1, weight = 1.0, isDefault = true)))
        // The recipe's only ingredient: 300 g of blueberry with no unit of its own.
        db.foodIngredientDao().insert(listOf(FoodIngredient(parentLocalId = bowl, childLocalId = blueberry, weight = 300f, unitId = null, unitAmount = null)))
        return bowl
    }

    /** Opens Home and waits until the app's start-up sync has run. */
    private fun startUpSync() {
        // Counted down once by the callback below; await polls its count.
        val synced = CountDownLatch(1)
        // The callback is added before Home is opened, so a sync that runs at once is not missed.
        koin.get<JobManager>().addCallback(object : JobManagerCallbackAdapter() {
            override fun onJobRun(job: Job, resultCode: Int) { if ("FULL_SYNC" in job.singleInstanceId.orEmpty() && resultCode == JobManagerCallback.RESULT_SUCCEED) synced.countDown() }
        })
        TestSession.openHome()
        // await needs a non-null value, so Unit stands for done once the latch reaches 0.
        await("start-up sync") { Unit.takeIf { synced.count == 0L } }
    }

    /**
     * Inserts a meal with one food row and returns the meal's local id.
     */
    private fun storedMeal(
        weight: Double,
        foodLocalId: Long = food("Salmon", 208.0),
        meal: UserMeal = UserMeal(isLocal = true, mealDate = today, mealType = UserMeal.MealType.DINNER_5)
    ): Long {
        // The new meal's local id, which the food row links to.
        val mealLocalId = db.userMealDao().insert(meal)
        // The row's original recommended weight is set to its weight.
        db.userMealFoodDao().insert(listOf(UserMealFood(isLocal = true, userMealLocalId = mealLocalId, foodLocalId = foodLocalId, weight = weight, originalRecommendedWeight = weight)))
        return mealLocalId
    }

    /**
     * setup runs the screen's create, start and resume steps, then queued main-thread work is run.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

    /**
     * Runs every task queued on the main looper so far.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()



    /**
     * One backend rule shared by every test in the class.
     */
    companion object {
        // JUnit reads a class rule from a public static field, which @JvmField on a companion
        // property provides.
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
