package com.peldario.app.service.sync.photo

import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.peldario.app.common.log.Logger
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.remote.DownloadService

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.GZIPInputStream

import timber.log.Timber

/**
 * Seeds food photos from the catalog snapshot.
 *
 * <p>Downloads the gzipped snapshot, decompresses it, reads its food_photo
 * table, maps remote foodIds onto local foodIds (via
 * FoodDao.searchLocalIdsByIds) and calls FoodPhotoDao.insertFirstPhotos with
 * one photo per local food.</p>
 *
 * <p>The hydrated column set is url + the 5 size variants +
 * mime/size/width/height. Rows missing an id, foodId or url are dropped before
 * the DAO call.</p>
 *
 * <p>Runs at most once per 24h, and the COUNT(*) precheck skips the work once
 * enough photos are already stored.</p>
 */
class CatalogPhotoSeeder(
    val context: Context,
    val downloadService: DownloadService,
    val foodDao: FoodDao,
    val foodPhotoDao: FoodPhotoDao,
    val logger: Logger,
) {

    val prefs: SharedPreferences by lazy { context.getSharedPreferences("catalog_photo_seeder", Context.MODE_PRIVATE) }

    /** Seeds the catalog photos unless a run within the last day did, or enough are stored. */
    fun seedIfNeeded() {
        CatalogPhotoSeedAction(this).run()
    }

    fun download(target: File) {
        val url = "https://assets.example/database/catalog-production-latest.gz"
        Timber.d("CatalogPhotoSeeder download url=$url")
        val response = downloadService.download(url).execute()
        // Any failure throws, so the caller never stamps the run time and the next run retries.
        if (!response.raw().isSuccessful) {
            throw IOException("CatalogPhotoSeeder download failed status=${response.raw().code}")
        }
        val body = response.body()
        if (body == null) {
            throw IOException("CatalogPhotoSeeder response body is null")
        }
        // The body is streamed to disk rather than held in memory, and both streams close even
        // when the copy fails.
        body.byteStream().use { input ->
            FileOutputStream(target).use { output ->
                input.copyTo(output, bufferSize = 8 * 1024)
            }
        }
    }

    /**
     * Reads the snapshot, maps remoteId → localId in batches via
     * FoodDao.searchLocalIdsByIds, then batch-inserts the first photo per
     * local food via FoodPhotoDao.insertFirstPhotos. Returns the sum of the
     * counts the DAO reported.
     */
    fun hydrate(dbFile: File): Int {
        // The snapshot is closed before any DAO writes, so the caller can delete the file
        // afterwards.
        val db = SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READONLY)
        val rows = try {
            db.rawQuery(QUERY, null).use { cursor ->
                val list = ArrayList<CatalogPhotoRow>(cursor.count)
                while (cursor.moveToNext()) {
                    readRow(cursor)?.let { list.add(it) }
                }
                list
            }
        } finally {
            db.close()
        }

        // Returning early here means an empty snapshot makes no DAO calls.
        if (rows.isEmpty()) return 0

        // Resolve remoteId → localId in windowed batches (SQLITE_MAX_VARIABLE_NUMBER cap).
        val remoteToLocal = mutableMapOf<Long, Long>()
        // foodIds are deduplicated, then split into chunks of SQLITE_BATCH. For example, 2000
        // distinct ids give chunks of 900, 900 and 200.
        for (chunk in rows.map { it.foodId }.toSet().toList().windowed(SQLITE_BATCH, SQLITE_BATCH, partialWindows = true)) {
            for (id in foodDao.searchLocalIdsByIds(chunk)) {
                remoteToLocal[id.id] = id.localId
            }
        }
        if (remoteToLocal.isEmpty()) return 0

        // Pick the first photo per localId.
        var written = 0
        val pending = ArrayList<FoodPhoto>()
        // The first row per localId in query order wins. Later photos for the same food, including
        // those from another remote foodId mapped to it, are skipped.
        var seenLocalIds = HashSet<Long>()
        for (row in rows) {
            // Photos for foods not present locally are dropped.
            val localId = remoteToLocal[row.foodId] ?: continue
            if (!seenLocalIds.add(localId)) continue
            pending.add(
                FoodPhoto(
                    0L,
                    false,
                    false,
                    false,
                    row.id,
                    row.foodId,
                    localId,
                    row.mimeType,
                    row.url,
                    row.url153x153,
                    row.url600x400,
                    row.url1200x800,
                    row.url1800x1200,
                    row.url2400x1600,
                    row.size,
                    row.width,
                    row.height,
                    null,
                )
            )
            // Writes are flushed every DAO_BATCH photos. For example, 1200 photos go out as 500
            // and 500 here, then 200 after the loop. The DAO gets a copy, so clear() does not
            // empty the list it received.
            if (pending.size >= DAO_BATCH) {
                written += foodPhotoDao.insertFirstPhotos(pending.toList())
                pending.clear()
            }
        }
        if (pending.isNotEmpty()) {
            written += foodPhotoDao.insertFirstPhotos(pending.toList())
        }
        // This is the sum of the DAO's returned counts, not the number of rows read.
        return written
    }

    private fun readRow(cursor: Cursor): CatalogPhotoRow? {
        // Column indexes follow the SELECT order in QUERY, so reordering those columns breaks this
        // mapping.
        val id = if (cursor.isNull(0)) null else cursor.getLong(0)
        val foodId = if (cursor.isNull(1)) null else cursor.getLong(1)
        val url = cursor.stringOrNull(3) ?: return null
        if (id == null || foodId == null) return null
        return CatalogPhotoRow(
            id = id,
            foodId = foodId,
            mimeType = cursor.stringOrNull(2),
            url = url,
            url153x153 = cursor.stringOrNull(4),
            url600x400 = cursor.stringOrNull(5),
            url1200x800 = cursor.stringOrNull(6),
            url1800x1200 = cursor.stringOrNull(7),
            url2400x1600 = cursor.stringOrNull(8),
            size = cursor.getInt(9),
            width = cursor.getInt(10),
            height = cursor.getInt(11),
        )
    }

    private fun Cursor.stringOrNull(index: Int): String? = if (isNull(index)) null else getString(index)

    companion object {
        internal const val PREF_LAST_RUN_AT = "last_run_at"

        // Minimum time between two seeding runs (24h).
        internal const val REFRESH_WINDOW_MS = 86_400_000L

        // Seeding is skipped once at least this many photo rows are stored.
        internal const val HYDRATED_PHOTO_ROW_FLOOR = 1000

        // This stays below the 999 bound-variable default of older SQLite versions.
        private const val SQLITE_BATCH = 900
        private const val DAO_BATCH = 500

        // IS NOT NULL filters the rows we can't ever store.
        private val QUERY = """
            SELECT id, foodId, mimeType, url, url_153x153, url_600x400,
                   url_1200x800, url_1800x1200, url_2400x1600,
                   size, width, height
            FROM food_photo
            WHERE isDeleted = 0 AND url IS NOT NULL AND foodId IS NOT NULL
        """.trimIndent()

        // A corrupt or truncated archive throws an IOException, and both streams are closed either
        // way.
        fun gunzip(src: File, dst: File) {
            src.inputStream().use { raw ->
                GZIPInputStream(raw).use { input ->
                    dst.outputStream().use { output -> input.copyTo(output, bufferSize = 8 * 1024) }
                }
            }
        }
    }
}
