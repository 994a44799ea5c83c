/*
 * Works as an RxJava consumer for several presenters and use cases, and as a mapping function for
 * tag fetching, choosing its behaviour by classId. accept() updates a meal through the use case's
 * DAO (1), shows the steps-bonus intro once per user settings (2) or shows a loading view (3). For
 * any other id it logs an error and shows a message on the meal-plan settings view. apply()
 * ignores classId and always asks the tag logic's back office for tags.
 */
package androidx.datastore.preferences.core

import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.remote.error.UnknownNetworkError
import com.peldario.app.domain.meal.DeleteMealsUseCase
import com.peldario.app.presentation.day.DayPresenter
import com.peldario.app.presentation.genetestreport.lactose.LactoseGeneTestChatbotPresenter
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsPresenter
import com.peldario.app.service.sync.tag.TagsGetLogic
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import retrofit2.HttpException

class AtomicBoolean : Consumer<Any?>, Function<Any?, Any?> {

    // Selects which behaviour this instance provides.
    val classId: Int

    val delegate: Any?

    constructor(delegate: Any?, classId: Int) {
        this.classId = classId
        this.delegate = delegate
    }

    constructor(initialValue: Boolean) {
        this.classId = 0
        this.delegate = java.util.concurrent.atomic.AtomicBoolean(initialValue)
    }

    override fun accept(t: Any?) {
        when (classId) {
            1 -> {
                val userMeal = t as UserMeal
                (delegate as DeleteMealsUseCase).userMealDao.update(userMeal)
            }
            2 -> {
                val user = t as User
                val stepsBonusEnabled = user.stepsEnergyBonusEnabled
                with(delegate as DayPresenter) {
                    val alreadyShown = userSettings.stepsBonusIntroShown.get()
                    // The sheet shows only when the bonus is off and the intro flag is unset.
                    // Setting the flag first means later emissions never show it again.
                    if (!stepsBonusEnabled && !alreadyShown) {
                        userSettings.stepsBonusIntroShown.set(true)
                        val model = buildStepsBonusConfirmModel(user)
                        stepsBonusConfirmModel = model
                        view.showStepsBonusIntroSheet(model)
                    }
                }
            }
            3 -> (delegate as LactoseGeneTestChatbotPresenter).view.showLoading()
            else -> {
                val throwable = t as Throwable
                val presenter = delegate as MealPlanSettingsPresenter
                val view = presenter.view
                // Every error is logged first. Then an HttpException shows the message ApiError
                // parses from it, a NoConnectionException shows the no-connection view, and
                // anything else shows a generic network message.
                presenter.logger.log(throwable)
                if (throwable is HttpException) {
                    view.showMessage(ApiError.parse(throwable).message)
                } else if (throwable is NoConnectionException) {
                    view.showNoConnectionError()
                } else {
                    view.showMessage(UnknownNetworkError().message)
                }
            }
        }
    }

    override fun apply(t: Any?): Any? {
        val args = t as Map<String, String>
        (delegate as TagsGetLogic).run {
            // The tags request uses the logic's own queryParameters, and whatever getTags returns
            // becomes the mapped value.
            return backOffice.getTags(queryParameters)
        }
    }
}
