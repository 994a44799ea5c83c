/*
 * Combines the zipped meal items, water intake and training items into a Triple, casting each to
 * the type DayPresenterOnDataLoaded2 destructures.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.MealListItem
import com.peldario.app.presentation.day.data.WaterIntakeListItem
import io.reactivex.rxjava3.functions.Function3

object DayPresenterOnDataLoaded1 : Function3<Any, Any, Any, Any> {
    override fun apply(p0: Any, p1: Any, p2: Any): Any =
        Triple(p0 as List<MealListItem>, p1 as WaterIntakeListItem, p2 as List<Any?>)
}
