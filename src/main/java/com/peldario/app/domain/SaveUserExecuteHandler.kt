package com.peldario.app.domain

import com.peldario.app.data.User
import com.peldario.app.presentation.foodamount.FoodAmountPresenter
import com.peldario.app.presentation.tos.apptostext.AppTosTextPresenter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * Shared handler: as a [Function] the owner is a [SaveUserUseCase]; as a [Consumer]
 * the owner is a [FoodAmountPresenter] (type 1) or an [AppTosTextPresenter] (otherwise).
 */
class SaveUserExecuteHandler(
    val owner: Any,
    val type: Int
) : Function<User, Completable>, Consumer<Throwable> {

    /**
     * The save always passes false as the second argument.
     */
    override fun apply(t: User): Completable =
        (owner as SaveUserUseCase).userRepository.saveUser(t, false).ignoreElement()

    override fun accept(t: Throwable) {
        // Type 1 only logs. Any other type shows the error and leaves the screen before logging.
        when (type) {
            1 -> {
                (owner as FoodAmountPresenter).logger.log(t)
            }
            else -> {
                val presenter = owner as AppTosTextPresenter
                val view = presenter.view
                view.showError()
                view.navigateToBack()
                presenter.logger.log(t)
            }
        }
    }
}
