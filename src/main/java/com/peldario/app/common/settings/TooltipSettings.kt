/*
 * Records which tooltips have been shown, and lets that record be checked or wiped.
 */
package com.peldario.app.common.settings

import com.peldario.app.common.tooltips.TooltipService

interface TooltipSettings {

    fun clear()

    fun markAsShown(tooltip: TooltipService.Tooltip)

    fun hasBeenShown(tooltip: TooltipService.Tooltip): Boolean
}
