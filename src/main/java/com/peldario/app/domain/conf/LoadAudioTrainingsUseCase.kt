package com.peldario.app.domain.conf

import com.peldario.app.common.settings.AppSettings

class LoadAudioTrainingsUseCase(val appSettings: AppSettings) {
    data class Result(val name: String, val url: String)

    /**
     * The configured audio trainings. Slots are read in order 1 to 3 and any incomplete slot is
     * skipped, so the list holds zero to three entries.
     */
    fun execute(): List<Result> {
        val conf = appSettings.conf.get()
        return listOfNotNull(
            createResultOrNull(conf.audiotrainingUrl1, conf.audiotrainingName1),
            createResultOrNull(conf.audiotrainingUrl2, conf.audiotrainingName2),
            createResultOrNull(conf.audiotrainingUrl3, conf.audiotrainingName3),
        )
    }
    companion object {
        @JvmStatic
        fun createResultOrNull(url: String?, name: String?): Result? {
            // A blank or missing URL or name yields null, so that slot is dropped.
            if (url.isNullOrBlank() || name.isNullOrBlank()) {
                return null
            }
            return Result(name, url)
        }
    }
}
