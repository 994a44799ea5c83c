/*
 * Drives the recipe screens end to end under Robolectric: creating a recipe, listing and searching
 * My foods, opening details, copying shared recipes, browsing and the row and plus menus. Each
 * screen is built from the intent the previous one started, taken through `next` or
 * `nextStartedActivity` and passed to `open`. `await` from TestSession polls a lambda until it
 * returns non-null, so every wait for data loaded off the main thread goes through it. The
 * database, sync and backend client come from Koin's global context, and the class-level
 * BackendRule keeps the request log that assertions read. Results of child screens are not routed
 * back by Robolectric, so the test hands them back with `receiveResult`, innermost screen first.
 */
package com.peldario.app.presentation.recipe

import com.peldario.app.TestSession.await
import com.peldario.app.TestSession.io
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.SearchView
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.TestSession
import com.peldario.app.data.Food
import com.peldario.app.data.Unit
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.StartApp
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.meal.add.AddMealFromBrowsedRecipe
import com.peldario.app.presentation.meal.add.AddMealFoodPreselected
import org.threeten.bp.LocalDate
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.barcode.BarcodeActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackActivity
import com.peldario.app.presentation.userfeedback.UserFeedbackAction
import com.peldario.app.service.sync.Sync
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.data.remote.model.UserMealRequest
import java.util.UUID
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.presentation.browserecipes.BrowseRecipesActivity
import com.peldario.app.presentation.foodamount.FoodAmountActivity
import com.peldario.app.presentation.recipe.cooking.CookingModeActivity
import com.peldario.app.presentation.recipe.details.RecipeDetailsActivity
import com.peldario.app.presentation.recipe.new_.details.NewRecipeDetailsActivity
import com.peldario.app.presentation.recipe.recipes.RecipesActivity
import com.peldario.app.presentation.searchfood.SearchFoodActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowActivity.IntentForResult

/** Recipes: create one step by step, find it in My foods, open its details, browse by a query. */
@RunWith(RobolectricTestRunner::class)
class RecipesTest {

    /**
     * These are getters rather than stored values, so each access resolves against whatever Koin
     * context is current; `stopKoin` after each test ends the previous one.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, inside the class rule, so the backend already exists when the user is
     * signed in and synced against it.
     */
    @Before
    fun signIn() {
        // Marked modified so a sync sends the user rather than taking the backend's copy.
        TestSession.signIn { it.copy(serviceLevel = User.ServiceLevel.PREMIUM, isModified = true) }
        // Seeds one gram unit (id 1) into the local database on the io helper, so units exist
        // locally before any sync brings the backend's.
        io { db.unitDao().insert(listOf(Unit(1, Unit.CODE_GRAM, "gram", "g", Unit.UnitType.WEIGHT, 1.0, 0.0, null, null, null))) }
    }

    /**
     * Clears Koin's global context after each test so the next test's getters do not resolve this
     * test's instances.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aRecipeIsCreatedFromNameIngredientsAndStepsAndSaved() {
        // From the app's start, whose sync brings the backend's units; the ingredient is a food of the backend's catalog.
        TestSession.openHome()
        // `runCatching` turns a failed lookup into null, so `await` keeps polling until the
        // backend's piece unit has been stored by the start-up sync.
        await("the backend's units") { io { runCatching { db.unitDao().searchByCodeSync("piece") }.getOrNull() } }
        // `open` builds whatever activity class the intent's component names, so the action and
        // extras here choose the add-new-recipe flow.
        val details = open<Activity>(Intent(app, NewRecipeDetailsActivity::class.java).setAction("action_add").putExtra("action_my_food", ""))
        details.findViewById<EditText>(R.id.name_text).setText("Banana crumble")
        details.findViewById<View>(R.id.confirm_button).performClick()
        // `next` waits for, and consumes, the intent the details screen started for result; the
        // ingredients screen is built from it.
        val ingredients = open<Activity>(next(details).intent)

        ingredients.findViewById<View>(R.id.add_button).performClick()
        // The started-for-result intent is kept because `receiveResult` later matches the returned
        // result to it.
        val toSearch = next(ingredients)
        val search = open<SearchFoodActivity>(toSearch.intent)
        (search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Banana", true)
        val results = search.findViewById<RecyclerView>(R.id.list_view)
        // Takes the first attached child that has a name view; children without one are skipped,
        // and the click on it starts the amount screen.
        await("food found") { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.name) != null } }.performClick()
        val toAmount = next(search)
        val amount = open<FoodAmountActivity>(toAmount.intent)
        // The amount field is used only once the units list adapter holds at least one item, that
        // is, once the food's units have loaded.
        await("amount loaded") { amount.findViewById<EditText>(R.id.input_amount)?.takeIf { (amount.findViewById<RecyclerView>(R.id.list_units).adapter?.itemCount ?: 0) > 0 } }.setText("200")
        amount.findViewById<View>(R.id.btn_save).performClick()
        // The amount screen's result goes to the search screen first, then the search screen's
        // result to the ingredients screen, the order in which the stack would unwind; each is
        // matched by the intent that started that screen.
        shadowOf(search).receiveResult(toAmount.intent, shadowOf(amount).resultCode, await("amount returned") { shadowOf(amount).resultIntent })
        shadowOf(ingredients).receiveResult(toSearch.intent, shadowOf(search).resultCode, await("search returned") { shadowOf(search).resultIntent })
        // `texts` gathers every TextView under the window, so the ingredient's name is found
        // wherever the row places it.
        await("the ingredient's row, with its name") { texts(ingredients.window.decorView).takeIf { "Banana" in it } }
        ingredients.findViewById<View>(R.id.confirm_button).performClick()

        val steps = open<Activity>(next(ingredients).intent)
        val stepList = steps.findViewById<RecyclerView>(R.id.steps_list)
        // Picks the first row holding a step text field; its text becomes the recipe's
        // instructions asserted below.
        await("step row") { (0 until stepList.childCount).firstNotNullOfOrNull { stepList.getChildAt(it).findViewById<EditText>(R.id.step_text) } }.setText("Bake the apples.")
        steps.findViewById<View>(R.id.confirm_button).performClick()
        val recommendation = open<Activity>(next(steps).intent)
        recommendation.findViewById<View>(R.id.submit_button).performClick()
        val confirm = open<Activity>(next(recommendation).intent)
        confirm.findViewById<View>(R.id.done_button).performClick()

        // `searchAllUserFood` takes a SQL LIKE pattern, so `%crumble%` matches "Banana crumble";
        // `blockingFirst` takes one emission and `await` retries while it is empty.
        val saved = await("recipe stored") { io { db.foodDao().searchAllUserFood("%crumble%").blockingFirst() }.firstOrNull() }
        assertEquals("Bake the apples.", saved.instructions)
        // Exactly one ingredient row, the banana with 200 g, is linked to the new recipe's local
        // id.
        assertEquals(1, io { db.foodIngredientDao().searchByParentLocalId(saved.localId).blockingGet() }.size)

        // The next sync (as the app runs on coming to the foreground) sends it to the backend.
        koin.get<Sync>().fullSync()
        // The local row only gets a backend id once the sync has posted it, so a non-null id marks
        // the upload.
        await("recipe on the backend") { io { db.foodDao().searchByLocalIdSync(saved.localId) }?.id }
        // Request log entries are matched as text starting with the method and ending with the
        // path and status, here a POST to /foods answered 201.
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.endsWith("/foods 201") })
    }

    @Test
    fun myFoodsListsTheRecipeAndSearchesByText() {
        // Both recipes are saved straight through the use case, skipping the creation screens.
        recipe("Plum cake"); recipe("Pea soup")
        val screen = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        await("both listed") { names(list).takeIf { it.containsAll(listOf("Plum cake", "Pea soup")) } }
        // `onEditorAction` with the search action runs the same path as the keyboard's search key.
        screen.findViewById<EditText>(R.id.query_text).apply { setText("plum"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The lowercase query "plum" must leave only "Plum cake", so the match ignores case.
        await("only the plum cake") { names(list).takeIf { it == listOf("Plum cake") } }
    }

    @Test
    fun recipeDetailsFromMyFoodsStartsCooking() {
        recipe("Plum cake")
        val myFoods = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        val list = myFoods.findViewById<RecyclerView>(R.id.recycler_view)
        // The only recipe is the first row; clicking it starts the details screen.
        await("recipe row") { list.getChildAt(0) }.performClick()
        val details = open<RecipeDetailsActivity>(await("details opened") { shadowOf(myFoods).nextStartedActivity })
        // `isShown` is true only when the button and all its ancestors are visible, so this waits
        // for the loaded recipe to reveal it.
        await("cooking button") { details.findViewById<View>(R.id.button_start_cooking).takeIf { it.isShown } }.performClick()
        val cooking = shadowOf(details).nextStartedActivity
        assertEquals(CookingModeActivity::class.java.name, cooking.component?.className)
        // The steps travel as a string list extra; the single step is the instructions `recipe()`
        // saved.
        assertEquals(listOf("Bake the plums."), cooking.getStringArrayListExtra("extra_steps"))
        open<CookingModeActivity>(cooking)
    }

    @Test
    fun browseRecipesWithAQueryShowsTheMatchingRecipe() {
        recipe("Plum cake"); recipe("Pea soup")
        // The query reaches the browse screen through the search_query extra, not by typing.
        val browse = open<BrowseRecipesActivity>(Intent(app, BrowseRecipesActivity::class.java).putExtra("search_query", "plum"))
        val list = browse.findViewById<RecyclerView>(R.id.list_view)
        await("plum cake shown") { texts(list).takeIf { "Plum cake" in it && "Pea soup" !in it } }
    }

    @Test
    fun aSharedRecipeIsCopiedFromTheEditChoicesAndOpenedForEditing() {
        // `sharedRecipe` returns the row only once the backend has accepted it and a sync has
        // brought that status back.
        val cake = sharedRecipe("Plum cake")
        val (details, sheet) = editChoices()
        // `find` returns null when no text matches, so `!!` fails the test right there.
        find(sheet, app.getString(R.string.recipe_menu_copy_and_edit))!!.performClick()

        val edit = await("editor opened") { shadowOf(details).nextStartedActivity }
        // The editor is told through its extra that it is editing a copy.
        assertTrue(edit.getBooleanExtra("extra_is_copy", false))
        val copy = io { db.foodDao().searchByLocalIdSync(edit.getLongExtra("extra_food_local_id", 0)) }!!
        assertEquals("Plum cake", copy.name)
        // The copy is a separate local row with its own backend id, made through the backend's
        // copy endpoint checked below.
        assertNotEquals(cake.id, copy.id)
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.endsWith("/foods/${cake.id}/copy 201") })
        val editor = open<NewRecipeDetailsActivity>(edit)
        await("copy shown") { editor.findViewById<EditText>(R.id.name_text).takeIf { it.text.toString() == "Plum cake" } }
        // The copy shows the copy badge and no lock banner, since the copy is the user's own.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.copy_badge).visibility)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.lock_banner).visibility)
    }

    @Test
    fun editingASharedRecipeShowsTheLockAndItsSheetCopiesIt() {
        val cake = sharedRecipe("Plum cake")
        // Puts the food into another account's meal, so the editor reports that one other user
        // uses it.
        usedByAnotherUser(cake.id!!)
        val (details, sheet) = editChoices()
        find(sheet, app.getString(R.string.recipe_edit_choice_edit))!!.performClick()
        val edit = await("editor opened") { shadowOf(details).nextStartedActivity }
        // Plain edit opens the original row, not a copy.
        assertEquals(cake.localId, edit.getLongExtra("extra_food_local_id", 0))

        val editor = open<NewRecipeDetailsActivity>(edit)
        // The expected banner text is built from resources: the reason, a space, then the plural
        // sentence for a count of 1.
        val usedByOne = app.getString(R.string.recipe_lock_reason_used_by_others) + " " + app.resources.getQuantityString(R.plurals.recipe_lock_used_count_sentence, 1, 1)
        await("lock banner with the count") { editor.findViewById<TextView>(R.id.lock_banner_body).takeIf { it.isShown && it.text.toString() == usedByOne } }
        editor.findViewById<View>(R.id.lock_banner_copy_button).performClick()
        // The lock sheet is a DialogFragment found by tag; its dialog window's decor view is
        // searched for the copy item.
        val lock = await("lock sheet") { (editor.supportFragmentManager.findFragmentByTag("RecipeLockBottomSheet") as? DialogFragment)?.dialog?.window?.decorView }
        find(lock, app.getString(R.string.recipe_menu_copy_and_edit))!!.performClick()

        // The copy is made in place: the same editor turns on its copy badge rather than starting
        // a new screen.
        await("copy made") { editor.findViewById<View>(R.id.copy_badge).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, editor.findViewById<View>(R.id.lock_banner).visibility)
        assertTrue(backend.server.requests.any { it.startsWith("POST") && it.endsWith("/foods/${cake.id}/copy 201") })
    }

    @Test
    fun browsedRecipeDetailsShowTagsReportAndAddAsAMeal() {
        // Tag 7 is stored first so the pie's tag id resolves to the Gluten tag on the details
        // screen.
        io { db.tagDao().insert(listOf(Tag(7, "Gluten", "Gluten", "gluten", Tag.TagType.CONTAINS, null, null, null))) }
        val pie = io { db.foodDao().insert(Food(type = Food.FoodType.RECIPE, name = "Rye pie", shortName = "Rye pie", kcal = 250.0, tagIds = listOf(7))) }
        val browse = open<BrowseRecipesActivity>(Intent(app, BrowseRecipesActivity::class.java).putExtra("search_query", "rye"))
        val list = browse.findViewById<RecyclerView>(R.id.list_view)
        // Waits until the first row is laid out and contains "Rye pie" in any of its texts.
        await("rye pie shown") { list.getChildAt(0)?.takeIf { "Rye pie" in texts(it) } }.performClick()
        val details = open<RecipeDetailsActivity>(await("details opened") { shadowOf(browse).nextStartedActivity })

        // The tags view becomes clickable once the food's tags are loaded; clicking it shows the
        // overview dialog found by tag below.
        await("tags") { details.findViewById<View>(R.id.food_suitable_tags).takeIf { it.isClickable } }.performClick()
        await("tags overview") { details.supportFragmentManager.findFragmentByTag(RecipeDetailsActivity.TAG_DIALOG_TAGS_OVERVIEW) }
        // `clickMenuItem` selects the options item as a tap would, starting the feedback screen.
        shadowOf(details).clickMenuItem(R.id.menu_report_bug)
        val report = shadowOf(details).nextStartedActivity
        assertEquals(UserFeedbackActivity::class.java.name, report.component?.className)
        // The feedback action is a FoodInfoReport carrying the browsed food.
        assertEquals("Rye pie", (report.getParcelableExtra<UserFeedbackAction>("EXTRA_ACTION") as UserFeedbackAction.FoodInfoReport).food.name)

        details.findViewById<View>(R.id.add_as_meal_button).also { assertTrue(it.isShown) }.performClick()
        val addMeal = shadowOf(details).nextStartedActivity
        assertEquals(AddMealActivity::class.java.name, addMeal.component?.className)
        // The details screen finishes itself after handing off to the add-meal screen.
        assertTrue(details.isFinishing)
        // Both sides take `LocalDate.now()`, so a run crossing midnight would compare different
        // dates.
        assertEquals(AddMealFromBrowsedRecipe(pie, LocalDate.now()), addMeal.getParcelableExtra<AddMealFromBrowsedRecipe>("extra_action"))
        // The meal screen opens for it and asks which meal it is.
        val meal = open<AddMealActivity>(addMeal)
        // The meal type dialog is awaited by tag because it appears only after the screen has
        // loaded.
        await("meal type asked") { meal.supportFragmentManager.findFragmentByTag("TAG_DIALOG_NEW_MEAL_TYPE") }
    }

    @Test
    fun myFoodsRowMenuAddsAsAMealEditsAndDeletes() {
        val plum = recipe("Plum cake"); recipe("Pea soup")
        val screen = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        await("both listed") { names(list).takeIf { it.size == 2 } }
        // Finds the row whose name matches, taps its menu button, then picks the popup item by its
        // title string.
        val menu = { name: String, item: Int ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name).text.toString() == name }
                .findViewById<View>(R.id.menu_button).performClick()
            popupItem(app.getString(item))
        }

        menu("Plum cake", R.string.recipes_menu_add_meal)
        // Adding as a meal is started for result, so it is read from
        // `nextStartedActivityForResult`, not `nextStartedActivity`.
        val addMeal = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(AddMealFoodPreselected(plum.localId, LocalDate.now()), addMeal.getParcelableExtra<AddMealFoodPreselected>("extra_action"))
        menu("Plum cake", R.string.recipes_menu_edit)
        val edit = shadowOf(screen).nextStartedActivity
        // Action and local id are compared as one pair, so a single assertion covers both.
        assertEquals("action_edit" to plum.localId, edit.action to edit.getLongExtra("extra_food_local_id", 0))
        val editor = open<NewRecipeDetailsActivity>(edit)
        await("recipe to edit") { editor.findViewById<EditText>(R.id.name_text).takeIf { it.text.toString() == "Plum cake" } }
        // The list screen stays live while the editor exists, so deleting through its row menu
        // still works here.
        menu("Pea soup", R.string.recipes_menu_delete)
        await("soup gone") { names(list).takeIf { it == listOf("Plum cake") } }
        // The delete removes the row from the database as well as from the list.
        assertTrue(io { db.foodDao().searchAllUserFood("%soup%").blockingFirst() }.isEmpty())
    }

    @Test
    fun myFoodsPlusMenuOpensNewFoodNewRecipeAndBarcode() {
        val screen = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        // Maps each sub-menu button to the activity it must start.
        mapOf(
            R.id.addNewFood to AddProductOneActivity::class.java,
            R.id.addRecipeButton to NewRecipeDetailsActivity::class.java,
            R.id.scanBarcodeButton to BarcodeActivity::class.java
        ).forEach { (button, target) ->
            screen.findViewById<View>(R.id.add_button).performClick(); idle()
            // The plus button is tapped and the looper idled on every pass, so the sub menu is
            // open before its button is looked up.
            screen.findViewById<View>(R.id.sub_menu).findViewById<View>(button).also { assertTrue(it.isShown) }.performClick()
            val next = shadowOf(screen).nextStartedActivity
            assertEquals(target.name, next?.component?.className)
            // Each target is also built, checking it starts from the intent it was given.
            open<Activity>(next)
            idle()
        }
    }

    @Test
    fun browseTabFiltersByCollectionAndByMyRecipes() {
        recipe("Plum cake")
        io {
            db.foodDao().insert(Food(type = Food.FoodType.RECIPE, name = "Oat porridge bowl", shortName = "Oat porridge bowl", kcal = 120.0, isRecommendedForBreakfast = true))
            db.foodDao().insert(Food(type = Food.FoodType.RECIPE, name = "Bean stew", shortName = "Bean stew", kcal = 140.0, isRecommendedForDinner = true))
        }
        // `StartApp.launch` gives the launched activity, cast to MainActivity to reach its
        // bindings.
        val main = StartApp.launch() as MainActivity
        main.binding.bottomButtonBar.binding.buttonAdd.performClick(); TestSession.idle()
        // The browse recipes button shows the fragment tagged BrowseRecipesFragment inside Main.
        main.binding.largeMenu.findViewById<View>(R.id.browseRecipesButton).performClick(); TestSession.idle()
        val tab = main.supportFragmentManager.findFragmentByTag("BrowseRecipesFragment")!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.list_view)
        // The full list holds the user's recipe and the two recipes inserted directly.
        await("all recipes") { texts(list).takeIf { it.containsAll(listOf("Plum cake", "Oat porridge bowl", "Bean stew")) } }

        tab.findViewById<View>(R.id.chip_breakfast).performClick()
        await("breakfast collection") { texts(list).takeIf { it == listOf("Oat porridge bowl") } }
        // The breakfast chip's label ends with its count, one recipe.
        assertTrue(tab.findViewById<TextView>(R.id.chip_breakfast).text.endsWith(" 1"))
        tab.findViewById<View>(R.id.chip_all).performClick()
        // Going back to all before picking my recipes makes the last list depend on the my-recipes
        // filter alone.
        tab.findViewById<View>(R.id.chip_my_recipes).performClick()
        await("my recipes") { texts(list).takeIf { it == listOf("Plum cake") } }
    }

    /** A recipe of the user's, saved as the confirm step saves it (local DB; a sync sends it to the backend stand-in). */
    private fun recipe(name: String): Food = io {
        // Saves through the same use case the confirm step uses; `isMine` puts the recipe under My
        // foods, and its instructions become the single cooking step.
        koin.get<SaveAndReloadFoodUseCase>().execute(
            Food(type = Food.FoodType.RECIPE, name = name, shortName = name, instructions = "Bake the plums.", combinedInstructions = "Bake the plums.", kcal = 250.0, isMine = true)
        ).blockingGet()
    }

    /** The user's recipe, sent by a sync and accepted by the review (public, others may use it), as the next sync brings it. */
    private fun sharedRecipe(name: String): Food {
        val food = recipe(name)
        // `saveFoods` uploads the recipe; the backend id it gets is what the backend's
        // `acceptFood` needs.
        koin.get<Sync>().saveFoods()
        backend.server.acceptFood(await("recipe on the backend") { io { db.foodDao().searchByLocalIdSync(food.localId) }?.id })
        // A full sync then brings the accepted status down to the local row.
        koin.get<Sync>().fullSync()
        return await("recipe accepted") {
            io { db.foodDao().searchByLocalIdSync(food.localId) }?.takeIf { it.crowdsourcingStatus == Food.CrowdsourcingStatus.ACCEPTED }
        }
    }

    /** Another user (signed in on the app's backend client meanwhile) puts the food [foodId] in a meal of theirs. */
    private fun usedByAnotherUser(foodId: Long) = io {
        // The current token is kept so the app can be switched back to the test's user afterwards.
        val settings = koin.get<UserSettings>()
        val token = settings.token.get()
        // A random email gives a fresh account on each run.
        val other = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = "${UUID.randomUUID()}@example.com", password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        // The token is swapped only around the meal post, so the meal belongs to the other
        // account; restoring it afterwards keeps the app signed in as the test's user.
        settings.token.set(other.token)
        koin.get<BackOffice>().postUserMeal(null, UserMealRequest(UserMeal().apply { userMealFoods = listOf(UserMealFood(foodId = foodId, weight = 100.0)) }))!!.blockingGet()
        settings.token.set(token)
    }

    /** Opens the only recipe (Plum cake) from My foods and picks edit in its details' menu: the edit choices show. */
    private fun editChoices(): Pair<RecipeDetailsActivity, View> {
        val myFoods = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        val list = myFoods.findViewById<RecyclerView>(R.id.recycler_view)
        await("recipe row") { list.getChildAt(0) }.performClick()
        val details = open<RecipeDetailsActivity>(await("details opened") { shadowOf(myFoods).nextStartedActivity })
        // Waiting for the title to equal the recipe name ensures the recipe has loaded before the
        // edit menu item is used.
        await("recipe loaded") { details.supportActionBar?.title?.takeIf { it == "Plum cake" } }
        // The changeFood item opens the edit choice bottom sheet, found by its tag below.
        shadowOf(details).clickMenuItem(R.id.changeFood)
        return details to await("edit choices") {
            (details.supportFragmentManager.findFragmentByTag("RecipeEditChoiceBottomSheet") as? DialogFragment)?.dialog?.window?.decorView
        }
    }

    /** Picks [title] in the popup menu on screen (its list in a window of its own). */
    private fun popupItem(title: String) {
        val global = WindowManagerGlobal.getInstance()
        // A popup's list sits in a window of its own, outside the activity's views, so every root
        // view known to WindowManagerGlobal is searched for the title.
        val popup = await("popup menu") { global.viewRootNames.mapNotNull { global.getRootView(it) }.firstNotNullOfOrNull { find(it, title) } }
        var list: View = popup
        // Walks up from the matched text to the ListView that holds it.
        while (list !is ListView) list = list.parent as View
        // The row is the ancestor whose parent is the list itself; its position is what
        // `performItemClick` needs.
        val row = generateSequence(popup) { it.parent as? View }.first { it.parent === list }
        list.performItemClick(row, list.getPositionForView(row), 0)
        // Runs the main looper so whatever the item starts has happened before the caller checks.
        idle()
    }

    /**
     * Depth-first search in child order: returns the first TextView whose text equals the given
     * one exactly, else null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Reads the name view of each attached row only; rows without one are left out, and off-screen
     * rows are not children.
     */
    private fun names(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }

    /**
     * Depth-first list of all texts under a view; buttons and edit fields count because they are
     * TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Each call consumes one started-for-result intent, so calls must follow the order in which
     * screens were started.
     */
    private fun next(activity: Activity): IntentForResult = await("screen opened") { shadowOf(activity).nextStartedActivityForResult }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { idle() }

    /**
     * Runs every task queued on the main looper, including posted UI updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()



    companion object {
        // One backend serves every test in the class; its request log is what the assertions
        // search.
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
