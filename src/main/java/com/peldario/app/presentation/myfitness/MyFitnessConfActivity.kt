/*
 * Lets the user enter MyFitness credentials and hands them to the presenter on Allow. A success
 * ends the screen with RESULT_CONNECTED, a failure shows a toast, and Cancel or Back ends it with
 * no result set.
 */
package com.peldario.app.presentation.myfitness

import android.os.Bundle
import com.peldario.app.common.showToast
import com.peldario.app.databinding.ActivityMyfitnessConfBinding
import com.peldario.app.presentation.BaseActivity
import ee.geneto.app.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Asks for the MyFitness credentials; opened from the profile and the training hub with request code 0. */
class MyFitnessConfActivity : BaseActivity(), MyFitnessConfContract.View {

    /**
     * Resolved lazily through Koin with this activity as the presenter's view.
     */
    val presenter: MyFitnessConfContract.Presenter by inject { parametersOf(this) }

    lateinit var binding: ActivityMyfitnessConfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyfitnessConfBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The user name and password are read from the fields at click time.
        binding.btnMyFitnessAllow.setOnClickListener {
            presenter.onAllowClicked(
                binding.etMyFitnessUserName.text.toString(),
                binding.etMyFitnessPassword.text.toString()
            )
        }
        binding.btnMyFitnessCancel.setOnClickListener { finish() }
        binding.myFitnessConfToolbarBack.setOnClickListener { finish() }
    }

    /**
     * Clears the presenter's subscriptions so that a login still running can't call back into a
     * destroyed activity.
     */
    override fun onDestroy() {
        presenter.stop()
        super.onDestroy()
    }

    /**
     * Result code 1 differs from the platform's RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    override fun setConnectedResultAndFinish() {
        setResult(RESULT_CONNECTED)
        finish()
    }

    override fun showLoginFailed() {
        showToast(this, R.string.myfitness_conf_error)
    }

    companion object {
        const val RESULT_CONNECTED = 1
    }
}
