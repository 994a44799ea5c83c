/*
 * Acts as an RxJava Consumer whose behavior is picked by classId: ids 1 and 2 treat the item as a
 * Throwable and report it to the presenter held in data, and any other id treats it as a User for
 * the celiac chatbot presenter. A mismatched data or item fails with ClassCastException.
 */
package com.peldario.app.common.eventbus

import com.peldario.app.common.isCausedByCancellation
import com.peldario.app.data.User
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.remote.error.UnknownApiError
import com.peldario.app.presentation.auth.resetpassword.ResetPasswordPresenter
import com.peldario.app.presentation.foodamount.FoodAmountPresenter
import com.peldario.app.presentation.genetestreport.celiac.CeliacGeneTestChatbotPresenter
import io.reactivex.rxjava3.functions.Consumer

// One consumer class shared by several presenters; classId selects the handler
open class DataEvent(val data: Any?, val classId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            1 -> {
                val throwable = t as Throwable
                val presenter = data as ResetPasswordPresenter
                val view = presenter.view
                presenter.logger.log(throwable)
                if (throwable is NoConnectionException) {
                    view.showNoConnectionMessage()
                } else {
                    val message = throwable.message
                    // A null message or the exact text Unknown error falls back to the
                    // UnknownApiError message.
                    if (message != null && message != "Unknown error") {
                        view.showMessage(message)
                    } else {
                        view.showMessage(UnknownApiError().message)
                    }
                }
            }
            2 -> {
                val throwable = t as Throwable
                val presenter = data as FoodAmountPresenter
                // Errors caused by cancellation are dropped without logging or a failure view.
                if (!throwable.isCausedByCancellation()) {
                    presenter.logger.log(throwable)
                    presenter.view.showLoadFailed()
                }
            }
            else -> {
                val user = t as User
                val presenter = data as CeliacGeneTestChatbotPresenter

                presenter.view.hideLoading()
                // Loading hides at once, while the no-answer message for this user appears only
                // after the presenter's delay.
                presenter.runDelayed {
                    presenter.view.showChatbotHasNotAnswered(user)
                }
            }
        }
    }

    override fun toString(): String {
        return when (classId) {
            // Only id 0 gets a custom string; ids 1 and 2 use the default Object form.
            0 -> "DataEvent(data=$data, error=null)"
            else -> super.toString()
        }
    }
}
