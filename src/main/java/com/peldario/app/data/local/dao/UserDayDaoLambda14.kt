/*
 * Function object that passes the incoming SQLiteConnection to UserDayDao_Impl.lambda14 and
 * returns its result.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection

class UserDayDaoLambda14 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        UserDayDao_Impl.lambda14(
            value as SQLiteConnection,
        )
}
