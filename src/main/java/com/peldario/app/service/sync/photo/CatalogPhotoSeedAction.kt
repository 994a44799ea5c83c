/*
 * Runs one catalog photo seeding pass. It exits early if the last recorded run is under a day old
 * or enough photos are already stored. Otherwise it downloads, decompresses and hydrates the
 * snapshot through temporary cache files, and records the run time on success.
 */
package com.peldario.app.service.sync.photo

import com.peldario.app.service.sync.photo.CatalogPhotoSeeder.Companion.HYDRATED_PHOTO_ROW_FLOOR
import com.peldario.app.service.sync.photo.CatalogPhotoSeeder.Companion.PREF_LAST_RUN_AT
import com.peldario.app.service.sync.photo.CatalogPhotoSeeder.Companion.REFRESH_WINDOW_MS

import io.reactivex.rxjava3.functions.Action

import java.io.File
import java.util.UUID

import timber.log.Timber

class CatalogPhotoSeedAction(private val seeder: CatalogPhotoSeeder) : Action {
    override fun run() {
        val context = seeder.context
        val lastRun = seeder.prefs.getLong(PREF_LAST_RUN_AT, 0L)
        // A stored 0 means no run was recorded, so the time window is not checked.
        if (lastRun != 0L && System.currentTimeMillis() - lastRun < REFRESH_WINDOW_MS) {
            return
        }

        val existing = seeder.foodPhotoDao.countAll()
        if (existing >= HYDRATED_PHOTO_ROW_FLOOR) {
            seeder.prefs.edit().putLong(PREF_LAST_RUN_AT, System.currentTimeMillis()).apply()
            return
        }

        // Random names keep the two temporary files distinct, and the finally block deletes them
        // whether or not the pass succeeds.
        val archiveFile = File(context.cacheDir, "catalog-photo-seed-${UUID.randomUUID()}.gz")
        val dbFile = File(context.cacheDir, "catalog-photo-seed-${UUID.randomUUID()}.sqlite")
        try {
            seeder.download(archiveFile)
            CatalogPhotoSeeder.gunzip(archiveFile, dbFile)
            val written = seeder.hydrate(dbFile)
            seeder.prefs.edit().putLong(PREF_LAST_RUN_AT, System.currentTimeMillis()).apply()
            Timber.d("CatalogPhotoSeeder hydrated photos for $written food(s)")
        } catch (t: Exception) {
            Timber.d(t, "CatalogPhotoSeeder failed")
            seeder.logger.log(t)
        } finally {
            archiveFile.delete()
            dbFile.delete()
        }
    }
}
