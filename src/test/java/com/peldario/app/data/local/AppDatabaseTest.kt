package com.peldario.app.data.local

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.peldario.app.data.ActiveGeneticTest
import com.peldario.app.data.DayLogStatus
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodTag
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Sport
import com.peldario.app.data.SyncTime
import com.peldario.app.data.Tag
import com.peldario.app.data.Unit
import com.peldario.app.data.User
import com.peldario.app.data.UserDay
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.model.DbChallenge
import com.peldario.app.data.local.model.DbChallengeTranslation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import java.util.concurrent.Executors

/**
 * The app's Room databases as generated (the _Impl classes): each table written through its DAO
 * reads back the same values, and a version-55 file migrates to 56. BaseApplication is not in the
 * build yet, so a plain Application hosts the databases, opened through getInstance as the app does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * One thread, so every io call runs in order, one after another. JUnit makes a new test object
     * per method, so each test gets its own worker, which close shuts down.
     */
    private val worker = Executors.newSingleThreadExecutor()
    /**
     * A fixed day used as the key for the day-keyed reads (searchByDateSingle, searchByDate). It
     * also lets the workout and meal rows share one date.
     */
    private val date = LocalDate.of(2024, 3, 5)

    /** Room refuses blocking queries on the main thread, which is the test's thread here. */
    private fun <T> io(block: () -> T): T = worker.submit(block).get()

    /**
     * Only AppDatabase is reset here. The DayLogStatusDatabase instance opened in
     * userAndDayTablesRoundTrip is left as it is.
     */
    @After
    fun close() {
        AppDatabase.resetInstance()
        worker.shutdown()
    }

    @Test
    fun foodTablesRoundTrip() {
        val db = AppDatabase.getInstance(context)
        // Unit id 1 is the one that the FoodUnit and FoodIngredient below point to through unitId
        // = 1, so foodUnitWithUnit can join to it.
        val gram = Unit(1, "g", "gram", "g", Unit.UnitType.WEIGHT, 1.0, 0.0, null, null, null)
        io { db.unitDao().insert(listOf(gram)) }
        assertEquals(gram, io { db.unitDao().searchByCodeSync("g") })

        val food = Food(id = 7, type = Food.FoodType.RECIPE, name = "Porridge", kcal = 120.0, carbs = 20.5,
            fibers = 2.0, isMine = true, tagIds = listOf(3, 4), crowdsourcingStatus = Food.CrowdsourcingStatus.ACCEPTED)
        // insert returns the generated local key. The expected value gets it through copy, because
        // the constructed Food leaves localId unset.
        val localId = io { db.foodDao().insert(food) }
        assertEquals(food.copy(localId = localId), io { db.foodDao().searchByLocalIdSync(localId) })
        // Maps the server id 7 back to the local key that the insert just returned.
        assertEquals(localId, io { db.foodDao().getLocalIdById(7) })
        // The pattern carries its own % wildcards. SQLite's LIKE ignores ASCII case, so "porr"
        // matches "Porridge".
        assertEquals(listOf(food.copy(localId = localId)), db.foodDao().searchAllUserFood("%porr%").blockingFirst())

        val unit = FoodUnit(foodId = 7, foodLocalId = localId, unitId = 1, weight = 1.0, isDefault = true)
        io { db.foodDao().insertFoodUnits(listOf(unit)) }
        // Looked up by the food's local key and the unit id. The result carries both the stored
        // FoodUnit and its joined Unit.
        val stored = io { db.foodUnitDao().foodUnitWithUnit(localId, 1) }
        // The stored row's generated localId is copied into the expected value, so one pair
        // comparison checks both the FoodUnit and the joined gram Unit.
        assertEquals(unit.copy(localId = stored.foodUnit.localId) to gram, stored.foodUnit to stored.unit)

        // A second food that acts as the ingredient child. Its local key links the two rows
        // alongside the server ids 7 and 8.
        val oats = io { db.foodDao().insert(Food(id = 8, name = "Oats")) }
        val ingredient = FoodIngredient(parentId = 7, parentLocalId = localId, childId = 8, childLocalId = oats,
            weight = 40f, unitId = 1, unitAmount = 40.0)
        io { db.foodIngredientDao().insert(listOf(ingredient)) }
        // The read rows have their localId zeroed so that they match the constructed ingredient,
        // which never set one.
        assertEquals(listOf(ingredient), io { db.foodIngredientDao().searchByParentLocalIdSync(localId) }.map { it.copy(localId = 0) })

        val photo = FoodPhoto(id = 5, foodId = 7, foodLocalId = localId, url = "https://example.com/p.jpg", size = 10, width = 3, height = 2)
        io { db.foodDao().insertFoodPhoto(photo) }
        assertEquals(listOf(photo), io { db.foodDao().searchFoodPhotoByFoodId(7) }.map { it.copy(localId = 0) })

        // The tag is 3, the last argument, which is the value the raw query below reads back.
        io { db.foodTagDao().insert(listOf(FoodTag(0, 7, localId, 3))) }
        // Read with a raw cursor on food_tag. List(c.count) moves the cursor before each read, so
        // it walks from before the first row to the last.
        assertEquals(listOf(3L), io { db.query("SELECT tagId FROM food_tag", null).use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } } })
    }

    @Test
    fun userAndDayTablesRoundTrip() {
        val db = AppDatabase.getInstance(context)
        // Besides plain columns, the user holds a list, an offset time and a nested
        // ActiveGeneticTest with enum levels. All of these must survive storage for the equality
        // check below to pass.
        val user = User(id = 11, email = "a@example.com", gender = User.Gender.FEMALE, birthday = date, weight = 61.5,
            serviceLevel = User.ServiceLevel.PREMIUM, excludedTagIds = listOf(2), createdAt = OffsetDateTime.parse("2024-03-05T10:15:30Z"),
            activeGeneticTest = ActiveGeneticTest(id = 4, status = ActiveGeneticTest.Status.DONE, nutritionBmiRisk = ActiveGeneticTest.ExtendedLevel.HIGH,
                funBrownEyesRs12913832Genotype = ActiveGeneticTest.BrownEyesGenotype.values().first()))
        io { db.userDao().insert(user) }
        // searchAll returns a stream, and blockingFirst takes its first emission, which must be
        // the one stored user.
        assertEquals(listOf(user), db.userDao().searchAll().blockingFirst())
        assertEquals("a@example.com", io { db.userDao().getUserEmail() })

        val day = UserDay(id = 3, dayDate = date, gender = User.Gender.MALE, weight = 80.0, stepsSource = UserDay.StepsSource.values().first())
        io { db.userDayDao().insert(day) }
        // Found by its date, not its key. The read row's localId is zeroed to match the
        // constructed day.
        assertEquals(day, io { db.userDayDao().searchByDateSingle(date).blockingGet() }.copy(localId = 0))

        val sport = Sport(9, "running", "Running", askDistance = true)
        io { db.sportDao().insert(listOf(sport)) }
        assertEquals(sport, io { db.sportDao().searchByCode("running") })

        // Typed CONTAINS, which is what makes searchContainsTags return it.
        val tag = Tag(3, "Eggs", "Eggs", "eggs", Tag.TagType.CONTAINS, null, null, null)
        io { db.tagDao().insert(listOf(tag)) }
        assertEquals(listOf(tag), io { db.tagDao().searchContainsTags().blockingGet() })

        // SyncTime is keyed by its type, here UNITS, and getUnits reads back that one entry.
        val synced = SyncTime(SyncTime.SyncTimeType.UNITS, OffsetDateTime.parse("2024-03-05T08:00:00Z"))
        io { db.syncTimeDao().insert(synced) }
        assertEquals(synced, io { db.syncTimeDao().getUnits() })

        val workout = UserWorkout(id = 2, workoutDate = date, sportId = 9, duration = 30, heartRateZone = UserWorkout.HeartRateZone.LOW)
        val workoutId = io { db.userWorkoutDao().insert(workout) }
        assertEquals(workout.copy(localId = workoutId), io { db.userWorkoutDao().searchByLocalId(workoutId) })

        // DayLogStatus is stored in a separate database with its own getInstance, not in
        // AppDatabase.
        val status = DayLogStatus(date, true, OffsetDateTime.parse("2024-03-05T21:00:00Z"))
        val dayLog = DayLogStatusDatabase.getInstance(context)
        io { dayLog.dayLogStatusDao().insert(status) }
        assertEquals(status, io { dayLog.dayLogStatusDao().searchByDate(date) })
    }

    @Test
    fun mealAndFamilyTablesRoundTrip() {
        val db = AppDatabase.getInstance(context)
        // A food row is needed first so that the meal food below can point at it through
        // foodLocalId.
        val foodLocalId = io { db.foodDao().insert(Food(id = 7, name = "Soup")) }
        val meal = UserMeal(id = 21, mealDate = date, mealType = UserMeal.MealType.LUNCH_3, isConsumed = true, consumedAt = "2024-03-05T12:00:00Z")
        val mealId = io { db.userMealDao().insert(meal) }
        assertEquals(meal.copy(localId = mealId), io { db.userMealDao().searchByLocalId(mealId) })

        // Links to the meal and the food through their local keys, as well as the food's server id
        // 7.
        val mealFood = UserMealFood(id = 31, userMealLocalId = mealId, foodId = 7, foodLocalId = foodLocalId, weight = 250.0)
        io { db.userMealFoodDao().insert(listOf(mealFood)) }
        assertEquals(listOf(mealFood), io { db.userMealFoodDao().searchList(mealId) }.map { it.copy(localId = 0) })

        val member = FamilyMember(id = 41, name = "Kid", gender = User.Gender.MALE, height = 120)
        val memberId = io { db.familyMemberDao().insert(member) }
        assertEquals(member.copy(localId = memberId), io { db.familyMemberDao().searchByLocalIdSync(memberId) })

        // The join row names the meal and the member by local key, and the member also by server
        // id 41.
        val link = UserMealFamilyMember(userMealLocalId = mealId, familyMemberLocalId = memberId, familyMemberId = 41)
        val linkId = io { db.mealFamilyMemberDao().insert(link) }
        assertEquals(link.copy(localId = linkId), io { db.mealFamilyMemberDao().searchByLocalId(linkId) })

        // save returns the challenge's local key. The translation links to it through
        // challengeLocalId.
        val challengeId = io { db.challengeDao().save(DbChallenge(id = 51, title = "Walk")) }
        val translation = DbChallengeTranslation(id = 61, challengeLocalId = challengeId, locale = "et", title = "Kõnni")
        io { db.challengeTranslationDao().save(listOf(translation)) }
        // Loaded by the server id 51, so the translations are found through the challenge's local
        // key.
        val loaded = io { db.challengeDao().loadByIdWithTranslations(51).blockingGet() }
        // The translations' generated keys are zeroed before the comparison. The challenge's own
        // key is the one save returned.
        assertEquals(DbChallenge(localId = challengeId, id = 51, title = "Walk") to listOf(translation),
            loaded.challenge to loaded.translations.map { it.copy(localId = 0) })
    }

    /** Own foods, eaten but never synced (no server id), are both found and counted under the most tracked. */
    @Test
    fun mostTrackedListsAndCountsOwnFoodsNotYetSynced() {
        val db = AppDatabase.getInstance(context)
        // The search is limited to the RECIPE type code, which is the type of the three foods
        // inserted below.
        val types = listOf(Food.FoodType.RECIPE.code)
        io {
            val mealId = db.userMealDao().insert(UserMeal(mealDate = date, isConsumed = true))
            // None of the three foods gets a server id. "soup" appears at the start of the first
            // two names and at the end of "Red soup", in both cases.
            listOf("Soup red", "Soup green", "Red soup").forEach { name ->
                val food = db.foodDao().insert(Food(type = Food.FoodType.RECIPE, name = name, isMine = true))
                db.userMealFoodDao().insert(listOf(UserMealFood(userMealLocalId = mealId, foodLocalId = food, weight = 200.0)))
            }
        }

        // Compared as a set because the test does not fix the order of the rows.
        val found = io { db.foodDao().searchMostTracked("soup", types).blockingGet() }.map { it.name }.toSet()
        // The count must agree with the list: all three foods, not only the ones that start with
        // "soup".
        assertEquals(setOf("Soup red", "Soup green", "Red soup") to 3, found to io { db.foodDao().countMostTracked("soup", types).blockingGet() })
    }

    /** A sync that finds no members on the server flags the synced ones deleted, not one added here and not yet uploaded. */
    @Test
    fun aMemberNotYetUploadedOutlivesTheRemoteDeletion() {
        val dao = AppDatabase.getInstance(context).familyMemberDao()
        // The first member has server id 41. The second is marked isLocal and has no server id.
        io { dao.insert(FamilyMember(id = 41, name = "Synced")); dao.insert(FamilyMember(isLocal = true, name = "New")) }

        io { dao.setAllRemoteMembersAsDeleted() }

        // Only the member added here is left undeleted. The one with a server id was flagged.
        assertEquals(listOf("New"), io { dao.searchNotDeleted() }.map { it.name })
    }

    /** The five sports the user logged most workouts of, most first; workouts deleted here don't count. */
    @Test
    fun fiveMostLoggedSports() {
        val db = AppDatabase.getInstance(context)
        io {
            // Sport n gets n − 1 live workouts, so sports 1 to 6 get 0, 1, 2, 3, 4 and 5.
            db.sportDao().insert((1L..6L).map { Sport(it, "s$it", "Sport $it") })
            (1L..6L).forEach { id -> repeat(id.toInt() - 1) { db.userWorkoutDao().insert(UserWorkout(workoutDate = date, sportId = id)) } }
            // Nine deleted workouts for sport 1. If these were counted, sport 1 would head the
            // list with 9 instead of being left out.
            repeat(9) { db.userWorkoutDao().insert(UserWorkout(workoutDate = date, sportId = 1, isDeleted = true)) }
        }

        // Highest live count first: 6 (5 workouts) down to 2 (1 workout). Sport 1, with 0 live
        // workouts, falls outside the five.
        assertEquals(listOf(6L, 5L, 4L, 3L, 2L), io { db.sportDao().search5HighestCount().blockingGet() }.map { it.id })
    }

    /** A file left at version 55 (no consumedAt / completedAt yet) opens at 56 with its rows kept. */
    @Test
    fun version55Migrates() {
        // Opening the writable database makes Room create the file at the current schema before it
        // is edited.
        io { AppDatabase.getInstance(context).openHelper.writableDatabase }
        // The shared instance is dropped so that the next getInstance opens the edited file again.
        AppDatabase.resetInstance()
        SQLiteDatabase.openDatabase(context.getDatabasePath(AppDatabase.NAME).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE user_meal DROP COLUMN consumedAt")
            it.execSQL("ALTER TABLE user_workout DROP COLUMN completedAt")
            // Fills every column except the two dropped ones, giving a row that an older schema
            // would have held.
            it.execSQL("INSERT INTO user_meal (localId, isLocal, isModified, isDeleted, id, mealDate, mealType, isConsumed, isRecommended) " +
                "VALUES (1, 0, 0, 0, 21, '2024-03-05', 'DINNER_5', 1, 0)")
            // With the version set back to 55, Room runs its migration to 56 on the next open.
            it.version = 55
        }
        val db = AppDatabase.getInstance(context)
        assertEquals(56, io { db.openHelper.writableDatabase.version })
        val meal = io { db.userMealDao().searchByLocalId(1) }!!
        assertEquals(UserMeal.MealType.DINNER_5 to 21L, meal.mealType to meal.id)
        // The migration leaves the new column null for the old row.
        assertNull(meal.consumedAt)
    }
}
