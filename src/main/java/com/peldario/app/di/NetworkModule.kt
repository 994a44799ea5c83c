package com.peldario.app.di

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EnvironmentInfo
import com.peldario.app.data.remote.DownloadService
import com.peldario.app.data.remote.interceptor.ApiRequestLimitInterceptor
import com.peldario.app.data.remote.interceptor.FitQRequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.HttpLoggerInterceptor
import com.peldario.app.data.remote.interceptor.NetworkConnectionInterceptor
import com.peldario.app.data.remote.interceptor.RequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.ResponseInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val networkModule = module {
    single {
        Retrofit.Builder().apply {
            // Placeholder base URL, Retrofit requires one
            baseUrl("https://localhost/")
            // Uses the client without header interceptors, so downloads carry none of the headers
            // the sync and fitq clients add.
            callFactory(get<OkHttpClient>(named("not_authenticated")))
        }.build().create(DownloadService::class.java)
    }

    single { NetworkConnectionInterceptor(androidContext()) }
    single { ResponseInterceptor(androidContext(), get(), get()) }
    factory { RequestHeadersInterceptor(get<UserSettings>(), get<EnvironmentInfo>()) }
    single { FitQRequestHeadersInterceptor(get()) }

    single<OkHttpClient>(named("sync")) {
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

    single<OkHttpClient>(named("fitq")) {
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

    single<OkHttpClient>(named("not_authenticated")) {
        OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            addNetworkInterceptor(get<HttpLoggerInterceptor>())
            addInterceptor(get<NetworkConnectionInterceptor>())
        }.build()
    }
}
