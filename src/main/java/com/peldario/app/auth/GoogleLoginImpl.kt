/*
 * Runs Google sign-in for an activity and reports either the Google ID token or an error message
 * to a listener. The constructor builds a client that asks for the email and for an ID token for
 * the app's web client ID. It also registers a result launcher whose callback passes the returned
 * intent's account task to handleSignInResult.
 */
package com.peldario.app.auth

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.peldario.app.common.log.Logger
import com.peldario.app.presentation.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import ee.geneto.app.R
import android.content.Intent

class GoogleLoginImpl(
    private val activity: BaseActivity,
    private val listener: GoogleLoginListener,
    private val logger: Logger,
) {

    val googleSignInClient: GoogleSignInClient
    val loginLauncher: ActivityResultLauncher<Intent>

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(activity, gso)
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // object has to be created early in the activity's lifecycle.
        loginLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            handleSignInResult(task)
        }
    }

    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // A missing account or ID token is reported as a failure with no status code.
            val idToken: String? = account?.idToken
            if (idToken != null) {
                listener.googleLoginSuccess(idToken)
            } else {
                listener.googleLoginFailed(activity.getString(R.string.login_google_failed))
            }
        } catch (e: ApiException) {
            logger.log(e)
            val statusCode = e.getStatusCode()
            val statusName = GoogleSignInStatusCodes.getStatusCodeString(statusCode)
            // The message gets the numeric status and its name from GoogleSignInStatusCodes
            // appended in square brackets.
            listener.googleLoginFailed(
                activity.getString(R.string.login_google_failed) + " [" + statusCode + " " + statusName + "]"
            )
        }
    }

    interface GoogleLoginListener {
        fun googleLoginSuccess(token: String)
        fun googleLoginFailed(msg: String)
    }
}
