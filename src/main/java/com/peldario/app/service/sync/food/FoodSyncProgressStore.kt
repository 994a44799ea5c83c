package com.peldario.app.service.sync.food

import android.content.Context
import android.content.SharedPreferences

/** Keeps the cursor and time of the foods download between runs. */
class FoodSyncProgressStore(context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("food_sync_progress_prefs", Context.MODE_PRIVATE)
}
