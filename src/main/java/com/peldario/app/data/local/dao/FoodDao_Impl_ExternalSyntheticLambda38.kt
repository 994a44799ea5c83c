/*
 * Pairs an id with either a text value or a UserWorkoutDao_Impl and feeds both to a connection
 * block.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

/** Runs one of two id-based connection blocks, chosen by the constructor used. */
class FoodDao_Impl_ExternalSyntheticLambda38 : Function1<Any?, Any?> {
    val classId: Int
    val id: Long
    val target: Any?

    constructor(id: Long, dao: UserWorkoutDao_Impl) {
        this.classId = 1
        this.id = id
        this.target = dao
    }

    override fun invoke(obj: Any?): Any? {
        // Each constructor sets classId itself, so the branch taken here always matches the type
        // stored in target.
        return when (classId) {
            0 -> FoodDao_Impl.queryByTextAndId(target as String, id, obj as SQLiteConnection)
            else -> UserWorkoutDao_Impl.queryWithRelationsById(id, target as UserWorkoutDao_Impl, obj as SQLiteConnection)
        }
    }

    /**
     * The text form sets classId 0, so invoke calls FoodDao_Impl.queryByTextAndId with the string
     * as target.
     */
    constructor(text: String, id: Long) {
        this.classId = 0
        this.target = text
        this.id = id
    }
}
