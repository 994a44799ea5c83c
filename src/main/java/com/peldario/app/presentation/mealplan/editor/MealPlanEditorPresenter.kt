/*
 * Drives the editor screen for one day's meal plan. `start` subscribes to the day from
 * `DayRepository`, and each emission rebuilds `meals` as `ListItem`s with resolved titles and
 * thumbnails before `updateUi` renders them. The user can lock recommended meals by tapping their
 * thumbnails; locks are kept in `lockedMealIds` by server id, so they survive each rebuild.
 * `generateMeals` sends the locked meals' types and foods to the plan generator so it can produce
 * the rest. The shared state (`day`, `meals`, `lockedMealIds`, `isFirstLoad`) is only touched from
 * callbacks observed on the main thread or from view events.
 */
package com.peldario.app.presentation.mealplan.editor

import com.peldario.app.common.AppLocale
import com.peldario.app.common.capitalized
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.UserDay
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.error.ApiError
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.data.remote.error.UnknownNetworkError
import com.peldario.app.data.remote.querymap.DaysQueryMap
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import retrofit2.HttpException

import kotlin.math.abs

class MealPlanEditorPresenter(
    private val view: MealPlanEditorContract.View,
    private val date: LocalDate,
    private val selectedMealLocalId: Long,
    private val generateMealAndTrainingPlanUseCase: GenerateMealAndTrainingPlanUseCase,
    private val mealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase,
    private val userRepository: UserRepository,
    private val dayRepository: DayRepository,
    private val mealRepository: MealRepository,
    private val database: AppDatabase,
    private val logger: Logger
) : MealPlanEditorContract.Presenter {

    /**
     * Assigned on every `getDay` emission; `updateUi` reads it for target energy and the date, so
     * rendering needs at least one emission first.
     */
    private lateinit var day: UserDay

    /**
     * `stop` calls `clear`, not `dispose`, so the same container can take new subscriptions if
     * `start` runs again.
     */
    private val disposables by lazy { CompositeDisposable() }

    private var meals: List<ListItem> = emptyList()

    /**
     * Keeps the pre-locking in `start` to a single run, even though `getDay` can emit many times.
     */
    private var needToPreLock = true
    /**
     * Only the first `updateUi` call may start generation automatically when the list is empty.
     */
    private var isFirstLoad = true
    /**
     * Keyed by server id rather than `ListItem`, because items are recreated on every day emission
     * and `isLocked` is recomputed from this list.
     */
    private var lockedMealIds: List<Long> = emptyList()

    override fun onAddMealClicked() {
        view.navigateToAddMeal(date)
    }

    override fun onDeleteClicked(item: ListItem) {
        // Soft-deletes the meal with a reason tag and drops its lock once the write completes, so
        // a stale id is not sent as locked later.
        disposables += mealRepository
            .setDeletedByLocalId(item.localId, "user_delete")
            .doOnComplete { removeFromLockedMeals(item) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, logger::log)
    }

    override fun onDoneButtonClick() {
        view.goBack()
    }

    override fun onListItemClicked(item: ListItem) {
        if (item.isRecommended) {
            view.navigateToMealDetails(item.localId)
        } else {
            view.navigateToEditMeal(item.localId)
        }
    }

    override fun onLoadMealsButtonClick() {
        // Only the meals that regeneration will replace show a spinner: recommended, unlocked and
        // not yet consumed.
        meals = meals.map {
            it.copy(
                isLoading = it.isRecommended && !it.isLocked && !it.isConsumed
            )
        }

        updateUi()
        generateMeals()
    }

    override fun onMealPlanSettingsClicked() {
        view.navigateToMealPlanSettings()
    }

    override fun onThumbnailClicked(item: ListItem) {
        // Only recommended, unconsumed meals can be locked or unlocked.
        if (!item.isRecommended || item.isConsumed) return

        if (item.isLocked) {
            removeFromLockedMeals(item)
        } else {
            // A meal without a server id flips visually but is not recorded, so its lock is lost
            // on the next rebuild.
            item.id?.let { lockedMealIds = lockedMealIds + it }
        }

        meals = meals.map {
            if (it.localId == item.localId) {
                it.copy(isLocked = !item.isLocked)
            } else it
        }

        updateUi()
    }

    private fun removeFromLockedMeals(item: ListItem) {
        item.id?.let { lockedMealIds = lockedMealIds - it }
    }

    override fun start() {
        // "EEEEE" gives the narrow form of the weekday name in the app locale, which is then
        // capitalized.
        val dayOfWeek = DateTimeFormatter
            .ofPattern("EEEEE", AppLocale.javaLocale)
            .let(date::format)
            .capitalized()

        val dayOfMonth = date.format(DateTimeFormatter.ofPattern("d", AppLocale.javaLocale))

        view.showTitle(dayOfWeek, dayOfMonth)
        view.showLoadMealsButton()

        disposables += dayRepository
            .getDay(date)
            .doOnNext { day = it }
            .map { day -> day.meals.sortedBy { it.mealType } }
            .doOnNext { meals ->
                if (selectedMealLocalId != 0L && needToPreLock) {
                    needToPreLock = false
                    lockedMealIds = lockedMealIds + meals
                        .filter { it.isRecommended }
                        .filter { it.localId != selectedMealLocalId }
                        .mapNotNull { it.id }
                }
            }
            .flatMapSingle { meals ->
                Observable
                    .fromIterable(meals)
                    .flatMapSingle { meal ->
                        mealTitleAndPhotosUseCase
                            .execute(meal)
                            .map { meal to it }
                    }
                    .map { (meal, titlesAndPhotos) ->
                        ListItem(
                            id = meal.id,
                            localId = meal.localId,
                            foodLocalId = meal.mealFoodsWithFoods.firstOrNull()?.foodLocalId ?: 0,
                            title = titlesAndPhotos.title,
                            mealType = meal.mealType,
                            thumbnailUrl = titlesAndPhotos.photos
                                .firstOrNull { it.url != null || it.photoPath != null }
                                ?.let { it.url_153x153 ?: it.url ?: it.photoPath },
                            isLocked = meal.id in lockedMealIds,
                            isRecommended = meal.isRecommended,
                            isConsumed = meal.isConsumed,
                            energy = meal.energy(day)
                        )
                    }
                    .toList()
            }
            .doOnNext { meals = it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ updateUi() }, logger::log)
    }

    override fun stop() {
        disposables.clear()
    }

    private fun generateMeals() {
        // Each locked item becomes a `LockedFood` of its meal type and its food's server id. The
        // blocking DAO lookup is why this chain subscribes on the io scheduler.
        disposables += Observable
            .fromIterable(meals)
            .filter { it.isLocked }
            .map { DaysQueryMap.LockedFood(it.mealType, database.foodDao().getIdByLocalId(it.foodLocalId)) }
            .toList()
            .flatMap { generateMealAndTrainingPlanUseCase.execute(it, date, date, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.disableButtons() }
            .doAfterTerminate { view.enableButtons() }
            .subscribe({
                // Success yields a list of warning strings, shown together separated by new lines;
                // an empty list shows nothing.
                if (it.isNotEmpty()) {
                    view.showWarningMessage(it.joinToString("\n") { err -> err })
                }
            }, { error ->
                when (error) {
                    is HttpException -> view.showWarningMessage(ApiError.parse(error).message)
                    is NoConnectionException -> view.showNoConnectionMessage()
                    else -> {
                        logger.log(error)
                        view.showMessage(UnknownNetworkError().message)
                    }
                }

                // Loading flags are cleared only on failure, so the spinners stop where no new
                // meals will arrive.
                meals = meals.map {
                    it.copy(isLoading = false)
                }

                updateUi()
            })
    }

    private fun updateUi() {
        // A first empty load shows the spinner and starts generation without waiting for the user.
        if (meals.isEmpty() && isFirstLoad) {
            view.showLoading()
            generateMeals()
        } else {
            var energy = meals.sumOf { it.energy }
            val targetEnergy = day.calculatedTargetEnergyWithWorkouts

            if (abs(energy - targetEnergy) <= 5) {
                // Treat energy within 5 of the target as exactly on target
                energy = targetEnergy
            }

            // The over-target flag is set when energy exceeds target by more than 10%. For a
            // target of 2000, 2250 gives 0.125 and is flagged, while 2150 gives 0.075 and is not.
            // Energy below the target is never flagged.
            view.showEnergy(
                energy,
                (energy - targetEnergy).toDouble() / targetEnergy > 0.1,
                targetEnergy
            )

            view.hideLoading()
            // Two action rows, add meal and open settings, always follow the meals.
            view.showList(meals + listOf(
                ListItem(isAddMealItem = true),
                ListItem(isOpenSettingsItem = true)
            ))

            // Days before today are read-only: the done button is shown and the other buttons are
            // disabled.
            if (day.dayDate < LocalDate.now()) {
                view.showDoneButton()
                view.disableButtons()
            } else {
                disposables += userRepository
                    .loadUser()
                    .map { user ->
                        val mealTypes = user.mealTypes
                        val mealTypesForMeals = meals
                            .asSequence()
                            .filter { it.isRecommended }
                            .map { it.mealType }
                            .toList()

                        // True when every meal type from the user's settings has a recommended
                        // meal. With breakfast, lunch and dinner set but only breakfast and lunch
                        // recommended, the load-meals button is shown instead of done.
                        mealTypesForMeals.containsAll(mealTypes)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        if (it) {
                            view.showDoneButton()
                        } else {
                            view.showLoadMealsButton()
                        }
                    }, logger::log)
            }
        }

        // Set after any `updateUi` call, so the automatic generation above can happen at most
        // once.
        isFirstLoad = false
    }
}
