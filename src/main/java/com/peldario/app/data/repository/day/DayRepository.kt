/*
 * Exposes user days for one date or a date range as Flowable streams, optionally checking for a
 * remote sync first.
 */
package com.peldario.app.data.repository.day

import com.peldario.app.data.UserDay

import io.reactivex.rxjava3.core.Flowable

import org.threeten.bp.LocalDate

interface DayRepository {
    fun getDay(date: LocalDate, loadRemote: Boolean = true): Flowable<UserDay>
    fun getDays(from: LocalDate, to: LocalDate, loadRemote: Boolean): Flowable<List<UserDay>>
}
