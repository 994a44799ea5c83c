/*
 * Handles errors for several presenters, choosing behaviour by classId, and as a Function wraps a
 * member-deletion callable in a Single for DeleteUserMealFamilyMembersLogic. Day screen errors (0)
 * clear loading and show the no-data message, logging everything except NoSuchElementException.
 * Profile errors (1) are logged unless they are NoLoggedInUserException, and any other id logs a
 * shopping list browser error.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.presentation.profile.ProfilePresenter
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserPresenter
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogic
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogicLambda1
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import java.util.NoSuchElementException

class DayPresenterLoadData3(private val target: Any?, private val classId: Int) : Consumer<Any>, Function<Any, Any> {
    override fun apply(p0: Any): Any {
        val userIds = p0 as List<String>
        val target = target as DeleteUserMealFamilyMembersLogic
        // The callable runs only on subscription, and this path ignores classId.
        return Single.fromCallable(DeleteUserMealFamilyMembersLogicLambda1(target, userIds))
    }

    override fun accept(p0: Any) {
        when (classId) {
            0 -> {
                val throwable = p0 as Throwable
                val target = target as DayPresenter
                target.view.setDayLoading(false)
                target.view.showNoDataMessage()
                // NoSuchElementException is treated as an ordinary no-data case: the message is
                // shown but nothing is logged.
                when (throwable) {
                    is NoSuchElementException -> {
                        // regular exception
                    }
                    else -> target.logger.log(throwable)
                }
            }
            1 -> {
                val t = p0 as Throwable
                val target = target as ProfilePresenter
                when (t) {
                    is NoLoggedInUserException -> {
                        // regular exception
                    }
                    else -> target.logger.log(t)
                }
            }
            else -> {
                val throwable = p0 as Throwable
                val target = target as ShoppingListBrowserPresenter
                target.logger.log(throwable)
            }
        }
    }
}
