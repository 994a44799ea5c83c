/*
 * Opens and holds the app's single Room SQLite database, with eighteen entity tables and eighteen
 * DAO accessors. Callers reach it through getInstance, which builds it once under a lock and
 * caches it in a volatile field. resetInstance closes that cached instance and clears the field,
 * so the next getInstance builds a new one. Building registers a chain of fifty-five migrations,
 * so Room can upgrade a file at any older schema version from 1 up to version 56 step by step when
 * it opens the file.
 */
package com.peldario.app.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

import com.peldario.app.common.settings.SharedPrefsUserSettings
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodTag
import com.peldario.app.data.Sport
import com.peldario.app.data.Tag
import com.peldario.app.data.local.model.DbChallengeTranslation
import com.peldario.app.data.local.model.DbChallenge
import com.peldario.app.data.User
import com.peldario.app.data.SyncTime
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Unit
import com.peldario.app.data.UserMeal
import com.peldario.app.data.UserMealFood
import com.peldario.app.data.UserWorkout
import com.peldario.app.data.UserMealFamilyMember
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.dao.ChallengeDao
import com.peldario.app.data.local.dao.ChallengeTranslationDao
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.FoodTagDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealFamilyMemberDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.local.migrations.MigrationFrom10To11
import com.peldario.app.data.local.migrations.MigrationFrom11To12
import com.peldario.app.data.local.migrations.MigrationFrom12To13
import com.peldario.app.data.local.migrations.MigrationFrom13To14
import com.peldario.app.data.local.migrations.MigrationFrom14To15
import com.peldario.app.data.local.migrations.MigrationFrom15To16
import com.peldario.app.data.local.migrations.MigrationFrom16To17
import com.peldario.app.data.local.migrations.MigrationFrom17To18
import com.peldario.app.data.local.migrations.MigrationFrom18To19
import com.peldario.app.data.local.migrations.MigrationFrom19to20
import com.peldario.app.data.local.migrations.MigrationFrom1To2
import com.peldario.app.data.local.migrations.MigrationFrom20to21
import com.peldario.app.data.local.migrations.MigrationFrom21to22
import com.peldario.app.data.local.migrations.MigrationFrom22to23
import com.peldario.app.data.local.migrations.MigrationFrom23to24
import com.peldario.app.data.local.migrations.MigrationFrom24to25
import com.peldario.app.data.local.migrations.MigrationFrom25to26
import com.peldario.app.data.local.migrations.MigrationFrom26to27
import com.peldario.app.data.local.migrations.MigrationFrom27to28
import com.peldario.app.data.local.migrations.MigrationFrom28to29
import com.peldario.app.data.local.migrations.MigrationFrom29to30
import com.peldario.app.data.local.migrations.MigrationFrom2To3
import com.peldario.app.data.local.migrations.MigrationFrom30to31
import com.peldario.app.data.local.migrations.MigrationFrom31to32
import com.peldario.app.data.local.migrations.MigrationFrom32to33
import com.peldario.app.data.local.migrations.MigrationFrom33to34
import com.peldario.app.data.local.migrations.MigrationFrom34to35
import com.peldario.app.data.local.migrations.MigrationFrom35to36
import com.peldario.app.data.local.migrations.MigrationFrom36to37
import com.peldario.app.data.local.migrations.MigrationFrom37to38
import com.peldario.app.data.local.migrations.MigrationFrom38to39
import com.peldario.app.data.local.migrations.MigrationFrom39to40
import com.peldario.app.data.local.migrations.MigrationFrom3To4
import com.peldario.app.data.local.migrations.MigrationFrom40to41
import com.peldario.app.data.local.migrations.MigrationFrom41to42
import com.peldario.app.data.local.migrations.MigrationFrom42To43
import com.peldario.app.data.local.migrations.MigrationFrom43To44
import com.peldario.app.data.local.migrations.MigrationFrom44To45
import com.peldario.app.data.local.migrations.MigrationFrom45To46
import com.peldario.app.data.local.migrations.MigrationFrom46To47
import com.peldario.app.data.local.migrations.MigrationFrom47To48
import com.peldario.app.data.local.migrations.MigrationFrom48To49
import com.peldario.app.data.local.migrations.MigrationFrom49To50
import com.peldario.app.data.local.migrations.MigrationFrom4To5
import com.peldario.app.data.local.migrations.MigrationFrom50To51
import com.peldario.app.data.local.migrations.MigrationFrom51To52
import com.peldario.app.data.local.migrations.MigrationFrom52To53
import com.peldario.app.data.local.migrations.MigrationFrom53To54
import com.peldario.app.data.local.migrations.MigrationFrom54To55
import com.peldario.app.data.local.migrations.MigrationFrom55To56
import com.peldario.app.data.local.migrations.MigrationFrom5To6
import com.peldario.app.data.local.migrations.MigrationFrom6To7
import com.peldario.app.data.local.migrations.MigrationFrom7To8
import com.peldario.app.data.local.migrations.MigrationFrom8To9
import com.peldario.app.data.local.migrations.MigrationFrom9To10

/**
 * Each entity listed here becomes a table. Changing an entity's fields changes the schema that
 * Room checks when it opens the file. In that case the version must be raised and a migration for
 * the new step added to migrations, or Room will refuse to open an existing file.
 */
@Database(
    entities = [
        Food::class,
        FoodPhoto::class,
        FoodUnit::class,
        FoodIngredient::class,
        FoodTag::class,
        Sport::class,
        Tag::class,
        DbChallenge::class,
        DbChallengeTranslation::class,
        User::class,
        SyncTime::class,
        FamilyMember::class,
        Unit::class,
        UserMeal::class,
        UserMealFood::class,
        UserWorkout::class,
        UserMealFamilyMember::class,
        UserDay::class
    ],
    version = 56,
)
/**
 * Room generates the concrete subclass and the DAO implementations at build time. The only place
 * this class is created is Room.databaseBuilder in createInstance.
 */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each accessor returns a Room-generated DAO bound to the database instance it was called on.
     * After resetInstance, get DAOs again from the instance that getInstance returns.
     */
    abstract fun foodDao(): FoodDao
    abstract fun foodPhotoDao(): FoodPhotoDao
    abstract fun foodUnitDao(): FoodUnitDao
    abstract fun foodIngredientDao(): FoodIngredientDao
    abstract fun foodTagDao(): FoodTagDao
    abstract fun sportDao(): SportDao
    abstract fun tagDao(): TagDao
    abstract fun challengeDao(): ChallengeDao
    abstract fun challengeTranslationDao(): ChallengeTranslationDao
    abstract fun userDao(): UserDao
    abstract fun familyMemberDao(): FamilyMemberDao
    abstract fun syncTimeDao(): SyncTimeDao
    abstract fun unitDao(): UnitDao
    abstract fun userMealDao(): UserMealDao
    abstract fun userMealFoodDao(): UserMealFoodDao
    abstract fun userWorkoutDao(): UserWorkoutDao
    abstract fun mealFamilyMemberDao(): UserMealFamilyMemberDao
    abstract fun userDayDao(): UserDayDao

    companion object {

        /**
         * Name of the file that Room creates in the app's database directory. Changing it would
         * make the app open a new, empty file instead of the existing one.
         */
        const val NAME = "db.sqlite"

        /**
         * build() does not open the file. Room opens it, and runs any needed migrations, on the
         * first query or transaction. No destructive fallback is set here, so if a stored version
         * has no migration path to 56, that first open throws instead of wiping the data.
         */
        private fun createInstance(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, NAME).apply {
                // The spread operator passes the array as varargs. Room chains migrations by each
                // Migration's start and end version, not by their order in the array.
                addMigrations(*migrations(context))
            }.build()
        }

        /**
         * Volatile makes a write made under the lock visible to the unlocked read in getInstance
         * on other threads. Without it, a thread could see a reference to a database that is not
         * fully built.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Uses double-checked locking. The fast path returns the cached instance without locking,
         * so only the first callers compete for the monitor. Only the context from the call that
         * actually builds the database reaches Room and the migrations; contexts passed to later
         * calls are ignored.
         */
        fun getInstance(context: Context): AppDatabase {
            INSTANCE?.let { return it }

            synchronized(this) {
                // The second null check inside the lock is needed. If two threads both see null at
                // the first check, each would otherwise build its own database. With this check,
                // the second thread finds INSTANCE already set by the first and returns it.
                return INSTANCE ?: createInstance(context).also { INSTANCE = it }
            }
        }

        /**
         * Holds one Migration for each step from version 1 to 56. For example, a file at version
         * 54 is upgraded by running 54→55 and then 55→56, while a file already at 56 runs none.
         * Three steps take the context, one of them wrapped in SharedPrefsUserSettings, so they
         * depend on the context supplied at build time. To add a version, append the next step
         * here and raise version in the annotation above.
         */
        internal fun migrations(context: Context): Array<Migration> = arrayOf(
            MigrationFrom1To2(context),
            MigrationFrom2To3(),
            MigrationFrom3To4(context),
            MigrationFrom4To5(),
            MigrationFrom5To6(),
            MigrationFrom6To7(),
            MigrationFrom7To8(),
            MigrationFrom8To9(),
            MigrationFrom9To10(),
            MigrationFrom10To11(),
            MigrationFrom11To12(),
            MigrationFrom12To13(),
            MigrationFrom13To14(),
            MigrationFrom14To15(),
            MigrationFrom15To16(),
            MigrationFrom16To17(SharedPrefsUserSettings(context)),
            MigrationFrom17To18(),
            MigrationFrom18To19(),
            MigrationFrom19to20(),
            MigrationFrom20to21(),
            MigrationFrom21to22(),
            MigrationFrom22to23(),
            MigrationFrom23to24(),
            MigrationFrom24to25(),
            MigrationFrom25to26(),
            MigrationFrom26to27(),
            MigrationFrom27to28(),
            MigrationFrom28to29(),
            MigrationFrom29to30(),
            MigrationFrom30to31(),
            MigrationFrom31to32(),
            MigrationFrom32to33(),
            MigrationFrom33to34(),
            MigrationFrom34to35(),
            MigrationFrom35to36(),
            MigrationFrom36to37(),
            MigrationFrom37to38(),
            MigrationFrom38to39(),
            MigrationFrom39to40(),
            MigrationFrom40to41(),
            MigrationFrom41to42(),
            MigrationFrom42To43(),
            MigrationFrom43To44(),
            MigrationFrom44To45(),
            MigrationFrom45To46(),
            MigrationFrom46To47(),
            MigrationFrom47To48(),
            MigrationFrom48To49(),
            MigrationFrom49To50(),
            MigrationFrom50To51(),
            MigrationFrom51To52(),
            MigrationFrom52To53(),
            MigrationFrom53To54(),
            MigrationFrom54To55(),
            MigrationFrom55To56()
        )

        /**
         * Closes the cached database and clears the reference under the same monitor that
         * getInstance locks on. After this, the next getInstance builds and opens a fresh
         * instance, and Room runs its version check again on that first open.
         */
        fun resetInstance() {
            synchronized(this) {
                // The safe call makes a reset a no-op when no instance has been built yet.
                INSTANCE?.close()
                INSTANCE = null
            }
        }
    }
}
