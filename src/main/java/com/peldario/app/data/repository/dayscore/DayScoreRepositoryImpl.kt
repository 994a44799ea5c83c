/*
 * Turns backend day-score and sentiment check-in responses into domain values, and keeps one
 * in-memory map of final day scores. getDayScores answers from that map only when every day of the
 * range is already in it. Otherwise it asks the backend for the whole range and stores each final
 * score it receives. getDayScore never reads the map, and invalidateDayScoresCache empties it.
 */
package com.peldario.app.data.repository.dayscore

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.DayScoreDto
import com.peldario.app.data.remote.model.SentimentCheckinRequest
import com.peldario.app.domain.entity.DayScore
import com.peldario.app.domain.entity.DayScoreSummary
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.concurrent.ConcurrentHashMap

/**
 * Day scores come from the backend's day_scores; finished days are kept in memory until
 * invalidateDayScoresCache, today's and not-final scores are fetched again each time.
 */
class DayScoreRepositoryImpl(private val backOffice: BackOffice) : DayScoreRepository {

    /**
     * Holds only scores whose isFinal was true, and only getDayScores writes to it.
     */
    private val finalScores = ConcurrentHashMap<LocalDate, DayScore>()

    /**
     * Asks for a one-day range. A row with no score date counts as the requested day; with no such
     * row the per-day fields are null while the meta fields still fill in.
     */
    override fun getDayScore(date: LocalDate): Single<DayScoreSummary> =
        backOffice.getDayScores(mutableMapOf("date_from" to date.toString(), "date_to" to date.toString()))!!
            .map { response ->
                val dto = response.dayScores.firstOrNull { it.scoreDate == null || it.scoreDate == date }
                val meta = response.meta
                DayScoreSummary(
                    score = dto?.toDayScore(),
                    breakdown = dto?.breakdown,
                    predictedScore = dto?.predictedScore,
                    predictedColorHex = dto?.predictedColor,
                    stepsMealBonusKcal = dto?.stepsMealBonusKcal ?: meta?.stepsMealBonusKcal,
                    stepsMealBonusEnabled = meta?.stepsMealBonusEnabled,
                    stepsBaseline = meta?.stepsBaseline,
                    stepGoal = meta?.stepGoal,
                )
            }

    override fun getDayScores(dateFrom: LocalDate, dateTo: LocalDate): Single<Map<LocalDate, DayScore>> {
        // The range is inclusive: 3 to 5 March gives three dates, while a start after the end
        // gives none, so that case always goes to the backend.
        val days = generateSequence(dateFrom) { it.plusDays(1) }.takeWhile { !it.isAfter(dateTo) }.toList()
        // One day not cached, such as today while it is not final, sends the whole range to the
        // backend again.
        if (days.isNotEmpty() && days.all { finalScores.containsKey(it) }) {
            return Single.just(days.associateWith { finalScores.getValue(it) })
        }
        return backOffice.getDayScores(mutableMapOf("date_from" to dateFrom.toString(), "date_to" to dateTo.toString()))!!
            .map { response ->
                response.dayScores.filter { it.scoreDate != null }.associate { dto ->
                    val score = dto.toDayScore()
                    if (score.isFinal) finalScores[dto.scoreDate!!] = score
                    dto.scoreDate!! to score
                }
            }
    }

    /** Due when no check-in was answered today. */
    override fun isSentimentPromptDue(): Single<Boolean> =
        backOffice.getSentimentCheckins(1)!!.map { response ->
            val today = LocalDate.now()
            // Due when no returned check-in was answered on today's date in the device's time
            // zone; an empty list or unanswered check-ins also make it due.
            response.sentimentCheckins.none {
                it.answeredAt?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDate() == today
            }
        }

    override fun submitSentiment(score: Int): Completable =
        backOffice.postSentimentCheckin(SentimentCheckinRequest(score))!!

    override fun invalidateDayScoresCache() {
        finalScores.clear()
    }

    /**
     * A missing bonus counts as 0 and a missing energy-workout flag as false.
     */
    private fun DayScoreDto.toDayScore() =
        DayScore(score, color, isFinal, stepsMealBonusKcal ?: 0, hasEnergyWorkout ?: false)
}
