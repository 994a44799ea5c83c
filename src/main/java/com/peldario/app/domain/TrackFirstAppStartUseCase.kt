/*
 * Sends the first-app-open report until one succeeds. execute reads the AppSettings flag, and
 * TrackFirstAppStartHandler builds the request and clears the flag. GoogleAdService is the
 * Retrofit interface that the handler creates against its own base URL.
 */
package com.peldario.app.domain

import android.content.Context

import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.User

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class TrackFirstAppStartUseCase(
    val context: Context,
    val appSettings: AppSettings
) {

    /** Reports the first app open once; the flag is cleared after a successful report. */
    fun execute(user: User?): Completable =
        Single.fromCallable { appSettings.trackFirstAppStart.get() }
            .flatMapCompletable(TrackFirstAppStartHandler(this, user))

    interface GoogleAdService {

        // conversionId fills the path segment and every other argument becomes a query parameter.
        // The raw ResponseBody comes back so the caller checks the status itself.
        @GET("{conversionId}/")
        fun sendFirstAppOpenUseCase(
            @Path("conversionId") conversionId: String,
            @Query("label") label: String,
            @Query("rdid") resettableDeviceIdentifier: String,
            @Query("bundleid") bundleIdentifier: String,
            @Query("idtype") idType: String,
            @Query("lat") limitAdtrackingEnabled: String,
            @Query("appversion") appVersion: String,
            @Query("osversion") osVersion: String
        ): Call<ResponseBody>
    }
}
