/*
 * Given a chunk's start date, marks the history download as in progress and stores the day before
 * that date as the resume point, as the supplier does after each chunk.
 */
package com.peldario.app.service.sync.day

import io.reactivex.rxjava3.functions.Action
import org.threeten.bp.LocalDate

class DownloadHistoryResumeAction(private val logic: DownloadHistoryLogic, private val date: LocalDate) : Action {
    override fun run() {
        logic.progressStore.prefs.edit()
            .putBoolean("history_" + "in_progress", true)
            .putString("history_" + "resume_to", date.minusDays(1).toString())
            .commit()
    }

}
