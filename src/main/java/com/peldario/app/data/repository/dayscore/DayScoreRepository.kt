/*
 * Contract for reading day scores as RxJava Single results, either for one date or keyed by date
 * over a range, plus sentiment prompting and a synchronous cache reset.
 */
package com.peldario.app.data.repository.dayscore

import com.peldario.app.domain.entity.DayScore
import com.peldario.app.domain.entity.DayScoreSummary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate

interface DayScoreRepository {

    fun getDayScore(date: LocalDate): Single<DayScoreSummary>

    fun getDayScores(dateFrom: LocalDate, dateTo: LocalDate): Single<Map<LocalDate, DayScore>>

    fun isSentimentPromptDue(): Single<Boolean>

    fun submitSentiment(score: Int): Completable

    fun invalidateDayScoresCache()
}
