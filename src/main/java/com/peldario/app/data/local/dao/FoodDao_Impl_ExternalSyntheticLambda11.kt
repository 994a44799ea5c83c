/*
 * Wraps a captured row id as a function of a database connection; classId 0 sends it to
 * FoodDao_Impl.queryById, and any other value sends it to UserMealFamilyMemberDao_Impl.queryById.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

/** Runs one of two id-based connection blocks, chosen by [classId]. */
class FoodDao_Impl_ExternalSyntheticLambda11(id: Long, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val id: Long = id

    override fun invoke(obj: Any?): Any? {
        val classId = this.classId
        val id = this.id
        // The argument must be a SQLiteConnection, or the cast throws before either branch runs.
        val connection = obj as SQLiteConnection
        return when (classId) {
            0 -> FoodDao_Impl.queryById(id, connection)
            else -> UserMealFamilyMemberDao_Impl.queryById(id, connection)
        }
    }
}
