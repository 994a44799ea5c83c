/*
 * Turns the list of modified days from the local query into an Observable that emits each day in
 * list order, with an unchecked cast that drops the nullable element type.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.UserDay
import io.reactivex.rxjava3.core.Observable

object DaysPatchCompletable : io.reactivex.rxjava3.functions.Function<List<UserDay?>, Observable<UserDay>> {
    override fun apply(modifiedDays: List<UserDay?>): Observable<UserDay> {
        @Suppress("UNCHECKED_CAST")
        return Observable.fromIterable(modifiedDays as List<UserDay>)
    }

}
