package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

import com.peldario.app.data.local.migrations.MigrationFrom43To44

/** Runs either a DAO connection block or a migration step, chosen by [classId]. */
class FoodDao_Impl_ExternalSyntheticLambda46(classId: Int, first: Any?, second: Any?) : Function1<Any?, Any?> {
    val classId: Int = classId
    val first: Any? = first
    val second: Any? = second

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> FoodDao_Impl.queryByText(first as String, second as FoodDao_Impl, obj as SQLiteConnection)
            else -> MigrationFrom43To44.migrateTable(first as MigrationFrom43To44, second as Set<*>, obj as String)
        }
    }
}
