/*
 * Captures a row id and, given a SQLiteConnection, runs FoodDao_Impl.deleteById for classId 0 or
 * UserMealFoodDao_Impl.queryById for any other value.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

/** Runs one of two id-based connection blocks, chosen by [classId]. */
class FoodDao_Impl_ExternalSyntheticLambda20(id: Long, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val id: Long = id

    override fun invoke(obj: Any?): Any? {
        val classId = this.classId
        val id = this.id
        // A non-connection argument throws here, so neither call is reached.
        val connection = obj as SQLiteConnection
        return when (classId) {
            0 -> FoodDao_Impl.deleteById(id, connection)
            else -> UserMealFoodDao_Impl.queryById(id, connection)
        }
    }
}
