/*
 * Base login screen that routes social sign-in through a terms dialog. Button clicks go to the
 * presenter, and the presenter's start calls show an AppTermsDialogFragment tagged with the
 * provider. The dialog's positive answer comes back as a DialogEvent on the bus, which starts the
 * Google or Facebook flow. Tokens from the provider callbacks go to the presenter, which drives
 * the progress overlay, messages and navigation. Subclasses supply the presenter, and bus events
 * are received only between onStart and onStop.
 */
package com.peldario.app.presentation.auth

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.peldario.app.auth.FacebookLoginImpl
import com.peldario.app.auth.GoogleLoginImpl
import com.peldario.app.common.eventbus.Bus
import com.peldario.app.common.log.Logger
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.common.dialog.AppTermsDialogFragment
import com.peldario.app.presentation.common.dialog.DialogEvent
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.tos.apptostext.AppTosTextActivity
import com.peldario.app.presentation.tos.privacypolicy.PrivacyPolicyActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar

import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.get

abstract class AuthActivity : BaseActivity(), AuthContract.View, GoogleLoginImpl.GoogleLoginListener,
    FacebookLoginImpl.FacebookLoginListener {
    /**
     * Both helpers are created in onCreate with this activity as host and listener, so they must
     * not be used before onCreate has run.
     */
    lateinit var googleLogin: GoogleLoginImpl
    lateinit var facebookLogin: FacebookLoginImpl
    abstract val presenter: AuthContract.Presenter
    lateinit var progress: FrameLayout

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ee.geneto.app.R.layout.activity_login)

        googleLogin = GoogleLoginImpl(
            this,
            this,
            get<Logger>()
        )
        facebookLogin = FacebookLoginImpl(
            this,
            this,
            get<Logger>()
        )
        progress = findViewById(ee.geneto.app.R.id.progress)
    }

    /**
     * Click handlers are set only when this method runs, and onCreate does not call it. The Apple
     * button only shows a not-available message.
     */
    open fun attachListeners() {
        findViewById<LinearLayout>(ee.geneto.app.R.id.facebookLoginButton)?.setOnClickListener {
            presenter.onFacebookClick()
        }
        findViewById<LinearLayout>(ee.geneto.app.R.id.googleLoginButton)?.setOnClickListener {
            presenter.onGoogleClick()
        }
        findViewById<LinearLayout>(ee.geneto.app.R.id.appleLoginButton)?.setOnClickListener {
            showSnackBar(getString(ee.geneto.app.R.string.login_apple_not_available))
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means that dialog answers posted while the
        // screen is stopped are not received.
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    //view impl
    override fun showProgress() {
        // Visibility is set to VISIBLE as soon as the fade-in starts, so the overlay is seen while
        // its alpha rises to 1.
        progress.animate().alpha(1F).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                progress.visibility = View.VISIBLE
            }
        })
    }

    override fun hideProgress() {
        // GONE is set only after the fade-out ends, so the overlay stays visible while it fades.
        progress.animate().alpha(0F).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                progress.visibility = View.GONE
            }
        })
    }

    override fun showMessage(message: String) {
        showSnackBar(message)
    }

    override fun showNoConnectionMessage() {
        showSnackBar(getString(ee.geneto.app.R.string.no_connection))
    }

    override fun showLoginRefused() {
        showSnackBar(getString(ee.geneto.app.R.string.login_refused_body))
    }

    override fun startGoogleLogin() {
        // The tag names the provider. onEvent matches the dialog's answer by this same string, so
        // the tags used here and there must stay equal.
        val fragment = AppTermsDialogFragment()
        fragment.show(supportFragmentManager, SocialLoginType.GOOGLE.toString())
    }

    override fun startFacebookLogin() {
        val fragment = AppTermsDialogFragment()
        fragment.show(supportFragmentManager, SocialLoginType.FACEBOOK.toString())
    }

    override fun navigateToMain() {
        // CLEAR_TASK together with NEW_TASK empties the task, so MainActivity becomes its only
        // activity and Back cannot return to login. finish() also closes this screen.
        val intent = Intent(this, MainActivity::class.java)
            .setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        startActivity(intent)
        finish()
    }

    override fun navigateToTosText() {
        val intent = Intent(this, AppTosTextActivity::class.java)
        // Passes true under this key so that the terms screen can open its links externally.
        intent.putExtra("extra_open_links_externally", true)
        startActivity(intent)
    }

    override fun navigateToPrivacyPolicy() {
        val intent = Intent(this, PrivacyPolicyActivity::class.java)
        intent.putExtra("extra_open_links_externally", true)
        startActivity(intent)
    }

    fun showSnackBar(message: String) {
        Snackbar.make(
            findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        )
            .show()
    }

    /**
     * The Google token is handed to the presenter, which carries on the sign-in from here.
     */
    override fun googleLoginSuccess(token: String) {
        presenter.onGoogleTokenReceived(token)
    }

    override fun googleLoginFailed(message: String) {
        showSnackBar(message)
    }

    enum class SocialLoginType {
        GOOGLE,
        FACEBOOK
    }

    /**
     * Answers from the terms dialog arrive here. A positive button on the dialog tagged FACEBOOK
     * starts Facebook login, and the same answer on the one tagged GOOGLE launches the Google
     * sign-in intent. Any other event is ignored.
     */
    @Subscribe
    open fun onEvent(event: DialogEvent) {
        when {
            event.isFor(
                SocialLoginType.FACEBOOK.toString(),
                DialogEvent.Action.BUTTON_POSITIVE
            ) -> {
                facebookLogin.login(this)
                return
            }
            event.isFor(
                SocialLoginType.GOOGLE.toString(),
                DialogEvent.Action.BUTTON_POSITIVE
            ) -> googleLogin.loginLauncher.launch(googleLogin.googleSignInClient.signInIntent)
        }
    }

    override fun facebookLoginSuccess(token: String) {
        presenter.onFacebookTokenReceived(token)
    }

    override fun facebookLoginError(message: String) {
        showSnackBar(message)
    }

    /**
     * An interrupted Facebook login shows a message that stays until dismissed. It offers a retry
     * that calls login again without showing the terms dialog.
     */
    override fun facebookLoginInterrupted(message: String) {

        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(ee.geneto.app.R.string.login_facebook_retry) { facebookLogin.login(this) }
        snackbar.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request code 1 is the Google sign-in result
        if (requestCode == 1) {
            googleLogin.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
        }
        // Every result is also passed to the Facebook helper, whatever its request code.
        facebookLogin.onActivityResult(requestCode, resultCode, data)
    }

}
