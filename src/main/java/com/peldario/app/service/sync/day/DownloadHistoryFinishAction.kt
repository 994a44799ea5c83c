/*
 * Removes both history progress keys in one committed edit, then sets downloadHistory to false,
 * the same final step DownloadHistorySupplier takes.
 */
package com.peldario.app.service.sync.day

import io.reactivex.rxjava3.functions.Action

class DownloadHistoryFinishAction(private val logic: DownloadHistoryLogic) : Action {
    override fun run() {
        logic.progressStore.prefs.edit()
            .remove("history_" + "in_progress")
            .remove("history_" + "resume_to")
            .commit()
        logic.userSettings.downloadHistory.set(false)
    }

}
