/*
 * Sends a user's feedback or bug report to the remote API as a single submission, tagged with app,
 * device and locale details. It first asks for the installation id and turns a failure into an
 * empty string, so the report is still sent. It then builds the request and posts it under a
 * freshly generated random UUID.
 */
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

class SendUserFeedbackUseCase internal constructor(
    private val fitQApi: FitQApi,
    private val env: EnvironmentInfo,
    private val installationIdProvider: FirebaseInstallationIdProvider
) {

    fun execute(
        source: String,
        food: Food? = null,
        meal: UserMeal? = null,
        comment: String,
        kind: String = "bug",
    ): Completable {
        // Only ids that are present are added, and both being null gives an empty map. For
        // example, a food with id 7 and no meal gives {"foodId": "7"}.
        val context = buildMap<String, String> {
            food?.id?.let { put("foodId", it.toString()) }
            meal?.id?.let { put("userMealId", it.toString()) }
        }
        // The empty string that replaces a failed lookup is later sent as a null installId by the
        // takeIf check, along with any other blank id.
        return installationIdProvider.getInstallationId().onErrorReturnItem("")
            .flatMapCompletable { fid ->
                fitQApi.postAppSubmission(
                    UUID.randomUUID().toString(), AppSubmissionRequest(
                        submission = AppSubmissionRequest.Submission(
                            kind = kind,
                            message = comment.trim(),
                            appId = "geneto",
                            sourceScreen = source,
                            canContact = false,
                            locale = AppLocale.javaLocale.toLanguageTag(),
                            meta = context,
                            installId = fid.takeIf { it.isNotBlank() },
                            platform = env.platform,
                            appVersion = env.appVersion,
                            buildNumber = "12981",
                            osVersion = env.osVersion,
                            deviceModel = env.deviceName,
                        ),
                    )
                )
            }
    }

}
