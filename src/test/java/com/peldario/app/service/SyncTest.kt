/*
 * Runs the app's sync engine end to end under Robolectric against the server that BackendRule
 * starts. Each test signs up a fresh user, seeds rows in AppDatabase or on the server, triggers a
 * sync, and then checks the database, the server or the shared preferences. foreground() joins the
 * sync lifecycle observer and sends ON_START. sync waits on a JobManager callback until a
 * FULL_SYNC job succeeds. await polls a probe off the main thread while idling the main looper,
 * and io runs database work on a worker thread. The class-wide BackendRule, with its request log
 * and file map, is shared by all tests, and each test's Koin graph is torn down in stopApp.
 */
package com.peldario.app.service

import android.os.Looper
import android.app.NotificationManager
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.router.RouterActivity
import com.peldario.app.presentation.syncdb.SyncDatabaseActivity
import com.peldario.app.presentation.welcome.WelcomeActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.peldario.app.BaseApplication
import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EmailUser
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.Sport
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.data.remote.querymap.DaysQueryMap
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.service.fcm.FcmNotificationService
import com.peldario.app.service.sync.food.FoodsPatchLogic
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import com.peldario.app.stub.BackendRule
import com.google.firebase.messaging.RemoteMessage
import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.JobManager
import com.birbit.android.jobqueue.callback.JobManagerCallback
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter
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
import org.threeten.bp.LocalDate
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** The sync engine against the backend stand-in, started the way the app starts it. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    /**
     * A getter, not a cached value, because each test's application starts a new Koin graph. The
     * lazy vals below are safe because JUnit 4 builds a new test instance for each test.
     */
    private val koin get() = GlobalContext.get()
    private val backOffice by lazy { koin.get<BackOffice>() }
    private val db by lazy { koin.get<AppDatabase>() }
    private val today by lazy { LocalDate.now() }
    private lateinit var user: User

    /** A signed-in user as the sign-in screen leaves it: the API token, the Firebase session, the user row. */
    @Before
    fun signIn() {
        // A random address gives every test a fresh account, so sign-up never meets one left by an
        // earlier test.
        val tokens = backOffice.emailSignUp(
            EmailUserRequest(EmailUser(email = "${UUID.randomUUID()}@example.com", password = "secret12", acceptedTermsVersion = 1))
        )!!.blockingGet()
        // The token, the Firebase session and the user row are all in place before any test
        // triggers a sync.
        koin.get<UserSettings>().token.set(tokens.token)
        FirebaseSessionBridge.bootstrap(tokens.firebaseCustomToken)
        user = tokens.user
        io { db.userDao().insert(user) }
    }

    /** Each test's app starts its own Koin graph and job queue. */
    @After
    fun stopApp() {
        // The job queue is stopped first, so that no sync job is still running when the database
        // instance is reset and the graph is dropped.
        koin.get<JobManager>().stop()
        AppDatabase.resetInstance()
        // The backend rule lives for the whole class, so clearing its log keeps the request counts
        // in each test to that test's calls.
        backend.server.requests.clear()
        stopKoin()
    }

    @Test
    fun offlineChangesReachServerAfterForegroundSyncAndServerDaysComeBack() {
        // Made offline: a profile change, a meal and a workout; the server meanwhile holds a day.
        val serverDay = today.minusDays(2)
        // The io block returns a Pair of the meal's and the workout's local ids.
        val (mealLocalId, workoutLocalId) = io {
            db.sportDao().insert(listOf(Sport(id = 7, code = "running", name = "Running")))
            // isModified marks the profile change as waiting for upload, and isLocal below marks
            // the rows as not yet on the server.
            db.userDao().insert(user.copy(isModified = true, firstName = "Offline"))
            db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today)) to
                db.userWorkoutDao().insert(UserWorkout(isLocal = true, workoutDate = today, sportId = 7, duration = 1800))
        }
        // The day is created straight on the server, two days back, so only a download can bring
        // it into the database.
        backOffice.postUserDays(UUID.randomUUID().toString(), UserDayRequest(UserDay(dayDate = serverDay, weight = 70.0)))!!.blockingGet()

        foreground()

        await("meal and workout on the server") {
            val meal = db.userMealDao().searchByLocalId(mealLocalId)
            val workout = db.userWorkoutDao().searchByLocalId(workoutLocalId)
            // Unit.takeIf returns non-null only once both rows have server ids and are no longer
            // local, which ends the poll.
            Unit.takeIf { meal?.id != null && workout?.id != null && !meal.isLocal && !workout.isLocal }
        }
        // The profile change made offline must now be the server's first name.
        assertEquals("Offline", backOffice.user!!.blockingGet().user.firstName)
        val onServer = backOffice.getUserDays(
            DaysQueryMap(today, today, true, true, false, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, null, null).build()
        )!!.blockingGet()
        // Exactly one meal dated today on the server shows that the local meal was posted once.
        assertEquals(listOf(today), onServer.userMeals.map { it.mealDate })
        // blockingGet on an empty Maybe gives null, so this polls until the downloaded day row
        // exists.
        await("server day in the database") { db.userDayDao().searchByDateMaybe(serverDay).blockingGet() }
    }

    @Test
    fun fcmWorkoutUpdatedReloadsThatDay() {
        val day = today.minusDays(30)
        backOffice.postUserDays(UUID.randomUUID().toString(), UserDayRequest(UserDay(dayDate = day, weight = 70.0)))!!.blockingGet()
        // setupService creates the service through its lifecycle, as the system would.
        val service = Robolectric.setupService(FcmNotificationService::class.java)

        // The data payload carries the code and the ISO date of the day to reload.
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("code" to "workout_updated", "date" to day.toString())).build()
        )

        // The day is 30 days back, and foreground() is not called, so the row must come from
        // handling the message.
        await("pushed day in the database") { db.userDayDao().searchByDateMaybe(day).blockingGet() }
    }

    @Test
    fun aSyncThatFailsIsRetried() {
        val mealLocalId = io { db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today)) }
        // The server refuses one backoffice request, and the assertions below find that refusal in
        // the request log.
        backend.server.backOfficeDownFor = 1
        val before = backend.server.requests.size

        // sync returns only after a FULL_SYNC job has succeeded, so a success following the 503
        // shows a retry.
        sync { foreground() }

        // Log entries are strings with the method first and the status last, so takeLast(3) reads
        // the status.
        val calls = backend.server.requests.drop(before).filter { it.contains("/backoffice") }
        assertEquals("503", calls.first().takeLast(3))
        // A server id on the meal shows that the retried sync posted it.
        assertEquals(true, io { db.userMealDao().searchByLocalId(mealLocalId)!!.id } != null)
    }

    @Test
    fun aMealTheServerRejectsIsRecordedAndNotSentAgain() {
        val mealLocalId = io {
            // The meal refers to a food that the server answers with 422, as the assertions below
            // expect.
            val food = db.foodDao().insert(Food(id = 987654, name = "Gone"))
            db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today)).also {
                db.userMealFoodDao().insert(listOf(UserMealFood(userMealLocalId = it, foodLocalId = food, foodId = 987654, weight = 100.0)))
            }
        }

        sync { foreground() }
        // The observer has already received ON_START, so the second sync is started by calling it
        // directly.
        sync { app.syncLifeCycleObserver.onEnterForeground() }

        // The rejection is stored under "user_meal:<local id>" as JSON holding the status code.
        val rejection = app.getSharedPreferences("sync_rejection_prefs", 0).getString("user_meal:$mealLocalId", null)
        assertEquals(true, rejection?.contains("\"statusCode\":422"))
        // The trailing space matches only the collection path, so sub-paths of /user_meals are not
        // counted. One POST across both syncs shows the meal was not sent again.
        assertEquals(1, backend.server.requests.count { it.startsWith("POST") && it.contains("/user_meals ") })
        // A rejected meal never gets a server id, so it stays local.
        assertEquals(true, io { db.userMealDao().searchByLocalId(mealLocalId)!!.isLocal })
    }

    @Test
    fun aMealFoodsChangedRecommendedWeightReachesTheServer() {
        // The plan first recommended 100 g of apple; the portion recommended now is 150 g.
        val apple = backOffice.getFoods(mutableMapOf())!!.blockingGet().foods.first { it.name == "Apple" }
        // weight and recommendedWeight are 150 g, while originalRecommendedWeight keeps the first
        // 100 g.
        io {
            val food = db.foodDao().insert(Food(id = apple.id, name = "Apple"))
            db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today)).also {
                db.userMealFoodDao().insert(listOf(UserMealFood(userMealLocalId = it, foodLocalId = food, foodId = apple.id,
                    weight = 150.0, recommendedWeight = 150.0, originalRecommendedWeight = 100.0)))
            }
        }

        sync { foreground() }

        val onServer = backOffice.getUserDays(
            DaysQueryMap(today, today, true, true, false, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, null, null).build()
        )!!.blockingGet()
        // The server must hold the current 150 g, not the original 100 g.
        assertEquals(listOf(150.0), onServer.userMeals.flatMap { it.userMealFoods }.map { it.recommendedWeight })
    }

    @Test
    fun aDeletedMealStaysDeletedWhenItsDayIsDownloadedBeforeTheDeleteIsSent() {
        val mealLocalId = io { db.userMealDao().insert(UserMeal(isLocal = true, mealDate = today)) }
        // After this first sync the meal exists on the server, so the day downloaded below still
        // contains it.
        sync { foreground() }
        val meals = koin.get<MealRepository>()

        // The local delete, with its reason, has not been sent to the server when the day is
        // merged.
        io { meals.setDeletedByLocalId(mealLocalId, "mistake").blockingAwait() }
        val day = backOffice.getUserDays(
            DaysQueryMap(today, today, true, true, false, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, null, null).build()
        )!!.blockingGet()
        // Merging the downloaded meals must not bring back the meal flagged as deleted.
        io { meals.insertOrUpdateUserMealsWithFoodsAndFamilyMembers(day.userMeals) }

        // The lookup that includes deleted rows is used because the row is expected to be flagged
        // deleted.
        assertEquals(true, io { db.userMealDao().searchByLocalIdIncludingDeleted(mealLocalId)!!.isDeleted })
    }

    @Test
    fun aSyncWithNothingToSendOnlyReads() {
        val before = backend.server.requests.size

        sync { foreground() }

        val calls = backend.server.requests.drop(before).filter { it.contains("/backoffice") }
        assertEquals(true, calls.isNotEmpty())
        // With nothing pending, every backoffice call in the sync must be a GET, and there must be
        // at least one.
        assertEquals(emptyList<String>(), calls.filter { !it.startsWith("GET") })
    }

    @Test
    fun fcmMessageShowsANotificationThatOpensTheRouterOrWelcomeWhenSignedOut() {
        val service = Robolectric.setupService(FcmNotificationService::class.java)
        // The lambda sends the same message each time and returns the component that the
        // notification opens and the view_code it carries. Notification id 1 is where the service
        // posts it.
        val message = RemoteMessage.Builder("app@fcm").setData(mapOf("view_code" to "shopping_list")).build()
        val opened = {
            service.onMessageReceived(message)
            val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
            shadowOf(notification.contentIntent).savedIntent.let { it.component!!.className to it.getStringExtra("view_code") }
        }

        val signedIn = opened()
        // Deleting the token is what counts as signed out, and the next notification targets
        // WelcomeActivity instead of RouterActivity.
        koin.get<UserSettings>().token.delete()
        val signedOut = opened()

        assertEquals(RouterActivity::class.java.name to "shopping_list", signedIn)
        assertEquals(WelcomeActivity::class.java.name to "shopping_list", signedOut)
    }

    @Test
    fun theFoodDatabaseIsReplacedFromTheDownloadHost() {
        // The download host holds a copy of the database with a food that the device then loses.
        val copy = File(app.cacheDir, "copy.sqlite")
        // VACUUM INTO writes a copy of the live database holding food 4242, and the row is then
        // deleted from the device. Finding it after the replacement shows that the database came
        // from the downloaded copy.
        io {
            db.foodDao().insert(Food(id = 4242, name = "Rye bread"))
            db.openHelper.writableDatabase.execSQL("VACUUM INTO ?", arrayOf(copy.path))
            db.openHelper.writableDatabase.execSQL("DELETE FROM Food WHERE id = ?", arrayOf(4242))
        }
        // The file map is keyed by host and path. The copy is gzipped because the database is
        // served as a .gz file.
        backend.server.files["storage.googleapis.com/example-app-assets-android-prod/database/estonia-production-56.gz"] = gzip(copy)

        // setup() takes the activity through create, start and resume, which starts the download.
        val screen = Robolectric.buildActivity(SyncDatabaseActivity::class.java).setup().get()

        // nextStartedActivity stays null until the screen moves on, so await polls for it.
        val next = await("the main screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The database is looked up in Koin again, rather than through the lazy db, so the lookup
        // goes to the instance the graph now holds.
        assertEquals("Rye bread", io { koin.get<AppDatabase>().foodDao().searchByIdBlocking(4242)?.name })
    }

    @Test
    fun catalogPhotosAreSeededAtMostOnceADay() {
        // The catalog snapshot holds a photo of a food that the device has without it.
        val copy = File(app.cacheDir, "catalog.sqlite")
        val foodLocalId = io {
            val food = db.foodDao().insert(Food(id = 4343, name = "Oat porridge"))
            db.foodPhotoDao().insert(listOf(FoodPhoto(id = 77, foodId = 4343, foodLocalId = food, url = "https://assets.example/photos/77.jpg")))
            db.openHelper.writableDatabase.execSQL("VACUUM INTO ?", arrayOf(copy.path))
            // Only the snapshot still holds photo 77 after this.
            db.foodPhotoDao().deleteAll()
            food
        }
        backend.server.files["assets.example/database/catalog-production-latest.gz"] = gzip(copy)

        foreground()
        val photo = await("the seeded photo") { db.foodPhotoDao().searchByFoodLocalIdSync(foodLocalId).firstOrNull() }
        // The second foreground is sent directly because another ON_START would not change the
        // lifecycle state.
        sync { app.syncLifeCycleObserver.onEnterForeground() }

        assertEquals("https://assets.example/photos/77.jpg", photo.url)
        // One download across both foregrounds shows the seeding is not repeated the same day.
        assertEquals(1, backend.server.requests.count { it.contains("/catalog-production-latest.gz") })
    }

    @Test
    fun aFoodEditTheServerRefusesIsReplacedByTheServersVersion() {
        // Every BackOffice method except patchFood is passed to the real client. args.orEmpty() is
        // needed because a proxy gets null args for methods without parameters.
        val apple = backOffice.getFoods(mutableMapOf())!!.blockingGet().foods.first { it.name == "Apple" }
        val localId = io { db.foodDao().insert(Food(id = apple.id, name = "My apple", isModified = true)) }
        // The server answers 403 to the PATCH, as for a recipe the user may not edit.
        val refusing = Proxy.newProxyInstance(BackOffice::class.java.classLoader, arrayOf(BackOffice::class.java)) { _, m, args ->
            if (m.name == "patchFood") Single.error<Any>(HttpException(Response.error<Any>(403, "{}".toResponseBody())))
            else m.invoke(backOffice, *args.orEmpty())
        } as BackOffice
        // The graph's own collaborators are reused, and only the BackOffice is swapped for the
        // refusing one.
        val logic = koin.get<FoodsPatchLogic>().run {
            FoodsPatchLogic(errorHandler, refusing, foodDao, foodIngredientDao, foodUnitDao, logger, rejectionStore, foodsByIdsGetLogic, copyRequiredNoticeStore)
        }

        io { logic.completable().blockingAwait() }

        // After the 403 the row holds the server's name and is no longer marked as modified.
        assertEquals("Apple" to false, io { db.foodDao().searchByLocalIdSync(localId)!!.let { it.name to it.isModified } })
    }

    private val app get() = RuntimeEnvironment.getApplication() as BaseApplication

    /**
     * use closes the gzip stream, which writes its trailer before toByteArray reads the bytes.
     */
    private fun gzip(file: File) = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(file.readBytes()) } }.toByteArray()

    /** Runs [start] and waits until a full sync has run to success. */
    private fun sync(start: () -> Unit) {
        val jobs = koin.get<JobManager>()
        val succeeded = CountDownLatch(1)
        // The callback is added before start runs, so a job that finishes quickly is not missed.
        // Only a FULL_SYNC job that succeeds releases the latch.
        val callback = object : JobManagerCallbackAdapter() {
            override fun onJobRun(job: Job, resultCode: Int) {
                if (job.singleInstanceId?.contains("FULL_SYNC") == true && resultCode == JobManagerCallback.RESULT_SUCCEED) succeeded.countDown()
            }
        }
        jobs.addCallback(callback)
        start()
        await("a full sync") { Unit.takeIf { succeeded.count == 0L } }
        // The callback is removed so that callbacks do not pile up across sync calls.
        jobs.removeCallback(callback)
    }

    /**
     * The app comes to the foreground with the observer joined as MainActivity.initialize joins it
     * after sign-in.
     */
    private fun foreground() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // LifecycleRegistry ignores an observer it already has. A later ON_START in the same state
        // dispatches nothing, so later syncs call onEnterForeground directly.
        lifecycle.addObserver((RuntimeEnvironment.getApplication() as BaseApplication).syncLifeCycleObserver)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /** The database refuses the main thread, as on a device. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    /** Sync jobs run on the job queue's threads: poll until [probe] gives a value. */
    private fun <T : Any> await(what: String, probe: () -> T?): T {
        // 200 rounds of 100 ms give a probe about 20 seconds.
        repeat(200) {
            // Idling runs the main-thread work that Robolectric holds back, such as activity
            // starts and lifecycle callbacks.
            shadowOf(Looper.getMainLooper()).idle()
            // io rethrows a probe's failure, such as a !! on a missing row. runCatching treats
            // that failure as not ready yet.
            runCatching { io(probe) }.getOrNull()?.let { return it }
            Thread.sleep(100)
        }
        error("Timed out waiting for $what")
    }

    /**
     * One BackendRule serves every test in the class, which is why stopApp clears its request log.
     */
    companion object {
        /** Started before the app is created, so the app's clients are built against it. */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
