/*
 * Runs the login on the io scheduler and reports the outcome to the view on the main thread.
 */
package com.peldario.app.presentation.myfitness

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.domain.MyFitnessLoginUsecase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class MyFitnessConfPresenter(
    private val view: MyFitnessConfContract.View,
    private val myFitnessLoginUsecase: MyFitnessLoginUsecase,
    private val logger: Logger
) : MyFitnessConfContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Nothing to load, so start does nothing.
     */
    override fun start() {}

    override fun stop() {
        disposables.clear()
    }

    /**
     * Each click starts a separate login; earlier ones are not cancelled, and each success
     * finishes the view.
     */
    override fun onAllowClicked(userName: String, password: String) {
        disposables += myFitnessLoginUsecase.login(userName, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.setConnectedResultAndFinish() }, {
                logger.log(it)
                view.showLoginFailed()
            })
    }
}
