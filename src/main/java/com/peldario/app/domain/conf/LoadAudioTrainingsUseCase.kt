package com.peldario.app.domain.conf

import com.peldario.app.common.settings.AppSettings

class LoadAudioTrainingsUseCase(val appSettings: AppSettings) {
    data class Result(val name: String, val url: String)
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
