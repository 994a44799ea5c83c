/*
 * Runs a scripted weight chat in which each bot turn waits on a one-second timer wrapped in
 * showLoading and hideLoading, so replies appear one at a time. start greets the user, then looks
 * up the latest weight up to the given date and either shows it with a confirm option or asks for
 * a weight. A submitted value is parsed, range-checked, sent to analytics and saved to the user
 * record and then the day entries. The saved message, the chart and the done button then follow in
 * timed steps. All subscriptions share one CompositeDisposable, so stop cancels any pending turn.
 */
package com.peldario.app.presentation.weightchatbot

import androidx.room.rxjava3.EmptyResultSetException
import com.peldario.app.common.plusAssign
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.domain.SaveWeightUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class WeightChatbotPresenter(
    private val view: WeightChatbotContract.View,
    private val source: String,
    private val database: AppDatabase,
    private val saveWeightUseCase: SaveWeightUseCase,
    private val analytics: Analytics,
    private val logger: Logger,
    private val dateTime: LocalDateTime
) : WeightChatbotContract.Presenter {

    /**
     * Cleared rather than disposed in stop, so it still accepts new subscriptions if start runs
     * again.
     */
    private val disposables: CompositeDisposable by lazy(::CompositeDisposable)

    override fun start() {
        // doAfterTerminate runs after the subscriber's completion callback, so the greeting is
        // shown before the weight lookup starts.
        disposables += Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doAfterTerminate {
                view.hideLoading()
                // Room's single-row query signals "no row" with EmptyResultSetException, which is
                // treated as having no weight. Any other error is only logged, and the chat then
                // has no next turn.
                disposables += database.userDayDao()
                    .searchLastWeightUntilDate(dateTime.toLocalDate())
                    .delay(1, TimeUnit.SECONDS, Schedulers.computation())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { view.showLoading() }
                    .doAfterTerminate { view.hideLoading() }
                    .subscribe({ lastWeight ->
                        showBotLastWeight(lastWeight)
                    }, { error ->
                        when (error) {
                            is EmptyResultSetException -> {
                                view.showBotNoWeightData()
                                askWeight()
                            }
                            else -> logger.log(error)
                        }
                    })
            }
            .subscribe({ view.showBotGreeting() }, logger::log)
    }

    /**
     * Cancels pending timers, the lookup and any save still running.
     */
    override fun stop() {
        disposables.clear()
    }

    override fun onConfirmClicked() {
        view.hideOptions()
        askWeight()
    }

    override fun onCancelClicked() {
        view.navigateBack()
    }

    override fun onDoneClicked() {
        view.navigateBack()
    }

    override fun onWeightSubmitted(weight: String) {
        view.showUserText(weight)
        // Text such as "abc" or "70,5" throws here. The user sees the invalid message, input is
        // reopened and the method returns with nothing saved.
        val weightDouble = try { weight.toDouble() } catch (error: NumberFormatException){
            view.showInvalidWeight()
            view.showInput()
            return
        }
        // Both bounds are inclusive: 20 and 200 are accepted, while 19.9 and 200.1 fall to the
        // else branch.
        if (weightDouble in 20.0..200.0) {
            view.hideInput()
            analytics.logEvent(Analytics.Event.WeightLogged(source, weightDouble))
            // The user record gets the time in UTC, the day entries get the local date
            val utcDateTime = ZonedDateTime.of(dateTime, ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC)
                .toLocalDateTime()
            // andThen starts the day update only after the user update completes. If either fails,
            // the remaining steps are skipped, an error is shown and the screen closes.
            disposables += saveWeightUseCase.updateUser(weightDouble, utcDateTime)
                .andThen(saveWeightUseCase.updateUserDays(weightDouble, dateTime.toLocalDate()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Two chained one-second turns follow. The saved message appears after the
                    // first, and the chart and done button after the second. Starting the second
                    // timer inside doAfterTerminate keeps that order.
                    disposables += Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { view.showLoading() }
                        .doAfterTerminate {
                            view.hideLoading()
                            disposables += Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { view.showLoading() }
                                .doAfterTerminate { view.hideLoading() }
                                .subscribe({
                                    view.showWeightChart()
                                    view.showDoneButton()
                                }, logger::log)
                        }
                        .subscribe(view::showBotSaved, logger::log)
                }, { error ->
                    view.showError()
                    view.navigateBack()
                    logger.log(error)
                })
        } else {
            // An out-of-range value such as 15 is handled like unparsable text.
            view.showInvalidWeight()
            view.showInput()
        }
    }

    /**
     * A weight entered today is shown as today's; an older one is shown with its date, followed by
     * the note that today's is missing. Both ask the user to confirm an update.
     */
    fun showBotLastWeight(lastDay: UserDay) {
        // A row whose weight is null gets the same reply as finding no row at all.
        val weight = lastDay.weight
        if (weight == null) {
            view.showBotNoWeightData()
            askWeight()
            return
        }
        if (lastDay.dayDate == dateTime.toLocalDate()) {
            view.showBotHasWeightUpdatedToday(weight)
        } else {
            view.showBotLastWeightUpdate(weight, lastDay.dayDate)
            view.showBotTodayNotUpdatedYet()
        }
        view.showConfirmOption()
    }

    /**
     * Reached from both no-data paths and from onConfirmClicked. It ends with input shown, ready
     * for onWeightSubmitted.
     */
    fun askWeight() {
        disposables += Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doAfterTerminate { view.hideLoading() }
            .subscribe({
                view.showBotAskWeight()
                view.showInput()
            }, logger::log)
    }
}
