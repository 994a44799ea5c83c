/*
 * Retrofit declaration of one POST to app-submissions. It sends an AppSubmissionRequest with a
 * fixed client header and a caller-supplied Idempotency-Key, and completes without reading a body.
 */
package com.peldario.app.data.remote

import com.peldario.app.data.remote.model.AppSubmissionRequest

import io.reactivex.rxjava3.core.Completable

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface FitQApi {

    @Headers("X-Client-App: geneto")
    @POST("app-submissions")
    fun postAppSubmission(
        @Header("Idempotency-Key") idempotencyKey: String,
        @Body request: AppSubmissionRequest,
    ): Completable
}
