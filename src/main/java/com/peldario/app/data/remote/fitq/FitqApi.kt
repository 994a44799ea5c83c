/*
 * Declares one backend's remote calls as Retrofit methods. Each returns an RxJava Single or
 * Completable, so no request goes out until the result is subscribed to, and each new subscription
 * sends it again. Paths are relative to the base URL, with ids filled in through @Path. Video ids
 * are Int, article and Sparq ids are String, and ticket and workout ids are Long. Apart from the
 * Authorization bearer, workout writes carry an Idempotency-Key header and Sparq calls an
 * X-Api-Key header, both passed in by the caller.
 */
package com.peldario.app.data.remote.fitq

import com.peldario.app.data.remote.fitq.model.BlogDetailResponse
import com.peldario.app.data.remote.fitq.model.BlogListResponse
import com.peldario.app.data.remote.fitq.model.BlogQuizCheckRequest
import com.peldario.app.data.remote.fitq.model.BlogQuizCheckResponse
import com.peldario.app.data.remote.fitq.model.BlogQuizCompletionRequest
import com.peldario.app.data.remote.fitq.model.BlogQuizCompletionResponse
import com.peldario.app.data.remote.fitq.model.BlogQuizResponse
import com.peldario.app.data.remote.fitq.model.CommentPostResponse
import com.peldario.app.data.remote.fitq.model.CreateSupportTicketRequest
import com.peldario.app.data.remote.fitq.model.CreateSupportTicketResponse
import com.peldario.app.data.remote.fitq.model.ExerciseCompleteRequest
import com.peldario.app.data.remote.fitq.model.FeedbackRequest
import com.peldario.app.data.remote.fitq.model.FitqDeleteWorkoutRequest
import com.peldario.app.data.remote.fitq.model.FitqWorkoutRequest
import com.peldario.app.data.remote.fitq.model.FitqWorkoutResponse
import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateResponse
import com.peldario.app.data.remote.fitq.model.PostSupportMessageRequest
import com.peldario.app.data.remote.fitq.model.PostSupportMessageResponse
import com.peldario.app.data.remote.fitq.model.RateSupportTicketRequest
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.data.remote.fitq.model.SparqWorkoutCompletion
import com.peldario.app.data.remote.fitq.model.SubscriptionManageLinkResponse
import com.peldario.app.data.remote.fitq.model.SubscriptionStatusResponse
import com.peldario.app.data.remote.fitq.model.SupportAttachmentResponse
import com.peldario.app.data.remote.fitq.model.SupportTicketDetailResponse
import com.peldario.app.data.remote.fitq.model.SupportTicketListResponse
import com.peldario.app.data.remote.fitq.model.VideoCommentsResponse
import com.peldario.app.data.remote.fitq.model.VideoDetailResponse
import com.peldario.app.data.remote.fitq.model.VideoListResponse
import com.peldario.app.data.remote.fitq.model.ViewStartRequest
import com.peldario.app.data.remote.fitq.model.ViewStartResponse
import com.peldario.app.data.remote.fitq.model.ViewUpdateRequest
import com.peldario.app.data.remote.fitq.model.ViewUpdateResponse
import com.peldario.app.data.remote.fitq.model.WatchEvidenceAcceptedResponse
import com.peldario.app.data.remote.fitq.model.WatchEvidenceRequest
import com.peldario.app.data.remote.fitq.model.WatchEvidenceSequenceResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The training and content API (videos, articles and quizzes, subscription status, support
 * tickets, workouts, Sparq training and the food-photo estimate), relative to FitqApiBuilder's
 * base URL. Calls that take a bearer send it as given, instead of the interceptor's.
 */
interface FitqApi {
    @GET("videos")
    fun getVideos(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("q") query: String?,
        @Query("category") category: Int?,
        @Query("language") language: String?,
        @Query("duration") duration: String?,
        @Query("sort_by") sortBy: String,
        @Query("email") email: String?,
    ): Single<VideoListResponse>

    /**
     * The bearer string goes out unchanged as the Authorization header value, so any scheme prefix
     * must already be part of it.
     */
    @GET("videos/{id}")
    fun getVideoDetail(@Path("id") videoId: Int, @Header("Authorization") bearer: String): Single<VideoDetailResponse>

    @GET("videos/{id}/comments")
    fun getComments(@Path("id") videoId: Int): Single<VideoCommentsResponse>

    /**
     * The body is a plain string map, turned into a key-value object by the installed converter.
     * The type fixes no keys, so the caller must supply the ones the server reads.
     */
    @POST("videos/{id}/comments")
    fun postComment(@Path("id") videoId: Int, @Body body: Map<String, String>): Single<CommentPostResponse>

    /**
     * As a Completable this reports only success or failure, and any response body is discarded.
     */
    @POST("videos/{id}/feedback")
    fun submitFeedback(@Path("id") videoId: Int, @Body request: FeedbackRequest): Completable

    /**
     * startView and updateView share one path and differ only by HTTP method, POST here and PATCH
     * below.
     */
    @POST("videos/{id}/views")
    fun startView(
        @Path("id") videoId: Int, @Body request: ViewStartRequest, @Header("Authorization") bearer: String
    ): Single<ViewStartResponse>

    @PATCH("videos/{id}/views")
    fun updateView(
        @Path("id") videoId: Int, @Body request: ViewUpdateRequest, @Header("Authorization") bearer: String
    ): Single<ViewUpdateResponse>

    /**
     * This call needs both the video id and a view id, so it only works for a view the server
     * already has.
     */
    @GET("videos/{id}/views/{view_id}/evidence")
    fun getWatchEvidenceSequence(
        @Path("id") videoId: Int, @Path("view_id") viewId: Int, @Header("Authorization") bearer: String
    ): Single<WatchEvidenceSequenceResponse>

    /**
     * Evidence is posted under the video alone, unlike the sequence read above, so any link to a
     * particular view has to travel in the request body.
     */
    @POST("videos/{id}/evidence")
    fun sendWatchEvidence(
        @Path("id") videoId: Int, @Body request: WatchEvidenceRequest, @Header("Authorization") bearer: String
    ): Single<WatchEvidenceAcceptedResponse>

    /**
     * Paging uses the same limit/offset scheme as getVideos, and a null query leaves the q
     * parameter out.
     */
    @GET("articles")
    fun getArticles(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("q") query: String?): Single<BlogListResponse>

    /**
     * Article ids are strings. Retrofit URL-encodes path values by default, so an id containing a
     * slash stays a single segment.
     */
    @GET("articles/{id}")
    fun getArticle(@Path("id") articleId: String): Single<BlogDetailResponse>

    @GET("articles/{id}/quiz")
    fun getArticleQuiz(@Path("id") articleId: String): Single<BlogQuizResponse>

    /**
     * Checks a single answer, while completeArticleQuiz below closes the quiz as a whole; both use
     * the same article id.
     */
    @POST("articles/{id}/quiz/check")
    fun checkArticleQuizAnswer(@Path("id") articleId: String, @Body request: BlogQuizCheckRequest): Single<BlogQuizCheckResponse>

    @POST("articles/{id}/quiz/complete")
    fun completeArticleQuiz(@Path("id") articleId: String, @Body request: BlogQuizCompletionRequest): Single<BlogQuizCompletionResponse>

    /**
     * Unlike the nullable filters above, locale is non-null and is always sent.
     */
    @GET("subscription/status")
    fun getSubscriptionStatus(@Query("locale") locale: String): Single<SubscriptionStatusResponse>

    @POST("subscription/manage-link")
    fun getSubscriptionManageLink(): Single<SubscriptionManageLinkResponse>

    @GET("support/tickets")
    fun getSupportTickets(): Single<SupportTicketListResponse>

    @POST("support/tickets")
    fun createSupportTicket(@Body request: CreateSupportTicketRequest): Single<CreateSupportTicketResponse>

    /**
     * The same Long id is used by the message, rating and attachment calls below.
     */
    @GET("support/tickets/{id}")
    fun getSupportTicket(@Path("id") ticketId: Long): Single<SupportTicketDetailResponse>

    @POST("support/tickets/{id}/messages")
    fun postSupportMessage(@Path("id") ticketId: Long, @Body request: PostSupportMessageRequest): Single<PostSupportMessageResponse>

    @POST("support/tickets/{id}/rating")
    fun rateSupportTicket(@Path("id") ticketId: Long, @Body request: RateSupportTicketRequest): Single<SupportTicketDetailResponse>

    @Multipart
    @POST("support/tickets/{id}/attachments")
    fun uploadSupportAttachment(
        @Path("id") ticketId: Long, @Part("message_id") messageId: RequestBody, @Part attachment: MultipartBody.Part
    ): Single<SupportAttachmentResponse>

    /**
     * The caller supplies the key, so a retried create should send the same key again for the
     * server to treat it as one write.
     */
    @POST("workouts")
    fun createWorkout(@Header("Idempotency-Key") idempotencyKey: String, @Body request: FitqWorkoutRequest): Single<FitqWorkoutResponse>

    @PATCH("workouts/{id}")
    fun updateWorkout(
        @Path("id") workoutId: Long, @Header("Idempotency-Key") idempotencyKey: String, @Body request: FitqWorkoutRequest
    ): Single<FitqWorkoutResponse>

    @HTTP(method = "DELETE", path = "workouts/{id}", hasBody = true)
    fun deleteWorkout(@Path("id") workoutId: Long, @Body request: FitqDeleteWorkoutRequest): Single<FitqWorkoutResponse>

    /** The URL carries no query, so ResponseInterceptor can tell this call's business 403s apart. */
    @Multipart
    @POST("food-photo-estimate")
    fun estimateFoodPhoto(@Part photo: MultipartBody.Part, @Part("language") language: RequestBody): Single<FoodPhotoEstimateResponse>

    /**
     * Sparq calls send an X-Api-Key given per call rather than a bearer.
     */
    @GET("sparq/today")
    fun today(@Header("X-Api-Key") apiKey: String): Single<SparqWorkout>

    /**
     * A POST with every parameter in the query string and no body. All four arguments are
     * non-null, so all are always sent.
     */
    @POST("sparq/workouts")
    fun generate(
        @Query("language") language: String,
        @Query("duration") duration: Int,
        @Query("level") level: String,
        @Header("X-Api-Key") apiKey: String,
    ): Single<SparqWorkout>

    /**
     * Returns the same SparqWorkout type as today and generate, looked up by the string workout
     * id.
     */
    @GET("sparq/workouts/{id}/exercises")
    fun exercises(@Path("id") workoutId: String, @Header("X-Api-Key") apiKey: String): Single<SparqWorkout>

    /**
     * Unlike the other Sparq calls, this one sends a body and answers with a
     * SparqWorkoutCompletion instead of a workout.
     */
    @POST("sparq/workouts/{id}/complete")
    fun complete(
        @Path("id") workoutId: String, @Body request: ExerciseCompleteRequest, @Header("X-Api-Key") apiKey: String
    ): Single<SparqWorkoutCompletion>
}
