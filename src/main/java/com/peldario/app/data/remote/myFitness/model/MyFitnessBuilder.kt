/*
 * Builds a Retrofit service for the MyFitness OAuth endpoint on top of an OkHttp client that the
 * caller supplies. Each build call makes a fresh Gson with LocalDate and LocalDateTime adapters.
 * It passes that Gson to a new Retrofit set up for RxJava 3 return types, then creates the
 * MyFitness interface proxy.
 */
package com.peldario.app.data.remote.myFitness.model

import com.peldario.app.data.remote.ServerUrl
import com.peldario.app.data.remote.myFitness.MyFitness
import com.peldario.app.data.remote.typeadapter.LocalDateTimeTypeAdapter
import com.peldario.app.data.remote.typeadapter.LocalDateTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Objects
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MyFitnessBuilder(private val httpClient: OkHttpClient) {

    /**
     * This is a getter, not a stored value, so every read builds a new Gson.
     */
    private val configuredGson: Gson
        get() {
            val builder = GsonBuilder()
            // Null fields are written as JSON null instead of being left out of request bodies.
            builder.serializeNulls()

            builder.registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
            builder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeAdapter())

            return builder.create()
        }

    private val retrofit: Retrofit
        get() {
            return Retrofit.Builder()
                    .baseUrl(ServerUrl.of("https://api.myfitness.ee/oauth/"))
                    .callFactory(Objects.requireNonNull(httpClient, "client == null"))
                    .addConverterFactory(GsonConverterFactory.create(configuredGson))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
        }

    /**
     * Each call rebuilds Gson and Retrofit, so call it once and keep the result.
     */
    fun build(): MyFitness {
        return retrofit.create(MyFitness::class.java)
    }
}
