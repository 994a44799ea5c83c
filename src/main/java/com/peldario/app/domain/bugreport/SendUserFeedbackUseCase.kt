package com.peldario.app.domain.bugreport

import com.peldario.app.common.AppLocale
import com.peldario.app.data.EnvironmentInfo
import com.peldario.app.data.Food
import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.FitQApi
import com.peldario.app.data.remote.model.AppSubmissionRequest
import com.peldario.app.service.fcm.FirebaseInstallationIdProvider
import io.reactivex.rxjava3.core.Completable
import java.util.UUID

class SendUserFeedbackUseCase(
    private val fitQApi: FitQApi,
    private val env: EnvironmentInfo,
    private val installationIdProvider: FirebaseInstallationIdProvider
) {

    fun execute(
        kind: String = "bug",
        source: String,
        food: Food? = null,
        meal: UserMeal? = null,
        comment: String,
    ): Completable {
        // Holds only the ids that are present, so it is empty when neither food nor meal is given.
        val context = buildMap<String, String> {
            food?.id?.let { put("foodId", it.toString()) }
            meal?.id?.let { put("userMealId", it.toString()) }
        }
        // If the installation id fails to load, an empty string is used so the feedback is still
        // sent; blank ids go out as null.
        return installationIdProvider.installationId.onErrorReturnItem("")
            .flatMapCompletable { fid ->
                fitQApi.postAppSubmission(
                    UUID.randomUUID().toString(), AppSubmissionRequest(
                        submission = AppSubmissionRequest.Submission(
                            kind = kind,
                            message = comment.trim(),
                            listing = "geneto",
                            origin = source,
                            apple = false,
                            locale = AppLocale.javaLocale.toLanguageTag(),
                            context = context,
                            fid = fid.takeIf { it.isNotBlank() },
                            platform = env.platform,
                            version = env.appVersion,
                            buildNumber = "12981",
                            systemVersion = env.osVersion,
                            deviceName = env.deviceName,
                        ),
                    )
                )
            }
    }

}
