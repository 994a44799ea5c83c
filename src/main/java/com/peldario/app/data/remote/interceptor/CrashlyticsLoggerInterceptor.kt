/*
 * Passes every request down the chain and, when the response status is 404, 422 or 500, reports it
 * to a CrashlyticsHttpErrorReporter. The reporting path peeks the body, parses it into an
 * ApiError, and uses the error code to pick the report kind. Method, endpoint and error code are
 * each reduced to an allowlisted value or a fixed placeholder before they are reported. The
 * response is returned to the caller whether or not a report is made.
 */
package com.peldario.app.data.remote.interceptor

import com.peldario.app.data.remote.error.ApiError
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Defaults to the Firebase-backed reporter, and a different reporter can be injected through the
 * constructor.
 */
class CrashlyticsLoggerInterceptor(
    private val reporter: CrashlyticsHttpErrorReporter =
        FirebaseCrashlyticsHttpErrorReporter(),
) : HttpLoggerInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        if (response.code in LOGGED_RESPONSE_CODES) {
            logErrorResponse(response)
        }

        return response
    }

    private fun logErrorResponse(response: Response) {
        // peekBody copies at most 64 KiB without consuming the real body, so downstream readers
        // still get the full response, while longer bodies are parsed truncated.
        val responseBody = response.peekBody(MAX_ERROR_BODY_BYTES)
        val request = response.request

        val error = ApiError.parse(responseBody)
        val kind =
            if (error.code == CODE_MEAL_PLAN_GENERATOR_ERROR) {
                CrashlyticsHttpErrorKind.MEAL_PLAN_GENERATOR
            } else {
                CrashlyticsHttpErrorKind.HTTP_ERROR
            }

        reporter.report(
            kind = kind,
            metadata =
                CrashlyticsHttpErrorMetadata(
                    method = safeMethod(request.method),
                    endpoint = safeEndpoint(request.url),
                    responseCode = response.code,
                    errorCode = safeErrorCode(error.code),
                ),
        )
    }

    companion object {
        private const val MAX_ERROR_BODY_BYTES = 64L * 1024L
        private const val CODE_MEAL_PLAN_GENERATOR_ERROR = "meal_plan_generator_error"

        private val LOGGED_RESPONSE_CODES = setOf(404, 422, 500)
        /**
         * Exposes the same status filter that intercept applies, so it can be checked without a
         * Response.
         */
        internal fun reportsStatus(responseCode: Int): Boolean = responseCode in LOGGED_RESPONSE_CODES

        private val SAFE_METHODS = setOf("DELETE", "GET", "PATCH", "POST", "PUT")

        private val SAFE_ERROR_CODES =
            setOf(
                "food_accepted",
                CODE_MEAL_PLAN_GENERATOR_ERROR,
                "model_not_found",
                "server_error",
                "validation_error",
            )

        private val SAFE_ENDPOINTS =
            setOf(
                "app-submissions",
                "blog",
                "challenge_participants",
                "challenges",
                "conf",
                "day_log_status",
                "day_scores",
                "family_members",
                "firebase-login",
                "foods",
                "forgot_password",
                "integrations",
                "login",
                "products",
                "register",
                "sentiment_checkins",
                "sports",
                "support",
                "tags",
                "tokens",
                "units",
                "user",
                "user_days",
                "user_devices",
                "user_feedbacks",
                "user_meals",
                "user_workouts",
                "users",
                "videos",
                "workouts",
            )

        internal fun safeEndpoint(url: HttpUrl): String {
            val pathSegments = url.pathSegments
            // Scans the path segments left to right and keeps the first allowlisted one, so ids
            // and other path parts never reach the report. For example, /api/v2/users/42/workouts
            // yields users, and a path with no allowlisted segment yields unknown.
            val firstSafeSegment = pathSegments.firstOrNull { it in SAFE_ENDPOINTS } ?: return "unknown"
            // A photo segment anywhere in the path, not only directly after foods, turns foods
            // into foods.photo. For example, /foods/photo yields foods.photo.
            return if (firstSafeSegment == "foods" && "photo" in pathSegments) {
                "foods.photo"
            } else {
                firstSafeSegment
            }
        }

        internal fun safeErrorCode(code: String): String = if (code in SAFE_ERROR_CODES) code else "unknown"

        /**
         * Verbs outside the set, such as HEAD or OPTIONS, are reported as OTHER.
         */
        internal fun safeMethod(method: String): String = if (method in SAFE_METHODS) method else "OTHER"
    }
}
