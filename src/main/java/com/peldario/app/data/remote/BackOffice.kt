/*
 * Declares the backend's REST endpoints as a Retrofit interface. BackOfficeBuilder turns it into a
 * proxy: its Gson converter writes bodies with snake_case names, and its RxJava3 adapter makes
 * each method return a Single or Completable that sends its request only when subscribed, once per
 * subscription. Paths are relative to the builder's base URL. Create calls for days, day log
 * statuses, foods and meals accept an X-Idempotency-Key header. Three foods GET methods share one
 * path and differ only in the type the response JSON is parsed into, so the caller picks the shape
 * by choosing the method.
 */
package com.peldario.app.data.remote

import com.peldario.app.data.remote.model.AcceptedRecipeMetadataRequest
import com.peldario.app.data.remote.model.ConfResponse
import com.peldario.app.data.remote.model.DayHabitCompleteRequest
import com.peldario.app.data.remote.model.DayLogStatusRequest
import com.peldario.app.data.remote.model.DayLogStatusResponse
import com.peldario.app.data.remote.model.DayLogStatusesResponse
import com.peldario.app.data.remote.model.DayPlan
import com.peldario.app.data.remote.model.DayPlanEnvelope
import com.peldario.app.data.remote.model.DayScoresResponse
import com.peldario.app.data.remote.model.DayTimeOverrideRequest
import com.peldario.app.data.remote.model.EmailUserRequest
import com.peldario.app.data.remote.model.FamilyMemberRequest
import com.peldario.app.data.remote.model.FamilyMemberResponse
import com.peldario.app.data.remote.model.FamilyMembersResponse
import com.peldario.app.data.remote.model.FirebaseCustomTokenResponse
import com.peldario.app.data.remote.model.FirebaseLoginRequest
import com.peldario.app.data.remote.model.FoodInstructionStepsResponse
import com.peldario.app.data.remote.model.FoodPhotoResponse
import com.peldario.app.data.remote.model.FoodRequest
import com.peldario.app.data.remote.model.FoodResponse
import com.peldario.app.data.remote.model.FoodUsageResponse
import com.peldario.app.data.remote.model.FoodsResponse
import com.peldario.app.data.remote.model.InAppCampaignEventRequest
import com.peldario.app.data.remote.model.InAppCampaignRequest
import com.peldario.app.data.remote.model.InAppCampaignResponse
import com.peldario.app.data.remote.model.ProductLookupResponse
import com.peldario.app.data.remote.model.SentimentCheckinRequest
import com.peldario.app.data.remote.model.SentimentCheckinsResponse
import com.peldario.app.data.remote.model.SportsResponse
import com.peldario.app.data.remote.model.StravaConnectUrlResponse
import com.peldario.app.data.remote.model.StravaStatusResponse
import com.peldario.app.data.remote.model.TagsResponse
import com.peldario.app.data.remote.model.TokensRequest
import com.peldario.app.data.remote.model.TokensResponse
import com.peldario.app.data.remote.model.UnitsResponse
import com.peldario.app.data.remote.model.UserDayRequest
import com.peldario.app.data.remote.model.UserDayResponse
import com.peldario.app.data.remote.model.UserDaysResponse
import com.peldario.app.data.remote.model.UserDeviceRequest
import com.peldario.app.data.remote.model.UserFeedbackRequest
import com.peldario.app.data.remote.model.UserLocaleRequest
import com.peldario.app.data.remote.model.UserLocaleResponse
import com.peldario.app.data.remote.model.UserMealPatchRequest
import com.peldario.app.data.remote.model.UserMealRequest
import com.peldario.app.data.remote.model.UserMealResponse
import com.peldario.app.data.remote.model.UserNotificationsResponse
import com.peldario.app.data.remote.model.UserRequest
import com.peldario.app.data.remote.model.UserResponse
import com.peldario.app.data.remote.model.UserWorkoutRequest
import com.peldario.app.data.remote.model.UserWorkoutResponse
import com.peldario.app.data.remote.model.challenge.ChallengeParticipantResponse
import com.peldario.app.data.remote.model.challenge.ChallengeResponse
import com.peldario.app.data.remote.model.challenge.ChallengesResponse
import com.peldario.app.data.remote.model.challenge.CreateChallengeParticipantRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BackOffice {
    /**
     * The three email calls share EmailUserRequest. Login and sign-up emit the TokensResponse,
     * while the password reset call is a Completable that completes on a 2xx status and ignores
     * any response body.
     */
    @POST("login")
    fun emailLogin(@Body request: EmailUserRequest?): Single<TokensResponse>?

    @PUT("user/locale")
    fun updateUserLocale(@Body request: UserLocaleRequest?): Single<UserLocaleResponse>?

    @POST("register")
    fun emailSignUp(@Body request: EmailUserRequest?): Single<TokensResponse>?

    @POST("forgot_password")
    fun emailResetPassword(@Body request: EmailUserRequest?): Completable

    /**
     * Exchanges a TokensRequest for a new TokensResponse; its Single is declared non-null, unlike
     * the email login calls.
     */
    @POST("tokens")
    fun loginWithToken(@Body request: TokensRequest?): Single<TokensResponse>

    /**
     * Unlike most calls here, the request body type is non-nullable, so Kotlin refuses a null
     * argument at compile time.
     */
    @POST("firebase-login")
    fun firebaseLogin(@Body request: FirebaseLoginRequest): Single<TokensResponse>

    @POST("firebase-custom-token")
    @Headers("X-Geneto-Local-Auth-Failure: 1")
    fun issueFirebaseCustomToken(): Single<FirebaseCustomTokenResponse>

    /**
     * Retrofit sees a property annotated on its getter as a no-argument GET method. Each read of
     * user, conf or the integration properties creates a new Single, and each subscription
     * performs its own request, so nothing is cached here.
     */
    @get:GET("users")
    val user: Single<UserResponse>?

    @HTTP(method = "DELETE", path = "users/{id}", hasBody = true)
    fun deleteUser(@Path("id") id: Long, @Body userRequest: UserRequest?): Single<UserResponse>?

    @PATCH("users/{id}")
    fun patchUser(@Path("id") id: Long, @Body userRequest: UserRequest?): Single<UserResponse>?

    @GET("foods")
    fun getFoods(@QueryMap options: MutableMap<String?, String?>?): Single<FoodsResponse>?

    @GET("foods")
    fun getFoodInstructionSteps(@QueryMap options: MutableMap<String?, String?>?): Single<FoodInstructionStepsResponse>?

    @GET("foods")
    fun getFoodUsage(@QueryMap options: MutableMap<String?, String?>?): Single<FoodUsageResponse>?

    @POST("foods/{id}/copy")
    fun copyFood(@Path("id") foodId: Long): Single<FoodResponse>?

    @PATCH("foods/{id}")
    fun patchAcceptedRecipeMetadata(@Path("id") foodId: Long, @Body request: AcceptedRecipeMetadataRequest?): Single<FoodResponse>?

    @DELETE("foods/{id}")
    fun deleteFood(@Path("id") foodId: Long): Single<FoodResponse>?

    @GET("units")
    fun getUnits(@QueryMap options: MutableMap<String?, String?>?): Single<UnitsResponse>?

    @GET("day_plan")
    fun getDayPlan(@Query("date") date: String, @Query("timezone") timezone: String): Single<DayPlanEnvelope>?

    @PUT("day_plan")
    fun putDayPlan(@Body plan: DayPlan): Single<DayPlanEnvelope>?

    @PUT("day_plan/complete")
    fun completeDayPlanHabit(@Body request: DayHabitCompleteRequest?): Single<DayPlanEnvelope>?

    @PUT("day_plan/override")
    fun putDayPlanOverride(@Body request: DayTimeOverrideRequest?): Single<DayPlanEnvelope>?

    @get:GET("conf")
    val conf: Single<ConfResponse>

    /**
     * Each map entry becomes a query parameter, e.g. two entries a=1 and b=2 produce
     * day_scores?a=1&b=2; Retrofit URL-encodes the values since the map is not marked encoded.
     */
    @GET("day_scores")
    fun getDayScores(@QueryMap options: MutableMap<String?, String?>?): Single<DayScoresResponse>?

    @GET("sentiment_checkins")
    fun getSentimentCheckins(@Query("limit") limit: Int): Single<SentimentCheckinsResponse>?

    @POST("sentiment_checkins")
    fun postSentimentCheckin(@Body request: SentimentCheckinRequest?): Completable?

    @POST("user_devices")
    fun postUserDevice(@Body request: UserDeviceRequest?): Completable?

    @POST("user_feedbacks")
    fun postUserFeedback(@Body request: UserFeedbackRequest?): Completable?

    @GET("user/notifications")
    fun getUserNotifications(@Query("page") page: Int, @Query("page_size") pageSize: Int): Single<UserNotificationsResponse>

    /**
     * The Long id is written into the path, e.g. 42 gives user/notifications/42/read; the
     * Completable succeeds on any 2xx status.
     */
    @POST("user/notifications/{id}/read")
    fun markUserNotificationRead(@Path("id") notificationId: Long): Completable

    /**
     * Same getter pattern as user: each subscription issues a fresh GET, and disconnecting is a
     * DELETE whose success carries no body.
     */
    @get:GET("integrations/strava/status")
    val stravaStatus: Single<StravaStatusResponse>?

    @get:GET("integrations/strava/connect-url")
    val stravaConnectUrl: Single<StravaConnectUrlResponse>?

    @DELETE("integrations/strava")
    fun disconnectStrava(): Completable?

    @POST("in-app-campaigns/next")
    fun nextInAppCampaign(@Body request: InAppCampaignRequest?): Single<InAppCampaignResponse>

    /**
     * The campaign id is percent-encoded into one path segment, so an id containing a slash is
     * sent as %2F rather than splitting the path; a null id throws before sending.
     */
    @POST("in-app-campaigns/{id}/event")
    fun recordInAppCampaignEvent(
        @Path("id") campaignId: String?,
        @Body request: InAppCampaignEventRequest?
    ): Completable

    /**
     * Tags and day log statuses take free-form query maps with the same encoding rules as
     * getDayScores.
     */
    @GET("tags")
    fun getTags(@QueryMap options: MutableMap<String?, String?>?): Single<TagsResponse>?

    @GET("day_log_status")
    fun getDayLogStatuses(@QueryMap options: MutableMap<String?, String?>?): Single<DayLogStatusesResponse>?

    @POST("day_log_status")
    fun postDayLogStatus(
        @Header("X-Idempotency-Key") key: String?, @Body request: DayLogStatusRequest?
    ): Single<DayLogStatusResponse>?

    @GET("user_days")
    fun getUserDays(@QueryMap options: Map<String, String?>): Single<UserDaysResponse>

    @POST("user_days")
    fun postUserDays(
        @Header("X-Idempotency-Key") key: String?, @Body request: UserDayRequest?
    ): Single<UserDayResponse>?

    @PATCH("user_days/{id}")
    fun patchUserDays(@Path("id") id: Long, @Body request: UserDayRequest?): Single<UserDayResponse>?

    @GET("sports")
    fun getSports(
        @Header("Locale") locale: String?, @QueryMap options: MutableMap<String?, String?>?
    ): Single<SportsResponse>?

    @GET("family_members")
    fun getFamilyMembers(@QueryMap options: MutableMap<String?, String?>?): Single<FamilyMembersResponse>?

    @POST("family_members")
    fun postFamilyMember(@Body familyMemberRequest: FamilyMemberRequest?): Single<FamilyMemberResponse>?

    @PATCH("family_members/{id}")
    fun patchFamilyMember(
        @Path("id") id: Long, @Body familyMemberRequest: FamilyMemberRequest?
    ): Single<FamilyMemberResponse>?

    @DELETE("family_members/{id}")
    fun deleteFamilyMember(@Path("id") familyMemberId: Long): Single<FamilyMemberResponse>?

    @Headers("X-Idempotency-Payload-Recovery: bind-and-patch-v1")
    @POST("foods")
    fun postFood(@Header("X-Idempotency-Key") key: String?, @Body foodRequest: FoodRequest?): Single<FoodResponse>?

    @PATCH("foods/{id}")
    fun patchFood(@Path("id") id: Long, @Body foodRequest: FoodRequest?): Single<FoodResponse>?

    @Multipart
    @POST("foods/{id}/photo")
    fun postFoodPhoto(@Path("id") id: Long, @Part image: MultipartBody.Part?): Single<FoodPhotoResponse>?

    @DELETE("foods/{food_id}/photo/{photo_id}")
    fun deleteFoodPhoto(
        @Path("food_id") id: Long, @Path("photo_id") photoId: Long
    ): Single<FoodPhotoResponse>?

    @GET("products/lookup")
    fun lookupProduct(@Query("barcode") barcode: String?): Single<ProductLookupResponse>?

    @POST("user_meals")
    fun postUserMeal(
        @Header("X-Idempotency-Key") key: String?, @Body userMealRequest: UserMealRequest?
    ): Single<UserMealResponse>?

    @PATCH("user_meals/{id}")
    fun patchUserMeal(
        @Path("id") id: Long, @Header("X-Idempotency-Key") key: String?, @Body userMealRequest: UserMealPatchRequest?
    ): Single<UserMealResponse>?

    @DELETE("user_meals/{id}")
    fun deleteUserMeal(
        @Path("id") id: Long, @Header("X-Delete-Reason") deleteReason: String?
    ): Single<UserMealResponse>?

    @POST("user_workouts")
    fun postUserWorkout(@Body userWorkoutRequest: UserWorkoutRequest?): Single<UserWorkoutResponse>?

    @PATCH("user_workouts/{id}")
    fun patchUserWorkout(
        @Path("id") id: Long, @Body userWorkoutRequest: UserWorkoutRequest?
    ): Single<UserWorkoutResponse>?

    @DELETE("user_workouts/{id}")
    fun deleteUserWorkout(@Path("id") id: Long): Single<UserWorkoutResponse>?


    @GET("challenges/{id}")
    fun getChallenge(@Path("id") challengeId: Long): Single<ChallengeResponse>

    /**
     * Returns a non-nullable Single, as do the other challenge calls, so no null check is needed
     * on the result.
     */
    @GET("challenges")
    fun getChallenges(@QueryMap options: MutableMap<String?, String?>?): Single<ChallengesResponse>


    /**
     * Removes a participant by the participant's own id, not the challenge id; success is any 2xx
     * status, with the body discarded.
     */
    @DELETE("challenge_participants/{id}")
    fun deleteChallengeParticipant(@Path("id") challengeParticipantId: Long): Completable

    /**
     * Posts a new participant record and emits the parsed ChallengeParticipantResponse.
     */
    @POST("challenge_participants")
    fun createChallengeParticipant(
        @Body createChallengeParticipantRequest: CreateChallengeParticipantRequest?
    ): Single<ChallengeParticipantResponse>
}
