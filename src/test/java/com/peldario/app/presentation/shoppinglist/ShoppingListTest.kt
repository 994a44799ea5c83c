/*
 * Tests shopping list creation and its browser under Robolectric. The first test signs up a fresh
 * backend account, seeds the database with the user, a family member, today's day, a gram unit, a
 * food and a breakfast meal, then drives the create screen until a list is stored. The others
 * write a list straight into the user settings and open the browser, then check what the screen
 * writes back to that same setting after ticks, additions and deletes. The database and settings
 * come from Koin's global context, which is stopped after each test.
 */
package com.peldario.app.presentation.shoppinglist

import com.peldario.app.TestSession.await
import com.peldario.app.TestSession.io
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.ShoppingList
import com.peldario.app.data.ShoppingListItem
import com.peldario.app.data.Unit
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.presentation.shoppinglist.browser.FooterViewHolder
import com.peldario.app.presentation.shoppinglist.browser.ListViewAdapter
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserActivity
import com.peldario.app.presentation.shoppinglist.create.CreateShoppingListActivity
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.util.UUID

/** The shopping list: built from the day's meals and a family member, then viewed and ticked. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {

    /**
     * Getters, so each access resolves against the Koin context current at the time.
     */
    private val koin get() = GlobalContext.get()
    private val db get() = koin.get<AppDatabase>()
    private val settings get() = koin.get<UserSettings>()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aListIsBuiltFromTodaysMealSharedWithAFamilyMember() {
        // All seeding runs in one io block; its last expression, the breakfast meal's insert
        // result, becomes `mealLocalId` because `also` returns its receiver.
        val mealLocalId = io {
            val tokens = koin.get<BackOffice>().emailSignUp(
                EmailUserRequest(EmailUser(email = "${UUID.randomUUID()}@example.com", password = "secret12", acceptedTermsVersion = 1))
            )!!.blockingGet()
            // The app's later backend calls go out as this new account.
            settings.token.set(tokens.token)
            // Ann's 2000 kcal target and Mia's 1000 kcal set the ratio used for Mia's share.
            db.userDao().insert(tokens.user.copy(firstName = "Ann", targetEnergy = 2000))
            db.familyMemberDao().insert(FamilyMember(name = "Mia", manualTargetEnergy = 1000))
            db.userDayDao().insert(UserDay(dayDate = LocalDate.now()))
            db.unitDao().insert(listOf(Unit(1, Unit.CODE_GRAM, "gram", "g", Unit.UnitType.WEIGHT, 1.0, 0.0, null, null, null)))
            val oats = db.foodDao().insert(Food(name = "Oat flakes", shortName = "Oat flakes", type = Food.FoodType.PRODUCT, category = "grain", kcal = 370.0))
            // Oat flakes get gram as their default unit, one gram per unit.
            db.foodUnitDao().insert(listOf(FoodUnit(foodLocalId = oats, unitId = 1, weight = 1.0, isDefault = true)))
            db.userMealDao().insert(UserMeal(isLocal = true, mealDate = LocalDate.now(), mealType = UserMeal.MealType.BREAKFAST_1))
                .also { db.userMealFoodDao().insert(listOf(UserMealFood(isLocal = true, userMealLocalId = it, foodLocalId = oats, weight = 100.0))) }
        }
        val screen = Robolectric.buildActivity(CreateShoppingListActivity::class.java,
            Intent(app, CreateShoppingListActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the view holder at adapter position 1, which holds the oat flakes row.
        val row = await("meal row") { list.findViewHolderForAdapterPosition(1)?.itemView }
        assertEquals("Oat flakes", row.findViewById<TextView>(R.id.title).text.toString())

        row.performClick()
        // After the tap, the same position shows the family member chips; the chip reading "Mia"
        // is taken.
        val mia = await("family chips") { list.findViewHolderForAdapterPosition(1)?.itemView?.let(::chips)?.firstOrNull { it.text.toString() == "Mia" } }
        mia.performClick()
        // Waits until a link between the meal and Mia is stored for the meal's local id.
        await("Mia shares the meal") { io { db.mealFamilyMemberDao().searchAllByUserMealLocalId(mealLocalId) }.takeIf { it.isNotEmpty() } }
        screen.findViewById<View>(R.id.save_button).also { assertTrue(it.isEnabled) }.performClick()

        // Ann's 100 g and Mia's share by her energy target, 1000 of Ann's 2000 kcal.
        val stored = await("list stored") { settings.shoppingList.takeIf { it.isSet() }?.get() }
        // 100 g for Ann plus 100 × 1000 / 2000 = 50 g for Mia gives 150.
        assertEquals(listOf("Oat flakes" to 150), stored.items.map { it.name to it.weight })
        assertEquals(ShoppingListBrowserActivity::class.java.name,
            await("browser opened") { shadowOf(screen).nextStartedActivity }.component!!.className)
    }

    @Test
    fun theListIsShownAndAnItemIsTicked() {
        val (_, list) = openTheStoredList()
        // Names come only from attached rows, so both seeded items must be laid out at once.
        val names = rowNames(list)
        assertTrue(names.toString(), names.containsAll(listOf("Oat flakes", "Milk")))

        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.name)?.text?.toString() == "Milk" }
            .performClick()
        // Item ids come from `openTheStoredList`: "2" is the milk.
        await("Milk ticked") { settings.shoppingList.get().items.first { it.id == "2" }.takeIf { it.isDone } }
        // Ticking the milk must leave the oat flakes, id "1", unticked.
        assertEquals(false, settings.shoppingList.get().items.first { it.id == "1" }.isDone)
    }

    @Test
    fun anItemIsAddedOneDeletedAndTheListEmailed() {
        val (screen, list) = openTheStoredList()

        // Typed into the footer of the cereal section, then the keyboard's action key (Enter on a
        // multi-line field, else the field's action).
        val adapter = list.adapter as ListViewAdapter
        // View type 2 is the footer type the cast below relies on; the grain section's footer is
        // chosen so the new item lands there.
        val footer = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == 2 && adapter.getSection(it).category == "grain" }
        // `onCreateInputConnection` fills this EditorInfo with the field's input options, read
        // below to choose Enter or the action.
        val keyboard = EditorInfo()
        (list.findViewHolderForAdapterPosition(footer) as FooterViewHolder).itemBinding.textInput.onCreateInputConnection(keyboard)!!.apply {
            // A new cursor position of 1 puts the cursor after the committed text.
            commitText("Rye bread", 1)
            if (keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) commitText("\n", 1) else performEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        }
        val bread = await("bread stored") { settings.shoppingList.get().items.firstOrNull { it.name == "Rye bread" } }
        // The new item takes the category of the section whose footer it was typed into.
        assertEquals("grain", bread.category)

        // Scrolling to the end lays out the milk section so its row is an attached child.
        list.scrollToPosition(adapter.itemCount - 1)
        await("milk row") { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.name)?.text?.toString() == "Milk" } }
            .findViewById<View>(R.id.delete_button).performClick()
        // Waits on both the stored list and the visible rows, since either may update first.
        await("milk deleted") { settings.shoppingList.get().items.map { it.name }.takeIf { "Milk" !in it } }
        await("milk row gone") { rowNames(list).takeIf { "Milk" !in it && "Rye bread" in it } }

        shadowOf(screen).clickMenuItem(R.id.action_send_mail)
        // The mail is wrapped in a chooser; the actual SENDTO intent is its EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        // Body lines read "- name weight g"; the added bread has no weight, so only its name is
        // checked.
        assertTrue(body, "- Oat flakes 120 g" in body && "- Rye bread" in body && "Milk" !in body)
    }

    @Test
    fun anItemNameWithAngleBracketsIsEmailedAsTyped() {
        // The angle brackets and ampersand must reach the mail body unchanged.
        settings.shoppingList.set(ShoppingList(LocalDate.now(), LocalDate.now(), listOf(ShoppingListItem("1", "Rice <basmati> & beans", 500, "grain", false))))
        val screen = Robolectric.buildActivity(ShoppingListBrowserActivity::class.java,
            Intent(app, ShoppingListBrowserActivity::class.java)).setup().get()
        await("rows") { rowNames(screen.findViewById(R.id.recycler_view)).takeIf { it.isNotEmpty() } }
        shadowOf(screen).clickMenuItem(R.id.action_send_mail)
        // The started activity is the chooser; the mail intent is taken out of it.
        val mail = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
        assertTrue(body, "- Rice <basmati> & beans 500 g" in body)
    }

    /**
     * Reads the name view of each attached row only; rows without a name, such as headers or
     * footers, are left out.
     */
    private fun rowNames(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.name)?.text?.toString() }

    /**
     * Every child of the family member container is cast to TextView, so any other kind of child
     * throws.
     */
    private fun chips(row: View): List<TextView> =
        row.findViewById<ViewGroup>(R.id.familyMemberContainer).let { c -> (0 until c.childCount).map { c.getChildAt(it) as TextView } }

    /**
     * Runs every task queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()



    /** A stored list of oat flakes and milk, opened in the browser once its rows show. */
    private fun openTheStoredList(): Pair<ShoppingListBrowserActivity, RecyclerView> {
        // Two items in different categories with ids "1" and "2", which the tests look up by id or
        // name.
        settings.shoppingList.set(
            ShoppingList(LocalDate.now(), LocalDate.now(), listOf(
                ShoppingListItem("1", "Oat flakes", 120, "grain", false),
                ShoppingListItem("2", "Milk", 300, "milk", false)
            ))
        )
        val screen = Robolectric.buildActivity(ShoppingListBrowserActivity::class.java,
            Intent(app, ShoppingListBrowserActivity::class.java)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // At least two rows must be attached before the list is handed to the test.
        await("rows") { rowNames(list).takeIf { it.size >= 2 } }
        return screen to list
    }

    companion object {
        /**
         * One backend serves every test in the class, including the first test's sign-up.
         */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
