package com.peldario.app.presentation.myfitness

import com.peldario.app.presentation.BasePresenter

/** The MyFitness sign-in screen: the user's MyFitness credentials are exchanged for its tokens. */
interface MyFitnessConfContract {
    interface Presenter : BasePresenter {
        fun onAllowClicked(userName: String, password: String)
    }

    interface View {
        /** Reports the connection with result code 1, the one the callers check. */
        fun setConnectedResultAndFinish()
        fun showLoginFailed()
    }
}
