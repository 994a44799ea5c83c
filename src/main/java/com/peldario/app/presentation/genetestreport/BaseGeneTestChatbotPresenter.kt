/*
 * Runs the chatbot's steps on a timer, with each step waiting one second and the view showing
 * loading during that wait. `delayed` builds one step as a Completable. The `chainDelayed` methods
 * join steps with `andThen` and hand the chain to `run`, which subscribes it into the shared
 * `disposables`. `stop` clears them to cancel any pending steps. Any error shows an error,
 * navigates back and is logged.
 */
package com.peldario.app.presentation.genetestreport

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.presentation.BasePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

abstract class BaseGeneTestChatbotPresenter(
    open val logger: Logger,
    open val view: BaseGeneTestChatbotContract.View
) : BasePresenter {

    /**
     * Created on first use; `clear` disposes the pending subscriptions but keeps the container
     * usable, so steps started after `stop` still run.
     */
    protected val disposables by lazy { CompositeDisposable() }

    /** A button action that closes the report. */
    val finishAction: () -> Unit = { finish() }

    /** A button action that leaves the report for the trainings. */
    val navigateToTrainingHubAction: () -> Unit = { view.navigateToTrainingHub() }

    override fun stop() {
        disposables.clear()
    }

    fun chainDelayed(
        step1: () -> Unit,
        step2: () -> Unit,
        step3: () -> Unit
    ) {
        // `andThen` subscribes each delayed step only after the previous one completes, so the
        // steps fire about one second apart: step1 at about 1s, step2 at 2s and step3 at 3s.
        delayed(step1)
            .andThen(delayed(step2))
            .andThen(delayed(step3))
            .let(::run)
    }

    fun chainDelayed(
        step1: () -> Unit,
        step2: () -> Unit
    ) {
        delayed(step1)
            .andThen(delayed(step2))
            .let(::run)
    }

    /**
     * Nothing waits until subscription, so within a chain each step's loading indicator appears
     * only when its turn comes.
     */
    fun delayed(step: () -> Unit): Completable = Completable.timer(
        1000,
        TimeUnit.MILLISECONDS,
        Schedulers.computation()
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { view.showLoading() }
        .doOnError(::onError)
        .doOnComplete {
            view.hideLoading()
            // The step runs on the main thread because of the `observeOn` above; an exception it
            // throws goes on to the subscriber's error handler in `run`.
            step()
        }

    /**
     * Unlike `delayed`, this subscribes at once and calls the step from the success callback
     * rather than from `doOnComplete`.
     */
    fun runDelayed(step: () -> Unit) {
        disposables += Completable
            .timer(
                1000,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doOnComplete { view.hideLoading() }
            .subscribe({ step() }, ::onError)
    }

    fun run(completable: Completable) {
        disposables += completable.subscribe({}, ::onError)
    }

    /** Runs this chain of steps like [run]. */
    @JvmName("runChain")
    fun Completable.run() {
        this@BaseGeneTestChatbotPresenter.run(this)
    }

    fun onError(throwable: Throwable) {
        // The error is shown before the screen is left, and logging comes last.
        view.showError()
        finish()
        logger.log(throwable)
    }

    fun finish() {
        view.navigateBack()
    }
}
