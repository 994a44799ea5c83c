/*
 * Calls the Firebase Identity Toolkit REST endpoints over OkHttp to sign up, sign in by password
 * or provider token, and send password-reset emails. Each public call wraps a blocking request in
 * an RxJava Single or Completable, so nothing is sent until subscription, and the work runs on the
 * subscriber's scheduler. Requests are built by the private buildRequest, which needs the default
 * FirebaseApp to be initialized first. It reads the API key from that app and attaches the locale,
 * package name and signing-certificate hash as headers. Sign-ins resolve to the response's
 * idToken, and failed responses become FirebaseAuthException through parseFirebaseError.
 */
package com.peldario.app.data.remote

import android.content.pm.PackageManager
import android.os.Build

import com.peldario.app.common.AppLocale
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.security.MessageDigest

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal object FirebaseAuthService {

    /**
     * Endpoint names are appended after a slash, so this base has no trailing slash.
     */
    private val BASE_URL = ServerUrl.of("https://identitytoolkit.googleapis.com/v1")
    private val JSON_TYPE = "application/json".toMediaType()
    private val client = OkHttpClient()
    private val gson = Gson()

    /**
     * Packs the token and its provider id into the form-style postBody string that signInWithIdp
     * sends.
     */
    fun signInWithGoogle(idToken: String): Single<String> =
        signInWithIdp("id_token=$idToken&providerId=google.com")

    fun signInWithFacebook(accessToken: String): Single<String> =
        signInWithIdp("access_token=$accessToken&providerId=facebook.com")

    /**
     * Resolves to the new account's ID token; an already registered email fails with the code
     * email_exists.
     */
    fun signUp(email: String, password: String): Single<String> =
        firebaseRequest(
            "accounts:signUp",
            mapOf("email" to email, "password" to password, "returnSecureToken" to true),
        )

    fun signInWithPassword(email: String, password: String): Single<String> =
        firebaseRequest(
            "accounts:signInWithPassword",
            mapOf("email" to email, "password" to password, "returnSecureToken" to true),
        )

    /**
     * Completes with no value on success; the response body is read only to build the error.
     */
    fun sendPasswordReset(email: String): Completable =
        Completable.fromCallable {
            val request = buildRequest(
                endpoint = "accounts:sendOobCode",
                body = mapOf("requestType" to "PASSWORD_RESET", "email" to email)
            )

            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                val body = response.body?.string().orEmpty()
                // The response is closed before throwing so the connection is released on the
                // failure path too.
                response.close()
                throw parseFirebaseError(body)
            }
            response.close()
        }

    /**
     * returnSecureToken is needed because firebaseRequest fails unless the reply contains idToken.
     */
    private fun signInWithIdp(postBody: String): Single<String> =
        firebaseRequest(
            "accounts:signInWithIdp",
            mapOf("postBody" to postBody, "requestUri" to "https://service.example", "returnIdpCredential" to true, "returnSecureToken" to true),
        )

    /**
     * Any IOException from execute, or any exception thrown here, is delivered as onError of the
     * Single.
     */
    private fun firebaseRequest(endpoint: String, body: Map<String, Any>): Single<String> =
        Single.fromCallable {
            val request = buildRequest(endpoint, body)
            val response = client.newCall(request).execute()
            // The body is read in full and the response closed before the status check, so both
            // outcomes release it.
            val responseBody = response.body?.string().orEmpty()
            response.close()

            if (!response.isSuccessful) {
                throw parseFirebaseError(responseBody)
            }

            // For a body like {"idToken":"abc","refreshToken":"x"} the result is "abc"; a 2xx body
            // without idToken fails with the whole body in the message.
            val json = gson.fromJson(responseBody, JsonObject::class.java)
            json.get("idToken")?.asString
                ?: throw FirebaseAuthException("No ID token in response: $responseBody")
        }

    /**
     * Collects the app-specific values and delegates, so every request carries the same key and
     * identifying headers.
     */
    private fun buildRequest(endpoint: String, body: Map<String, Any>): Request {
        val app = FirebaseApp.getInstance()
        return buildRequest(
            endpoint = endpoint,
            bodyJson = gson.toJson(body),
            locale = AppLocale.languageTag,
            apiKey = app.options.apiKey,
            packageName = "ee.geneto.app",
            certificateSha1 = signingCertificateSha1(
                packageManager = app.applicationContext.packageManager,
                packageName = "ee.geneto.app",
            ),
        )
    }

    /**
     * Takes every value explicitly and touches no Android or Firebase state.
     */
    internal fun buildRequest(
        endpoint: String,
        bodyJson: String,
        locale: String,
        apiKey: String,
        packageName: String,
        certificateSha1: String,
    ): Request {
        return Request.Builder()
            .url("$BASE_URL/$endpoint?key=$apiKey")
            .header(LOCALE_HEADER, locale)
            .header(ANDROID_PACKAGE_HEADER, packageName)
            .header(ANDROID_CERT_HEADER, certificateSha1)
            .post(bodyJson.toRequestBody(JSON_TYPE))
            .build()
    }

    private fun signingCertificateSha1(packageManager: PackageManager, packageName: String): String {
        // API 28 and later read signingInfo; older versions fall back to the deprecated signatures
        // array, and in both cases only the first signer is hashed.
        val signature = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNING_CERTIFICATES,
            ).signingInfo
            signingInfo?.apkContentsSigners?.firstOrNull()
        } else {
            @Suppress("DEPRECATION")
            val signatures = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES,
            ).signatures
            signatures?.firstOrNull()
        } ?: error("No signing certificate found for $packageName")

        val digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
        // Each byte is masked to 0..255 and printed as two uppercase hex digits, for example -1
        // becomes FF, so the 20-byte digest gives 40 characters.
        return digest.joinToString(separator = "") { "%02X".format(it.toInt() and 0xFF) }
    }

    /**
     * Maps service error messages to short codes. For example, "WEAK_PASSWORD : Password should be
     * at least 6 characters" matches the prefix check and becomes weak_password. Three credential
     * messages collapse into invalid_credentials, and unmatched messages pass through unchanged.
     */
    private fun parseFirebaseError(responseBody: String): FirebaseAuthException {
        return try {
            val json = gson.fromJson(responseBody, JsonObject::class.java)
            val message = json.getAsJsonObject("error")?.get("message")?.asString ?: "Unknown error"
            when {
                message in listOf("EMAIL_NOT_FOUND", "INVALID_PASSWORD", "INVALID_LOGIN_CREDENTIALS") ->
                    FirebaseAuthException("invalid_credentials")
                message == "USER_DISABLED" -> FirebaseAuthException("user_disabled")
                message == "EMAIL_EXISTS" -> FirebaseAuthException("email_exists")
                message.startsWith("WEAK_PASSWORD") -> FirebaseAuthException("weak_password")
                message.startsWith("TOO_MANY_ATTEMPTS") -> FirebaseAuthException("too_many_attempts")
                else -> FirebaseAuthException(message)
            }
        } catch (e: Exception) {
            if (e is FirebaseAuthException) {
                e
            } else {
                FirebaseAuthException(
                    "Unknown error (unparseable response): ${responseBody.take(500)}",
                    e,
                )
            }
        }
    }

    /**
     * Header names are public constants so the explicit buildRequest overload and its callers
     * share them.
     */
    const val LOCALE_HEADER = "X-Firebase-Locale"
    const val ANDROID_PACKAGE_HEADER = "X-Android-Package"
    const val ANDROID_CERT_HEADER = "X-Android-Cert"
}
