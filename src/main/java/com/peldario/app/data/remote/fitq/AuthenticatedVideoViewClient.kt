/*
 * Calls the FitqApi video-view endpoints with a Firebase bearer token that is read anew for each
 * subscription. Every public method first runs verifiedBearer, which waits for
 * sessionBootstrapper.prepare to complete and then reads bearerToken. Only then does it flatMap
 * into the API call, passing the token as the last argument. Only the two watch-evidence calls
 * retry, and only once on transient failures; detail, start and update pass their errors straight
 * through.
 */
package com.peldario.app.data.remote.fitq

import com.peldario.app.auth.FirebaseSessionBootstrapper
import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.data.remote.fitq.model.VideoDetailResponse
import com.peldario.app.data.remote.fitq.model.ViewStartRequest
import com.peldario.app.data.remote.fitq.model.ViewStartResponse
import com.peldario.app.data.remote.fitq.model.ViewUpdateRequest
import com.peldario.app.data.remote.fitq.model.ViewUpdateResponse
import com.peldario.app.data.remote.fitq.model.WatchEvidenceAcceptedResponse
import com.peldario.app.data.remote.fitq.model.WatchEvidenceRequest
import com.peldario.app.data.remote.fitq.model.WatchEvidenceSequenceResponse
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import retrofit2.HttpException

class AuthenticatedVideoViewClient(
    private val api: FitqApi,
    private val sessionBootstrapper: FirebaseSessionBootstrapper,
    private val bearerToken: () -> String? = FirebaseSessionBridge::currentBearerToken
) {
    /**
     * A failed prepare ends the Single before the token is read, and fromCallable defers the read
     * until that subscription's prepare has completed.
     */
    private fun verifiedBearer(): Single<String> {
        return sessionBootstrapper.prepare().andThen(Single.fromCallable {
            // The token is read only after prepare completes. It must carry the 7-character
            // "Bearer " prefix plus at least one more character, otherwise the Single fails with
            // IllegalStateException.
            bearerToken()?.takeIf { it.startsWith("Bearer ") && it.length > 7 }
                ?: error("Firebase bearer token unavailable for video view")
        })
    }

    fun detail(videoId: Int): Single<VideoDetailResponse> =
        verifiedBearer().flatMap { api.getVideoDetail(videoId, it) }

    fun evidenceSequence(
        videoId: Int,
        viewId: Int
    ): Single<WatchEvidenceSequenceResponse> {
        // The retry sits inside flatMap, so it resubscribes only the API call and reuses the same
        // bearer. RxJava counts attempts from 1: an IOException on the first call leads to a
        // retry, and a second failure of any kind propagates.
        return verifiedBearer().flatMap { bearer ->
            api.getWatchEvidenceSequence(videoId, viewId, bearer)
                .retry { attempt, error -> attempt <= 1 && error.isTransientAuthenticatedVideoViewError() }
        }
    }

    fun sendEvidence(
        videoId: Int,
        request: WatchEvidenceRequest
    ): Single<WatchEvidenceAcceptedResponse> {
        // Follows the same single-retry rule as evidenceSequence, resubscribing only
        // sendWatchEvidence.
        return verifiedBearer().flatMap { bearer ->
            api.sendWatchEvidence(videoId, request, bearer)
                .retry { attempt, error -> attempt <= 1 && error.isTransientAuthenticatedVideoViewError() }
        }
    }

    fun start(videoId: Int): Single<ViewStartResponse> =
        verifiedBearer().flatMap {
            // Each start sends a newly built default ViewStartRequest.
            api.startView(
                videoId,
                ViewStartRequest(),
                it
            )
        }

    fun update(
        videoId: Int,
        request: ViewUpdateRequest
    ): Single<ViewUpdateResponse> =
        verifiedBearer().flatMap { api.updateView(videoId, request, it) }

    // Network failures and server errors are worth one retry
    private fun Throwable.isTransientAuthenticatedVideoViewError(): Boolean {
        // NoConnectionException counts as transient because it is an IOException. HTTP 4xx codes
        // such as 401 or 404, and any other throwable, are not retried.
        return this is IOException || (this as? HttpException)?.code()?.let { it >= 500 } ?: false
    }
}
