/*
 * Rewrites every column of an existing food_photo row from a FoodPhoto and finds the row by its
 * localId. bind fills 19 placeholders in order: 1 to 18 follow the SET list and 19 is the WHERE
 * key, so localId is bound twice. Booleans become 1 or 0, and each absent nullable field becomes
 * NULL.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodPhoto

internal class FoodPhotoUpdateAdapter: EntityDeleteOrUpdateAdapter<FoodPhoto>() {
  /**
   * OR ABORT stops this statement with an error on a constraint violation, and a localId that
   * matches no row updates nothing. Adding a column shifts every later index, so the query and
   * bind must change together.
   */
  protected override fun createQuery(): String = "UPDATE OR ABORT `food_photo` SET `localId` = ?,`isLocal` = ?,`isModified` = ?,`isDeleted` = ?,`id` = ?,`foodId` = ?,`foodLocalId` = ?,`mimeType` = ?,`url` = ?,`url_153x153` = ?,`url_600x400` = ?,`url_1200x800` = ?,`url_1800x1200` = ?,`url_2400x1600` = ?,`size` = ?,`width` = ?,`height` = ?,`photoPath` = ? WHERE `localId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
    statement.bindLong(1, entity.localId)
    val _tmp: Int = if (entity.isLocal) 1 else 0
    statement.bindLong(2, _tmp.toLong())
    val _tmp_1: Int = if (entity.isModified) 1 else 0
    statement.bindLong(3, _tmp_1.toLong())
    val _tmp_2: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(4, _tmp_2.toLong())
    val _tmpId: Long? = entity.id
    // A null field is bound as SQL NULL, so the update clears that column instead of keeping its
    // old value.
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
    val _tmpUrl_153x153: String? = entity.url_153x153
    if (_tmpUrl_153x153 == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpUrl_153x153)
    }
    val _tmpUrl_600x400: String? = entity.url_600x400
    if (_tmpUrl_600x400 == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpUrl_600x400)
    }
    val _tmpUrl_1200x800: String? = entity.url_1200x800
    if (_tmpUrl_1200x800 == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmpUrl_1200x800)
    }
    val _tmpUrl_1800x1200: String? = entity.url_1800x1200
    if (_tmpUrl_1800x1200 == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpUrl_1800x1200)
    }
    val _tmpUrl_2400x1600: String? = entity.url_2400x1600
    if (_tmpUrl_2400x1600 == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpUrl_2400x1600)
    }
    // size, width and height are Ints widened to Long, which loses nothing.
    statement.bindLong(15, entity.size.toLong())
    statement.bindLong(16, entity.width.toLong())
    statement.bindLong(17, entity.height.toLong())
    val _tmpPhotoPath: String? = entity.photoPath
    if (_tmpPhotoPath == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpPhotoPath)
    }
    // Index 19 feeds the WHERE clause, so the row is found by the same localId that is written at
    // index 1.
    statement.bindLong(19, entity.localId)
  }
}
