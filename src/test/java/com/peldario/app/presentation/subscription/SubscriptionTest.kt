/*
 * Drives the paywall and package-selection screens under Robolectric against the backend rule.
 * Before each test a user is signed up and stored, and after it the Koin context and the database
 * are torn down. The first test follows the subscribe button into package selection and then sets
 * the billing lifecycle's product LiveData by hand, first to an empty map and then to two built
 * products, checking the error text and then the plan rows. It then clicks a plan and checks that
 * neither a receipt nor a service level reaches the stored user. The second test gives the stored
 * user a service level and checks that package selection finishes on its own.
 */
package com.peldario.app.presentation.subscription

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.ProductDetails
import com.peldario.app.TestSession
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.User
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.presentation.subscription.paywall.PaywallActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionActivity
import com.peldario.app.presentation.subscription.selection.PackageSelectionSource
import com.peldario.app.service.BillingClientLifecycle
import com.peldario.app.stub.BackendRule
import ee.geneto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The paywall and Play Billing's package selection; Play Billing runs as it is and answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * A fresh backend rule for each test; the rule annotation targets the getter, because JUnit
     * reads rules through it and not through a Kotlin property.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so every use reads the Koin context in place at that moment, which stopKoin
     * replaces between tests.
     */
    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The database singleton outlives the app between tests: each test starts anew. */
    @After
    fun stopApp() {
        AppDatabase.resetInstance()
        stopKoin()
    }

    @Before
    fun signIn() {
        // Signs up through the backend client: the !! fails the test if the call is null, and
        // blockingGet waits for the tokens.
        val tokens = koin.get<BackOffice>().emailSignUp(
            EmailUserRequest(EmailUser(email = "plans@example.com", password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        // The stored token and the stored user row together make the screens see a signed-in user.
        koin.get<UserSettings>().token.set(tokens.token)
        // The insert runs on its own thread and join waits for it, so the row exists before the
        // test body reads it and the database is not touched from the main thread.
        Thread { koin.get<AppDatabase>().userDao().insert(tokens.user) }.apply { start(); join() }
    }

    @Test
    fun paywallLeadsToThePlansAndAPurchaseStaysUnpaid() {
        val paywall = Robolectric.buildActivity(PaywallActivity::class.java).setup().get()
        paywall.findViewById<TextView>(R.id.subscribe_button).performClick()
        // Robolectric records the intent the click started but launches nothing, so the next
        // screen is built from that intent by hand.
        val next = shadowOf(paywall).nextStartedActivity
        assertEquals(PackageSelectionActivity::class.java.name, next.component!!.className)
        val activity = Robolectric.buildActivity(PackageSelectionActivity::class.java, next).setup().get()

        // Google Play's answer to the product query, as the billing library hands it on.
        val billing = BillingClientLifecycle.getInstance(app as Application, koin.get())
        // No plan offered: the error screen tells that the plans could not be loaded.
        billing.productsWithProductDetails.postValue(emptyMap())
        val error = activity.findViewById<TextView>(R.id.text_error_message)
        // Waits until the error view is both shown and carries the load-failure text; the empty
        // map alone leads there.
        idle { error.isShown && error.text == activity.getString(R.string.package_selection_error_load_packages) }
        // Prices are in micros: 9_990_000 becomes the formatted price €9.99 through product's
        // arithmetic.
        billing.productsWithProductDetails.postValue(
            mapOf("basic_1_month" to product("basic_1_month", "P1M", 9_990_000), "basic_12_months" to product("basic_12_months", "P1Y", 95_990_000))
        )
        val plans = activity.findViewById<ViewGroup>(R.id.package_layout_basic_packages)
        // Waits until both plans have a row; the text lambda reads the first TextView child of the
        // row at index i.
        idle { plans.childCount == 2 }
        val text = { i: Int -> ((plans.getChildAt(i) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertTrue(text(0), text(0).startsWith("1 month"))
        // Only the yearly row is expected to carry "Best value".
        assertTrue(text(1), text(1).startsWith("12 months") && text(1).contains("Best value"))

        // Play Billing has no store to reach here: the purchase sheet doesn't open, an error shows.
        plans.getChildAt(0).performClick()
        // With no store to reach, the click ends in an AlertDialog rather than a purchase flow.
        idle { TestSession.shownDialog<AlertDialog>() != null }
        // blockingFirst takes the first emission of the user list; the signed-in user is its only
        // row.
        val user = koin.get<AppDatabase>().userDao().searchAll().blockingFirst().first()
        assertNull(user.googleSubscriptionReceipt)
        assertNull(user.serviceLevel)
    }

    /** The plans are for users without a service level: a subscribed user's selection closes at once. */
    @Test
    fun subscribedUserIsNotOfferedThePlans() {
        val dao = koin.get<AppDatabase>().userDao()
        // A copy of the signed-in user with the PREMIUM service level is inserted, on its own
        // thread and joined, before the screen opens.
        Thread { dao.insert(dao.searchAll().blockingFirst().first().copy(serviceLevel = User.ServiceLevel.PREMIUM)) }.apply { start(); join() }
        // Opened as if from the profile, through the extra_source extra that the screen reads.
        val intent = Intent(app, PackageSelectionActivity::class.java).putExtra("extra_source", PackageSelectionSource.Profile)
        val activity = Robolectric.buildActivity(PackageSelectionActivity::class.java, intent).setup().get()
        // No assertion follows: the wait itself fails with "Timed out" unless the screen finishes.
        idle { activity.isFinishing }
    }

    /**
     * Builds a subscription ProductDetails with one offer and one recurring pricing phase; the
     * formatted price is micros / 10 000 / 100.0, so 95_990_000 gives 9599 / 100.0 = €95.99.
     */
    private fun product(id: String, period: String, micros: Long): ProductDetails {
        val json = """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"","skuDetailsToken":"t-$id",
            "subscriptionOfferDetails":[{"basePlanId":"$id","offerIdToken":"offer-$id","offerTags":[],
            "pricingPhases":[{"priceAmountMicros":$micros,"priceCurrencyCode":"EUR","formattedPrice":"€${micros / 10_000 / 100.0}",
            "billingPeriod":"$period","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        // The String constructor is not public, so it is made accessible and called by reflection
        // with the JSON.
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)
    }

    /**
     * Polls [until]: each round runs the main looper's queued work, then sleeps 25 ms so
     * background threads can post their results.
     */
    private fun idle(until: () -> Boolean) {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(25)
        }
        // Reached after 600 rounds, about 15 s of sleeping; error throws IllegalStateException and
        // fails the test.
        error("Timed out")
    }
}
