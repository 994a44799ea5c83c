/*
 * Sends a meal photo and a language tag to the estimate endpoint as a multipart request and turns
 * each answer into a FoodPhotoEstimateOutcome. execute maps the response status. Errors from the
 * call or from that mapping go to toOutcome, which picks an outcome by HTTP code and uses the
 * parsed error body for 403, 503 and 429. Only Failed outcomes and unknown statuses reach the
 * logger.
 */
package com.peldario.app.domain.foodphoto

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.fitq.FitqApi
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateErrorBody
import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import timber.log.Timber
import java.io.File

/**
 * Sends a meal photo to the estimate endpoint and classifies the answer, error statuses included,
 * as a [FoodPhotoEstimateOutcome].
 */
class EstimateFoodPhotoUseCase(
    val fitqApi: FitqApi,
    val logger: Logger
) {
    // Parses FoodPhotoEstimateErrorBody out of the body of a failed estimate response.
    val errorGson = Gson()

    /**
     * Single.defer builds the parts and calls the API only when someone subscribes, so each
     * subscription sends a new request with the file as it is at that moment.
     */
    fun execute(imageFile: File, mimeType: String, languageTag: String): Single<FoodPhotoEstimateOutcome> =
        Single.defer {
            val photo = MultipartBody.Part.createFormData("photo", imageFile.name, imageFile.asRequestBody(mimeType.toMediaTypeOrNull()))
            fitqApi.estimateFoodPhoto(photo, languageTag.toRequestBody("text/plain".toMediaTypeOrNull()))
        }.map<FoodPhotoEstimateOutcome> { response ->
            when (response.status) {
                // A low-confidence estimate still counts as Success, so callers that need to tell
                // it apart must read response.status.
                FoodPhotoEstimateResponse.STATUS_OK, FoodPhotoEstimateResponse.STATUS_LOW_CONFIDENCE -> FoodPhotoEstimateOutcome.Success(response)
                FoodPhotoEstimateResponse.STATUS_NOT_FOOD -> FoodPhotoEstimateOutcome.NotFood
                else -> {
                    // A status the app doesn't know, such as one the server adds later, fails the estimate.
                    Timber.w("EstimateFoodPhotoUseCase unknown status=%s, treating as failed", response.status)
                    // No real exception was thrown here, so the unknown status is logged as a
                    // constructed one.
                    logger.log(IllegalStateException("Food photo estimate returned unknown status=${response.status}"))
                    FoodPhotoEstimateOutcome.Failed
                }
            }
        }.onErrorReturn { toOutcome(it) }

    /**
     * Only an HttpException is inspected, and any other error, such as a network failure, becomes
     * Failed. The code picks the outcome, and the body only refines 403, 503 and 429.
     */
    private fun toOutcome(e: Throwable): FoodPhotoEstimateOutcome {
        val outcome = when (e) {
            is HttpException -> {
                // A missing response or error body leaves body null, and the codes below then fall
                // back to their defaults.
                val body = e.response()?.errorBody()?.string()?.let {
                    try {
                        errorGson.fromJson(it, FoodPhotoEstimateErrorBody::class.java)
                    } catch (e: JsonSyntaxException) {
                        // An unparsable body is treated like a missing one.
                        Timber.w(e, "EstimateFoodPhotoUseCase unparsable error body")
                        null
                    }
                }
                when (e.code()) {
                    400 -> FoodPhotoEstimateOutcome.InvalidImage
                    // For example, a plan_limit_reached body with no limit gives
                    // PlanLimitReached(plan, 0, resetTime), while a 403 without that error is
                    // Failed.
                    403 ->
                        if (body != null && body.error == "plan_limit_reached") {
                            FoodPhotoEstimateOutcome.PlanLimitReached(
                                plan = body.plan,
                                limit = body.limit ?: 0,
                                resetTimeEpochMs = body.resetTime
                            )
                        } else {
                            FoodPhotoEstimateOutcome.Failed
                        }
                    503 ->
                        if (body?.error == "not_configured") {
                            FoodPhotoEstimateOutcome.NotConfigured
                        } else {
                            FoodPhotoEstimateOutcome.Failed
                        }
                    // 401 gets no special handling, so it is Failed and is logged below.
                    401 -> FoodPhotoEstimateOutcome.Failed
                    429 -> {
                        // Without a limit in the body, 10 is assumed.
                        val limit = body?.limit ?: 10
                        val resetTimeEpochMs = body?.resetTime
                        FoodPhotoEstimateOutcome.LimitReached(limit, resetTimeEpochMs)
                    }
                    else -> FoodPhotoEstimateOutcome.Failed
                }
            }
            else -> FoodPhotoEstimateOutcome.Failed
        }
        // Expected outcomes such as limits or invalid images are not logged, and only Failed ones
        // report the original throwable.
        if (outcome is FoodPhotoEstimateOutcome.Failed) logger.log(e)
        return outcome
    }

}
