/*
 * Captures a list plus one more value and applies them to a SQLiteConnection: classId 0 runs
 * FoodDao_Impl.queryByList, and any other value inserts the list through
 * UserMealFoodDao_Impl.insertAll.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

/** Runs one of two list-based connection blocks, chosen by [classId]. */
class FoodDao_Impl_ExternalSyntheticLambda22(classId: Int, list: List<*>, target: Any?) : Function1<Any?, Any?> {
    val classId: Int = classId
    /**
     * Holds a String for classId 0 and a UserMealFoodDao_Impl otherwise; invoke casts it by that
     * rule.
     */
    val target: Any? = target
    val list: List<*> = list

    override fun invoke(obj: Any?): Any? {
        return when (classId) {
            0 -> FoodDao_Impl.queryByList(target as String, list, obj as SQLiteConnection)
            else -> UserMealFoodDao_Impl.insertAll(target as UserMealFoodDao_Impl, list, obj as SQLiteConnection)
        }
    }
}
