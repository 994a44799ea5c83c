package com.peldario.app.data.remote.myFitness

import com.peldario.app.data.remote.myFitness.model.MyFitnessLoginResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** MyFitness's OAuth API (base URL .../oauth/, set by MyFitnessBuilder). */
interface MyFitness {

    /** The password grant: the user's MyFitness credentials are exchanged for tokens. */
    @FormUrlEncoded
    @POST("token")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("username") userName: String,
        @Field("password") password: String
    ): Single<MyFitnessLoginResponse>
}
