/*
 * Records, per tooltip, whether it has been shown, as boolean flags in the private file
 * tooltip_settings_prefs; flags only go from false to true until clear() runs.
 */
package com.peldario.app.common.settings

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences3.RxSharedPreferences
import com.peldario.app.common.tooltips.TooltipService

class SharedPrefsTooltipSettings(context: Context) : TooltipSettings {
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("tooltip_settings_prefs", Context.MODE_PRIVATE)
    }
    private val rxPreferences: RxSharedPreferences by lazy {
        RxSharedPreferences.create(sharedPreferences)
    }

    override fun hasBeenShown(tooltip: TooltipService.Tooltip): Boolean =
        rxPreferences.getBoolean("has_tooltip_been_shown_$tooltip", false).get()

    override fun markAsShown(tooltip: TooltipService.Tooltip) {
        rxPreferences.getBoolean("has_tooltip_been_shown_$tooltip", false).set(true)
    }

    override fun clear() {
        sharedPreferences.clearWithKeyNotifications()
    }
}
