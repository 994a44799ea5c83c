/*
 * Casts the argument to SQLiteConnection and returns UserWorkoutDao_Impl.connectionLambda's result
 * for it.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

class UserWorkoutDao_ImplExternalSyntheticLambda11 : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return UserWorkoutDao_Impl.connectionLambda(o as SQLiteConnection);
    }
}
