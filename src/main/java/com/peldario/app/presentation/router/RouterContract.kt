/*
 * Defines the two-sided contract between the router screen and its presenter. The activity passes
 * the launch data into startRoutingCheck and forwards dialog choices and link clicks. The
 * presenter answers by calling exactly the View methods that navigate, show dialogs or finish the
 * router.
 */
package com.peldario.app.presentation.router

import com.peldario.app.common.NotificationDialogInfo
import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

interface RouterContract {
    interface Presenter : BasePresenter {
        /**
         * Gets the raw values from the launch intent, any of which may be null; fromIntent marks
         * calls made from the launch intent.
         */
        fun startRoutingCheck(
            viewCode: String?,
            viewData: String?,
            action: String?,
            title: String?,
            body: String?,
            linkText: String?,
            linkUrl: String?,
            closeText: String?,
            fromIntent: Boolean
        )

        fun onRedirectionAccepted()

        fun onRedirectionDeclined()

        /**
         * Receives the popup's link URL, which is non-null whenever the link was shown, since the
         * link is only built when a URL is present.
         */
        fun onPopupWindowLinkClicked(linkUrl: String?)
    }

    /**
     * Each route method is expected to open its target screen; the activity's implementations
     * decide whether the router then finishes.
     */
    interface View {
        fun navigateToBrowser(url: String)

        fun finishRouting()

        fun routeToWizard()

        fun showShouldRedirectDialog()

        fun showPopupWindow(title: String?, message: String?, linkText: String?, linkUrl: String?, closeText: String?)

        fun routeToAddNewMeal(date: LocalDate)

        fun routeToAddNewWorkout(date: LocalDate)

        fun routeToFoodDetails(id: Long, editable: Boolean)

        fun routeToMealDetails(id: Long)

        fun routeToNewFoodProduct()

        fun routeToNewIngredient()

        fun routeToNewRecipe()

        fun routeToNotificationsConf()

        fun routeToNutritionalPreferences()

        fun routeToShowWeek(tag: String, data: String?)

        fun routeToShoppingListBrowser()

        fun routeToSupportThread(id: Long)

        fun routeToShowDaySteps(tag: String, data: String?)

        fun routeToWorkoutTracker(id: Long)

        fun routeToChallengeDetails(id: Long)

        fun routeToMyFoods()

        fun showPopupAfterRouting(info: NotificationDialogInfo)

        fun routeToProfileView(tag: String, data: String?)

        fun routeToChallengesList(tag: String, data: String?)

        fun routeToUpdateWeight()
    }
}
