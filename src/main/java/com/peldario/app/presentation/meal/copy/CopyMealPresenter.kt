/*
 * Drives the copy-meal flow as a two-step wizard: pick a target date, then a meal type, then copy
 * the meal and report the outcome. Progress lives in mealDate and mealType; each callback fills
 * one of them and calls continueToNextStep, which asks for the first missing value or starts the
 * copy once both are set. Every background subscription goes into one CompositeDisposable, and
 * stop clears it, dropping pending analytics lookups and a running copy. Cancelling either dialog
 * ends the flow without a result.
 */
package com.peldario.app.presentation.meal.copy

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.UserMeal.MealType
import com.peldario.app.domain.meal.copy.CopyUserMealUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import timber.log.Timber

/**
 * A copy that takes longer than 15 seconds fails with a timeout error and ends the flow with an
 * Error result.
 */
private const val COPY_TIMEOUT_SECONDS = 15L

class CopyMealPresenter(
    private val view: CopyMealContract.View,
    private val action: CopyMealAction,
    private val copyUserMealUseCase: CopyUserMealUseCase,
    private val analytics: Analytics,
    private val logger: Logger
) : CopyMealContract.Presenter {
    private val disposables = CompositeDisposable()
    private var mealDate: LocalDate? = null
    private var mealType: MealType? = null
    /**
     * A running copy is not part of the state, so after recreation with both values set, start
     * begins the copy again.
     */
    override fun getState(): CopyMealState = CopyMealState(mealDate, mealType)
    override fun start(savedState: CopyMealState?) {
        Timber.d("start state=$savedState action=$action")
        // The flow-started event is logged on every start call, including restarts from saved
        // state.
        analytics.logEvent(
            Analytics.Event.CopyMealFlowStarted(
                Analytics.MealLogEventParameters(action.isConsumed, action.type, MealType.getForTime(LocalTime.now())),
                when (action.selectedFrom) {
                    CopyMealSource.MEAL_LOG -> Analytics.CopyMealSubflowSource.MealCarouselButton
                    CopyMealSource.MEAL_DETAILS -> Analytics.CopyMealSubflowSource.EditMealLog
                }
            )
        )
        mealDate = savedState?.date
        mealType = savedState?.mealType
        continueToNextStep(mealDate, mealType)
    }

    override fun onMealTypeSelectionCancelled() {
        view.navigateBack()
    }

    override fun onMealTypeSelected(mealType: MealType) {
        // The consumed flag for this event is read from the database by local id rather than taken
        // from action.isConsumed. The lookup runs alongside the step change below, which does not
        // wait for it.
        action.mealLocalId.let { mealLocalId ->
            disposables += copyUserMealUseCase.userMealDao.isConsumedByLocalId(mealLocalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wasConsumed ->
                    analytics.logEvent(
                        Analytics.Event.MealLogCopyMealMealTypeSelected(
                            Analytics.MealLogEventParameters(wasConsumed, action.type, MealType.getForTime(LocalTime.now())),
                            mealType
                        )
                    )
                }
        }
        // Stored before continuing, so getState captures the value if the activity is recreated
        // while the copy runs.
        this.mealType = mealType
        continueToNextStep(mealDate, this.mealType)
    }

    override fun onDateSelectionCancelled() {
        view.navigateBack()
    }

    override fun onDateSelected(date: LocalDate) {
        // Same asynchronous consumed lookup as for the meal type; the event is logged without the
        // chosen date.
        action.mealLocalId.let { mealLocalId ->
            disposables += copyUserMealUseCase.userMealDao.isConsumedByLocalId(mealLocalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wasConsumed ->
                    analytics.logEvent(
                        Analytics.Event.MealLogCopyMealDateSelected(
                            Analytics.MealLogEventParameters(wasConsumed, action.type, MealType.getForTime(LocalTime.now())),
                        )
                    )
                }
        }
        // With no type chosen yet, this leads to the meal type dialog; with a restored type it
        // goes straight to the copy.
        mealDate = date
        continueToNextStep(mealDate, mealType)
    }

    override fun stop() {
        // clear, unlike dispose, leaves the container usable, so later callbacks can still add
        // subscriptions after stop.
        disposables.clear()
    }

    private fun continueToNextStep(date: LocalDate?, mealType: MealType?) {
        // Example: if today is a Wednesday (dayOfWeek 3), end is today + 7 + (7 − 3) = 11 days
        // ahead, the Sunday of next week, and start is the 1st of the month two months back.
        if (date == null) {
            val today = LocalDate.now()
            val twoMonthsAgo = today.minusMonths(2)
            // Selectable range: first day of the month two months back until the end of next week
            view.showDateSelection(
                start = if (twoMonthsAgo.dayOfMonth != 1) {
                    LocalDate.of(twoMonthsAgo.year, twoMonthsAgo.monthValue, 1)
                } else {
                    twoMonthsAgo
                },
                end = today.plusWeeks(1).plusDays(7L - today.dayOfWeek.value),
                today = today
            )
            return
        }
        // The original meal's type is passed as the suggested choice.
        if (mealType == null) {
            view.showMealTypeSelection(date, action.type)
            return
        }
        Timber.d("startCopy date=$date type=$mealType")
        // The copy runs on the io scheduler and reports on the main thread, where the view may be
        // touched.
        disposables += copyUserMealUseCase
            .execute(action.mealLocalId, date, mealType)
            .timeout(COPY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ copiedMeal ->
                Timber.d("startCopy success")
                // The created meal's type and id are taken from the meal returned by the use case,
                // not from the chosen values.
                view.setResultAndFinish(
                    CopyMealResult.Success(
                        createdMealType = copiedMeal.mealType,
                        createdMealLocalId = copiedMeal.localId
                    )
                )
            }, { throwable ->
                logger.log(throwable)
                Timber.e(throwable, "startCopy")
                // Any failure, including the timeout, still ends the flow, and the throwable is
                // passed to the caller.
                view.setResultAndFinish(CopyMealResult.Error(error = throwable))
            })
    }

}
