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
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.TestSession
import com.peldario.app.data.Food
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Unit
import com.peldario.app.data.local.AppDatabase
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

    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        TestSession.signIn()
        io { db.unitDao().insert(listOf(Unit(1, Unit.CODE_GRAM, "gram", "g", Unit.UnitType.WEIGHT, 1.0, 0.0, null, null, null))) }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aRecipeIsCreatedFromNameIngredientsAndStepsAndSaved() {
        io {
            val quince = db.foodDao().insert(Food(name = "Quince", shortName = "Quince", type = Food.FoodType.INGREDIENT, kcal = 57.0))
            db.foodUnitDao().insert(listOf(FoodUnit(foodLocalId = quince, unitId = 1, weight = 1.0, isDefault = true)))
        }
        val details = open<Activity>(Intent(app, NewRecipeDetailsActivity::class.java).setAction("action_add").putExtra("action_my_food", ""))
        details.findViewById<EditText>(R.id.name_text).setText("Quince crumble")
        details.findViewById<View>(R.id.confirm_button).performClick()
        val ingredients = open<Activity>(next(details).intent)

        ingredients.findViewById<View>(R.id.add_button).performClick()
        val toSearch = next(ingredients)
        val search = open<SearchFoodActivity>(toSearch.intent)
        (search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("Quince", true)
        val results = search.findViewById<RecyclerView>(R.id.list_view)
        await("food found") { (0 until results.childCount).map { results.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.name) != null } }.performClick()
        val toAmount = next(search)
        val amount = open<FoodAmountActivity>(toAmount.intent)
        await("amount loaded") { amount.findViewById<EditText>(R.id.input_amount)?.takeIf { (amount.findViewById<RecyclerView>(R.id.list_units).adapter?.itemCount ?: 0) > 0 } }.setText("200")
        amount.findViewById<View>(R.id.btn_save).performClick()
        shadowOf(search).receiveResult(toAmount.intent, shadowOf(amount).resultCode, await("amount returned") { shadowOf(amount).resultIntent })
        shadowOf(ingredients).receiveResult(toSearch.intent, shadowOf(search).resultCode, await("search returned") { shadowOf(search).resultIntent })
        idle()
        ingredients.findViewById<View>(R.id.confirm_button).performClick()

        val steps = open<Activity>(next(ingredients).intent)
        val stepList = steps.findViewById<RecyclerView>(R.id.steps_list)
        await("step row") { (0 until stepList.childCount).firstNotNullOfOrNull { stepList.getChildAt(it).findViewById<EditText>(R.id.step_text) } }.setText("Bake the apples.")
        steps.findViewById<View>(R.id.confirm_button).performClick()
        val recommendation = open<Activity>(next(steps).intent)
        recommendation.findViewById<View>(R.id.submit_button).performClick()
        val confirm = open<Activity>(next(recommendation).intent)
        confirm.findViewById<View>(R.id.done_button).performClick()

        val saved = await("recipe stored") { io { db.foodDao().searchAllUserFood("%crumble%").blockingFirst() }.firstOrNull() }
        assertEquals("Bake the apples.", saved.instructions)
        assertEquals(1, io { db.foodIngredientDao().searchByParentLocalId(saved.localId).blockingGet() }.size)
    }

    @Test
    fun myFoodsListsTheRecipeAndSearchesByText() {
        recipe("Plum cake"); recipe("Pea soup")
        val screen = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        await("both listed") { names(list).takeIf { it.containsAll(listOf("Plum cake", "Pea soup")) } }
        screen.findViewById<EditText>(R.id.query_text).apply { setText("plum"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        await("only the plum cake") { names(list).takeIf { it == listOf("Plum cake") } }
    }

    @Test
    fun recipeDetailsFromMyFoodsStartsCooking() {
        recipe("Plum cake")
        val myFoods = open<RecipesActivity>(Intent(app, RecipesActivity::class.java))
        val list = myFoods.findViewById<RecyclerView>(R.id.recycler_view)
        await("recipe row") { list.getChildAt(0) }.performClick()
        val details = open<RecipeDetailsActivity>(await("details opened") { shadowOf(myFoods).nextStartedActivity })
        await("cooking button") { details.findViewById<View>(R.id.button_start_cooking).takeIf { it.isShown } }.performClick()
        val cooking = shadowOf(details).nextStartedActivity
        assertEquals(CookingModeActivity::class.java.name, cooking.component?.className)
        assertEquals(listOf("Bake the plums."), cooking.getStringArrayListExtra("extra_steps"))
        open<CookingModeActivity>(cooking)
    }

    @Test
    fun browseRecipesWithAQueryShowsTheMatchingRecipe() {
        recipe("Plum cake"); recipe("Pea soup")
        val browse = open<BrowseRecipesActivity>(Intent(app, BrowseRecipesActivity::class.java).putExtra("search_query", "plum"))
        val list = browse.findViewById<RecyclerView>(R.id.list_view)
        await("plum cake shown") { texts(list).takeIf { "Plum cake" in it && "Pea soup" !in it } }
    }

    /** A recipe of the user's, saved as the confirm step saves it (stand-in and local DB). */
    private fun recipe(name: String): Food = io {
        koin.get<SaveAndReloadFoodUseCase>().execute(
            Food(type = Food.FoodType.RECIPE, name = name, shortName = name, instructions = "Bake the plums.", combinedInstructions = "Bake the plums.", kcal = 250.0, isMine = true)
        ).blockingGet()
    }

    private fun names(list: RecyclerView) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun next(activity: Activity): IntentForResult = await("screen opened") { shadowOf(activity).nextStartedActivityForResult }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()



    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
