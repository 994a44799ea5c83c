/*
 * Sends the user's feedback text through SendUserFeedbackUseCase and reports the outcome through
 * LiveData. onSendReport maps reportAction to a category and arguments, subscribes to the
 * resulting Completable on the io scheduler and observes on main. There the observer clears
 * showProgress and posts an Action event. disposable holds only the latest observer, and both a
 * new send and onCleared pass the previous one to dispose.
 */
package com.peldario.app.presentation.userfeedback

import androidx.lifecycle.MutableLiveData

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.dispose
import com.peldario.app.common.log.Logger
import com.peldario.app.common.mvvm.BaseViewModel
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase

import io.reactivex.rxjava3.functions.Action as RxAction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

import mobi.evraren.mvvm.Event

import timber.log.Timber

class UserFeedbackViewModel(
    val reportAction: UserFeedbackAction,
    val sendFeedbackUseCase: SendUserFeedbackUseCase,
    val schedulers: SchedulerProvider,
    val logger: Logger
) : BaseViewModel() {

    var disposable: CallbackCompletableObserver? = null
    var input: String? = null
    /**
     * Each underscored MutableLiveData is the same object exposed under the public name below it.
     */
    val _showProgress = MutableLiveData<Boolean>(false)
    val showProgress = _showProgress
    val _buttonEnabled = MutableLiveData<Boolean>(false)
    val buttonEnabled = _buttonEnabled
    val _action = MutableLiveData<Event<Action>>()
    val action = _action
    val actionType = reportAction

    override fun onCleared() {
        dispose(disposable)
    }

    fun onSendReport(text: String) {
        // Blank or whitespace-only text returns before any request, leaving progress and events
        // unchanged.
        if (text.isBlank()) {
            return
        }

        // Feedback reports use their sourceScreen as the category; the other kinds use a fixed
        // category and also pass the food, and for meals the meal.
        val useCase = when (val action = reportAction) {
            is UserFeedbackAction.FeedbackReport -> {
                sendFeedbackUseCase.execute(
                    action.sourceScreen,
                    comment = text
                )
            }
            is UserFeedbackAction.FoodInfoReport -> {
                sendFeedbackUseCase.execute(
                    "food_info",
                    food = action.food,
                    comment = text
                )
            }
            is UserFeedbackAction.FoodAmountReport -> {
                sendFeedbackUseCase.execute(
                    "food_amount",
                    food = action.food,
                    comment = text
                )
            }
            is UserFeedbackAction.MealReport -> {
                sendFeedbackUseCase.execute(
                    "meal",
                    action.food,
                    action.meal,
                    text
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The earlier request's observer is disposed first, so its callbacks should no longer
        // change progress or post events once a new send starts.
        dispose(disposable)
        _showProgress.value = true

        // The first argument handles an error and the second handles completion; both set progress
        // back to false and post one Event.
        val observer = CallbackCompletableObserver(Consumer<Throwable> {
            _showProgress.value = false
            _action.value = Event(Action.ShowError)
            logger.log(it)
            Timber.e(it, "onReportBugError")
        }, RxAction {
            _action.value = Event(Action.ShowSuccess)
            _showProgress.value = false
        })
        useCase
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(observer)
        // Kept after subscribing so onCleared or the next send can dispose it.
        disposable = observer
    }

    sealed class Action {
        object ShowSuccess : Action()
        object ShowError : Action()
        data class ShowInputError(val messageRes: Int) : Action()
    }
}
