package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.typeconverter.TypeConverters
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class UserDayDao_Impl(
  __db: RoomDatabase,
) : UserDayDao() {
  private val __typeConverters: TypeConverters = TypeConverters()

  private val __db: RoomDatabase

  private val __insertAdapterOfUserDay: EntityInsertAdapter<UserDay>

  private val __deleteAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>

  private val __updateAdapterOfUserDay: EntityDeleteOrUpdateAdapter<UserDay>

  init {
    this.__db = __db
    // OR ABORT makes a constraint violation, such as a repeated key, fail with an error instead of
    // replacing the existing row.
    this.__insertAdapterOfUserDay = object : EntityInsertAdapter<UserDay>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `user_day` (`dayDate`,`syncDay`,`lastModified`,`modifiedAction`,`userId`,`isLocal`,`isModified`) VALUES (?,?,?,?,?,?,?)"


      // Positions 1 to 7 follow the column list in the query above, so reordering either side
      // alone puts values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        val _tmpdayDate: String? = entity.dayDate
        if (_tmpdayDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpdayDate)
        }
        // The converter may return null, which is stored as NULL rather than a number.
        val _tmpsyncDay: Int? = __typeConverters.dayisConverterSync(entity.syncDay)
        if (_tmpsyncDay == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpsyncDay.toLong())
        }
        val _tmplastModified: String? = __typeConverters.timestampisConverterSync(entity.lastModified)
        if (_tmplastModified == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmplastModified)
        }
        val _tmpmodifiedAction: String? = entity.modifiedAction
        if (_tmpmodifiedAction == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpmodifiedAction)
        }
        val _tmpuserId: String? = entity.userId
        if (_tmpuserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpuserId)
        }
        // SQLite has no boolean type, so flags are stored as 1 or 0.
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
    // Rows are matched on dayDate alone. A null dayDate binds NULL, and "= NULL" is never true in
    // SQL, so such an entity deletes nothing.
    this.__deleteAdapterOfUserDay = object : EntityDeleteOrUpdateAdapter<UserDay>() {
      protected override fun createQuery(): String =
          "DELETE FROM `user_day` WHERE `dayDate` = ?"


      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        val _tmpdayDate: String? = entity.dayDate
        if (_tmpdayDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpdayDate)
        }
      }
    }
    // Positions 1 and 8 both take entity.dayDate, so SET rewrites the key with the value already
    // matched and never moves a row to another day. A null dayDate matches no row.
    this.__updateAdapterOfUserDay = object : EntityDeleteOrUpdateAdapter<UserDay>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_day` SET `dayDate` = ?,`syncDay` = ?,`lastModified` = ?,`modifiedAction` = ?,`userId` = ?,`isLocal` = ?,`isModified` = ? WHERE `dayDate` = ?"


      protected override fun bind(statement: SQLiteStatement, entity: UserDay) {
        val _tmpdayDate: String? = entity.dayDate
        if (_tmpdayDate == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpdayDate)
        }
        val _tmpsyncDay: Int? = __typeConverters.dayisConverterSync(entity.syncDay)
        if (_tmpsyncDay == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpsyncDay.toLong())
        }
        val _tmplastModified: String? = __typeConverters.timestampisConverterSync(entity.lastModified)
        if (_tmplastModified == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmplastModified)
        }
        val _tmpmodifiedAction: String? = entity.modifiedAction
        if (_tmpmodifiedAction == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpmodifiedAction)
        }
        val _tmpuserId: String? = entity.userId
        if (_tmpuserId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpuserId)
        }
        val _tmp: Int = if (entity.isLocal) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isModified) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // The WHERE clause binds the primary key again
        val _tmpdayDate_1: String? = entity.dayDate
        if (_tmpdayDate_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpdayDate_1)
        }
      }
    }
  }

  public companion object {
    /**
     * The converter object is created inside this class, so none has to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
