/*
 * Decides where a tapped notification leads and sends the view there. The main entry is
 * startRoutingCheck: it first works out on an IO thread whether a user is logged in and whether
 * routing is blocked. Then, on the main thread, it either declines, or stores the notification in
 * notificationSettings and asks the view to confirm, or routes by viewCode and may then show a
 * popup. onRedirectionAccepted replays the stored notification and onRedirectionDeclined clears
 * it. notificationSettings is the shared place where a pending notification waits between these
 * calls.
 */
package com.peldario.app.presentation.router

import com.peldario.app.common.NotificationDialogInfo
import com.peldario.app.common.eventbus.NotificationRoutingEvent
import com.peldario.app.common.eventbus.RxBus
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.NotificationSettings
import com.peldario.app.common.toLongOrNull
import com.peldario.app.data.Food
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.data.repository.workout.WorkoutRepository
import com.peldario.app.domain.IsLoginActiveUseCase
import com.peldario.app.presentation.challenges.details.ChallengeDetailsActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.presentation.meal.add.AddMealActivity
import com.peldario.app.presentation.mealplan.settings.MealPlanSettingsActivity
import com.peldario.app.presentation.notificationconf.NotificationConfActivity
import com.peldario.app.presentation.product.add.productstepone.AddProductOneActivity
import com.peldario.app.presentation.product.details.ProductDetailsActivity
import com.peldario.app.presentation.recipe.new_.ingredients.RecipeIngredientsActivity
import com.peldario.app.presentation.recipe.recipes.RecipesActivity
import com.peldario.app.presentation.shoppinglist.browser.ShoppingListBrowserActivity
import com.peldario.app.presentation.support.SupportThreadActivity
import com.peldario.app.presentation.weightchatbot.WeightChatbotActivity
import com.peldario.app.presentation.wizard.WizardActivity
import com.peldario.app.presentation.workout.workouttracker.WorkoutTrackerActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import timber.log.Timber
import kotlin.reflect.KClass

/**
 * Every asynchronous step is added to disposables, so stop can cancel any check or repository load
 * that is still running.
 */
internal class RouterPresenter(
    private val view: RouterContract.View,
    private val appSettings: AppSettings,
    private val notificationSettings: NotificationSettings,
    private val workoutRepository: WorkoutRepository,
    private val mealRepository: MealRepository,
    private val foodRepository: FoodRepository,
    private val appDatabase: AppDatabase,
    private val userRepository: UserRepository,
    private val loggedInUseCase: IsLoginActiveUseCase,
) : RouterContract.Presenter {

    /**
     * clear disposes every tracked subscription but leaves the container usable, so the presenter
     * can start again after stop.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Nothing is set up here; all work begins in startRoutingCheck.
     */
    override fun start() {
    }

    /**
     * Cancels pending precondition checks and repository loads so that their callbacks never reach
     * the view after stop.
     */
    override fun stop() {
        disposables.clear()
    }

    /**
     * A null link only closes the router. A non-null link opens the browser first, and the router
     * closes either way.
     */
    override fun onPopupWindowLinkClicked(linkUrl: String?) {
        linkUrl?.let { view.navigateToBrowser(it) }
        view.finishRouting()
    }

    /**
     * Replays the notification stored when routing was blocked. Passing checkProfileIncomplete =
     * false forces blocking to false, so the confirm dialog cannot appear a second time and
     * routing goes ahead.
     */
    override fun onRedirectionAccepted() = with(notificationSettings) {
        startRoutingCheck(
            viewCode.get(),
            viewData.get(),
            viewAction.get(),
            notificationTitle.get(),
            notificationBody.get(),
            linkText.get(),
            linkUrl.get(),
            closeText.get(),
            checkProfileIncomplete = false,
        )
    }

    /**
     * Also used when no user is logged in and when the precondition step fails, so each of those
     * paths clears notificationSettings and closes the router.
     */
    override fun onRedirectionDeclined() {
        notificationSettings.clear()
        view.finishRouting()
    }

    /**
     * The precondition callable makes blocking calls on repositories, so it must stay on
     * Schedulers.io. Every view call happens in the subscribe callbacks on the main thread.
     */
    override fun startRoutingCheck(
        viewCode: String?,
        viewData: String?,
        viewAction: String?,
        title: String?,
        body: String?,
        linkText: String?,
        linkUrl: String?,
        closeText: String?,
        checkProfileIncomplete: Boolean,
    ) {

        Timber.d("startRoutingCheck viewCode=$viewCode viewAction=$viewAction linkText=$linkText linkUrl=$linkUrl")

        disposables += Single.fromCallable {
            // The user counts as logged in when the use case yields a value.
            // NoLoggedInUserException maps to false, and any other exception goes to the error
            // callback, which declines the redirect.
            val isLoggedIn = try {
                loggedInUseCase.loadUserUseCase.execute().toMaybe().blockingGet() != null
            } catch (ex: NoLoggedInUserException) {
                false
            }

            // Routing stays blocked on editing screens; elsewhere only while the profile is incomplete
            var blocking = true
            // When checkProfileIncomplete is false, blocking becomes false regardless of the
            // current screen or profile.
            if (checkProfileIncomplete) {
                // A null current activity becomes an empty string. It matches none of the listed
                // screens, so the profile check decides.
                val currentActivity = appSettings.currentRunningActivity.get() ?: ""
                // Names are compared case-insensitively against full class names. On the five
                // listed screens the branch leaves blocking at its initial true.
                when {
                    currentActivity.equals(RecipeIngredientsActivity::class.java.name, true) -> false
                    currentActivity.equals(AddProductOneActivity::class.java.name, true) -> false
                    currentActivity.equals(MealPlanSettingsActivity::class.java.name, true) -> false
                    currentActivity.equals(ShoppingListBrowserActivity::class.java.name, true) -> false
                    currentActivity.equals(AddMealActivity::class.java.name, true) -> false
                    else -> {
                        blocking = try {
                            // Waits for the first emitted user, and blocking takes that user's
                            // profileIncomplete result.
                            userRepository.loadUser().blockingFirst().profileIncomplete()
                        } catch (ex: NoLoggedInUserException) {
                            Timber.e(ex, "isProfileIncomplete")
                            true
                        }
                    }
                }
            } else {
                blocking = false
            }

            // Bundles both answers for the main-thread callback. Example: logged in, not on an
            // editing screen, profile complete gives RoutingPreconditions(true, false).
            RoutingPreconditions(isLoggedIn, blocking)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { check ->

                    if (!check.isLoggedIn) {
                        // Without a logged-in user nothing is routed and no popup is shown. The
                        // stored notification is cleared and the router closes.
                        Timber.w("startRoutingCheck user not logged in")
                        onRedirectionDeclined()
                        return@subscribe
                    }

                    // Built before routing but used only by the deferred popup near the end.
                    val dialogInfo = NotificationDialogInfo(title, body, linkText, linkUrl, closeText)

                    // A blank or null viewCode skips all routing, and only the popup step below
                    // can still run.
                    if (!viewCode.isNullOrBlank()) {

                        // While blocked, the whole notification is saved so onRedirectionAccepted
                        // can rebuild the same call later. Nulls are stored as empty strings.
                        if (check.isRoutingBlocked) {
                            Timber.d("startRoutingCheck routing blocked")

                            notificationSettings.apply {
                                this.viewCode.set(viewCode)
                                this.viewData.set(viewData ?: "")
                                this.linkUrl.set(linkUrl ?: "")
                                this.linkText.set(linkText ?: "")
                                this.notificationBody.set(body ?: "")
                                this.notificationTitle.set(title ?: "")
                                this.closeText.set(closeText ?: "")

                                // closeText alone does not count as popup content. If none of the
                                // four fields has text, viewAction is not written here.
                                if (!title.isNullOrBlank() || !body.isNullOrBlank() || !linkText.isNullOrBlank() || !linkUrl.isNullOrBlank()) {
                                    this.viewAction.set("show_popup")
                                }
                            }

                            // Returning here also skips the popup step. It will run on the replay
                            // if the user accepts.
                            view.showShouldRedirectDialog()

                            return@subscribe
                        }

                        // Used only to detect whether the target screen is already in front.
                        // "new_workout" has no entry, so it is never treated as already open.
                        // Example: "new_food" with viewData "recipe" maps to
                        // RecipeIngredientsActivity, and any other viewData, null included, maps
                        // to AddProductOneActivity.
                        val cls: KClass<*>? = when (viewCode) {
                            "show_food" -> ProductDetailsActivity::class
                            "show_meal" -> AddMealActivity::class
                            "shopping_list" -> ShoppingListBrowserActivity::class
                            "show_workout" -> WorkoutTrackerActivity::class
                            "update_weight" -> WeightChatbotActivity::class
                            "push_notification_conf" -> NotificationConfActivity::class
                            "show_challenge" -> ChallengeDetailsActivity::class
                            "my_foods" -> RecipesActivity::class
                            "current_day/steps" -> MainActivity::class
                            "edit_profile" -> WizardActivity::class
                            "challenges" -> MainActivity::class
                            "edit_nutritional_preferences" -> MealPlanSettingsActivity::class
                            "new_food" -> when (viewData) {
                                "recipe" -> RecipeIngredientsActivity::class
                                else -> AddProductOneActivity::class
                            }
                            "new_meal" -> AddMealActivity::class
                            "current_week" -> MainActivity::class
                            "my_account" -> MainActivity::class
                            "support_ticket" -> SupportThreadActivity::class
                            else -> null
                        }
                        val className = cls?.java?.name

                        // "support_ticket" is excluded so a specific thread can still open while a
                        // SupportThreadActivity is in front. Example: "show_meal" while
                        // AddMealActivity is current gives true.
                        val routeAlreadyOpen = className != null && viewCode != "support_ticket" && (appSettings.currentRunningActivity.get()
                            ?: "") == className

                        when {
                            routeAlreadyOpen -> {
                                Timber.d("startRoutingCheck route already open")

                                // If the open screen is anything other than MainActivity, nothing
                                // new is opened: the notification is cleared and the router
                                // closes.
                                if (!(appSettings.currentRunningActivity.get()
                                        ?: "").equals(MainActivity::class.java.name, true)
                                ) {
                                    notificationSettings.clear()
                                    view.finishRouting()
                                } else {

                                    // Only the four codes listed here map to MainActivity, so on
                                    // MainActivity one of them always matches. Its
                                    // NotificationRoutingEvent is published on RxBus instead of
                                    // opening a new screen, and notificationSettings is not
                                    // cleared.
                                    val event: NotificationRoutingEvent? = when (viewCode) {
                                        "current_day/steps" -> NotificationRoutingEvent("current_day/steps")
                                        "challenges" -> NotificationRoutingEvent("challenges")
                                        "current_week" -> NotificationRoutingEvent("current_week")
                                        "my_account" -> NotificationRoutingEvent("my_account")
                                        else -> null
                                    }
                                    event?.let { RxBus.publisher.onNext(it) }
                                    view.finishRouting()
                                }
                            }
                            else -> {
                                Timber.d("startRoutingCheck start routing")

                                Timber.d("Handle notification redirection $viewCode, $viewData")

                                // Most branches clear notificationSettings before routing.
                                // "push_notification_conf", "current_day/steps", "challenges",
                                // "current_week" and "my_account" do not clear it, and an unknown
                                // code only closes the router.
                                when (viewCode) {
                                    "show_food" -> {
                                        // viewData must parse as a Long, otherwise the router
                                        // closes. The food opens only when its crowdsourcingStatus
                                        // is ACCEPTED. Any other status, or a load error, closes
                                        // the router without clearing.
                                        viewData.toLongOrNull()?.let {
                                            disposables += foodRepository.getFood(it).subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                                    Timber.d("Food crowdsourced")
                                                    if (it.crowdsourcingStatus == Food.CrowdsourcingStatus.ACCEPTED) {
                                                        notificationSettings.clear()
                                                        view.routeToFoodDetails(
                                                            it.localId, it.canEditFromContext()
                                                        )
                                                    } else view.finishRouting()
                                                }, {
                                                    Timber.d("Food not crowdsourced")
                                                    view.finishRouting()
                                                })
                                        } ?: view.finishRouting()
                                    }
                                    "show_meal" -> {
                                        // Any meal that loads opens its details. A load error
                                        // closes the router and leaves notificationSettings
                                        // intact.
                                        viewData.toLongOrNull()?.let {
                                            disposables += mealRepository.loadByMealId(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                                notificationSettings.clear()
                                                view.routeToMealDetails(it.localId)
                                            }, {
                                                Timber.d("Meal not recommended")
                                                view.finishRouting()
                                            })
                                        } ?: view.finishRouting()
                                    }
                                    "shopping_list" -> {
                                        notificationSettings.clear()
                                        view.routeToShoppingListBrowser()
                                    }
                                    "show_workout" -> {
                                        // The workout opens only when it is flagged as
                                        // recommended. Otherwise, or on error, the router closes.
                                        viewData.toLongOrNull()?.let {
                                            disposables += workoutRepository.get(it).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                                                if (it.isRecommended) {
                                                    Timber.d("Workout recommended")
                                                    notificationSettings.clear()
                                                    view.routeToWorkoutTracker(it.localId)
                                                } else view.finishRouting()
                                            }, {
                                                Timber.d("Workout not recommended")
                                                view.finishRouting()
                                            })
                                        } ?: view.finishRouting()
                                    }
                                    "update_weight" -> {
                                        notificationSettings.clear()
                                        view.routeToUpdateWeight()
                                    }
                                    "push_notification_conf" -> {
                                        // Leaves notificationSettings uncleared.
                                        view.routeToNotificationsConf()
                                    }
                                    "show_challenge" -> {
                                        // Clearing happens before the id is parsed, so a
                                        // non-numeric viewData still clears the stored
                                        // notification before closing.
                                        notificationSettings.clear()
                                        viewData.toLongOrNull()?.let { view.routeToChallengeDetails(it) } ?: view.finishRouting()
                                    }
                                    "my_foods" -> {
                                        when {
                                            // A non-empty viewData is required. Routing to the
                                            // user's foods waits for a successful searchUserFoods
                                            // result, and an error closes the router.
                                            !viewData.isNullOrEmpty() -> disposables += appDatabase.foodDao().searchUserFoods().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({
                                                notificationSettings.clear()
                                                view.routeToMyFoods()
                                            }, {
                                                Timber.d(it.localizedMessage)
                                                view.finishRouting()
                                            })

                                            else -> view.finishRouting()
                                        }
                                    }
                                    "current_day/steps" -> {
                                        // viewCode and viewData are passed through unchanged, and
                                        // notificationSettings is not cleared.
                                        view.routeToShowDaySteps(viewCode, viewData)
                                    }
                                    "edit_profile" -> {
                                        notificationSettings.clear()
                                        view.routeToWizard()
                                    }
                                    "challenges" -> {
                                        view.routeToChallengesList(viewCode, viewData)
                                    }
                                    "new_workout" -> {
                                        notificationSettings.clear()
                                        // Opens the add-workout flow for the device's current
                                        // date.
                                        view.routeToAddNewWorkout(LocalDate.now())
                                    }
                                    "edit_nutritional_preferences" -> {
                                        Timber.d("Show nutritional preferences")
                                        notificationSettings.clear()
                                        view.routeToNutritionalPreferences()
                                    }
                                    "new_food" -> {
                                        // Only "recipe", "product" and "ingredient" route. Any
                                        // other non-empty value clears and closes, and an empty or
                                        // null value just closes.
                                        if (!viewData.isNullOrEmpty()) {
                                            notificationSettings.clear()
                                            when (viewData) {
                                                "recipe" -> view.routeToNewRecipe()
                                                "product" -> view.routeToNewFoodProduct()
                                                "ingredient" -> view.routeToNewIngredient()
                                                else -> view.finishRouting()
                                            }
                                        } else view.finishRouting()
                                    }
                                    "new_meal" -> {
                                        notificationSettings.clear()
                                        view.routeToAddNewMeal(LocalDate.now())
                                    }
                                    "current_week" -> {
                                        view.routeToShowWeek(viewCode, viewData)
                                    }
                                    "my_account" -> {
                                        view.routeToProfileView(viewCode, viewData)
                                    }
                                    "support_ticket" -> {
                                        notificationSettings.clear()
                                        // Clears first, so an unparsable ticket id still discards
                                        // the notification before closing.
                                        val ticketId = viewData.toLongOrNull()
                                        if (ticketId != null) {
                                            view.routeToSupportThread(ticketId)
                                        } else view.finishRouting()
                                    }
                                    else -> view.finishRouting()
                                }
                            }
                        }
                    }

                    // Reached after every non-blocked routing branch, including ones that just
                    // called finishRouting. Asynchronous branches such as "show_food" reach this
                    // before their repository result arrives. The comparison ignores case, and a
                    // null viewAction does not match.
                    if (viewAction.equals("show_popup", true)) {
                        Timber.d("startRoutingCheck show_popup")
                        // With a route, the popup is handed over to appear after navigation.
                        // Without one, it shows at once with the raw fields.
                        if (!viewCode.isNullOrBlank()) {
                            Timber.d("startRoutingCheck show_popup routeBeforeShowingPopup")
                            view.showPopupAfterRouting(dialogInfo)
                        } else {
                            Timber.d("startRoutingCheck show_popup no routing, only popup")
                            view.showPopupWindow(title, body, linkText, linkUrl, closeText)
                        }
                    }
                },
                { t ->
                    Timber.e(t, "startRoutingCheck preconditions failed")
                    // Any failure in the precondition step other than NoLoggedInUserException ends
                    // up here and is handled like a declined redirect.
                    onRedirectionDeclined()
                },
            )
    }

    /**
     * isRoutingBlocked is true when a redirect needs user confirmation before routing.
     */
    data class RoutingPreconditions(
        val isLoggedIn: Boolean,
        val isRoutingBlocked: Boolean,
    )
}
