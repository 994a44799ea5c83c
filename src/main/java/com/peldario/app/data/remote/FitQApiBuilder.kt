/*
 * Builds the FitQApi Retrofit proxy on a caller-supplied OkHttpClient, so that client's settings
 * apply to every call. Its RxJava3 adapter supports Completable return types.
 */
package com.peldario.app.data.remote

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class FitQApiBuilder(
    private val httpClient: OkHttpClient,
) {

    /**
     * Each call creates a fresh Retrofit instance and proxy.
     */
    fun build(): FitQApi = getRetrofit().create(FitQApi::class.java)

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(ServerUrl.of("https://live.service.example/api/"))
            .callFactory(httpClient)
            .addConverterFactory(GsonConverterFactory.create(getConfiguredGson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Property names are sent in snake_case, so a property named submittedAt is written as
     * submitted_at, and null properties are kept as JSON null.
     */
    private fun getConfiguredGson(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }
}
