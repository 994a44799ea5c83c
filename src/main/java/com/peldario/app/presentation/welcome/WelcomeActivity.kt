/*
 * Runs the welcome screen: a background video, a swipeable pager with an indicator, and login and
 * sign-up buttons whose clicks go to the presenter. The presenter answers through the View methods
 * to navigate, toggle the progress bar, show auth dialogs or a no-connection snackbar, or sign out
 * of Google and Facebook. Video position is saved in onStop and restored in onStart. The presenter
 * is started on the first onStart and stopped in onDestroy, and activity results go to the Google
 * and Facebook helpers.
 */
package com.peldario.app.presentation.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible

import com.facebook.login.LoginManager
import com.peldario.app.auth.FacebookLoginImpl
import com.peldario.app.auth.GoogleLoginImpl
import com.peldario.app.common.AppLocale
import com.peldario.app.common.log.Logger
import com.peldario.app.databinding.ActivityWelcomeBinding
import com.peldario.app.domain.entity.remoteconfig.ApiLoginIntro
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.auth.login.LoginActivity
import com.peldario.app.presentation.auth.signup.SignUpActivity
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.snackbar.Snackbar
import ee.geneto.app.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class WelcomeActivity : BaseActivity(), WelcomeContract.View {

    /**
     * Resolved lazily on first use with this view and the launching intent's action, falling back
     * to ACTION_VIEW when the intent has no action.
     */
    private val presenter: WelcomeContract.Presenter by inject { parametersOf(this, intent.action ?: Intent.ACTION_VIEW) }
    private val remoteConfigService: FirebaseRemoteConfigService by inject()
    private lateinit var binding: ActivityWelcomeBinding

    private lateinit var googleLogin: GoogleLoginImpl
    private lateinit var facebookLogin: FacebookLoginImpl

    /**
     * Position read from the video view in onStop and fed back as seekToPosition in onStart, so
     * playback resumes where it stopped; 0 starts from the beginning.
     */
    private var currentPosition: Int = 0

    /**
     * Keeps presenter.start to one call per activity instance, since onStart runs again every time
     * the activity returns to the foreground.
     */
    private var presenterStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both helpers must exist before onActivityResult or logoutFromLoginProviders run, as
        // those use them directly.
        googleLogin = GoogleLoginImpl(this, object : GoogleLoginImpl.GoogleLoginListener {
            override fun googleLoginSuccess(idToken: String) {}
            override fun googleLoginFailed(idToken: String) {}
        }, get<Logger>())

        facebookLogin = FacebookLoginImpl(this, object : FacebookLoginImpl.FacebookLoginListener {
            override fun facebookLoginSuccess(accessToken: String) {}
            override fun facebookLoginError(error: String) {}
            override fun facebookLoginInterrupted(error: String) {}
        }, get<Logger>())

        binding.loginButton.setOnClickListener { presenter.onLoginClick() }
        binding.signupButton.setOnClickListener { presenter.onSignUpClick() }

        // Builds an android.resource URI from the package name and the raw resource id.
        binding.videoView.setDataSource(Uri.parse("android.resource://" + packageName + "/" + R.raw.login_video))

        val language = AppLocale.languageTag
        val loginIntro = remoteConfigService.remoteConfig.getString("login_intro")
        // A blank value skips parsing; a parse failure is logged to Timber and the error logger
        // instead of failing onCreate.
        if (loginIntro.isNotBlank()) {
            try {
                val loginIntroConfig = remoteConfigService.gson.fromJson(loginIntro, ApiLoginIntro::class.java)
            } catch (e: Exception) {
                Timber.w(e, "parseLoginIntro")
                remoteConfigService.errorLogger.log(e)
            }
        }

        binding.viewPager.adapter = WelcomePagerAdapter(this)
        binding.pagerIndicator.setViewPager(binding.viewPager)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.stop()
    }

    override fun onStart() {
        super.onStart()
        binding.videoView.seekToPosition = currentPosition
        val videoView = binding.videoView
        videoView.isPlayCalled = true
        // Playback starts only once the texture surface is ready
        if (videoView.isViewAvailable) {
            // The player can be in a state where start is illegal; the exception is printed so the
            // screen keeps running.
            try {
                videoView.mediaPlayer?.start()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        if (!presenterStarted) {
            presenterStarted = true
            presenter.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Position is captured before pausing so the next onStart can seek back to it.
        currentPosition = binding.videoView.currentPosition
        val videoView = binding.videoView
        videoView.isPlayCalled = false
        try {
            videoView.mediaPlayer?.pause()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 goes to the Google handler; every result, whatever its code, is also
            // passed to the Facebook helper below.
            1 -> googleLogin.handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data))
        }
        facebookLogin.onActivityResult(requestCode, resultCode, data)
    }

    override fun logoutFromLoginProviders() {
        // Clears the Facebook attempt start time and closes the attempt before LoginManager logs
        // the session out.
        googleLogin.googleSignInClient.signOut()
        facebookLogin.loginStartedAtMs = null
        facebookLogin.finishLoginAttempt()
        LoginManager.getInstance().logOut()
    }

    override fun navigateToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }

    override fun navigateToSignUp() {
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    override fun showLoading() {
        binding.progressBar.isVisible = true
    }

    override fun hideLoading() {
        binding.progressBar.isVisible = false
    }

    override fun showUnauthenticatedDialog() {
        // A null positive-button listener means the button only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.dlg_unauthenticated_title)
            .setMessage(R.string.dlg_unauthenticated_message)
            .setPositiveButton(R.string.dlg_unauthenticated_positive, null)
            .show()
    }

    override fun showUnauthorizedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dlg_unauthorized_title)
            .setMessage(R.string.dlg_unauthorized_message)
            .setPositiveButton(R.string.dlg_unauthorized_positive, null)
            .show()
    }

    override fun showSignUpFailed() {
        // Anchored to the activity's content root, showing the no-connection text for the long
        // duration.
        Snackbar.make(
            findViewById(android.R.id.content),
            getString(R.string.no_connection),
            Snackbar.LENGTH_LONG
        ).show()
    }
}
