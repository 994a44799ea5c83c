/*
 * Carries out TagDao against the tag table. Batch inserts and deletes go through adapters built
 * once in init, while deleteAll and the type search prepare their SQL on each call. One
 * TypeConverters instance maps TagType to and from text in both directions. Writes block the
 * caller inside a transaction, whereas searchByType defers its read into an RxJava Single.
 * searchContainsTags funnels into the same search with a single type, so both share the
 * placeholder building and the row mapping.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.Tag
import com.peldario.app.data.Tag.TagType
import com.peldario.app.data.local.typeconverter.TypeConverters

import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class TagDao_Impl(
  __db: RoomDatabase,
) : TagDao {
  private val __db: RoomDatabase

  private val __typeConverters: TypeConverters = TypeConverters()

  private val __insertAdapterOfTag: EntityInsertAdapter<Tag>

  private val __deleteAdapterOfTag: EntityDeleteOrUpdateAdapter<Tag>
  init {
    this.__db = __db
    this.__insertAdapterOfTag = object : EntityInsertAdapter<Tag>() {
      // Bind fills the eight placeholders in the listed column order; INSERT OR REPLACE turns a
      // collision on a uniqueness constraint into replacement of the old row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tag` (`id`,`name`,`shortName`,`code`,`type`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Tag) {
        // The Int id is widened to Long for binding and narrowed back with toInt when it is read.
        statement.bindLong(1, entity.id.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpShortName: String? = entity.shortName
        if (_tmpShortName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpShortName)
        }
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCode)
        }
        val _tmp: TagType? = entity.type
        // The type goes through the converter, and a null result is stored as SQL NULL.
        val _tmp_1: String? = __typeConverters.fromTagType(_tmp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_1)
        }
        val _tmpCreatedAt: String? = entity.createdAt
        if (_tmpCreatedAt == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: String? = entity.updatedAt
        if (_tmpUpdatedAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpUpdatedAt)
        }
        val _tmpDeletedAt: String? = entity.deletedAt
        if (_tmpDeletedAt == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeletedAt)
        }
      }
    }
    // Deletes match on id only, so every other field of the passed Tag is ignored, and a Tag whose
    // id has no row changes nothing.
    this.__deleteAdapterOfTag = object : EntityDeleteOrUpdateAdapter<Tag>() {
      protected override fun createQuery(): String = "DELETE FROM `tag` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Tag) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * handleMultiple runs the single-row delete once per list element, all within the one
   * transaction; an empty list deletes nothing.
   */
  public override fun delete(units: List<Tag>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTag.handleMultiple(_connection, units)
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM tag"
    // Runs as a write inside a transaction; step executes the statement once, its boolean result
    // is discarded, and the statement is closed even if step throws.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Every element is written inside one transaction, so a failure partway through rolls back the
   * whole batch.
   */
  public override fun insert(units: List<Tag>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTag.insert(_connection, units)
  }

  public override fun searchByType(vararg type: TagType): Single<List<Tag>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list gets one placeholder per requested type: for example, two types give IN (?,?)
    // and bind at indexes 1 and 2, while no types add no placeholder and bind nothing.
    _stringBuilder.append("SELECT * FROM tag WHERE type IN (")
    val _inputSize: Int = type.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The SQL string is built immediately, but the query runs only when the Single is subscribed,
    // read-only and without a transaction, and it emits the full list or an error.
    return RxRoom.createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Arguments are bound in the same order as the vararg, starting at index 1 as SQLite
        // requires.
        for (_item: TagType in type) {
          val _tmp: String? = __typeConverters.fromTagType(_item)
          if (_tmp == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp)
          }
          _argIndex++
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfShortName: Int = getColumnIndexOrThrow(_stmt, "shortName")
        val _columnIndexOfCode: Int = getColumnIndexOrThrow(_stmt, "code")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: MutableList<Tag> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: Tag
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpShortName: String?
          if (_stmt.isNull(_columnIndexOfShortName)) {
            _tmpShortName = null
          } else {
            _tmpShortName = _stmt.getText(_columnIndexOfShortName)
          }
          val _tmpCode: String?
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode)
          }
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfType)
          }
          // Unlike the SyncTime readers, a null or unconvertible type becomes a null TagType on
          // the Tag rather than an error.
          val _tmpType: TagType? = __typeConverters.toTagType(_tmp_1)
          val _tmpCreatedAt: String?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
          }
          val _tmpUpdatedAt: String?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
          }
          val _tmpDeletedAt: String?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmpDeletedAt = null
          } else {
            _tmpDeletedAt = _stmt.getText(_columnIndexOfDeletedAt)
          }
          _item_1 = Tag(_tmpId, _tmpName, _tmpShortName, _tmpCode, _tmpType, _tmpCreatedAt, _tmpUpdatedAt, _tmpDeletedAt)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Gives the same query as calling searchByType with CONTAINS alone, so exactly one placeholder
   * is bound.
   */
  public override fun searchContainsTags(): Single<List<Tag>> = searchByType(TagType.CONTAINS)

  public companion object {
    // No provided converters are required, because this class constructs TypeConverters itself.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
