package com.facebook

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.extractor.metadata.emsg.EventMessageEncoder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.android.billingclient.api.zzdz
import com.peldario.app.data.Food
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.Sport
import com.peldario.app.data.remote.model.AcceptedRecipeMetadataRequest
import com.peldario.app.data.remote.model.FoodRequest
import com.peldario.app.presentation.auth.signup.SignUpPresenter
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutPresenter
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.terminateOnPermanentRejection
import com.peldario.app.service.sync.food.FoodsPatchLogic
import com.peldario.app.service.sync.food.`FoodsPatchLogic$makeRequest$1`
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjd
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.flowable.FlowableElementAtSingle
import java.security.NoSuchAlgorithmException
import timber.log.Timber

/**
 * classId selects the behaviour. Despite its name, sharedPreferences holds whatever object the
 * chosen branch casts it to.
 */
class ProfileCache : ActivityResultCallback<Any?>, Consumer<Any?>, Function<Any?, Any?> {

    // Selects which behaviour this instance provides.
    val classId: Int

    val sharedPreferences: (Any?)

    constructor() {
        this.classId = 0
        // Requires FacebookSdk to be initialised so that an application context exists. The prefs
        // file is opened in private mode.
        this.sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
    }

    constructor(sharedPreferences: Any?, classId: Int) {
        this.classId = classId
        this.sharedPreferences = sharedPreferences

    }

    /**
     * Ignores classId. The field must be a SignUpPresenter.
     */
    override fun accept(t: Any?) {
        (sharedPreferences as SignUpPresenter).onAuthFailed(t as Throwable )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun apply(t: Any?): Any {
        val rv: Any
        when (classId) {
            3 -> {
                val sport = t as Sport
                sharedPreferences as ImportedWorkoutPresenter
                // The sport is stored on the presenter before the day for the workout's date is
                // fetched.
                sharedPreferences.sport = sport
                rv = FlowableElementAtSingle(sharedPreferences.dayRepository.getDay(sharedPreferences.workout.workoutDate))
            }
            else -> {
                val food = t as Food
                val isOwnRecipe = food.isAcceptedOwnRecipe
                val sharedPreferences = sharedPreferences as FoodsPatchLogic?
                val errorHandler = sharedPreferences!!.errorHandler
                val backOffice = sharedPreferences!!.backOffice
                val logger = sharedPreferences!!.logger
                val rejectionStore = sharedPreferences!!.rejectionStore
                rv = if (!isOwnRecipe) {
                    // Each ingredient's child must already have a server id. If any lookup returns
                    // null, takeIf turns the whole list into null. For example, with 3 ingredients
                    // and 1 unsynced child, nothing is sent.
                    var ingredients: List<FoodIngredient>? = sharedPreferences!!.foodIngredientDao.searchByParentLocalIdSync(food.localId)
                        .map { ingredient ->
                            val childId = sharedPreferences!!.foodDao.getIdByLocalIdOrNull(ingredient.childLocalId)
                            if (childId == null) null else ingredient.copy(childId = childId)
                        }
                        .takeIf { syncable -> syncable.all { it != null } }
                        ?.filterNotNull()
                    if (ingredients == null) {
                        logger.log(IllegalStateException("Skipping PATCH of food ${food.id}: ingredient child without server id"))
                        // An empty Completable completes at once, so the skipped food does not
                        // fail the surrounding chain.
                        CompletableEmpty.INSTANCE
                    } else {
                        // Ingredients and units are attached before the request is built, so the
                        // fingerprint covers them.
                        food.ingredients = ingredients
                        food.units = sharedPreferences!!.foodUnitDao.searchByFoodLocalId(food.localId)
                        val request = FoodRequest(food)
                        val fingerprint = SyncRejectionStore.fingerprintOf(request)
                        // When the rejection store blocks this fingerprint for this local id, the
                        // request is not sent and only a warning is written.
                        if (rejectionStore.blocks("food", fingerprint, food.localId)) {
                            Timber.w("FOOD PATCH REJECTED local_id=%d", food.localId)
                            CompletableEmpty.INSTANCE
                        } else {
                            val z = backOffice.patchFood(food.id!!, request).doOnSuccess(`FoodsPatchLogic$makeRequest$1`(sharedPreferences!!, food))
                                .ignoreElement()
                            // PATCH errors go to the resume function built for this food.
                            // terminateOnPermanentRejection reuses the same fingerprint, and
                            // handleError runs last.
                            CompletableResumeNext(z, EventMessageEncoder(sharedPreferences!!, food))
                                .terminateOnPermanentRejection(
                                    rejectionStore,
                                    logger,
                                    "food",
                                    food.localId,
                                    fingerprint
                                )
                                .handleError(errorHandler)
                        }
                    }
                } else {
                    val metadata = AcceptedRecipeMetadataRequest.from(food)
                    val fingerprint = SyncRejectionStore.fingerprintOf(metadata)
                    if (rejectionStore.blocks("food", fingerprint, food.localId)) {
                        Timber.w("FOOD METADATA PATCH REJECTED local_id=%d", food.localId)
                        CompletableEmpty.INSTANCE
                    } else {
                        val z1 = backOffice.patchAcceptedRecipeMetadata(
                            food.id!!,
                            metadata
                        )
                            .doOnSuccess(
                                zzdz(
                                    sharedPreferences!!,
                                    food
                                )
                            )
                        // The Single's value is only consumed by doOnSuccess. Callers see
                        // completion or error.
                        CompletableFromSingle(z1).terminateOnPermanentRejection(
                            rejectionStore,
                            logger,
                            "food",
                            food.localId,
                            fingerprint
                        ).handleError(errorHandler)

                    }
                }
            }

        }
        return rv
    }

    override fun onActivityResult(result: Any?) {
        // Needs the field to be a ProxyBillingActivityV2.
        val activity = sharedPreferences as ProxyBillingActivityV2
        val result = result as ActivityResult
        val data = result.data
        val resultCode = result.resultCode
        var extras = if (data == null) null else data.extras
        // On a non-OK result, a Bundle is guaranteed and tagged with the error reason and details
        // before it is forwarded.
        if (resultCode != Activity.RESULT_OK) {
            if (extras == null) {
                extras = Bundle()
            }
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: $resultCode")
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza())
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: $resultCode")
        }
        // The response code comes from the returned intent data, separately from the activity
        // resultCode.
        val responseCode = zzc.zzi(data, "ProxyBillingActivityV2").zza

        val resultReceiver = activity.zzh
        // Without a receiver the result is only logged and never delivered.
        if (resultReceiver != null) {
            resultReceiver!!.send(responseCode, extras)
        } else {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow result receiver is null")
        }

        if (responseCode != BillingClient.BillingResponseCode.OK) {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: $responseCode")
        }
        // The activity finishes on every path, whatever the result.
        activity.finish()
    }
}
