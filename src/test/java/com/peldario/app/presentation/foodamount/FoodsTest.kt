/*
 * Walks the food amount, food search, barcode, new product and food photo review screens through
 * their views under Robolectric, against a class-wide backend and the app's Koin graph. Before
 * each test it signs out of Firebase, signs in through TestSession and stores four units with ids
 * 1 to 4. The food helper refers to those ids when it gives each food its units. Each screen is
 * built from the intent the previous one recorded, results are carried back by hand with
 * receiveResult, await polls until a view or stored row appears, and io runs Room work off the
 * main thread.
 */
package com.peldario.app.presentation.foodamount

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.tabs.TabLayout
import com.google.firebase.auth.FirebaseAuth
import com.peldario.app.TestSession
import com.peldario.app.TestSession.await
import com.peldario.app.TestSession.io
import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Tag
import com.peldario.app.data.Unit
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.domain.recipe.salt.RecipeSaltContext
import com.peldario.app.presentation.barcode.BarcodeActivity
import com.peldario.app.presentation.day.DayFragment
import com.peldario.app.presentation.foodphoto.result.FoodPhotoResultActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.product.add.productsteptwo.AddProductTwoActivity
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.service.sync.conf.ConfGetLogic
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import java.io.File

/** The food amount, food search, product and food-photo review screens, driven through their views. */
@RunWith(RobolectricTestRunner::class)
class FoodsTest {

    /**
     * koin and db are getters, so each use reads the Koin context of the running test.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    /**
     * today is lazy, so it is fixed at first use within a test.
     */
    private val today by lazy { LocalDate.now() }

    @Before
    fun signInAndStockUnits() {
        // A fresh install has no Firebase session; the sign-in stand-in keeps one in a static.
        FirebaseAuth.getInstance().signOut()
        TestSession.signIn()
        // The unit ids set here are the ones the food helper's pairs use: 1 gram, 2 milliliter, 3
        // piece, 4 package.
        io {
            db.unitDao().insert(listOf(
                Unit(1, Unit.CODE_GRAM, "gram", "g", Unit.UnitType.WEIGHT, 1.0, 0.0, null, null, null),
                Unit(2, Unit.CODE_MILLI_LITRE, "milliliter", "ml", Unit.UnitType.VOLUME, 0.0, 1.0, null, null, null),
                Unit(3, "piece", "piece", "pc", Unit.UnitType.FOOD_WEIGHT, 0.0, 0.0, null, null, null),
                Unit(4, "package_g", "package", "pkg", Unit.UnitType.FOOD_WEIGHT, 0.0, 0.0, null, null, null)
            ))
        }
    }

    /**
     * Only Koin is stopped after each test; the class rule's backend keeps running across tests.
     */
    @After
    fun stopApp() = stopKoin()

    // ---- the amount screen ----

    @Test
    fun aPickedUnitSetsTheWeight() {
        // Egg gets unit 1 at 1 g per unit as its default and unit 3, the piece, at 50 g.
        val egg = io { food(Food(name = "Egg", shortName = "Egg", kcal = 143.0), 1L to 1.0, 3L to 50.0) }
        val amount = openAmount(FoodAmountAction.Add(egg, null))
        // Unit rows are matched by their short label, here pc.
        unitRow(amount, "pc").performClick()
        TestSession.idle()
        // Two pieces at 50 g each, so the returned amount must carry unit 3 and 2 × 50 = 100 g.
        val result = save(amount, "2")
        assertEquals(3L, result.unit.id)
        assertEquals(100.0, result.weight, 0.01)
    }

    @Test
    fun resetAndSuggestedAmountOfARecipe() {
        TestSession.startWithWizardProfile()
        // The recipe's totalWeight is 800 g, the value reset must put back in the field.
        val soup = io { food(Food(name = "Lentil soup", shortName = "Lentil soup", type = Food.FoodType.RECIPE, kcal = 100.0, totalWeight = 800.0), 1L to 1.0) }
        val amount = openAmount(FoodAmountAction.AddWithAmountSuggestion(soup, UserMeal.MealType.LUNCH_3, today.toEpochDay()))
        val input = amount.findViewById<EditText>(R.id.input_amount)
        // The suggested amount fills the field asynchronously; its text is kept so it can be
        // compared after reset and suggest.
        val suggested = await("suggested amount") { input.text.toString().takeIf { it.isNotEmpty() } }
        amount.findViewById<View>(R.id.btn_reset_amount).performClick()
        assertEquals("800", input.text.toString())
        amount.findViewById<View>(R.id.btn_suggest_amount).performClick()
        assertEquals(suggested, input.text.toString())
    }

    @Test
    fun aSaltyConcentrateWarnsAndOffersASwap() {
        // The conf sync runs to its end before the screen opens, and blockingAwait waits for it.
        koin.get<ConfGetLogic>().completable().blockingAwait()
        val cube = io {
            // Unit 1 (g) is the default, so the 20 typed below counts first in grams; unit 2 (ml)
            // is offered as well.
            food(Food(name = "Stock cube", shortName = "Stock cube", kcal = 250.0, water = 5.0, salt = 50.0, density = 1.0), 1L to 1.0, 2L to 1.0)
        }
        // As the recipe ingredients screen asks for an ingredient's amount, with the rest of the recipe weighing 500 g.
        val amount = openAmount(FoodAmountAction.Add(cube, RecipeSaltContext(500.0)))
        amount.findViewById<EditText>(R.id.input_amount).setText("20")
        val card = amount.findViewById<View>(R.id.salt_warning_card)
        // With 20 entered against a recipe rest of 500 g, the warning card shows the salty title.
        assertTrue(card.isShown)
        assertEquals(amount.getString(R.string.recipe_salt_check_salty_title), amount.findViewById<TextView>(R.id.salt_warning_title).text.toString())
        // After switching to ml, the card shows the card title string instead.
        unitRow(amount, "ml").performClick()
        TestSession.idle()
        assertEquals(amount.getString(R.string.recipe_salt_check_card_title), amount.findViewById<TextView>(R.id.salt_warning_title).text.toString())
        amount.findViewById<View>(R.id.salt_warning_swap_button).performClick()
        // The swap button must set swap_ingredient true on the result intent; false is the default
        // when the extra is absent.
        assertTrue(shadowOf(amount).resultIntent.getBooleanExtra("swap_ingredient", false))
    }

    @Test
    fun aFoodIsReportedFromItsAmount() {
        val egg = io { food(Food(name = "Egg", shortName = "Egg", kcal = 143.0), 1L to 1.0) }
        val amount = openAmount(FoodAmountAction.Add(egg, null))
        // clickMenuItem fires the options item without opening the menu.
        shadowOf(amount).clickMenuItem(R.id.menu_report_bug)
        val report = shadowOf(amount).nextStartedActivity
        assertEquals(UserFeedbackActivity::class.java.name, report.component?.className)
        // The action extra is cast to FoodAmountReport, so any other subtype fails the test.
        assertEquals("Egg", (report.getParcelableExtra<UserFeedbackAction>("EXTRA_ACTION") as UserFeedbackAction.FoodAmountReport).food.name)
    }

    @Test
    fun foodInfoShowsTheOwnProductWhichIsEdited() {
        val crackers = io {
            // Tag 5 is stored before the product, so the product's tagIds point to an existing
            // row; the edit flow must keep it.
            db.tagDao().insert(listOf(Tag(5, "Gluten", "Gluten", "gluten", Tag.TagType.CONTAINS, null, null, null)))
            food(Food(name = "Rye crackers", shortName = "Rye crackers", type = Food.FoodType.PRODUCT, kcal = 380.0, carbs = 60.0, proteins = 10.0, fats = 8.0, isMine = true, packageWeight = 200, tagIds = listOf(5)), 1L to 1.0)
        }
        val amount = openAmount(FoodAmountAction.Add(crackers, null))
        // A tap on the food name starts the product card.
        amount.findViewById<View>(R.id.food_name_text).performClick()
        val details = open<ProductDetailsActivity>(shadowOf(amount).nextStartedActivity)
        await("product card") { details.findViewById<TextView>(R.id.title).text.toString().takeIf { it == "Rye crackers" } }
        shadowOf(details).clickMenuItem(R.id.changeFood)
        val stepOne = open<AddProductOneActivity>(shadowOf(details).nextStartedActivity)
        // The wait is for a loaded, non-empty name, so the typed name comes after the load rather
        // than before it.
        val name = await("name loaded") { stepOne.findViewById<EditText>(R.id.product_name).takeIf { it.text.isNotEmpty() } }
        name.setText("Rye crisps")
        stepOne.findViewById<View>(R.id.next_button).performClick()
        // Step two is started for a result, so its intent comes from nextStartedActivityForResult.
        val stepTwo = open<AddProductTwoActivity>(await("step two") { shadowOf(stepOne).nextStartedActivityForResult }.intent)
        // The first chip must arrive checked, which shows the product's tag reached step two.
        await("its tag chosen") { (stepTwo.findViewById<ChipGroup>(R.id.chip_cloud).getChildAt(0) as Chip?)?.takeIf { it.isChecked } }
        stepTwo.findViewById<View>(R.id.next_button).performClick()
        // The same local id must now read Rye crisps with tagIds still [5], so the stored row
        // itself was changed.
        await("product renamed") { io { db.foodDao().searchByLocalIdSync(crackers) }?.takeIf { it.name == "Rye crisps" && it.tagIds == listOf(5) } }
    }

    // ---- food search ----

    @Test
    fun tabsShowMyRecipesAndRecents() {
        // Three foods are stored, but only Blueberry is eaten, in a consumed snack today; the
        // recents tab must list it alone.
        io {
            food(Food(name = "Oat porridge", shortName = "Oat porridge", kcal = 71.0), 1L to 1.0)
            food(Food(name = "My granola", shortName = "My granola", type = Food.FoodType.RECIPE, kcal = 450.0, totalWeight = 500.0, isMine = true), 1L to 1.0)
            val blueberry = food(Food(id = 77, name = "Blueberry", shortName = "Blueberry", kcal = 57.0), 1L to 1.0)
            val meal = db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today, mealType = UserMeal.MealType.SNACK_2, isConsumed = true))
            db.userMealFoodDao().insert(listOf(UserMealFood(isLocal = true, userMealLocalId = meal, foodLocalId = blueberry, weight = 80.0)))
        }
        val search = open<SearchFoodActivity>(Intent(app, SearchFoodActivity::class.java))
        val tabs = search.findViewById<TabLayout>(R.id.tab_layout)
        // Tab 1 must list only the user's own recipe and hide the type chips.
        tabs.getTabAt(1)!!.select()
        await("my recipes") { resultTexts(search).takeIf { it == listOf("My granola") } }
        assertFalse(search.findViewById<View>(R.id.chip_cloud).isShown)
        tabs.getTabAt(2)!!.select()
        await("recents") { resultTexts(search).takeIf { it == listOf("Blueberry") } }
        tabs.getTabAt(0)!!.select()
        // The results are sorted before comparing because the all tab's order is not asserted.
        await("all") { resultTexts(search).takeIf { it.sorted() == listOf("Blueberry", "My granola", "Oat porridge") } }
    }

    @Test
    fun typeChipsChooseTheKindsOfFood() {
        // The io block yields the last insert's local id, which is Rye bread's.
        val bread = io {
            food(Food(name = "Rye flour", shortName = "Rye flour", kcal = 325.0), 1L to 1.0)
            food(Food(name = "Rye bread", shortName = "Rye bread", type = Food.FoodType.PRODUCT, kcal = 250.0), 1L to 1.0)
        }
        val search = open<SearchFoodActivity>(Intent(app, SearchFoodActivity::class.java))
        search(search, "rye")
        // Before any chip is touched, a rye search lists only the plain food.
        await("ingredients only") { resultTexts(search).takeIf { it == listOf("Rye flour") } }
        // Product is turned on and ingredient is turned off, which swaps the kind of food listed.
        search.findViewById<View>(R.id.chip_product).performClick()
        search.findViewById<View>(R.id.chip_ingredient).performClick()
        await("products only") { resultTexts(search).takeIf { it == listOf("Rye bread") } }
        // The product picked there gets its amount in its units.
        resultRow(search).performClick()
        // The picked food's local id comes back under extra_food_id; getLongExtra gives 0 when the
        // extra is absent.
        assertEquals(bread, shadowOf(search).resultIntent.getLongExtra("extra_food_id", 0))
        val amount = openAmount(FoodAmountAction.Add(bread, null))
        // Rye bread was stored with one unit, so the amount screen shows one unit row.
        assertEquals(1, amount.findViewById<RecyclerView>(R.id.list_units).adapter!!.itemCount)
    }

    @Test
    fun infoOnAResultShowsTheProduct() {
        io { food(Food(name = "Rye bread", shortName = "Rye bread", type = Food.FoodType.PRODUCT, kcal = 250.0), 1L to 1.0) }
        val search = open<SearchFoodActivity>(Intent(app, SearchFoodActivity::class.java).putExtra("product_selected", true))
        search(search, "rye")
        // The info button inside the row is clicked rather than the row itself, and it starts the
        // product card.
        resultRow(search).findViewById<View>(R.id.info_button).performClick()
        val details = open<ProductDetailsActivity>(shadowOf(search).nextStartedActivity)
        await("product card") { details.findViewById<TextView>(R.id.title).text.toString().takeIf { it == "Rye bread" } }
    }

    // ---- barcode not found ----

    @Test
    fun anUnknownBarcodeBecomesANewProduct() {
        val scan = open<BarcodeActivity>(Intent(app, BarcodeActivity::class.java))
        val field = scan.findViewById<EditText>(R.id.barcode_field)
        field.setText("4740000000025")
        // onEditorAction with IME_ACTION_DONE submits the typed code the way the keyboard's done
        // key would.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // No stored food has this code, and the test waits for the dialog that TestSession reports
        // as shown.
        val dialog = await("not found dialog") { TestSession.shownDialog<AlertDialog>() }
        // The positive button starts the first step of adding a product.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val stepOne = open<AddProductOneActivity>(await("add product") { shadowOf(scan).nextStartedActivity })
        stepOne.findViewById<EditText>(R.id.product_name).setText("Kefir")
        stepOne.findViewById<View>(R.id.weight_gram).performClick()
        stepOne.findViewById<EditText>(R.id.package_size).setText("500")
        stepOne.findViewById<View>(R.id.next_button).performClick()
        val stepTwo = open<AddProductTwoActivity>(await("step two") { shadowOf(stepOne).nextStartedActivityForResult }.intent)
        // Energy and the three macros are filled in before step two is saved.
        listOf(R.id.energy to "50", R.id.carbohydrates to "4", R.id.proteins to "3", R.id.fats to "2")
            .forEach { (id, value) -> stepTwo.findViewById<EditText>(id).setText(value) }
        stepTwo.findViewById<View>(R.id.next_button).performClick()
        val kefir = await("product stored") { io { db.foodDao().searchLocal().blockingGet() }.firstOrNull { it.name == "Kefir" } }
        // The scanned code must reach the stored product's eanCode through both steps.
        assertEquals("4740000000025", kefir.eanCode)
    }

    @Test
    fun aKilogramPackageKeepsItsSizeAfterGoingBackFromStepTwo() {
        val stepOne = open<AddProductOneActivity>(Intent(app, AddProductOneActivity::class.java).setAction("action_product")
            .putExtra("barcode_value", "").putExtra("action_add", "action_add"))
        stepOne.findViewById<EditText>(R.id.product_name).setText("Rye flour")
        // Kilogram is picked with a size of 2, so the product handed to step two must carry
        // packageWeight 2 × 1000 = 2000.
        stepOne.findViewById<View>(R.id.weight_kilogram).performClick()
        stepOne.findViewById<EditText>(R.id.package_size).setText("2")
        stepOne.findViewById<View>(R.id.next_button).performClick()
        val toStepTwo = await("step two") { shadowOf(stepOne).nextStartedActivityForResult }.intent
        assertEquals(2000, toStepTwo.getParcelableExtra<Food>("extra_product")!!.packageWeight)
        val stepTwo = open<AddProductTwoActivity>(toStepTwo)
        // Back in step two sets its result, which is then given to step one by hand as the
        // framework would.
        stepTwo.onBackPressedDispatcher.onBackPressed()
        shadowOf(stepOne).receiveResult(toStepTwo, shadowOf(stepTwo).resultCode, shadowOf(stepTwo).resultIntent)
        stepOne.findViewById<View>(R.id.next_button).performClick()
        val again = await("step two again") { shadowOf(stepOne).nextStartedActivityForResult }.intent
        // After the round trip, step one's second Next must still hand over 2000.
        assertEquals(2000, again.getParcelableExtra<Food>("extra_product")!!.packageWeight)
    }

    @Test
    fun aScannedProductIsAddedAsAMealOfTheDay() {
        io {
            // Today's day has a 2000 target, and the product carries the code that is typed below.
            db.userDayDao().insert(UserDay(id = 10, dayDate = today, weight = 70.0, targetEnergy = 2000))
            food(Food(name = "Rye bread", shortName = "Rye bread", type = Food.FoodType.PRODUCT, kcal = 250.0, eanCode = "4740000000001"), 1L to 1.0)
        }
        val scan = open<BarcodeActivity>(Intent(app, BarcodeActivity::class.java))
        scan.findViewById<EditText>(R.id.barcode_field).apply { setText("4740000000001") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A known code shows the product_preview fragment, whose add-to-meal button starts
        // AddMealActivity.
        await("product preview") { scan.supportFragmentManager.findFragmentByTag("product_preview")?.view }.findViewById<View>(R.id.previewAddToMeal).performClick()
        val addMeal = open<AddMealActivity>(await("add meal") { shadowOf(scan).nextStartedActivity })
        // The meal type dialog belongs to a DialogFragment found by tag; its dialog stays null
        // until created, so await polls.
        val typeDialog = await("meal type") { (addMeal.supportFragmentManager.findFragmentByTag("TAG_DIALOG_NEW_MEAL_TYPE") as DialogFragment?)?.dialog }
        typeDialog.findViewById<View>(R.id.button_plan_lunch).performClick()
        (typeDialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf { it.isShown }?.performClick()
        val toAmount = await("amount opened") { shadowOf(addMeal).nextStartedActivityForResult }
        val amount = openAmount(toAmount.intent)
        save(amount, "80")
        // The amount's result is given to AddMealActivity by hand, under the same request intent.
        shadowOf(addMeal).receiveResult(toAmount.intent, shadowOf(amount).resultCode, shadowOf(amount).resultIntent)
        await("ingredient added") { addMeal.findViewById<RecyclerView>(R.id.foods_list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.name)?.takeIf { it.text == "Rye bread" } }
        // set_consumed saves the meal. The next started activity is filtered to MainActivity,
        // since other starts may be recorded first.
        shadowOf(addMeal).clickMenuItem(R.id.set_consumed)
        // The saved meal opens the day view, which shows it.
        val main = open<MainActivity>(await("day view opened") { shadowOf(addMeal).nextStartedActivity?.takeIf { it.component?.className == MainActivity::class.java.name } })
        // The day fragment sits in the home fragment's child manager, and texts flattens every
        // TextView under its meals list.
        val home = await("home") { main.supportFragmentManager.fragments.filterIsInstance<RecommendationFragment>().firstOrNull()?.takeIf { it.view != null } }
        val day = await("day") { home.childFragmentManager.findFragmentByTag("DayFragment") as DayFragment? }
        await("the meal on the day") { day.view?.findViewById<ViewGroup>(R.id.mealsList)?.let(::texts)?.takeIf { "Rye bread" in it } }
    }

    // ---- a new food ----

    @Test
    fun aNewFoodGoesOnOnceItsTypeIsChosen() {
        // action_food opens step one for a food, and Next stays disabled until a type is chosen.
        val stepOne = open<AddProductOneActivity>(Intent(app, AddProductOneActivity::class.java).setAction("action_food").putExtra("action_add", "action_add"))
        stepOne.findViewById<EditText>(R.id.product_name).setText("Rhubarb compote")
        val next = stepOne.findViewById<View>(R.id.next_button)
        assertFalse(next.isEnabled)
        stepOne.findViewById<View>(R.id.foodTypePreparedButton).performClick()
        assertEquals(stepOne.getString(R.string.new_product_food_type_prepared_description), stepOne.findViewById<TextView>(R.id.food_type_description).text.toString())
        next.performClick()
        val toStepTwo = await("step two") { shadowOf(stepOne).nextStartedActivityForResult }
        // The chosen prepared type travels on the extra_product Food passed to step two.
        assertEquals(Food.FoodType.PREPARED, toStepTwo.intent.getParcelableExtra<Food>("extra_product")!!.type)
    }

    // ---- the photo review ----

    @Test
    fun theReviewedItemsBecomeTheMeal() {
        // The groats' local id is kept for the final check on the stored meal food.
        val groats = io { food(Food(name = "Buckwheat groats", shortName = "Buckwheat groats", kcal = 92.0), 1L to 1.0) }
        io { food(Food(name = "Blueberry", shortName = "Blueberry", kcal = 57.0), 1L to 1.0) }
        // A 1000-byte file serves as the photo, and openReview returns once loading has ended.
        val review = openReview(1000)
        val items = review.findViewById<RecyclerView>(R.id.items_list)
        // Add a missing item, replace the estimated one, then drop the added one again.
        review.findViewById<View>(R.id.add_missing_item_button).performClick()
        pickFromSearch(review, "blueb")
        row(items, "Blueberry")
        // A null name takes the first row, the estimated item; its menu leads to a search that
        // replaces it with groats.
        row(items, null).findViewById<View>(R.id.menu_button).performClick()
        pickFromSearch(review, "buckw")
        row(items, "Buckwheat groats")
        // The added Blueberry is removed again, leaving one row, groats.
        row(items, "Blueberry").findViewById<View>(R.id.remove_button).performClick()
        await("item removed") { items.adapter!!.itemCount.takeIf { it == 1 } }
        row(items, "Buckwheat groats").findViewById<EditText>(R.id.input_grams).setText("150")
        // Meal type chips use the enum's ordinal as their view id.
        review.findViewById<ChipGroup>(R.id.meal_type_chip_group).findViewById<View>(UserMeal.MealType.DINNER_5.ordinal).performClick()
        review.findViewById<View>(R.id.confirm_button).performClick()
        // Only today's first meal is read, and its single food must be groats at 150 g.
        val meal = await("meal stored") { io { db.userMealDao().searchByDateSync(today).firstOrNull() } }
        assertEquals(UserMeal.MealType.DINNER_5, meal.mealType)
        val food = io { db.userMealFoodDao().searchList(meal.localId) }.single()
        assertEquals(groats, food.foodLocalId)
        assertEquals(150.0, food.weight, 0.01)
    }

    @Test
    fun retryAfterABadPhotoAndThePlanLimit() {
        // With a 100-byte file the screen shows the retry button; retry finishes the screen as
        // cancelled.
        val bad = openReview(100)
        await("invalid image") { bad.findViewById<View>(R.id.retry_button).takeIf { it.isShown } }.performClick()
        assertTrue(bad.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bad).resultCode)
        // A free account has three estimates a week.
        repeat(3) { i ->
            val r = openReview(1000)
            // The error text is put into the failure message, so a failed estimate shows what the
            // screen said.
            assertTrue("estimate ${i + 1}: ${r.findViewById<TextView>(R.id.text_error_message).text}", r.findViewById<View>(R.id.confirm_button).isShown)
        }
        // The fourth estimate must show the error container with the limit message formatted with
        // 3, and no retry button.
        val limited = openReview(1000)
        val message = await("plan limit") { limited.findViewById<TextView>(R.id.text_error_message).takeIf { limited.findViewById<View>(R.id.error_container).isShown } }
        assertEquals(limited.getString(R.string.food_photo_monthly_limit_message, 3), message.text.toString())
        assertFalse(limited.findViewById<View>(R.id.retry_button).isShown)
    }

    // ---- the user's steps ----

    private fun openAmount(action: FoodAmountAction) = openAmount(Intent(app, FoodAmountActivity::class.java).putExtra("ARG_FOOD_AMOUNT_ACTION", action))

    /**
     * Waits for both adapter data and laid-out children, because unitRow reads the children.
     */
    private fun openAmount(intent: Intent): FoodAmountActivity {
        val amount = open<FoodAmountActivity>(intent)
        await("units shown") { amount.findViewById<RecyclerView>(R.id.list_units).takeIf { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 } }
        return amount
    }

    /**
     * Only laid-out rows are searched, and first throws when no label matches.
     */
    private fun unitRow(amount: FoodAmountActivity, shortName: String): View {
        val list = amount.findViewById<RecyclerView>(R.id.list_units)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_label) }.first { it.text.toString() == shortName }
    }

    /**
     * Types the amount, saves, then waits for the result intent; the !! fails if the FoodAmount
     * extra is missing.
     */
    private fun save(amount: FoodAmountActivity, value: String): FoodAmount {
        amount.findViewById<EditText>(R.id.input_amount).setText(value)
        amount.findViewById<View>(R.id.btn_save).performClick()
        return await("amount returned") { shadowOf(amount).resultIntent }.getParcelableExtra("EXTRA_FOOD_AMOUNT_RESULT")!!
    }

    private fun search(search: SearchFoodActivity, query: String) {
        val toolbar = search.findViewById<Toolbar>(R.id.toolbar)
        (toolbar.menu.findItem(R.id.action_search).actionView as SearchView).setQuery(query, true)
    }

    /**
     * Reads the adapter's data rather than the rows on screen and keeps only Result items. While
     * the list view is hidden it gives an empty list, which keeps await polling.
     */
    private fun resultTexts(search: SearchFoodActivity): List<String> =
        if (!search.findViewById<View>(R.id.list_view).isShown) emptyList()
        else search.adapter.data.filterIsInstance<FoodSearchItem.Result>().map { it.name.orEmpty() }

    /** The first result row, once one shows [query] (rows of recent foods show before the search answers). */
    private fun resultRow(search: Activity, query: String = ""): View {
        // await repeats until a laid-out row's name contains query, ignoring case.
        val list = search.findViewById<RecyclerView>(R.id.list_view)
        return await("result row") {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.contains(query, ignoreCase = true) == true }
        }
    }

    private fun openReview(bytes: Int): FoodPhotoResultActivity {
        // The Firebase session's prepare() is awaited before each review opens.
        koin.get<FirebaseSessionBootstrapper>().prepare().blockingAwait()
        // Only the size differs between calls, and it is part of the file name, so each size gets
        // its own file.
        val photo = File(app.cacheDir, "plate$bytes.jpg").apply { writeBytes(ByteArray(bytes) { it.toByte() }) }
        val review = open<FoodPhotoResultActivity>(Intent(app, FoodPhotoResultActivity::class.java).putExtra("extra_image_uri", Uri.fromFile(photo)))
        // The estimate counts as answered once the loading container is no longer shown.
        await("estimate answered") { review.takeIf { !review.findViewById<View>(R.id.loading_container).isShown } }
        return review
    }

    /** The review row named [name], or the first row when null. */
    private fun row(items: RecyclerView, name: String?): View = await("row $name") {
        (0 until items.childCount).map { items.getChildAt(it) }.firstOrNull { name == null || it.findViewById<TextView>(R.id.text_name).text.toString() == name }
    }

    /**
     * Collects texts depth first; Buttons and EditTexts count because they are TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Opens the search the caller started for a result, submits query and picks the matching row.
     * It then gives the search's result code and intent back to the caller and idles so the caller
     * can act on them.
     */
    private fun pickFromSearch(caller: AppCompatActivity, query: String) {
        val toSearch = await("search opened") { shadowOf(caller).nextStartedActivityForResult }
        val search = open<SearchFoodActivity>(toSearch.intent)
        search(search, query)
        resultRow(search, query).performClick()
        shadowOf(caller).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        TestSession.idle()
    }

    // ---- data and plumbing ----

    private val app get() = RuntimeEnvironment.getApplication()

    /** Stores [food] with its units (unit id to grams per unit; the first is the default). */
    private fun food(food: Food, vararg units: Pair<Long, Double>): Long {
        // The food is inserted first, so that its new local id can own the unit rows.
        val localId = db.foodDao().insert(food)
        // Only index 0 gets isDefault, so the first pair is the default unit.
        db.foodUnitDao().insert(units.mapIndexed { i, (unit, grams) -> FoodUnit(foodLocalId = localId, unitId = unit, weight = grams, isDefault = i == 0) })
        return localId
    }

    /**
     * setup() takes the activity through create, start and resume; one looper idle then runs what
     * those steps posted.
     */
    private inline fun <reified T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The backend is a class rule here, shared by all tests, while Koin is stopped after each
     * test.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
