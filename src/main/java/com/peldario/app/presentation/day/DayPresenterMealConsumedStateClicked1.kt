/*
 * Casts the emitted value to UserMeal and otherwise ignores it.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.UserMeal
import io.reactivex.rxjava3.functions.Consumer

object DayPresenterMealConsumedStateClicked1 : Consumer<Any> {
    override fun accept(p0: Any) {
        p0 as UserMeal
    }
}
