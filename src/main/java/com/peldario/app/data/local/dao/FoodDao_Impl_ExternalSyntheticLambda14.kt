package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

/** Runs one of two id-based connection blocks that also need the DAO, chosen by [classId]. */
class FoodDao_Impl_ExternalSyntheticLambda14(classId: Int, id: Long, target: Any?) : Function1<Any?, Any?> {
    val classId: Int = classId
    val id: Long = id
    val target: Any? = target

    override fun invoke(obj: Any?): Any? {
        // For classId 0, target must be a FoodDao_Impl, otherwise a UserMealFoodDao_Impl, or the
        // cast throws ClassCastException.
        return when (classId) {
            0 -> FoodDao_Impl.queryWithRelationsById(id, target as FoodDao_Impl, obj as SQLiteConnection)
            else -> UserMealFoodDao_Impl.queryWithRelationsById(id, target as UserMealFoodDao_Impl, obj as SQLiteConnection)
        }
    }
}
