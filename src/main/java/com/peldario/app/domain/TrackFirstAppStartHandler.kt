/*
 * Uses the first-start flag to decide whether to send a first-app-open report, and builds that
 * report. When the flag is true, it reads the advertising id and limit-tracking setting unless the
 * user is known to be under 18. It then returns a Completable that sends the GET request through
 * GoogleAdService, throws on a non-success status and clears the flag only after success. When the
 * flag is false, it returns a Completable that completes at once.
 */
package com.peldario.app.domain

import android.os.Build

import com.peldario.app.data.User
import com.peldario.app.data.remote.ServerUrl
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable

import java.io.IOException
import java.util.concurrent.Callable

import kotlin.Pair

import retrofit2.Retrofit

import timber.log.Timber

class TrackFirstAppStartHandler(
    private val useCase: TrackFirstAppStartUseCase,
    private val currentUser: User?
) : Function<Boolean, Completable> {

    override fun apply(shouldSendCall: Boolean): Completable =
        if (shouldSendCall) {
            // These defaults are sent when the lookup is skipped or throws, so the limit flag is
            // then reported as "1".
            var adIdInfo: String = "00000000-0000-0000-0000-000000000000"
            var limitAdtrackingEnabled = true
            // Users known to be under 18 are reported with a zero id and limited tracking
            if (currentUser?.age == null || currentUser.age!! >= 18) try {
                // This is a blocking lookup that runs when apply runs, not on subscription. Age 17
                // skips it, while age 18 or an unknown age performs it. A null id keeps the
                // default.
                AdvertisingIdClient.getAdvertisingIdInfo(useCase.context).let { info ->
                    adIdInfo = info.id ?: "00000000-0000-0000-0000-000000000000"
                    limitAdtrackingEnabled = info.isLimitAdTrackingEnabled
                }
            } catch (e: IOException) {
                // Only these four exceptions are logged and swallowed. Any other exception thrown
                // here escapes apply and becomes the stream's error.
                Timber.e(e)
            } catch (e: IllegalStateException) {
                Timber.e(e)
            } catch (e: GooglePlayServicesNotAvailableException) {
                Timber.e(e)
            } catch (e: GooglePlayServicesRepairableException) {
                Timber.e(e)
            }
            val pair = Pair(
                first = adIdInfo,
                second = limitAdtrackingEnabled
            )
            // The request runs only when this Completable is subscribed. Call.execute is
            // synchronous, and a network IOException fails the Completable and leaves the flag
            // set.
            CompletableFromCallable(Callable {
                Retrofit.Builder()
                    .baseUrl(ServerUrl.of("https://www.googleadservices.com/pagead/conversion/"))
                    .build()
                    .create(TrackFirstAppStartUseCase.GoogleAdService::class.java)
                    .sendFirstAppOpenUseCase(
                        "YOUR_CONVERSION_ID",
                        "YOUR_CONVERSION_LABEL",
                        pair.first,
                        "ee.geneto.app",
                        "advertisingid",
                        if (pair.second) "1" else "0",
                        "1.70.01",
                        Build.VERSION.RELEASE
                    ).execute().also {
                        val rawResponse = it.raw()
                        // Both bodies are closed so the connection is released, because their
                        // content is never read.
                        it.body()?.close()
                        it.errorBody()?.close()
                        if (!rawResponse.isSuccessful)
                            throw Exception("First app start tracking request failed. Http code: ${rawResponse.code}")
                    }.also {
                        // This line is reached only when the status check did not throw, so after
                        // a failed report the flag stays true for a later execute.
                        useCase.appSettings.trackFirstAppStart.set(false)
                    }
                Unit
            })
        } else
            CompletableEmpty.INSTANCE
}
