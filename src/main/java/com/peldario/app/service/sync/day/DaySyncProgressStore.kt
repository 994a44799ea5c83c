/*
 * Holds the private SharedPreferences file that stores day-sync progress.
 */
package com.peldario.app.service.sync.day

import android.content.Context
import android.content.SharedPreferences

class DaySyncProgressStore(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("day_sync_progress_prefs", Context.MODE_PRIVATE)
}
