package com.peldario.app.data.remote.fitq

import com.peldario.app.data.remote.ServerUrl
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the FitqApi proxy over the given client; the base URL is the one ResponseInterceptor
 * names for the food-photo estimate.
 */
class FitqApiBuilder(private val httpClient: OkHttpClient) {

    fun build(): FitqApi = Retrofit.Builder()
        .baseUrl(ServerUrl.of("https://live.backend.example/api/geneto/"))
        .callFactory(httpClient)
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            )
        )
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(FitqApi::class.java)
}
