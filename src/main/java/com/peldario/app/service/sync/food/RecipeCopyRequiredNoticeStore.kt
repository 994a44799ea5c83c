package com.peldario.app.service.sync.food

import android.content.Context
import android.content.SharedPreferences

/**
 * Remembers the foods whose PATCH the server refused because a copy of the recipe is needed, so the
 * recipe screen tells the user once.
 */
class RecipeCopyRequiredNoticeStore(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("recipe_copy_required_prefs", Context.MODE_PRIVATE)

    fun record(foodId: Long) {
        prefs.edit().putBoolean(foodId.toString(), true).apply()
    }

    /** True once after [record] for this food. */
    fun consume(foodId: Long): Boolean {
        val key = foodId.toString()
        if (!prefs.getBoolean(key, false)) return false
        prefs.edit().remove(key).apply()
        return true
    }
}
