/*
 * Runs FoodDao_Impl.deleteAll on the given SQLiteConnection and captures no state.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

class FoodDao_Impl_ExternalSyntheticLambda7 : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return FoodDao_Impl.deleteAll(obj as SQLiteConnection)
    }
}
