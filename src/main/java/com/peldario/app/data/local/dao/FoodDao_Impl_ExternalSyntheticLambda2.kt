/*
 * Holds two captured values and passes them with a SQLiteConnection to one of two blocks: classId
 * 0 inserts a Food through FoodDao_Impl.insertFood, and any other value runs
 * UserWorkoutDao_Impl.queryByText.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

import com.peldario.app.data.Food

/** Runs one of two connection blocks with two captured values, chosen by [classId]. */
class FoodDao_Impl_ExternalSyntheticLambda2(classId: Int, first: Any?, second: Any?) : Function1<Any?, Any?> {
    val classId: Int = classId
    val first: Any? = first
    val second: Any? = second

    override fun invoke(obj: Any?): Any? {
        // The roles of first and second swap between branches (DAO then Food, or String then DAO),
        // so a mismatch with classId throws on the cast.
        return when (classId) {
            0 -> FoodDao_Impl.insertFood(first as FoodDao_Impl, second as Food, obj as SQLiteConnection)
            else -> UserWorkoutDao_Impl.queryByText(first as String, second as UserWorkoutDao_Impl, obj as SQLiteConnection)
        }
    }
}
