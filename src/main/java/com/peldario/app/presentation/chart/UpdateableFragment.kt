/*
 * Lets a chart page be refreshed with a new week interval.
 */
package com.peldario.app.presentation.chart

import com.peldario.app.data.WeekInterval

interface UpdateableFragment {
	fun update(interval: WeekInterval)
}
