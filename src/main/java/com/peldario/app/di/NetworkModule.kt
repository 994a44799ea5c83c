package com.peldario.app.di

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EnvironmentInfo
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.BackOfficeBuilder
import com.peldario.app.data.remote.DownloadService
import com.peldario.app.data.remote.FitQApi
import com.peldario.app.data.remote.FitQApiBuilder
import com.peldario.app.data.remote.ServerUrl
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.remote.fitq.FitqApiBuilder
import com.peldario.app.data.remote.fitq.FitqApiHeaderInterceptor
import com.peldario.app.data.remote.interceptor.ApiRequestLimitInterceptor
import com.peldario.app.data.remote.interceptor.CrashlyticsLoggerInterceptor
import com.peldario.app.data.remote.interceptor.FitQRequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.HttpLoggerInterceptor
import com.peldario.app.data.remote.interceptor.NetworkConnectionInterceptor
import com.peldario.app.data.remote.interceptor.RequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.ResponseInterceptor
 import com.peldario.app.data.remote.myFitness.MyFitness
 import com.peldario.app.data.remote.myFitness.model.MyFitnessBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The network definitions: the interceptors, the four OkHttpClients, each under its own qualifier
 * ("authenticated" for BackOffice, "fitq_authenticated" for FitQApi, "fitq" for FitqApi,
 * "not_authenticated" for downloads), and the APIs built on them.
 */
val networkModule = module {
    single {
        HttpLoggingInterceptor().apply {
            // NONE keeps request and response lines, headers and bodies out of the device log for
            // every call through a client using this interceptor.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
    single<HttpLoggerInterceptor> { CrashlyticsLoggerInterceptor() }
    single { ApiRequestLimitInterceptor(ServerUrl.of("https://backoffice.example/api/v1/").toHttpUrl()) }
    single { ResponseInterceptor(androidContext(), get(), get()) }
    single { RequestHeadersInterceptor(get<UserSettings>(), get<EnvironmentInfo>()) }
    single { FitQRequestHeadersInterceptor(get()) }
    single { NetworkConnectionInterceptor(androidContext()) }

    single<OkHttpClient>(named("authenticated")) {
        OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // OkHttp allows 5 concurrent requests per host by default. 64 equals the dispatcher's
            // default total cap, so that total is the only limit on calls to one host.
            dispatcher(
                Dispatcher().apply { maxRequestsPerHost = 64 }
            )
            // Network interceptors run in the order added, so the logger sees the headers added
            // here.
            addNetworkInterceptor(get<RequestHeadersInterceptor>())
            addNetworkInterceptor(get<HttpLoggerInterceptor>())
            // Application interceptors nest in the order added: this one is outermost and
            // ApiRequestLimitInterceptor is innermost.
            addInterceptor(get<NetworkConnectionInterceptor>())
            addInterceptor(get<ResponseInterceptor>())
            addInterceptor(get<ApiRequestLimitInterceptor>())
        }.build()
    }

    single<OkHttpClient>(named("fitq_authenticated")) {
        OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addNetworkInterceptor(get<FitQRequestHeadersInterceptor>())
            addNetworkInterceptor(get<HttpLoggerInterceptor>())
            addInterceptor(get<NetworkConnectionInterceptor>())
            addInterceptor(get<ResponseInterceptor>())
        }.build()
    }

    single<OkHttpClient>(named("fitq")) {
        OkHttpClient.Builder().apply {
            // Connect, read and write each get 60 seconds, so a stalled phase fails only after a
            // full minute.
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // Adding this before the logger means the logged request already carries its headers.
            addNetworkInterceptor(get<FitQRequestHeadersInterceptor>())
            // Application interceptors run once per call in the order added: this header
            // interceptor, then the connection check, then the response interceptor.
            addInterceptor(FitqApiHeaderInterceptor())
            addNetworkInterceptor(get<HttpLoggerInterceptor>())
            addInterceptor(get<NetworkConnectionInterceptor>())
            addInterceptor(get<ResponseInterceptor>())
        }.build()
    }

    single<OkHttpClient>(named("not_authenticated")) {
        OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addNetworkInterceptor(get<HttpLoggerInterceptor>())
            addInterceptor(get<NetworkConnectionInterceptor>())
        }.build()
    }

    single<BackOffice> { BackOfficeBuilder(httpClient = get(named("authenticated"))).build() }
    single<FitQApi> { FitQApiBuilder(httpClient = get(named("fitq_authenticated"))).build() }
    single<FitqApi> { FitqApiBuilder(httpClient = get(named("fitq"))).build() }
    single<MyFitness> { MyFitnessBuilder(get(named("not_authenticated"))).build() }

    single {
        val client = get<OkHttpClient>(named("not_authenticated"))
        Retrofit.Builder().apply {
            // Placeholder base URL, Retrofit requires one
            baseUrl("https://localhost/")
            // Uses the client without header interceptors, so downloads carry none of the headers
            // the sync and fitq clients add. The absolute URL of each call goes through the
            // server setting, as the builders' base URLs do.
            callFactory(Call.Factory { request ->
                client.newCall(request.newBuilder().url(ServerUrl.of(request.url.toString())).build())
            })
        }.build().create(DownloadService::class.java)
    }
}
