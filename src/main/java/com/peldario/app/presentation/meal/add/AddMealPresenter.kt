/*
 * Drives the add-meal and edit-meal screen: it loads data through use cases off the main thread,
 * keeps the working meal in mutable fields, and pushes header, ingredient rows, family shares and
 * food cards to the view. start() picks a flow from the action. New meals load the user, tags and
 * family, then ask the view for a meal type; edits load the stored meal, turn it into the first
 * entry of rawDataList and, for recommended meals, append alternative pages. Every ingredient edit
 * goes through onIngredientsChanged, which demotes a recommended meal, then rebuilds family
 * shares, rows and cards. Leaving compares a state signature with the one taken at load to decide
 * whether saveMeal runs; the update path can follow a folded-meal redirect and rebind ingredient
 * rows to the surviving meal.
 */
package com.peldario.app.presentation.meal.add

import android.content.Context
import android.util.DisplayMetrics
import androidx.room.rxjava3.EmptyResultSetException
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.settings.AskForReview
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.ReplaceMealFoodUseCase
import com.peldario.app.domain.entity.food.MealIngredient
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.meal.SaveNewUserMealUseCase
import com.peldario.app.domain.meal.SetMealDeletedUseCase
import com.peldario.app.domain.meal.UpdateUserMealUseCase
import com.peldario.app.domain.meal.add.CreateMealIngredientUseCase
import com.peldario.app.domain.meal.add.CreateReplacementIngredientUseCase
import com.peldario.app.domain.meal.add.LoadAlternativeRecipesUseCase
import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import com.peldario.app.domain.meal.add.LoadDataForNewMealUseCase
import com.peldario.app.domain.meal.copy.CopyUserMealUseCase
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.meal.add.data.AddMealListItem
import com.peldario.app.presentation.meal.add.data.EditMealIngredientListAction
import com.peldario.app.presentation.meal.add.data.MealFamilyItem
import com.peldario.app.presentation.meal.add.data.MealRawData
import com.peldario.app.presentation.meal.add.data.findItemAndApplyAction
import com.peldario.app.presentation.meal.add.mapper.AddMealListItemMapper
import com.peldario.app.presentation.meal.add.mapper.FoodCardDataMapper
import com.peldario.app.presentation.meal.add.mapper.MealRawDataMapper
import com.peldario.app.presentation.meal.copy.CopyMealResult
import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealDialogArgs
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import timber.log.Timber

/**
 * Every subscription result is observed on the main scheduler, so the fields below are read and
 * written from main-thread callbacks. Background work only sees values copied into locals before
 * the Rx chain is built.
 */
class AddMealPresenter(
    private val view: AddMealContract.View,
    private val action: AddMealAction,
    private val context: Context,
    private val mealRepository: MealRepository,
    private val tooltips: TooltipService,
    private val loadEditMealDataUseCase: LoadDataForEditMealUseCase,
    private val loadNewMealDataUseCase: LoadDataForNewMealUseCase,
    private val loadAlternativeRecipesUseCase: LoadAlternativeRecipesUseCase,
    private val copyUserMealUseCase: CopyUserMealUseCase,
    private val replaceMealFoodUseCase: ReplaceMealFoodUseCase,
    private val saveNewUserMealUseCase: SaveNewUserMealUseCase,
    private val updateUserMealUseCase: UpdateUserMealUseCase,
    private val createReplacementIngredientUseCase: CreateReplacementIngredientUseCase,
    private val setMealDeletedUseCase: SetMealDeletedUseCase,
    private val createMealIngredientUseCase: CreateMealIngredientUseCase,
    private val foodCardDataMapper: FoodCardDataMapper,
    mapper: MealRawDataMapper,
    mapper1: AddMealListItemMapper,
    private val appReview: AskForReview,
    private val displayMetrics: DisplayMetrics,
    private val schedulers: SchedulerProvider,
    private val analytics: Analytics,
    private val logger: Logger,
    private val foldedMealRedirectStore: FoldedMealRedirectStore
) : AddMealContract.Presenter {

    /**
     * Holds one-off loads, saves and card builds; stop() clears it, so results that arrive later
     * are dropped.
     */
    private val disposables = CompositeDisposable()
    /**
     * Holds only the newest page build from updatePages; setting a new value disposes the one
     * before it.
     */
    private val pageUpdateDisposable = SerialDisposable()
    /**
     * Callbacks waiting for the current page build; they run once a build succeeds or fails, then
     * the list is emptied.
     */
    private val pendingPageUpdateCallbacks = ArrayList<() -> Unit>()
    private var user: User? = null
    /**
     * Stays LocalDate.MIN until prepareNewMeal, loadMeal or onDateSelected sets it.
     */
    var mealDate: LocalDate = LocalDate.MIN
        private set
    var mealType: UserMeal.MealType = UserMeal.MealType.BREAKFAST_1
        private set
    private var isRecommended: Boolean = false
    private var isConsumed: Boolean = false
    private var suggestedMealType: UserMeal.MealType? = null
    private var meal: UserMeal? = null
    /**
     * Becomes true only after loadMeal succeeds; onNavigateBackRequested, hasMealChangesSinceOpen
     * and saveMeal branch on it.
     */
    private var mealDataLoaded = false
    /**
     * Signature of the meal as loaded; hasMealChangesSinceOpen compares it with the current state.
     */
    private var loadedStateSignature: String? = null
    /**
     * Set by onPreviousMealSelected; when non-null, onNewMealTypeSelected copies that meal instead
     * of opening food search.
     */
    private var previousMealId: Long? = null
    /**
     * Null until new-meal data loads; an empty list when the flow was started with
     * copyPreviousMeals = false.
     */
    private var copyableMealIds: List<Long>? = null
    private var familyMembers: List<FamilyMember>? = null
    /**
     * Blocks a second saveMeal while one is still running, for example after a double tap on done.
     */
    private var saveInProgress = false

    private var tags: Set<Tag> = emptySet()

    /**
     * Index into rawDataList of the page that ingredientList mirrors.
     */
    private var currentDataPosition: Int = 0
    /**
     * Pages shown as food cards: index 0 is the loaded meal, and any entries after it are
     * single-ingredient alternatives from loadAlternativeFoods.
     */
    private val rawDataList = ArrayList<MealRawData>()
    /**
     * The working ingredient list the user edits and saveMeal writes; rows and the active card are
     * built from it.
     */
    private val ingredientList = ArrayList<MealIngredient>()
    /**
     * Ids of recipe ingredients shown expanded; passed to the row mapper.
     */
    private val expandedMealIngredientIds = LinkedHashSet<String>()
    /**
     * Ids of the family members included in the meal; being a set, checking the same member twice
     * has no extra effect.
     */
    private val familyMembersSelectedIds = LinkedHashSet<Long>()
    /**
     * The last shares computed by updateFamilyMembers; card building, row mapping and the total
     * weight read it.
     */
    private var familyMembersStateList: List<MealFamilyItem> = emptyList()
    /**
     * Either the ingredient whose amount is being edited or the recipe a new child will be added
     * to; null means a top-level add.
     */
    private var ingredientToEdit: MealIngredient? = null
    /**
     * Ids of top-level ingredients added in this session and not yet saved; showMealRawData keeps
     * them when it rebuilds the list in edit mode.
     */
    private var unsavedAddedIngredientIds = LinkedHashSet<String>()

    override fun start() {
        // The four add flows differ only in whether previous meals are offered for copying; an
        // edit loads the stored meal instead.
        when (action) {
            is AddMeal -> prepareNewMeal(action.mealDate, copyPreviousMeals = true)
            is AddMealFoodPreselected -> prepareNewMeal(action.mealDate, copyPreviousMeals = true)
            is AddMealFromBrowsedRecipe -> prepareNewMeal(action.mealDate, copyPreviousMeals = false)
            is AddMealFromBarcode -> prepareNewMeal(action.mealDate, copyPreviousMeals = false)
            is EditMeal -> loadMeal(action.mealLocalId)
        }
    }

    override fun stop() {
        // Pending page callbacks are dropped too, so a hideProgress queued by loadMeal does not
        // run after stop().
        disposables.clear()
        pageUpdateDisposable.set(null)
        pendingPageUpdateCallbacks.clear()
    }

    /**
     * Resets the header for a new meal and loads what the meal-type prompt needs; the flow
     * continues in onNewMealTypeSelected or onNewMealTypeCancelled.
     */
    private fun prepareNewMeal(date: LocalDate, copyPreviousMeals: Boolean) {
        mealDate = date

        val localTime = LocalTime.now()
        // The suggested type comes from the current clock time; suggestedMealType keeps it for the
        // analytics event in onNewMealTypeSelected.
        mealType = UserMeal.MealType.getForTime(localTime)
        suggestedMealType = mealType

        // Today or an earlier date counts as consumed; a date after today does not.
        isConsumed = !mealDate.isAfter(LocalDate.now())

        // The header is drawn before loading starts, so the date and type show while the progress
        // indicator runs.
        updateUi()

        view.showProgress()

        disposables += loadNewMealDataUseCase.execute()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ data ->
                user = data.user
                tags = data.tags
                familyMembers = data.allFamilyMembers
                // A new meal starts with no family members included.
                familyMembersSelectedIds.clear()
                // Flows that must not offer copying get an empty list, so onNewMealTypeSelected
                // reports the copy option as not shown.
                val mealIds = if (copyPreviousMeals) data.copyableMealIds else emptyList()
                copyableMealIds = mealIds
                view.showAskNewMealType(date, mealType, mealIds)
                view.hideProgress()
            }, { error ->
                Timber.e(error, "prepareNewMeal")
                logger.log(error)
                // Without user and tags the screen cannot work, so it closes.
                view.navigateBack()
            })
    }

    /**
     * Also re-run after onResultFromSearchRecipeReplace, so it resets pages, position, family
     * selection and the baseline signature each time.
     */
    private fun loadMeal(mealLocalId: Long) {
        view.showProgress()
        // A load that takes longer than 15 seconds fails with a timeout and goes to the error
        // handler below.
        disposables += loadMealDataFollowingFoldRedirect(mealLocalId)
            .timeout(15, TimeUnit.SECONDS, Schedulers.computation())
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ data ->
                Timber.d("onLoadMealSuccess()")
                val user = data.user
                val recommended = data.meal.isRecommended
                meal = data.meal
                mealDate = data.meal.mealDate
                mealType = data.meal.mealType
                isRecommended = recommended
                isConsumed = data.meal.isConsumed
                tags = data.tags
                this.user = user
                familyMembers = data.allFamilyMembers
                familyMembersSelectedIds.clear()
                // The stored family selection seeds the checkboxes and also becomes part of the
                // baseline signature.
                familyMembersSelectedIds.addAll(data.meal.userMealFamilyMemberFamilyMemberLocalIds)

                // Previous pages, including alternatives from an earlier load, are discarded and
                // the first page is selected.
                rawDataList.clear()
                currentDataPosition = 0
                // Both branches build one page from the loaded ingredients; a missing excluded-tag
                // list becomes an empty set.
                val mealRawData =
                    if (data.meal.isRecommended && data.ingredients.size == 1) {
                        MealRawData(
                            listOf(data.ingredients.first()),
                            (user.excludedTagIds ?: emptyList()).toSet()
                        )
                    } else {
                        MealRawData(data.ingredients, (user.excludedTagIds ?: emptyList()).toSet())
                    }

                rawDataList.add(mealRawData)

                mealDataLoaded = true
                // The baseline is taken from the stored values before any user edit, so leaving
                // without changes skips the save.
                loadedStateSignature = stateSignature(
                    mealRawData.ingredients,
                    data.meal.mealType,
                    data.meal.mealDate,
                    data.meal.isConsumed,
                    data.meal.isRecommended,
                    data.meal.userMealFamilyMemberFamilyMemberLocalIds
                )

                updateUi()
                // This must run before updatePages, because updatePages builds the active page 0
                // from ingredientList, which showMealRawData fills.
                showMealRawData(mealRawData, isEditMeal = true)
                // hideProgress is queued as a page callback, so it runs when the card build ends,
                // whether it succeeds or fails.
                updatePages(user, 0) { view.hideProgress() }

                // Alternatives are only fetched for recommended meals; they arrive later and add
                // extra pages.
                if (recommended) loadAlternativeFoods(user, data.meal)
            }, { error ->
                Timber.e(error, "loadMeal")
                logger.log(error)
                view.hideProgress()
                // A failed edit load shows the save error message and then leaves the screen.
                view.showSaveError()
                view.navigateBack()
            })
    }

    // Falls back to the meal that replaced a folded one when the requested meal can't be loaded.
    private fun loadMealDataFollowingFoldRedirect(mealLocalId: Long): Single<LoadDataForEditMealUseCase.Result> =
        loadEditMealDataUseCase.execute(mealLocalId)
            .onErrorResumeNext { error ->
                val redirectedId = if (error is EmptyResultSetException) foldedMealRedirectStore.resolve(mealLocalId) else null
                // Only an empty-result error is redirected, and only one hop is followed; any
                // other error, or an id with no redirect, fails with the original error.
                if (redirectedId == null) {
                    Single.error<LoadDataForEditMealUseCase.Result>(error)
                } else {
                    loadEditMealDataUseCase.execute(redirectedId).doOnSuccess {
                        Timber.w("[0797] Followed folded meal redirect while loading editor localId=%d -> %d", mealLocalId, it.meal.localId)
                    }
                }
            }

    private fun loadAlternativeFoods(user: User, meal: UserMeal) {
        Timber.d("loadAlternativeFoods")

        // Alternatives are based on the first meal food, or on userMealFood when the list is
        // empty.
        val mealFood = meal.userMealFoods.firstOrNull() ?: meal.userMealFood
        val recommendedMealType = meal.mealType
        val food = mealFood.food
        // loadFor runs inside fromCallable, so it executes on the io scheduler chosen below.
        disposables += Single
            .fromCallable { loadAlternativeRecipesUseCase.loadFor(food, recommendedMealType, user) }
            .flatMap { result ->
                loadAlternativeRecipesUseCase.getAlternativeFoods(result, meal, mealFood)
            }
            .map { alternatives ->
                alternatives.map { ingredient ->
                    MealRawData(listOf(ingredient), (user.excludedTagIds ?: emptyList()).toSet())
                }
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ alternativeRawData ->
                rawDataList.addAll(alternativeRawData)
                updatePages(user, currentDataPosition, null)
            }, {
                Timber.e(it, "loadAlternativeFoods")
                logger.log(it)
            })
    }

    /**
     * The fields read here are copied before the Single is built, so a later edit does not change
     * a card that is still being built. The work runs on whatever scheduler the caller subscribes
     * on.
     */
    private fun createFoodCardData(user: User, ingredients: List<MealIngredient>): Single<FoodCardData> {
        val meal = meal
        val familyMembers = familyMembersStateList
        val isConsumed = isConsumed
        val tags = tags
        val userExcludedTags = (user.excludedTagIds ?: emptyList()).toSet()
        val screenWidth = displayMetrics.widthPixels

        // An empty meal gets the empty-card value without computing a title or photos.
        if (ingredients.isEmpty()) return Single.just(FoodCardData.EmptyUserMeal)

        val mealTitleAndPhotosUseCase = foodCardDataMapper.mealTitleAndPhotosUseCase
        val titleSingle = Single.fromCallable { mealTitleAndPhotosUseCase.createTitle(ingredients) }

        val sortableFoodItems: List<GetUserMealTitleAndPhotosUseCase.SortableFoodItem> = buildList {
            ingredients.forEach { mealIngredient ->
                add(GetUserMealTitleAndPhotosUseCase.SortableFoodItem.from(mealIngredient))
            }
        }
        val photosSingle = Single.fromCallable { mealTitleAndPhotosUseCase.selectPhotos(sortableFoodItems) }

        // Title and photos are combined only when both succeed; an error in either fails the card.
        return Single.zip(titleSingle, photosSingle
        ) { title, photos ->
            title to photos
        }.map { (title, photos) ->
            foodCardDataMapper.mapToFoodCardData(
                screenWidth = screenWidth,
                meal = meal,
                familyMembers = familyMembers,
                user = user,
                ingredients = ingredients,
                tags = tags,
                userExcludedTags = userExcludedTags,
                isConsumed = isConsumed,
                title = title,
                photos = photos,
            )
        }
    }

    /**
     * Rebuilds every food card. callback, if given, runs after this build or after a later one
     * that replaces it.
     */
    private fun updatePages(user: User, active: Int, callback: (() -> Unit)?) {

        val rawDataListIts = rawDataList
        val merged = ingredientList

        // The active page is built from the edited ingredientList and the others from their raw
        // ingredients; each list is copied. With three pages and active = 1, page 1 shows the
        // user's edits and pages 0 and 2 show stored alternatives.
        val rawDataListRaw = rawDataListIts.mapIndexed { index, mealRawData ->
            (if (index == active) merged else mealRawData.ingredients).toList()
        }

        // Callbacks pile up rather than replace each other, so the hideProgress passed by loadMeal
        // still runs if a later updatePages cancels that build. An error runs them too.
        if (callback != null)
            pendingPageUpdateCallbacks += callback

        // Disposing the running page build first means only the newest rawDataList snapshot
        // reaches the view. Callbacks queued by a cancelled build stay in
        // pendingPageUpdateCallbacks and run when this build ends.
        pageUpdateDisposable.set(null)
        // concatMapSingle builds cards one at a time in page order, and toList hands the view one
        // complete list.
        pageUpdateDisposable.set(
            Observable.fromIterable(rawDataListRaw)
                .concatMapSingle { list ->
                    createFoodCardData(user, list)
                }
                .toList()
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ foodCards ->
                    view.showFoodCards(foodCards)
                    // Queued callbacks, including ones from builds that were cancelled, run only
                    // after the view has the new cards.
                    pendingPageUpdateCallbacks.forEach { it() }
                    pendingPageUpdateCallbacks.clear()
                }, { error ->
                    Timber.e(error, "updatePages")
                    logger.log(error)
                    // Cleared before running, so a callback that queues another leaves it for a later pass.
                    pendingPageUpdateCallbacks.toList().also { pendingPageUpdateCallbacks.clear() }.forEach { it() }
                })
        )
    }

    /**
     * Replaces ingredientList with a page's ingredients. With isEditMeal the unsaved top-level
     * additions are kept after them: [A, X] with X unsaved, shown over page [B], becomes [B, X].
     * Otherwise the additions are dropped and no longer tracked.
     */
    private fun showMealRawData(rawData: MealRawData, isEditMeal: Boolean) {

        Timber.d("showMealRawData()")
        val unsavedAdded =
            if (isEditMeal) ingredientList.filter {
                it.id in unsavedAddedIngredientIds
            } else emptyList()

        if (isEditMeal.not())
            unsavedAddedIngredientIds.clear()

        ingredientList.clear()
        ingredientList += rawData.ingredients

        ingredientList += unsavedAdded

        // Expansion state starts fresh for each page; a page made of a single recipe opens
        // expanded.
        expandedMealIngredientIds.clear()
        val firstIngredient = rawData.ingredients.firstOrNull()

        if (rawData.ingredients.size == 1 && firstIngredient is MealIngredient.Recipe) {
            expandedMealIngredientIds += firstIngredient.id
        }

        if (familyMembers.isNullOrEmpty().not()) {
            // The base weight for family shares is the sum of the top-level ingredient weights.
            updateFamilyMembers(ingredientList.sumOf { it.weight })
        } else {
            view.hideFamilyMembers()
        }

        showMealIngredients()
    }

    /**
     * With no ingredients yet, the amount screen gets the meal type and date for its suggestion;
     * otherwise only the food id is passed.
     */
    fun navigateToAddFoodAmount(foodLocalId: Long) {
        if (ingredientList.isEmpty()) {
            view.showAddMealItemWithSuggestion(foodLocalId, mealType, mealDate)
        } else {
            view.showAddMealItem(foodLocalId)
        }
    }

    /**
     * Each selected member's portion is member.targetEnergy × totalWeight / user.targetEnergy. For
     * 300 g, a user at 2000 and one selected member at 1500, the portion is 225 and weightTotal is
     * 525; the member gets 225/525 ≈ 42.9% and the user 300/525 ≈ 57.1%, both passed through
     * safeRoundToInt.
     */
    private fun updateFamilyMembers(totalWeight: Double) {
        // Without a loaded user nothing is computed or shown.
        val user = user ?: return
        val memberList = familyMembers ?: emptyList()
        val itemsTemp = ArrayList<MealFamilyItem>()

        var weightTotal = totalWeight

        // With no member selected, weightTotal stays equal to totalWeight and the user's share is
        // 100%.
        if (memberList.isNotEmpty() && familyMembersSelectedIds.isNotEmpty()) {

            val selectedMemberWeightTotal = memberList.map { member ->
                val selected = familyMembersSelectedIds.contains(member.localId)
                // When the user has no target energy, every member's portion is 0.
                val userWeight = if (selected && user.targetEnergy != null) {
                    (member.targetEnergy * totalWeight / user.targetEnergy!!).safeRoundToInt()
                } else {
                    0.0.safeRoundToInt()
                }

                userWeight
            }.sum()
            weightTotal += selectedMemberWeightTotal
        }

        memberList.forEach { member ->
            val selected = familyMembersSelectedIds.contains(member.localId)

            val userWeight = if (selected && user.targetEnergy != null) {
                member.targetEnergy * totalWeight / user.targetEnergy!!
            } else {
                0.0
            }
            // An empty meal gives 0 g in total, and the guard turns that into 0% instead of a
            // division by zero.
            val mealPercent = if (weightTotal == 0.0) {
                0.0
            } else {
                ((userWeight / weightTotal) * 100.0)
            }
            val personPercent = mealPercent.safeRoundToInt()

            val share = MealFamilyItem(
                selected,
                member,
                userWeight,
                personPercent
            )
            itemsTemp += share
        }
        // Stored before the view call, since rows, cards and the total weight read
        // familyMembersStateList.
        familyMembersStateList = itemsTemp
        // Shown sorted by localId; the stored list keeps the order of familyMembers.
        view.showFamilyMembers(itemsTemp.sortedBy { it.familyMember.localId })

        this.user?.let { user ->
            if (User.Gender.FEMALE == user.gender)
                view.showFemaleUserLogo()
            else
                view.showMaleUserLogo()

            val userPercent = if (weightTotal == 0.0) {
                0.0
            } else {
                totalWeight / weightTotal * 100.0
            }

            val userWeight = totalWeight.safeRoundToInt()
            val userFirstName = user.firstName
            view.showUserInformation(userPercent.safeRoundToInt(), userWeight, userFirstName)
        }
        // The shares changed, so the total that includes them is refreshed.
        updateTotalIngredientWeight()
    }

    /**
     * Rebuilds the ingredient rows and refreshes the food card; it does nothing until the user is
     * loaded.
     */
    fun showMealIngredients() {

        val user = user
        if (user== null) {
            Timber.w("showMealIngredients user is null")
            return
        }

        val familyMembers = familyMembersStateList
        val resources = context.resources
        val ingredientList = this.ingredientList
        val expandedMealIngredientIds = expandedMealIngredientIds

        // Each ingredient is mapped recursively from depth 0, and one add row with a null parent
        // is appended; clicking it adds a top-level ingredient.
        val rowItems = buildList {
            ingredientList.forEach { ingredient ->
                addAll(
                    AddMealListItemMapper.mapRecursive(
                        ingredient,
                        user,
                        familyMembers,
                        expandedMealIngredientIds,
                        0,
                        resources,
                    )
                )
            }
            add(
                AddMealListItem.AddIngredient(
                    0,
                    null
                )
            )
        }

        view.showMealFoods(ArrayList(rowItems))
        updateTotalIngredientWeight()

        // When editing, only the card at currentDataPosition is updated in place; a new meal has
        // exactly one card, which is replaced.
        if (isEditAction()) {
            updateCurrentFoodCard(user)
        } else {
            disposables += createFoodCardData(user, ingredientList.toList())
                .subscribeOn(schedulers.computation)
                .observeOn(schedulers.main)
                .subscribe({ foodCardData ->
                    view.showFoodCards(listOf(foodCardData))
                }, { error ->
                    Timber.e(error, "updateNewMealFoodCard")
                    logger.log(error)
                }
                )
        }

        // The copy menu item is offered only when the meal has at least one ingredient.
        if (ingredientList.isEmpty()) {
            view.hideCopyMenuItem()
        } else {
            view.showCopyMenuItem()
        }
    }

    override fun isEditAction(): Boolean {
        return when (action) {
            is AddMeal -> false
            is AddMealFoodPreselected -> false
            is AddMealFromBrowsedRecipe -> false
            is AddMealFromBarcode -> false
            is EditMeal -> true
        }
    }

    /**
     * Total shown = each ingredient's weight plus each included member's share of it. For
     * ingredients of 100 g and 50 g, one included member at 1000 and a user at 2000, it is 100 +
     * 50 + 50 + 25 = 225.
     */
    private fun updateTotalIngredientWeight() {
        val user = user ?: return
        val members = familyMembersStateList
        val result = ingredientList.sumOf { ingredient ->
            if (members.isEmpty())
                ingredient.weight
            else
                ingredient.weight + familyMembersStateList.sumOf { item ->
                    if (item.isIncluded && user.targetEnergy != null) {
                        item.familyMember.targetEnergy * ingredient.weight / user.targetEnergy!!
                    } else {
                        0.0
                    }
                }
        }.safeRoundToInt()

        // The total is never shown below 1, so an empty meal shows 1 instead of 0.
        val fixedResult = if (result < 1.0) 1.0 else result.toDouble()

        val roundResult = fixedResult.safeRoundToInt()
        view.showTotalIngredientWeight(roundResult)
    }

    /**
     * Only recipe and ingredient rows carry an ingredient whose amount can be changed; any other
     * row returns without doing anything.
     */
    private fun navigateToChangeIngredientAmount(item: AddMealListItem) {
        val ingredient = when (item) {
            is AddMealListItem.Recipe ->
                item.ingredient
            is AddMealListItem.Ingredient ->
                item.ingredient
            else ->
                return
        }
        // Remembered so that onEditMealItemAmountResult knows which ingredient to update.
        ingredientToEdit = ingredient
        val first = ingredientList.firstOrNull()

        // When the ingredient's amount equals that of the first top-level ingredient, the
        // suggestion variant gets the meal type and date.
        val replaceFood = first?.foodAmount == ingredient.foodAmount

        if (replaceFood) {
            view.showEditMealItemAmountWithSuggestion(ingredient, mealType, mealDate)
        } else {
            view.showEditMealItemAmount(ingredient)
        }
    }

    override fun onEditMealItemAmountCancelled() {
        Timber.d("onEditMealItemAmountCancelled")
        ingredientToEdit = null
    }

    override fun onEditMealItemAmountResult(foodAmount: FoodAmount) {
        Timber.d("onEditMealItemAmountResult foodAmount=$foodAmount ingredientToEdit=$ingredientToEdit")
        val edit = ingredientToEdit
        // Cleared before the checks, so a duplicate or late result finds null and is ignored.
        ingredientToEdit = null
        if (edit == null) {
            Timber.w("onEditMealItemAmountResult ingredientToEdit is null, ignore")
            return
        }

        val mapper = { ingredient: MealIngredient -> ingredient.withFoodAmount(foodAmount) }

        // The ingredient is searched by id in the nested list; a change is made only when the
        // helper reports it found and edited the item.
        if (ingredientList.findItemAndApplyAction(edit.id, EditMealIngredientListAction.Edit(mapper), 0)) {
            onIngredientsChanged()
        }
    }

    override fun onMealItemChangeAmountClicked(item: AddMealListItem) {
        when (item) {
            is AddMealListItem.Recipe,
            is AddMealListItem.Ingredient -> {
                navigateToChangeIngredientAmount(item)
            }
            else -> {
                Timber.w("onMealItemChangeAmountClicked wrong item, ignore")
            }
        }
    }

    override fun onReplaceMealClicked() {
        view.navigateToSearchRecipeReplace()
    }

    /**
     * Writes the chosen food into the stored meal, then reloads the whole meal, which resets pages
     * and the baseline signature.
     */
    override fun onResultFromSearchRecipeReplace(id: Long) {

        val meal = meal
        if (meal == null) {
            Timber.w("onResultFromSearchRecipeReplace meal is null, ignore")
            return
        }
        disposables += replaceIngredientsWithSingleFood(meal.localId, id)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { loadMeal(meal.localId) },
                { error ->
                    Timber.e(error, "onResultFromSearchRecipeReplace replace error")
                    logger.log(error)
                }
            )
    }

    override fun onCopyMealClicked() {
        val action = action as? EditMeal
        if (action == null) {
            Timber.w("onCopyMealClicked not edit action, ignore")
            return
        }
        // Falls back to the id from the action when the meal has not loaded.
        val localId = meal?.localId ?: action.mealLocalId
        val isConsumed = meal?.isConsumed ?: false

        view.navigateToCopyMeal(localId, isConsumed, mealType)
    }

    override fun onCopyPreviousMealClicked() {
        analytics.logEvent(Analytics.Event.AddMealFlowCopyPreviousMealTapped)
        val copyableMealIds = copyableMealIds
        // Before new-meal data loads the ids are null and the tap only logs the analytics event.
        if (copyableMealIds != null) {
            val args = CopyPreviousMealDialogArgs(
                date = mealDate,
                suggested = mealType,
                copyableMealIds = copyableMealIds
            )
            view.navigateToCopyPreviousMeal(args)
        }
    }

    override fun onReportBugClicked() {
        // A food is attached to the report only when the meal has exactly one top-level
        // ingredient.
        val food = if (ingredientList.size == 1) {
            ingredientList.firstOrNull()?.food
        } else {
            null
        }
        view.navigateToReportBug(meal, food)
    }

    /**
     * With no ingredients, an edit whose meal never loaded just leaves, and every other case asks
     * to confirm deletion. With ingredients, a changed meal is saved and an unchanged one leaves
     * with the date as result.
     */
    private fun onNavigateBackRequested() {
        if (ingredientList.isEmpty()) {
            val canceledAdd = action is EditMeal && !mealDataLoaded
            if (canceledAdd) {
                view.navigateBack()
            } else {
                view.showConfirmDeleteMeal()
            }
        } else if (hasMealChangesSinceOpen()) {
            saveMeal()
        } else {
            view.navigateBackSetResult(mealDate)
        }
    }

    private fun hasMealChangesSinceOpen(): Boolean {
        val isEditMeal = action is EditMeal
        // New meals, and edits that never loaded, always count as changed, so leaving them with
        // ingredients saves.
        if (!isEditMeal || !mealDataLoaded) return true
        val baseline = loadedStateSignature ?: return true
        val current = stateSignature(
            ingredients = ingredientList,
            mealType = mealType,
            mealDate = mealDate,
            isConsumed = isConsumed,
            isRecommended = isRecommended,
            includedFamilyMemberIds = familyMembersSelectedIds
        )
        return baseline != current
    }

    /**
     * Joins the meal-level values and the ingredient signatures with "|". Member ids are sorted,
     * so the order of selection does not matter; ingredient order does.
     */
    private fun stateSignature(
        ingredients: List<MealIngredient>,
        mealType: UserMeal.MealType,
        mealDate: LocalDate,
        isConsumed: Boolean,
        isRecommended: Boolean,
        includedFamilyMemberIds: Set<Long>
    ): String {
        return listOf(
            mealType.name,
            mealDate.toString(),
            isConsumed.toString(),
            isRecommended.toString(),
            includedFamilyMemberIds.sorted().joinToString(","),
            ingredients.joinToString(";") { ingredientSignature(it) }
        ).joinToString("|")
    }

    /**
     * An ingredient without a stored row reads "new", and recipe children are nested in
     * parentheses. Changing the weight, unit, unit amount or food of any ingredient, however deep,
     * changes the signature.
     */
    private fun ingredientSignature(ingredient: MealIngredient): String {
        val childrenSignature = when (ingredient) {
            is MealIngredient.Recipe -> ingredient.children.joinToString(",") { ingredientSignature(it) }
            is MealIngredient.Product -> ""
        }

        return listOf(
            ingredient.userMealFood?.id?.toString() ?: "new",
            ingredient.foodAmount.foodLocalId.toString(),
            ingredient.weight.toString(),
            ingredient.foodAmount.unit.id.toString(),
            ingredient.foodAmount.unitAmount.toString(),
            ingredient.userMealFood?.virtualRecipeLocalId?.toString() ?: "-",
            "($childrenSignature)"
        ).joinToString("/")
    }

    override fun onDoneClicked() {
        onNavigateBackRequested()
    }

    override fun onNewSearchFoodClicked() {
        tooltips.dismiss(TooltipService.Tooltip.MEAL_DETAILS_PLUS_BUTTON)
        // Cleared so the food picked next is added at the top level and not to a recipe left over
        // from an earlier edit.
        ingredientToEdit = null
        view.navigateToNewSearchFood()
    }

    override fun onAddMealItemCancelled() {
        Timber.d("onAddMealItemCancelled")
        // The barcode flow leaves the screen on cancel; the other flows go back to food search.
        if (action is AddMealFromBarcode) {
            view.navigateBack()
        } else {
            view.navigateToSearchFood()
        }
    }

    override fun onAddMealItemResult(foodAmount: FoodAmount) {
        val ingredient = ingredientToEdit
        ingredientToEdit = null

        // A null target adds at the top level and a recipe target adds a child. A product target
        // is ignored; it was already cleared above.
        val recipe = when (ingredient) {
            null -> null
            is MealIngredient.Recipe -> ingredient
            else -> {
                Timber.w("onAddMealItemResult invalid ingredientToEdit type, ignore $ingredient")
                return
            }
        }
        disposables += createMealIngredientUseCase
            .executeForNewFood(foodAmount)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ newIngredient ->

                onAddNewIngredient(recipe, newIngredient)

                // In the barcode flow the meal is saved right after its first ingredient is added;
                // if creating the ingredient fails, the screen shows the error and closes.
                if (action is AddMealFromBarcode) {
                    saveMeal()
                }
            }, { error ->
                logger.log(error)
                Timber.e(error, "createMealIngredientUseCase error")

                if (action is AddMealFromBarcode) {
                    view.showSaveError()
                    view.navigateBack()
                }
            })
    }

    /**
     * Only top-level additions are tracked as unsaved and auto-expanded; a child added to a recipe
     * is not tracked in unsavedAddedIngredientIds.
     */
    private fun onAddNewIngredient(parent: MealIngredient.Recipe?, ingredient: MealIngredient) {
        if (parent == null) {
            Timber.d("onAddNewIngredient parent is null, add new ingredient")
            if (ingredient is MealIngredient.Recipe) {
                expandedMealIngredientIds += ingredient.id
            }
            unsavedAddedIngredientIds += ingredient.id
            ingredientList += ingredient
            onIngredientsChanged()
            return
        }
        if (ingredientList.findItemAndApplyAction(parent.id, EditMealIngredientListAction.AddChild(ingredient), 0)) {
            onIngredientsChanged()
        }
    }

    override fun onMealItemDeleteClicked(item: AddMealListItem) {
        val ingredient = item.ingredient
        if (ingredient == null) {
            Timber.w("onMealItemDeleteClicked ingredient is null, ignore")
            return
        }
        // The id leaves the unsaved set only when the removal actually found the ingredient.
        if (ingredientList.findItemAndApplyAction(ingredient.id, EditMealIngredientListAction.Remove, 0)) {
            unsavedAddedIngredientIds.remove(ingredient.id)
            onIngredientsChanged()
        }
    }

    override fun onFamilyMemberChecked(familyMember: FamilyMember, selected: Boolean) {
        if (selected) {
            familyMembersSelectedIds += familyMember.localId
        } else {
            familyMembersSelectedIds -= familyMember.localId
        }
        // The shares change with the selection, so rows and the card that show them are rebuilt as
        // well.
        updateFamilyMembers(ingredientList.sumOf { it.weight })
        showMealIngredients()
    }

    /**
     * Choosing an alternative page first writes that page's main food into the stored meal, then
     * shows the page. isEditMeal = false drops ingredients added but not saved.
     */
    override fun onFoodCardSelected(position: Int) {
        if (currentDataPosition == position) {
            Timber.w("onFoodCardSelected position=$position already selected, ignore")
            return
        }
        Timber.d("onFoodCardSelected position=$position")

        currentDataPosition = position
        val user = user
        val meal = meal
        val rawData = rawDataList.getOrNull(position)
        if (meal == null) {
            Timber.w("onFoodCardSelected meal not found, ignore")
            return
        }
        if (user == null) {
            Timber.w("onFoodCardSelected user not found, ignore")
            return
        }
        if (rawData == null) {
            Timber.w("onFoodCardSelected rawData not found, ignore")
            return
        }
        val mainRecipeFood = rawData.ingredients.firstOrNull()?.food
        if (mainRecipeFood == null) {
            Timber.w("onFoodCardSelected mainRecipeFood not found, ignore")
            return
        }

        // The stored foods are replaced before anything changes on screen; if the write fails, the
        // list keeps its old ingredients.
        disposables += replaceIngredientsWithSingleFood(mealId = meal.localId, foodId = mainRecipeFood.localId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                { showMealRawData(rawData, isEditMeal = false) },
                { error ->
                    Timber.e(error, "replaceIngredientsWithSingleFood")
                    logger.log(error)
                }
            )
    }

    /**
     * Rebuilds just the card at currentDataPosition from a copy of ingredientList and updates it
     * in place.
     */
    private fun updateCurrentFoodCard(user: User) {
        val position = currentDataPosition
        val rawData = rawDataList.getOrNull(position)
        if (rawData == null) {
            Timber.w("updateCurrentFoodCard position=$position rawData is null")
            return
        }
        if (rawDataList.size <= position) {
            Timber.w("updateCurrentFoodCard position=$position rawDataList.size=${rawDataList.size}, ignore")
            return
        }
        disposables += createFoodCardData(user, ingredientList.toList())
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.main)
            .subscribe({ foodCardData ->
                view.updateFoodCard(position, foodCardData)
            }, { error ->
                Timber.e(error, "updateCurrentFoodCard")
                logger.log(error)
            }
            )
    }

    /**
     * When the meal has exactly one top-level ingredient, its unit id is passed so the new food
     * keeps that unit; otherwise no override is passed.
     */
    private fun replaceIngredientsWithSingleFood(
        mealId: Long,
        foodId: Long,
    ): Completable {
        val requestedUnitId = ingredientList
            .takeIf { it.size == 1 }
            ?.first()?.foodAmount?.unit?.id

        return replaceMealFoodUseCase.execute(
            mealLocalId = mealId,
            foodLocalId = foodId,
            unitIdOverride = requestedUnitId
        )
    }

    override fun onFoodConsumedClicked(foodCardData: FoodCardData, isConsumed: Boolean) {
        // Repeated taps with the same value do nothing; the review prompt only hears about a
        // change to consumed.
        if (this.isConsumed != isConsumed) {
            this.isConsumed = isConsumed

            val user = user
            if (user == null) {
                // Without a user the flag still changes, but no card is refreshed; the missing
                // user is only logged.
                Timber.w("onFoodConsumedClicked user == null")
                val throwable = RuntimeException("onFoodConsumedClicked user == null")
                logger.log(throwable)
            } else {
                // A recommended meal has several pages, so every card is rebuilt; otherwise only
                // the current card is updated.
                if (this.isRecommended) {
                    updatePages(user, currentDataPosition, null)
                } else {
                    updateCurrentFoodCard(user)
                }

                if (this.isConsumed) {
                    appReview.onMealConsumed()
                }
            }
        }
    }

    private fun onIngredientsChanged() {
        // Any ingredient edit turns a recommended meal into a normal one first, since the page
        // list that showMealIngredients reads changes then.
        if (isRecommended) {
            setMealNotRecommended()
        }
        if (familyMembers.isNullOrEmpty().not()) {
            updateFamilyMembers(ingredientList.sumOf { it.weight })
        } else {
            view.hideFamilyMembers()
        }
        showMealIngredients()
    }

    /**
     * Keeps only the current page, moves it to index 0 and clears the recommended flag. On page 2
     * of three, the list becomes just that page with position 0.
     */
    private fun setMealNotRecommended() {
        if (!isRecommended) {
            Timber.d("setMealNotRecommended already not recommended, ignore")
            return
        }
        val user = user
        if (user == null) {
            Timber.w("setMealNotRecommended user not found")
            return
        }

        val position = currentDataPosition
        val rawData = rawDataList.getOrNull(position)
        if (rawData == null) {
            Timber.w("setMealNotRecommended rawData not found at position $currentDataPosition")
            return
        }

        isRecommended = false
        // A demoted plan meal for today or earlier counts as eaten.
        if (!isConsumed && !mealDate.isAfter(LocalDate.now())) {
            Timber.d(
                "[1247] Demoted plan meal marked consumed, mealDate=%s",
                mealDate,
            )
            isConsumed = true
        }

        rawDataList.clear()
        rawDataList.add(rawData)
        currentDataPosition = 0

        // Cards are rebuilt for the single remaining page; its card shows ingredientList, not the
        // stored page.
        updatePages(user, 0, null)
    }

    /**
     * Three save paths: a new meal, appending to a meal whose edit data never loaded, and a full
     * update. saveInProgress is cleared on every result except a stale-editor error.
     */
    private fun saveMeal() {
        if (saveInProgress) {
            Timber.w("saveMeal already in progress, ignore repeated request")
            return
        }
        saveInProgress = true
        val isAdd = action is AddMeal
                || action is AddMealFoodPreselected
                || action is AddMealFromBrowsedRecipe
                || action is AddMealFromBarcode

        val list = ingredientList

        val schedulers = schedulers
        val disposables = disposables

        if (isAdd) {
            val currentMealType = mealType
            val currentMealDate = mealDate
            val isConsumed = isConsumed

            val memberIds = getSelectedFamilyMembers()

            // The use case receives the current values of type, date, consumed state, ingredients
            // and selected members.
            disposables += saveNewUserMealUseCase.execute(
                mealType = currentMealType,
                mealDate = currentMealDate,
                isConsumed = isConsumed,
                ingredients = list,
                familyMembers = memberIds
            ).subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({
                    saveInProgress = false
                    // A meal added from a barcode opens the day view with it; the other flows return a result.
                    if (action is AddMealFromBarcode) view.navigateToDayViewWithMealAdded(mealDate, mealType)
                    else view.navigateBackSetResult(mealDate)
                }, { error ->
                    saveInProgress = false
                    Timber.e(error, "saveNewMeal")
                    logger.log(error)
                    view.showSaveError()
                })
        } else {
            val action = action as EditMeal
            val mealLocalId = action.mealLocalId

            // The meal could not be loaded into the editor, so the ingredients are appended to the
            // stored meal and the stored date is returned.
            if (mealDataLoaded.not()) {
                disposables += mealRepository.load(mealLocalId).flatMap { meal ->
                    updateUserMealUseCase.appendIngredients(meal, list).toSingleDefault(meal)
                }.subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe({ meal ->
                        saveInProgress = false
                        view.navigateBackSetResult(meal.mealDate)
                    }, { error ->
                        saveInProgress = false
                        Timber.e(error, "appendIngredientsWithoutLoadedState")
                        logger.log(error)
                        view.showSaveError()
                    })
            } else {
                val isRecommended = isRecommended
                val memberIds = getSelectedFamilyMembers()

                // A recommended meal is updated with the meal held in memory; if no meal is held,
                // nothing is written and the screen still closes.
                val schedule = if (isRecommended) {
                    val meal = meal
                    val currentMealType = mealType
                    val currentMealDate = mealDate
                    val isConsumed = isConsumed

                    if (meal == null) {
                        Completable.complete()
                    } else {
                        Single.just(meal).flatMapCompletable {
                            updateUserMealUseCase.execute(
                                it,
                                currentMealType,
                                currentMealDate,
                                isConsumed,
                                isRecommended,
                                list,
                                memberIds
                            )
                        }
                    }
                } else {
                    val currentMealType = mealType
                    val currentMealDate = mealDate
                    val isConsumed = isConsumed

                    // Non-recommended edits resolve the row to update first, which may be a
                    // surviving meal after a fold, with rebound ingredients.
                    resolveFoldedMealEditTarget(mealLocalId, list)
                        .flatMapCompletable { (meal, ingredients) ->
                            updateUserMealUseCase.execute(
                                meal,
                                currentMealType,
                                currentMealDate,
                                isConsumed,
                                isRecommended,
                                ingredients,
                                memberIds
                            )
                        }
                        .doOnComplete {
                            // Runs only after a successful update; the redirect for the original
                            // id is no longer needed.
                            foldedMealRedirectStore.redirects.remove(mealLocalId)
                        }
                }

                disposables += schedule.subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe({
                        saveInProgress = false
                        view.navigateBackSetResult(mealDate)
                    }, { error ->
                        Timber.e(error, "updateMeal")
                        logger.log(error)
                        view.showSaveError()
                        // A stale editor closes with saveInProgress still set; any other error re-enables saving.
                        if (error is StaleMealEditorException) view.navigateBack() else saveInProgress = false
                    })
            }
        }
    }

    // Resolves the meal row to update, following a folded-meal redirect when the meal can't be loaded.
    private fun resolveFoldedMealEditTarget(
        mealLocalId: Long,
        ingredients: List<MealIngredient>
    ): Single<Pair<UserMeal, List<MealIngredient>>> =
        mealRepository.load(mealLocalId)
            .map { meal -> meal to ingredients }
            .onErrorResumeNext { error ->
                if (error !is EmptyResultSetException) return@onErrorResumeNext Single.error(error)
                // The survivor: through the redirect store, else by the meal's remote id; with
                // neither, or when that fails, the editor is stale.
                val redirectedId = foldedMealRedirectStore.resolve(mealLocalId)
                // The remote id of the meal held by the editor; it is null when no meal is held or
                // the meal has no remote id.
                val remoteId = meal?.id
                val survivor = when {
                    redirectedId != null -> loadEditMealDataUseCase.execute(redirectedId)
                    // The remote id is turned into the survivor's local row, and then its full
                    // edit data is loaded by that localId.
                    remoteId != null -> mealRepository.loadByMealId(remoteId).flatMap { loadEditMealDataUseCase.execute(it.localId) }
                    else -> return@onErrorResumeNext Single.error(StaleMealEditorException(mealLocalId, null, error))
                }
                // The ingredients still point at the folded meal's rows: rebind them to the
                // surviving meal's rows.
                survivor.map { result ->
                    Timber.w("[0797] Remapped folded meal editor localId=%d -> %d remoteId=%s", mealLocalId, result.meal.localId, remoteId)
                    // The survivor's ingredients are flattened to stored rows, and the editor's
                    // ingredients take those rows where they match.
                    result.meal to rebindFoldedMealIngredients(
                        remaining = result.ingredients.flatMap(::persistedMealIngredients),
                        incoming = ingredients
                    )
                }.onErrorResumeNext { Single.error(StaleMealEditorException(mealLocalId, remoteId, it)) }
            }

    /**
     * Members keep the order of familyMembers; selected ids with no matching member are skipped.
     */
    private fun getSelectedFamilyMembers(): ArrayList<FamilyMember> {
        val familyMembers = familyMembers ?: emptyList()
        val selected = familyMembers.filter { familyMember ->
            familyMembersSelectedIds.contains(familyMember.localId)
        }
        return selected.toCollection(ArrayList())
    }

    override fun onCancelFromSearchFood() {
        // Only acts when the meal has no ingredients: an edit stays on screen and every add flow
        // leaves.
        if (ingredientList.isEmpty()) {
            when (action) {
                is AddMeal -> {
                    view.navigateBack()
                }
                is EditMeal -> {
                }
                is AddMealFromBrowsedRecipe,
                is AddMealFromBarcode,
                is AddMealFoodPreselected -> {
                    view.navigateBack()
                }
            }
        }
    }

    override fun onResultFromFoodPhotoEstimate(foods: ArrayList<MealIngredient>) {
        Timber.d("onResultFromFoodPhotoEstimate count=%d", foods.size)
        // Each estimated food goes through the top-level add path, so the screen is refreshed once
        // per food.
        foods.forEach { food ->
            onAddNewIngredient(null, food)
        }
    }

    override fun onFoodTagsClicked(foodCardData: FoodCardData) {
        // The overview opens only when at least one of the card's tags is visible.
        if (Tag.isAnyTagVisible(foodCardData.tags, foodCardData.foodTagIds)) {
            view.showFoodTagsOverview(foodCardData)
        }
    }

    override fun onPause() {
        tooltips.dismiss(TooltipService.Tooltip.MEAL_DETAILS_PLUS_BUTTON)
    }

    override fun onBackClicked() {
        // With a tooltip showing, back only dismisses it; the next back press goes on to the leave
        // logic.
        if (tooltips.isShowing()) {
            tooltips.dismiss(TooltipService.Tooltip.MEAL_DETAILS_PLUS_BUTTON)
        } else {
            onNavigateBackRequested()
        }
    }

    override fun onMealItemClicked(item: AddMealListItem) {
        Timber.d("onItemClicked item=$item")
        when (item) {
            is AddMealListItem.Recipe,
            is AddMealListItem.Ingredient -> navigateToChangeIngredientAmount(item)

            is AddMealListItem.AddIngredient -> {
                // The add row's parent becomes the target, so onAddMealItemResult adds a child to
                // that recipe, or adds at the top level when the parent is null.
                ingredientToEdit = item.parent
                view.navigateToNewSearchFood()
            }
            is AddMealListItem.Instructions,
            -> Unit
        }
    }

    override fun onMealItemRecipeExpandClicked(item: AddMealListItem.Recipe) {
        val expanded = item.expanded
        val ingredientId = item.ingredientId
        val ids = expandedMealIngredientIds
        // Toggles the recipe's expansion and rebuilds all rows.
        if (expanded) {
            ids -= ingredientId
        } else {
            ids += ingredientId
        }
        showMealIngredients()
    }

    override fun onDeleteMealAddFood() {
        // Starts a top-level add as an alternative to deleting the now-empty meal.
        ingredientToEdit = null
        view.navigateToNewSearchFood()
    }

    override fun onDeleteMealConfirmed() {
        // In the add flows nothing is stored yet, so deleting just leaves; an edit marks the
        // stored meal deleted with reason "user_delete".
        when (action) {
            is AddMeal,
            is AddMealFromBrowsedRecipe,
            is AddMealFromBarcode,
            is AddMealFoodPreselected
                -> view.navigateBack()
            is EditMeal -> {
                val localId = meal?.localId ?: action.mealLocalId
                disposables += setMealDeletedUseCase.execute(localId, "user_delete").subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe({ view.navigateBack() }, { e ->
                        Timber.e(e, "setMealDeletedAndFinish")
                        logger.log(e)
                        view.showSaveError()
                    })
            }
        }
    }

    override fun onNewMealTypeCancelled() {
        view.navigateBack()
    }

    override fun onResultFromCopyMeal(result: CopyMealResult?) {
        when (result) {
            is CopyMealResult.Success -> {
                Timber.d("Meal copied")
                view.showMealCopied()
                view.navigateBackSetMealCopiedResult(result.createdMealLocalId)
            }
            is CopyMealResult.Error -> {
                Timber.d("onResultFromCopyMeal error result=$result")
                view.showSaveError()
            }
            // No result, such as when copying is cancelled, changes nothing.
            null->{}
        }
    }

    /**
     * Only changes the header; the new type is saved later by saveMeal.
     */
    override fun onMealTypeSelected(mealType: UserMeal.MealType) {
        this.mealType = mealType
        updateUi()
    }

    override fun onNewMealTypeSelected(mealType: UserMeal.MealType) {
        val suggestedTypeForValue = suggestedMealType
        // The copy option counted as shown only when no previous meal is picked and some meals can
        // be copied.
        val showCopyPreviousMeal: Boolean = previousMealId == null && copyableMealIds?.isNotEmpty() == true

        analytics.logEvent(
            Analytics.Event.AddMealFlowMealTypeTapped(
                mealType,
                suggestedTypeForValue,
                showCopyPreviousMeal
            )
        )

        this.mealType = mealType
        updateUi()

        val previousMealId = previousMealId
        if (previousMealId != null) {
            // Copies the picked meal to the chosen date and type and returns its new local id; a
            // copy taking over 15 seconds fails and closes the screen.
            disposables += copyUserMealUseCase.execute(previousMealId, mealDate, mealType)
                .timeout(15, TimeUnit.SECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.navigateBackSetMealCopiedResult(it.localId)
                }, { e ->
                    logger.log(e)
                    view.showSaveError()
                    view.navigateBack()
                })
        } else if (action is AddMealFoodPreselected) {
            val action = action as AddMealFoodPreselected
            navigateToAddFoodAmount(action.preselectedFoodLocalId)
        } else if (action is AddMealFromBrowsedRecipe) {
            val action = action as AddMealFromBrowsedRecipe
            navigateToAddFoodAmount(action.preselectedFoodLocalId)
        } else if (action is AddMealFromBarcode) {
            val action = action as AddMealFromBarcode
            view.showAddMealItemToMealType(action.preselectedFoodLocalId, mealType, mealDate)
        } else {
            // With no preselected food and no previous meal, the user picks a food from search.
            view.navigateToSearchFood()
        }
    }

    override fun onPreviousMealSelected(id: Long, mealType: UserMeal.MealType, mealDate: LocalDate) {
        // The meal is loaded only to log its type for analytics; navigation below does not wait
        // for it.
        disposables += mealRepository.load(id).subscribeOn(schedulers.io).observeOn(schedulers.main).subscribe({
            analytics.logEvent(Analytics.Event.CopyPreviousMealMealTapped(it.mealType))
        }, {
            Timber.e(it, "onPreviousMealSelected")
            logger.log(it)
        })
        // Remembered so that the meal-type answer copies this meal instead of starting an empty
        // one.
        previousMealId = id
        view.navigateToMealTypeSelectionForPreviousMeal(mealDate, mealType)
    }

    override fun onDateSelected(date: LocalDate) {
        mealDate = date
        updateUi()
    }

    private fun updateUi() {
        view.showHeader(mealDate, mealType)
    }

    override fun onMealItemReplaceClicked(item: AddMealListItem) {
        val ingredient = item.ingredient
        if (ingredient == null) {
            Timber.w("onMealItemReplaceClicked no ingredient, ignore item=$item")
        } else {
            view.navigateToSearchFoodReplace(ingredient)
        }
    }

    /**
     * With no ingredient to replace, the chosen food starts a new add; otherwise it replaces that
     * ingredient and keeps its amount.
     */
    override fun onResultFromSearchFood(
        id: Long,
        baseQuery: String?,
        search: MealIngredient?,
    ) {
        if (search == null) {
            navigateToAddFoodAmount(id)
        } else {
            val foodAmount = search.foodAmount
            disposables += createReplacementIngredientUseCase.execute(id, foodAmount)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe(
                    { result ->
                        if (result is CreateReplacementIngredientUseCase.Result.NotSuitable) {
                            // A food that cannot take the old amount is reported and the list is
                            // left as it was.
                            view.showSelectedFoodNotApplicable(result.food.name)
                            return@subscribe
                        }
                        val replacement = (result as CreateReplacementIngredientUseCase.Result.Success).ingredient
                        if (ingredientList.findItemAndApplyAction(
                                search.id,
                                EditMealIngredientListAction.Edit { replacement },
                                0
                            )
                        ) {
                            // The replacement is tracked as unsaved only if the replaced ingredient was.
                            if (unsavedAddedIngredientIds.remove(search.id)) {
                                unsavedAddedIngredientIds += replacement.id
                            }
                            onIngredientsChanged()
                        }
                    },
                    { error ->
                        Timber.e(error, "replaceIngredient")
                        logger.log(error)
                    }
                )
        }
        // Runs at once in both paths, before any replacement result arrives.
        view.setSearchParams(baseQuery)
    }
}

/**
 * The persisted rows a [MealIngredient] expands into. A virtual recipe has no row of its own and
 * expands, recursively, into its children's rows; anything else is its own row.
 */
internal fun persistedMealIngredients(ingredient: MealIngredient): List<MealIngredient> =
    when (ingredient) {
        is MealIngredient.Product -> listOf(ingredient)

        is MealIngredient.Recipe ->
            if (ingredient.virtual) {
                // A virtual recipe with children [P1, virtual R2 [P3]] expands to [P1, P3].
                ingredient.children.flatMap(::persistedMealIngredients)
            } else {
                // A non-virtual recipe counts as one row; its children are not listed separately.
                listOf(ingredient)
            }
    }

/**
 * Rebinds each of [incoming] to the `user_meal_food` row of its match in [remaining]: matched by
 * row id first, else by food and virtual recipe. Each row is used at most once; an ingredient
 * without a match keeps its own row.
 */
internal fun rebindFoldedMealIngredients(
    remaining: List<MealIngredient>,
    incoming: List<MealIngredient>,
): List<MealIngredient> {
    // Copied so matches can be removed as they are used without changing remaining.
    val pool = ArrayList(remaining)

    // Row id match first, else food and virtual recipe. With pool rows 10 and 11 both for food 5,
    // an ingredient for food 5 with unknown row 99 takes row 10, the next takes row 11, and a
    // third finds nothing.
    fun takeMatch(ingredient: MealIngredient): MealIngredient? {
        val localId = ingredient.userMealFood?.id
        val index = if (localId != null) {
            pool.indexOfFirst { it.userMealFood?.id == localId }
        } else {
            -1
        }.takeIf { it >= 0 } ?: pool.indexOfFirst {
            it.foodAmount.foodLocalId == ingredient.foodAmount.foodLocalId &&
                it.userMealFood?.virtualRecipeLocalId == ingredient.userMealFood?.virtualRecipeLocalId
        }
        // Removing the match means no two ingredients end up on the same row.
        return if (index >= 0) pool.removeAt(index) else null
    }

    fun rebind(ingredient: MealIngredient): MealIngredient = when (ingredient) {
        is MealIngredient.Product -> {
            val match = takeMatch(ingredient)
            // Only the row reference changes; the amount and the rest of the ingredient stay as
            // edited.
            ingredient.copy(userMealFood = match?.userMealFood ?: ingredient.userMealFood)
        }
        // A virtual recipe has no row of its own; only its children are rebound.
        is MealIngredient.Recipe -> if (ingredient.virtual) {
            ingredient.copy(children = ingredient.children.map { rebind(it) })
        } else {
            val match = takeMatch(ingredient)
            // A non-virtual recipe takes a row for itself; its children are left as they are.
            ingredient.copy(userMealFood = match?.userMealFood ?: ingredient.userMealFood)
        }
    }

    // Output keeps incoming order; rows are claimed in traversal order, so earlier ingredients win
    // a fallback match.
    return incoming.map(::rebind)
}
