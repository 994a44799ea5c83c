/*
 * Turns Retrofit HTTP failures and raw error bodies into ApiError values. Both parse overloads
 * pass a non-null error body to extractApiError, which uses Gson to read it as an ApiErrorResponse
 * and takes its error. peek does the same from a peeked copy, so the body can still be read
 * afterwards. A missing body gives UnknownNetworkError, and a body that cannot be read or matched
 * gives UnknownApiError.
 */
package com.peldario.app.data.remote.error

import com.peldario.app.data.remote.model.ApiErrorResponse
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * Base class for all error types.
 */
open class ApiError(
    val code: String,
    val title: String,
    val message: String,

    /**
     * Optional field errors when API returns errors for multiple fields.
     */
    val fields: List<ApiErrorField>? = null,

    @SerializedName("error_code")
    val errorCode: String? = null
) {
    class ApiErrorField(val fieldName: String, val message: String)

    /**
     * Gets the error messages for the fields.
     *
     * @return Joined error messages, null if none.
     */
    fun getJoinedFieldMessages(): String? {
        /**
         * The default joinToString separator plus the appended space turns messages a and b into
         * "a , b ". An empty list gives an empty string, and only a null list gives null.
         */
        return fields?.asSequence()?.map { it.message }?.joinToString {
            "$it "
        }
    }

    companion object {
        const val CODE_MEAL_PLAN_GENERATOR_ERROR = "meal_plan_generator_error"
        const val ERROR_CODE_LOGIN_REFUSED = "login_refused"

        /**
         * True only for an HttpException with status 403, 404 or 422; network errors and any other
         * throwable are not skippable.
         */
        fun canSkipError(e: Throwable): Boolean {
            if (e is HttpException) {
                val code = e.code()
                return code == 403 || code == 404 || code == 422
            }

            return false
        }

        fun parse(e: HttpException): ApiError {
            val body = e.response()?.errorBody()

            if (body != null) {
                return extractApiError(body)
            }

            return UnknownNetworkError()
        }

        /**
         * If we need the content after extracting error, use this method.
         */
        fun peek(e: HttpException): ApiError {
            var bodyString: String? = null

            try {
                // source().peek() reads ahead without consuming, so the error body stays available
                // to later readers.
                val body = e.response()?.errorBody()?.source()?.peek()

                if (body != null) {
                    bodyString = body.readUtf8()
                }
            } catch (e: IOException) {
                // Can't peek error
            }

            // Null here means there was no body or reading it threw an IOException.
            if (bodyString == null) {
                return UnknownNetworkError()
            }

            return try {
                Gson().fromJson(bodyString, ApiErrorResponse::class.java)?.error ?: UnknownApiError()
            } catch (e: JsonSyntaxException) {
                // Body was not an API error
                UnknownApiError()
            }
        }

        fun parse(responseBody: ResponseBody?): ApiError {
            if (responseBody != null) {
                return extractApiError(responseBody)
            }

            return UnknownNetworkError()
        }

        /**
         * body.string() consumes the body, so it can be read only once. JSON errors, IO failures
         * and a null parse result all end in UnknownApiError.
         */
        private fun extractApiError(body: ResponseBody): ApiError {
            return try {
                Gson().fromJson(body.string(), ApiErrorResponse::class.java)?.error ?: UnknownApiError()
            } catch (e: JsonIOException) {
                UnknownApiError()
            } catch (e: JsonSyntaxException) {
                UnknownApiError()
            } catch (e: IOException) {
                UnknownApiError()
            }
        }
    }
}
