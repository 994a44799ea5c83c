/*
 * Binds a FoodPhoto to the eighteen placeholders of an INSERT OR ABORT into food_photo, with
 * createQuery listing the columns in the order bind fills them. Flags become 1 or 0. The nullable
 * ids, mime type, sized urls and photo path become NULL when absent.
 */
package com.peldario.app.data.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.peldario.app.data.FoodPhoto

class FoodPhotoInsertAdapter : EntityInsertAdapter<FoodPhoto>() {
    public override fun bind(statement: SQLiteStatement, entity: FoodPhoto) {
        // A localId of 0 is turned into NULL by nullif(?, 0) in the query, while any other value
        // is stored as given.
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, if (entity.isLocal) 1L else 0L)
        statement.bindLong(3, if (entity.isModified) 1L else 0L)
        statement.bindLong(4, if (entity.isDeleted) 1L else 0L)
        val id = entity.id
        if (id == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, id)
        }
        val foodId = entity.foodId
        if (foodId == null) {
            statement.bindNull(6)
        } else {
            statement.bindLong(6, foodId)
        }
        // foodLocalId is bound as is with no null check, unlike foodId at index 6.
        statement.bindLong(7, entity.foodLocalId)
        val mimeType = entity.mimeType
        if (mimeType == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, mimeType)
        }
        val url = entity.url
        if (url == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, url)
        }
        // Each size variant has its own column, and each may be NULL independently of the others.
        val url_153x153 = entity.url_153x153
        if (url_153x153 == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, url_153x153)
        }
        val url_600x400 = entity.url_600x400
        if (url_600x400 == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, url_600x400)
        }
        val url_1200x800 = entity.url_1200x800
        if (url_1200x800 == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, url_1200x800)
        }
        val url_1800x1200 = entity.url_1800x1200
        if (url_1800x1200 == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, url_1800x1200)
        }
        val url_2400x1600 = entity.url_2400x1600
        if (url_2400x1600 == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, url_2400x1600)
        }
        // size, width and height are converted to Long and are never bound as NULL.
        statement.bindLong(15, entity.size.toLong())
        statement.bindLong(16, entity.width.toLong())
        statement.bindLong(17, entity.height.toLong())
        val photoPath = entity.photoPath
        if (photoPath == null) {
            // photoPath is the last placeholder, so the null branch returns early.
            statement.bindNull(18)
            return
        }
        statement.bindText(18, photoPath)
    }

    public override fun createQuery(): String {
        // Column order must match the bind indexes; for example, url_600x400 is at position 11 in
        // both.
        return "INSERT OR ABORT INTO `food_photo` (`localId`,`isLocal`,`isModified`,`isDeleted`,`id`,`foodId`,`foodLocalId`,`mimeType`,`url`,`url_153x153`,`url_600x400`,`url_1200x800`,`url_1800x1200`,`url_2400x1600`,`size`,`width`,`height`,`photoPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }
}
