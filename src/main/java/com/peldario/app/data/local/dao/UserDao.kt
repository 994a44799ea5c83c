/*
 * Reads and writes the user table, whose reads treat it as holding one user. Writes overwrite on
 * key clashes. replaceAll clears the table and inserts in one transaction, so both steps commit or
 * neither does.
 */
package com.peldario.app.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.peldario.app.data.User

import io.reactivex.rxjava3.core.Flowable

@Dao
interface UserDao {
    @Query("SELECT*FROM user LIMIT 1")
    fun searchAll(): Flowable<List<User>>

    @Query("SELECT email FROM user LIMIT 1")
    fun getUserEmail(): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM user WHERE id <= 0")
    fun deleteCorruptRows(): Int

    fun insertReconciled(user: User) {
        // A user with a real id first removes the rows whose id is not positive.
        if (user.id > 0L) {
            deleteCorruptRows()
        }
        insert(user)
    }

    @Query("DELETE FROM user")
    fun deleteAll()

    @Transaction
    fun replaceAll(user: User) {
        deleteAll()
        insert(user)
    }
}
