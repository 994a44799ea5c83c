/*
 * Maps FoodPhoto objects to and from rows of the food_photo table through Room's connection API.
 * All writes go through three statement adapters built once in init, each run by performBlocking
 * inside a write transaction. The insert adapter binds all eighteen columns. The update adapter
 * rewrites every column of the row matched by localId, and the delete adapter is keyed on localId
 * alone. Reads prepare a statement, look up column positions by name, step through the rows to
 * rebuild FoodPhoto objects, and close the statement in a finally block. Some reads return RxJava
 * Single or Flowable and run on subscription, while the rest block the caller; most skip rows
 * whose isDeleted flag is set.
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

import com.peldario.app.data.FoodPhoto

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import kotlin.reflect.KClass

/**
 * Silences compiler warnings only; it has no effect on the SQL or on the row mapping at run time.
 */
@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "LocalVariableName",
    "RemoveRedundantQualifierName",
    "UNCHECKED_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * Concrete FoodPhotoDao bound to one RoomDatabase. Every statement it prepares comes from a
 * connection that Room's helpers obtain from that database for the length of one call, so an
 * instance holds no connection of its own between calls.
 */
public class FoodPhotoDao_Impl(
    __db: RoomDatabase,
) : FoodPhotoDao {
    /**
     * Database handle passed to performBlocking and RxRoom on every call. Room uses it to hand out
     * a connection and, for the Flowable query, to watch for table invalidations.
     */
    private val __db: RoomDatabase

    /**
     * Built once and reused by insert. Its SQL text and its bind code must stay in step column for
     * column, because bind writes to fixed positions 1 to 18.
     */
    private val __insertAdapterOfFoodPhoto: EntityInsertAdapter<FoodPhoto>

    /**
     * Keyed only on localId, so a FoodPhoto with a matching localId is removed whatever its other
     * fields hold.
     */
    private val __deleteAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>

    /**
     * Overwrites every column of the row whose localId matches the entity's. A FoodPhoto whose
     * localId is not in the table changes nothing and raises no error.
     */
    private val __updateAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>

    /**
     * Assigns the database first, then builds the three adapters. The adapters only hold SQL text
     * and binding code, so nothing touches the database until one of the methods below runs.
     */
    init {
        this.__db = __db
        // Holds the insert SQL and the bind code for one entity; Room's insert call binds each
        // entity of the list in turn against this SQL.
        this.__insertAdapterOfFoodPhoto = object : EntityInsertAdapter<FoodPhoto>() {
            // INSERT OR ABORT makes a constraint clash, such as a duplicate localId, fail the
            // statement with an exception; because insert runs inside a transaction, the whole
            // list is then rolled back. nullif(?, 0) sends a localId of 0 as NULL, which an
            // integer primary key column fills with a new rowid; any other value, say 42, is
            // stored as given.
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `food_photo` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`foodId`,`foodLocalId`,`mimeType`,`url`,`url_153x153`,`url_600x400`,`url_1200x800`,`url_1800x1200`,`url_2400x1600`,`size`,`width`,`height`,`photoPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Positions follow the column list of createQuery: 1 is localId, 2 to 4 are the three
            // flags, 5 to 7 are id, foodId and foodLocalId, 8 to 14 are mimeType and the six URL
            // columns, 15 to 17 are size, width and height, and 18 is photoPath. Reordering one
            // side without the other stores values in the wrong columns.
            protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
                // localId is bound as is; a value of 0 turns into NULL only through the nullif in
                // the SQL, not here.
                statement.bindLong(1, entity.localId)
                // Booleans are stored as integers, 1 for true and 0 for false. The read queries
                // compare against this form, as in isDeleted = 0.
                val _tmp: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.isModified) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                // Nullable id and foodId take bindNull when absent, so the column holds SQL NULL
                // rather than 0; the read code checks isNull to turn that back into null.
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpId)
                }
                val _tmpFoodId: Long? = entity.foodId
                if (_tmpFoodId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpFoodId)
                }
                // foodLocalId is non-null and bound directly, so a photo is always tied to a
                // food's local key even when foodId is null.
                statement.bindLong(7, entity.foodLocalId)
                // Each text field from mimeType through the URL columns follows the same rule:
                // NULL when the property is null, the string itself otherwise.
                val _tmpMimeType: String? = entity.mimeType
                if (_tmpMimeType == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpMimeType)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpUrl)
                }
                val _tmpUrl153x153: String? = entity.url_153x153
                if (_tmpUrl153x153 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpUrl153x153)
                }
                val _tmpUrl600x400: String? = entity.url_600x400
                if (_tmpUrl600x400 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpUrl600x400)
                }
                val _tmpUrl1200x800: String? = entity.url_1200x800
                if (_tmpUrl1200x800 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpUrl1200x800)
                }
                val _tmpUrl1800x1200: String? = entity.url_1800x1200
                if (_tmpUrl1800x1200 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpUrl1800x1200)
                }
                val _tmpUrl2400x1600: String? = entity.url_2400x1600
                if (_tmpUrl2400x1600 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpUrl2400x1600)
                }
                // size, width and height are Int properties widened to Long for binding. The reads
                // narrow them back with toInt, which returns the same number for any value that
                // started as an Int.
                statement.bindLong(15, entity.size.toLong())
                statement.bindLong(16, entity.width.toLong())
                statement.bindLong(17, entity.height.toLong())
                // photoPath is the last column, position 18, with the same null handling as the
                // other text fields.
                val _tmpPhotoPath: String? = entity.photoPath
                if (_tmpPhotoPath == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpPhotoPath)
                }
            }
        }
        // Room runs this statement once per entity passed to handle, binding only that entity's
        // localId.
        this.__deleteAdapterOfFoodPhoto = object : EntityDeleteOrUpdateAdapter<FoodPhoto>() {
            protected override fun createQuery(): String = "DELETE FROM `food_photo` WHERE `localId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
                // Position 1 is the only parameter in this statement, so no other field of the
                // passed FoodPhoto affects which row goes.
                statement.bindLong(1, entity.localId)
            }
        }
        this.__updateAdapterOfFoodPhoto = object : EntityDeleteOrUpdateAdapter<FoodPhoto>() {
            // UPDATE OR ABORT throws on a constraint clash instead of skipping or replacing the
            // row. localId appears both in SET and in WHERE, so the key is written back with the
            // value it already has.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `food_photo` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`foodId` = ?,`foodLocalId` = ?,`mimeType` = ?,`url` = ?,`url_153x153` = ?,`url_600x400` = ?,`url_1200x800` = ?,`url_1800x1200` = ?,`url_2400x1600` = ?,`size` = ?,`width` = ?,`height` = ?,`photoPath` = ? WHERE `localId` = ?"

            // Binds positions 1 to 18 exactly as the insert adapter does, then adds position 19
            // for the WHERE clause.
            protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
                statement.bindLong(1, entity.localId)
                val _tmp: Int = if (entity.isLocal) 1 else 0
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = if (entity.isModified) 1 else 0
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = if (entity.isDeleted) 1 else 0
                statement.bindLong(4, _tmp_2.toLong())
                val _tmpId: Long? = entity.id
                if (_tmpId == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpId)
                }
                val _tmpFoodId: Long? = entity.foodId
                if (_tmpFoodId == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmpFoodId)
                }
                // foodLocalId is part of the SET list, so changing that property before calling
                // update moves the photo to another food.
                statement.bindLong(7, entity.foodLocalId)
                val _tmpMimeType: String? = entity.mimeType
                if (_tmpMimeType == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpMimeType)
                }
                val _tmpUrl: String? = entity.url
                if (_tmpUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpUrl)
                }
                val _tmpUrl153x153: String? = entity.url_153x153
                if (_tmpUrl153x153 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpUrl153x153)
                }
                val _tmpUrl600x400: String? = entity.url_600x400
                if (_tmpUrl600x400 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpUrl600x400)
                }
                val _tmpUrl1200x800: String? = entity.url_1200x800
                if (_tmpUrl1200x800 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpUrl1200x800)
                }
                val _tmpUrl1800x1200: String? = entity.url_1800x1200
                if (_tmpUrl1800x1200 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpUrl1800x1200)
                }
                val _tmpUrl2400x1600: String? = entity.url_2400x1600
                if (_tmpUrl2400x1600 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpUrl2400x1600)
                }
                statement.bindLong(15, entity.size.toLong())
                statement.bindLong(16, entity.width.toLong())
                statement.bindLong(17, entity.height.toLong())
                val _tmpPhotoPath: String? = entity.photoPath
                if (_tmpPhotoPath == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpPhotoPath)
                }
                // Position 19 repeats localId for the WHERE clause. For an entity with localId 42,
                // row 42 receives all eighteen values and no other row is touched.
                statement.bindLong(19, entity.localId)
            }
        }
    }

    /**
     * Runs in a write transaction (read-only false, in-transaction true), so the list is stored
     * all or nothing; an empty list inserts nothing.
     */
    public override fun insert(foodPhotos: List<FoodPhoto>): Unit = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfFoodPhoto.insert(_connection, foodPhotos)
    }

    /**
     * Updates one row in its own write transaction. The count of changed rows that handle returns
     * is dropped, so the caller cannot tell a missed localId from a hit.
     */
    public override fun update(foodPhoto: FoodPhoto): Unit = performBlocking(__db, false, true) { _connection ->
        __updateAdapterOfFoodPhoto.handle(_connection, foodPhoto)
    }

    /**
     * Removes the row matching the entity's localId outright. This differs from setting isDeleted,
     * which only hides a row from the filtered queries in this class. A localId with no row is
     * ignored.
     */
    public override fun delete(foodPhoto: FoodPhoto): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfFoodPhoto.handle(_connection, foodPhoto)
    }

    /**
     * Returns rows with isLocal set and with neither isModified nor isDeleted set. A row with
     * isLocal 1 and isModified 1 is left out, as is any row with isDeleted 1. The query runs when
     * the Single is subscribed, not when this method is called.
     */
    public override fun searchLocal(): Single<List<FoodPhoto>> {
        val _sql: String = "SELECT * FROM food_photo WHERE isLocal = 1 AND isModified = 0 AND isDeleted = 0"
        return RxRoom.createSingle(
            __db,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement on every path, including an exception thrown
            // by a column lookup or by the FoodPhoto constructor.
            try {
                // Column positions are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if the result set lacks a name, for example after a
                // column rename, and the Single then reports that exception as its error.
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                // size, width and height are read with getLong and no null check, so a NULL in any
                // of them would come back as 0.
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                // No matching rows leaves this list empty, and the Single emits the empty list as
                // a normal value.
                val _result: MutableList<FoodPhoto> = mutableListOf()
                // step advances one row per call and returns false after the last row, which ends
                // the loop.
                while (_stmt.step()) {
                    val _item: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    // Flags are read as integers and any non-zero value counts as true, so the 1
                    // that bind writes for true reads back as true.
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    // isNull is checked before getLong because SQLite reads NULL as 0 through
                    // getLong; without the check an absent id would come back as 0 instead of
                    // null.
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    // foodLocalId is read without a null check, matching the non-null Long it
                    // fills.
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    // Arguments are passed by position in FoodPhoto's constructor order. Two
                    // parameters of the same type swapped here would still compile, so any change
                    // to that constructor needs this call checked in every query.
                    _item = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row with isDeleted 1, whatever isLocal and isModified hold. It is the one list
     * query here that selects rows the other filtered queries hide; with no flagged rows it yields
     * an empty list.
     */
    public override fun searchDeleted(): Single<List<FoodPhoto>> {
        val _sql: String = "SELECT * FROM food_photo WHERE isDeleted = 1"
        return RxRoom.createSingle(
            __db,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are found by name rather than by position in SELECT *, so a different
                // column order in the table does not break the mapping.
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                // Rows are added in the order SQLite returns them; with no ORDER BY in the SQL
                // that order is not fixed.
                val _result: MutableList<FoodPhoto> = mutableListOf()
                while (_stmt.step()) {
                    val _item: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    // The WHERE clause admits only isDeleted = 1, so this flag reads true for
                    // every item in the result.
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _item = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Looks up one row by localId without any isDeleted filter, so a row flagged as deleted is
     * still returned. When no row matches, the result is null and the Single fails with Room's
     * empty-result error instead of emitting.
     */
    public override fun searchByLocalId(localId: Long): Single<FoodPhoto> {
        val _sql: String = "SELECT * FROM food_photo WHERE localId = ?"
        return RxRoom.createSingle(
            __db,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The single parameter is bound at index 1, since SQLite parameter indexes start
                // at 1, not 0.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, localId)
                // Binding before the column lookups is harmless, because the lookups read the
                // statement's column names rather than any row.
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                // Only the first step is taken; if several rows shared a localId, all but the
                // first returned would be ignored.
                val _result: FoodPhoto?
                if (_stmt.step()) {
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _result = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                } else {
                    // This branch runs for a localId that was never inserted or was removed by
                    // delete or deleteByLocalId; a row with isDeleted 1 still takes the branch
                    // above.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the non-deleted photos of one food by its local key. A food with no photos gives an
     * empty list rather than an error, because the list itself is never null.
     */
    public override fun searchByFoodLocalId(foodLocalId: Long): Single<List<FoodPhoto>> {
        val _sql: String = "SELECT * FROM food_photo WHERE foodLocalId = ? AND isDeleted = 0"
        return RxRoom.createSingle(
            __db,
            false,
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, foodLocalId)
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                // The same eighteen-column mapping is written out in seven queries in this class;
                // a column added to FoodPhoto has to be read in each copy.
                val _result: MutableList<FoodPhoto> = mutableListOf()
                while (_stmt.step()) {
                    val _item: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _item = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Builds the IN list at call time with one placeholder per id: for [3, 8, 11] the SQL ends
     * with IN (?,?,?) AND isDeleted = 0 and the ids bind to positions 1, 2 and 3. The Flowable
     * reruns the query and emits a fresh list each time Room reports a change to food_photo.
     */
    public override fun searchByFoodLocalId(foodLocalIds: List<Long>): Flowable<List<FoodPhoto>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM food_photo WHERE foodLocalId IN (")
        val _inputSize: Int = foodLocalIds.size
        // appendPlaceholders writes _inputSize question marks separated by commas. With an empty
        // list the clause becomes IN (), which SQLite accepts and which matches no row.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND isDeleted = 0")
        val _sql: String = _stringBuilder.toString()
        // Only food_photo is observed, so a change to any other table does not trigger a new
        // emission.
        return RxRoom.createFlowable(
            __db,
            arrayOf<String>("food_photo"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Ids bind in list order starting at 1. A duplicate id binds to its own
                // placeholder but does not duplicate rows, because IN only tests membership.
                var _argIndex: Int = 1
                for (_item: Long in foodLocalIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // The lambda prepares a new statement and repeats these lookups on every rerun, so
                // each emission reads the table as it is at that moment.
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                val _result: MutableList<FoodPhoto> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _item_1 = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                    _result.add(_item_1)
                }
                // Each emission is a newly built list; lists emitted earlier are not changed
                // afterwards.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row, flagged or not, in a write transaction. step runs the DELETE once, and
     * its return value is not needed because a DELETE yields no rows.
     */
    public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM food_photo"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts all rows, those with isDeleted set included, on a read-only connection outside a
     * transaction, blocking the calling thread until the count is read.
     */
    public override fun countAll(): Int {
        val _sql: String = "SELECT COUNT(*) FROM food_photo"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Int
                // COUNT(*) always yields exactly one row, so an empty table reads 0 through the
                // first branch and the else branch is only a fallback.
                if (_stmt.step()) {
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same effect as delete but takes the key directly, so no FoodPhoto has to be built first; a
     * localId with no row deletes nothing.
     */
    public override fun deleteByLocalId(localId: Long): Unit = performBlocking(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM food_photo WHERE localId = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, localId)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Counts the non-deleted photos of one food. For the same key it matches the size of
     * searchByFoodLocalIdSync's list when no write happens between the two calls.
     */
    public override fun countByFoodLocalId(foodLocalId: Long): Int {
        val _sql: String = "SELECT COUNT(*) FROM food_photo WHERE foodLocalId = ? AND isDeleted = 0"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, foodLocalId)
                val _result: Int
                if (_stmt.step()) {
                    // Column 0 is the only column in the result, the count, narrowed to Int.
                    _result = _stmt.getLong(0).toInt()
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Blocking counterpart of the Single-returning searchByFoodLocalId, with the same SQL. It runs
     * on the caller's thread, read-only and outside a transaction, and returns once every row is
     * mapped.
     */
    public override fun searchByFoodLocalIdSync(foodLocalId: Long): List<FoodPhoto> {
        val _sql: String = "SELECT * FROM food_photo WHERE foodLocalId = ? AND isDeleted = 0"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, foodLocalId)
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                val _result: MutableList<FoodPhoto> = mutableListOf()
                while (_stmt.step()) {
                    val _item: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _item = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns which of the given food keys have at least one non-deleted photo. For input [5, 7,
     * 9] where only 7 and 9 have such photos, the result holds 7 and 9 once each, however many
     * photos they have; their order is not fixed because the SQL has no ORDER BY.
     */
    public override fun searchFoodLocalIdsWithPhotos(foodLocalIds: List<Long>): List<Long> {
        val _stringBuilder: StringBuilder = StringBuilder()
        // DISTINCT collapses both several photos of one food and duplicate ids in the input to a
        // single output row.
        _stringBuilder.append("SELECT DISTINCT foodLocalId FROM food_photo WHERE foodLocalId IN (")
        val _inputSize: Int = foodLocalIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") AND isDeleted = 0")
        val _sql: String = _stringBuilder.toString()
        // Runs synchronously on a read-only connection; an empty input list builds IN () and so
        // returns an empty list.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Ids bind in input order at 1, 2, 3 and onward, matching the placeholders built
                // above one for one.
                for (_item: Long in foodLocalIds) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                val _result: MutableList<Long> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: Long
                    // Column 0 is the only selected column, foodLocalId.
                    _item_1 = _stmt.getLong(0)
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    // Runs the interface's default implementation inside a write transaction.
    public override fun insertFirstPhotos(foodPhotos: List<FoodPhoto>): Int = performBlocking(__db, false, true) { _connection ->
        super@FoodPhotoDao_Impl.insertFirstPhotos(foodPhotos)
    }

    /**
     * Gathers the photos of the child foods linked to one parent through food_ingredient, heaviest
     * ingredient first. For parent 10 with children 3 (weight 200) and 4 (weight 50), the photos
     * of 3 come before those of 4; both the link row and the photo row must have isDeleted 0.
     */
    public override fun searchByRecipeFoodLocalId(foodLocalId: Long): List<FoodPhoto> {
        // The comma join pairs each ingredient row with each photo of its child. A child listed
        // twice under the parent therefore returns its photos twice, and rows tied on weight come
        // back in no fixed order. ff.* keeps only photo columns, so the lookups below find the
        // same names as the single-table queries.
        val _sql: String = "SELECT ff.* FROM food_photo ff, food_ingredient fi WHERE fi.parentlocalId = ? AND ff.foodLocalId = fi.childLocalId AND fi.isDeleted = 0 AND ff.isDeleted = 0 ORDER BY fi.weight DESC"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The parent key fills fi.parentlocalId; the link to each child comes from the
                // join condition, not from a parameter.
                _stmt.bindLong(_argIndex, foodLocalId)
                val _columnIndexOfLocalId: Int = getColumnIndexOrThrow(_stmt, "localId")
                val _columnIndexOfIsLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
                val _columnIndexOfIsModified: Int = getColumnIndexOrThrow(_stmt, "isModified")
                val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "isDeleted")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfFoodId: Int = getColumnIndexOrThrow(_stmt, "foodId")
                val _columnIndexOfFoodLocalId: Int = getColumnIndexOrThrow(_stmt, "foodLocalId")
                val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
                val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
                val _columnIndexOfUrl153x153: Int = getColumnIndexOrThrow(_stmt, "url_153x153")
                val _columnIndexOfUrl600x400: Int = getColumnIndexOrThrow(_stmt, "url_600x400")
                val _columnIndexOfUrl1200x800: Int = getColumnIndexOrThrow(_stmt, "url_1200x800")
                val _columnIndexOfUrl1800x1200: Int = getColumnIndexOrThrow(_stmt, "url_1800x1200")
                val _columnIndexOfUrl2400x1600: Int = getColumnIndexOrThrow(_stmt, "url_2400x1600")
                val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
                val _columnIndexOfWidth: Int = getColumnIndexOrThrow(_stmt, "width")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfPhotoPath: Int = getColumnIndexOrThrow(_stmt, "photoPath")
                val _result: MutableList<FoodPhoto> = mutableListOf()
                // Rows are appended in ORDER BY sequence, so the list keeps the descending weight
                // order.
                while (_stmt.step()) {
                    val _item: FoodPhoto
                    val _tmpLocalId: Long
                    _tmpLocalId = _stmt.getLong(_columnIndexOfLocalId)
                    val _tmpIsLocal: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsLocal).toInt()
                    _tmpIsLocal = _tmp != 0
                    val _tmpIsModified: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsModified).toInt()
                    _tmpIsModified = _tmp_1 != 0
                    val _tmpIsDeleted: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _tmpIsDeleted = _tmp_2 != 0
                    val _tmpId: Long?
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                    }
                    val _tmpFoodId: Long?
                    if (_stmt.isNull(_columnIndexOfFoodId)) {
                        _tmpFoodId = null
                    } else {
                        _tmpFoodId = _stmt.getLong(_columnIndexOfFoodId)
                    }
                    val _tmpFoodLocalId: Long
                    _tmpFoodLocalId = _stmt.getLong(_columnIndexOfFoodLocalId)
                    val _tmpMimeType: String?
                    if (_stmt.isNull(_columnIndexOfMimeType)) {
                        _tmpMimeType = null
                    } else {
                        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
                    }
                    val _tmpUrl: String?
                    if (_stmt.isNull(_columnIndexOfUrl)) {
                        _tmpUrl = null
                    } else {
                        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
                    }
                    val _tmpUrl153x153: String?
                    if (_stmt.isNull(_columnIndexOfUrl153x153)) {
                        _tmpUrl153x153 = null
                    } else {
                        _tmpUrl153x153 = _stmt.getText(_columnIndexOfUrl153x153)
                    }
                    val _tmpUrl600x400: String?
                    if (_stmt.isNull(_columnIndexOfUrl600x400)) {
                        _tmpUrl600x400 = null
                    } else {
                        _tmpUrl600x400 = _stmt.getText(_columnIndexOfUrl600x400)
                    }
                    val _tmpUrl1200x800: String?
                    if (_stmt.isNull(_columnIndexOfUrl1200x800)) {
                        _tmpUrl1200x800 = null
                    } else {
                        _tmpUrl1200x800 = _stmt.getText(_columnIndexOfUrl1200x800)
                    }
                    val _tmpUrl1800x1200: String?
                    if (_stmt.isNull(_columnIndexOfUrl1800x1200)) {
                        _tmpUrl1800x1200 = null
                    } else {
                        _tmpUrl1800x1200 = _stmt.getText(_columnIndexOfUrl1800x1200)
                    }
                    val _tmpUrl2400x1600: String?
                    if (_stmt.isNull(_columnIndexOfUrl2400x1600)) {
                        _tmpUrl2400x1600 = null
                    } else {
                        _tmpUrl2400x1600 = _stmt.getText(_columnIndexOfUrl2400x1600)
                    }
                    val _tmpSize: Int
                    _tmpSize = _stmt.getLong(_columnIndexOfSize).toInt()
                    val _tmpWidth: Int
                    _tmpWidth = _stmt.getLong(_columnIndexOfWidth).toInt()
                    val _tmpHeight: Int
                    _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    val _tmpPhotoPath: String?
                    if (_stmt.isNull(_columnIndexOfPhotoPath)) {
                        _tmpPhotoPath = null
                    } else {
                        _tmpPhotoPath = _stmt.getText(_columnIndexOfPhotoPath)
                    }
                    _item = FoodPhoto(_tmpLocalId,_tmpIsLocal,_tmpIsModified,_tmpIsDeleted,_tmpId,_tmpFoodId,_tmpFoodLocalId,_tmpMimeType,_tmpUrl,_tmpUrl153x153,_tmpUrl600x400,_tmpUrl1200x800,_tmpUrl1800x1200,_tmpUrl2400x1600,_tmpSize,_tmpWidth,_tmpHeight,_tmpPhotoPath)
                    _result.add(_item)
                }
                // An unknown parent, or a parent whose ingredients have no non-deleted photos,
                // yields an empty list.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reports no type converters. Every FoodPhoto field, booleans included, is mapped to a SQLite
     * integer or text column by hand in this class.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
