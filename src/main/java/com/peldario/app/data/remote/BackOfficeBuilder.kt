/*
 * Builds the BackOffice proxy from an injected OkHttpClient. It configures Gson for snake_case
 * field names, explicit nulls, custom date, user, request and boolean adapters, and an
 * annotation-based exclusion rule, then wires that Gson and the RxJava3 call adapter into
 * Retrofit. Because retrofit is a computed getter, each build() call constructs a fresh Gson and
 * Retrofit.
 */
package com.peldario.app.data.remote

import com.peldario.app.data.User
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.data.remote.model.UserRequest
import com.peldario.app.data.remote.typeadapter.BackofficeDateTimeTypeAdapter
import com.peldario.app.data.remote.typeadapter.LenientBooleanTypeAdapter
import com.peldario.app.data.remote.typeadapter.LocalDateTimeTypeAdapter
import com.peldario.app.data.remote.typeadapter.LocalDateTypeAdapter
import com.peldario.app.data.remote.typeadapter.NonNullFieldFallbackTypeAdapterFactory
import com.peldario.app.data.remote.typeadapter.OpenApiUserDeserializer
import com.peldario.app.data.remote.typeadapter.UserDayRequestSerializer
import com.peldario.app.data.remote.typeadapter.UserRequestSerializer
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class BackOfficeBuilder(private val httpClient: OkHttpClient) {
    private fun getConfiguredGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Null fields are written as JSON null instead of being dropped, and a field named dayPlan
        // is sent and read as day_plan.
        gsonBuilder.serializeNulls().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        gsonBuilder.registerTypeAdapter(LocalDate::class.java, LocalDateTypeAdapter())
        gsonBuilder.registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeTypeAdapter())
        gsonBuilder.registerTypeAdapter(OffsetDateTime::class.java, BackofficeDateTimeTypeAdapter())
        gsonBuilder.registerTypeAdapter(User::class.java, OpenApiUserDeserializer())
        gsonBuilder.registerTypeAdapter(UserDayRequest::class.java, UserDayRequestSerializer())
        gsonBuilder.registerTypeAdapter(UserRequest::class.java, UserRequestSerializer())
        // Gson matches adapters by exact type, so the boxed and primitive boolean are registered
        // separately; otherwise one of them would fall back to Gson's default parsing.
        gsonBuilder.registerTypeAdapter(Boolean::class.javaObjectType, LenientBooleanTypeAdapter())
        gsonBuilder.registerTypeAdapter(Boolean::class.javaPrimitiveType!!, LenientBooleanTypeAdapter())
        gsonBuilder.registerTypeAdapterFactory(NonNullFieldFallbackTypeAdapterFactory())
        // The strategy applies to both serialization and deserialization, so excluded fields are
        // neither written nor filled.
        gsonBuilder.setExclusionStrategies(AnnotationExclusionStrategy())
        return gsonBuilder.create()
    }

    private val retrofit: Retrofit
        get() {
            val builder = Retrofit.Builder()
            builder.baseUrl(ServerUrl.of("https://backoffice.example/api/v1/"))
            // Every request runs through the injected client, so its interceptors and timeouts
            // apply to all calls.
            builder.callFactory(httpClient)
            builder.addConverterFactory(GsonConverterFactory.create(getConfiguredGson()))
            builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            return builder.build()
        }

    fun build(): BackOffice {

        return retrofit.create(BackOffice::class.java)
    }

    class AnnotationExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipClass(aClass: Class<*>): Boolean {
            return false
        }

        override fun shouldSkipField(fieldAttributes: FieldAttributes): Boolean {
            // Skips any field carrying Exclude; classes themselves are never skipped.
            return fieldAttributes.getAnnotation(Exclude::class.java) != null
        }
    }
}
