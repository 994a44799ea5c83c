/*
 * Keeps one process-wide Room database in the file day_log_status.sqlite, exposing a single DAO,
 * built on the first getInstance call and reused afterwards.
 */
package com.peldario.app.data.local

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import com.peldario.app.data.local.dao.DayLogStatusDao

abstract class DayLogStatusDatabase : RoomDatabase() {

    abstract fun dayLogStatusDao(): DayLogStatusDao

    companion object {
        const val NAME = "day_log_status.sqlite"

        /**
         * Volatile makes the write done inside the lock visible to the unlocked first read in
         * getInstance.
         */
        @Volatile
        private var INSTANCE: DayLogStatusDatabase? = null

        // Lazily builds the shared instance with double-checked locking.
        fun getInstance(context: Context): DayLogStatusDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check stops two threads that both missed the first read from
                // building two databases; with no migration defined, a version change drops and
                // recreates the tables, losing stored rows.
                INSTANCE ?: Room.databaseBuilder(context, DayLogStatusDatabase::class.java, NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
