/*
 * Acts as an activity-result callback, an RxJava consumer and an RxJava mapping function, all
 * sharing one field named sharedPreferences whose real type depends on the constructor. The
 * no-argument constructor stores the access-token shared preferences, while the two-argument one
 * stores a presenter or a billing activity. accept() reports an auth failure to the sign-up
 * presenter, and apply() stores a sport on the workout presenter and maps it to a single for the
 * workout's day. onActivityResult() sends a response code and extras to the activity's result
 * receiver if one is present, then finishes the activity. None of the methods reads classId.
 */
package com.facebook

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivityV2
import com.peldario.app.data.Sport
import com.peldario.app.presentation.auth.signup.SignUpPresenter
import com.peldario.app.presentation.workout.importedworkout.ImportedWorkoutPresenter
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzjd
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.flowable.FlowableElementAtSingle
import java.security.NoSuchAlgorithmException

class ProfileCache : ActivityResultCallback<Any?>, Consumer<Any?>, Function<Any?, Any?> {

    // Selects which behaviour this instance provides.
    val classId: Int

    val sharedPreferences: (Any?)

    constructor() {
        this.classId = 0
        this.sharedPreferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
    }

    constructor(sharedPreferences: Any?, classId: Int) {
        this.classId = classId
        this.sharedPreferences = sharedPreferences

    }

    override fun accept(t: Any?) {
        (sharedPreferences as SignUpPresenter).onAuthFailed(t as Throwable )
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun apply(t: Any?): Any {
        val rv: Any
        when (classId) {
            else -> {
                val sport = t as Sport
                sharedPreferences as ImportedWorkoutPresenter
                sharedPreferences.sport = sport
                // The sport is stored on the presenter before the day lookup for the workout's
                // date is wrapped, and nothing is subscribed here.
                rv = FlowableElementAtSingle(sharedPreferences.dayRepository.getDay(sharedPreferences.workout.workoutDate))
            }
        }
        return rv
    }

    override fun onActivityResult(result: Any?) {
        val activity = sharedPreferences as ProxyBillingActivityV2
        val result = result as ActivityResult
        val data = result.data
        val resultCode = result.resultCode
        // extras is null when no data Intent came back.
        var extras = if (data == null) null else data.extras
        // A non-OK resultCode creates extras if needed and adds the error reason and details. An
        // OK code forwards the returned extras unchanged, possibly null.
        if (resultCode != Activity.RESULT_OK) {
            if (extras == null) {
                extras = Bundle()
            }
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with resultCode: $resultCode")
            extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza())
            extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "Launch external link flow finished with error resultCode: $resultCode")
        }
        // responseCode is read from the returned data, not from resultCode.
        val responseCode = zzc.zzi(data, "ProxyBillingActivityV2").zza

        val resultReceiver = activity.zzh
        // The receiver gets the code and extras only when it is set. Otherwise zzc.zzo is called
        // with a message about the null receiver.
        if (resultReceiver != null) {
            resultReceiver!!.send(responseCode, extras)
        } else {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow result receiver is null")
        }

        if (responseCode != BillingClient.BillingResponseCode.OK) {
            zzc.zzo("ProxyBillingActivityV2", "Launch external link flow finished with billing responseCode: $responseCode")
        }
        // The activity finishes on every path, whichever codes came back.
        activity.finish()
    }
}
