/*
 * Drives the recipe details screen. start loads the recipe, photos, user and tags off the main
 * thread, splits the ingredient tree into top-level and grouped rows, and pushes the title, food
 * card, owner status, ingredients, instructions and total weight to the view. Two follow-up
 * requests run from that load's callback and update the view when they arrive: the usage count for
 * an accepted own recipe, and the structured instruction steps for a synced food. The food, photo
 * and ingredient fields are shared by these callbacks and the click handlers, so the actions work
 * on whatever start last loaded. stop clears every subscription held in disposables.
 */
package com.peldario.app.presentation.recipe.details

import com.peldario.app.common.PhotoUtils
import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.log.Logger
import com.peldario.app.data.Food
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import com.peldario.app.domain.recipe.copy.LoadRecipeUsedByOthersCountUseCase
import com.peldario.app.domain.recipe.copy.CopyRecipeUseCase
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.domain.recipe.copy.isRecipeCopyConnectivityFailure
import com.peldario.app.domain.recipe.details.LoadDataForRecipeDetailsUseCase
import com.peldario.app.domain.recipe.steps.LoadRecipeInstructionStepsUseCase
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.mapper.recipedetails.RecipeDetailsListSubItemMapper
import com.peldario.app.presentation.mapper.recipedetails.RecipeToRecipeDetailsListItemMapper
import com.peldario.app.presentation.recipe.cooking.InstructionSteps
import com.peldario.app.service.sync.food.RecipeCopyRequiredNoticeStore
import com.peldario.app.service.sync.conf.RecipeDetailsErrorConsumer
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * weight scales the ingredient amounts and macro weights and is shown rounded as the total weight.
 * foodLocalId is both the food that is loaded and the target of in-place edits and copies.
 */
class RecipeDetailsPresenter(
    private val view: RecipeDetailsContract.View,
    private val foodLocalId: Long,
    private val weight: Double,
    private val canBeAddedAsMeal: Boolean,
    val logger: Logger,
    private val screenWidthPx: Int,

    private val loadDataUseCase: LoadDataForRecipeDetailsUseCase,
    private val recipeDetailsListItemMapper: RecipeToRecipeDetailsListItemMapper,
    private val copyRecipeUseCase: CopyRecipeUseCase,
    private val loadUsedByOthersCountUseCase: LoadRecipeUsedByOthersCountUseCase,
    private val copyRequiredNoticeStore: RecipeCopyRequiredNoticeStore,

    private val schedulers: SchedulerProvider,
    private val loadInstructionStepsUseCase: LoadRecipeInstructionStepsUseCase
) : RecipeDetailsContract.Presenter {

    /**
     * Because stop calls clear rather than dispose, the composite accepts new subscriptions
     * afterwards, so start can run again.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Set when a copy starts and reset on success or error. Taps that arrive in between are
     * ignored.
     */
    private var copying = false

    /**
     * Starts as an empty Food, so a click handler that runs before the first load completes
     * receives this empty instance.
     */
    private var food = Food()
    /**
     * Holds the rows of the recipe itself. ingredients holds the nested component groups. Both
     * lists are cleared and refilled on every successful load.
     */
    private val topLevelIngredients = arrayListOf<ListSubItem>()
    private val ingredients = arrayListOf<ListItem>()
    private val photos = arrayListOf<FoodPhoto>()
    /**
     * Stays null until loadPublicStatusCount succeeds, so the first public status card and copy
     * notice receive null.
     */
    private var usedByOthersCount: Int? = null

    /**
     * Replaced by the loaded user, which may be null. In that case the excluded tag set falls back
     * to empty.
     */
    private var user: User? = User()

    /**
     * Step list loaded by [loadStructuredInstructionSteps]. While it is null or
     * empty, [showStartCookingButton] falls back to splitting the combined
     * instructions on the client.
     */
    private var structuredSteps: List<String>? = null

    override fun start() {
        disposables += loadDataUseCase
            .execute(foodLocalId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({
                val recipe = it.recipe

                food = recipe.food
                // Clearing before adding keeps a repeated start from duplicating rows.
                photos.clear()
                topLevelIngredients.clear()
                ingredients.clear()
                photos.addAll(it.photos)
                user = it.user

                if (recipe.hasComponents) {
                    val parsedItems = arrayListOf<ListItem>()
                    // The mapper fills parsedItems with the recipe first and its component groups
                    // after it.
                    recipeDetailsListItemMapper.processFoodWithChildren(
                        recipe.foodWithUnits,
                        recipe.components,
                        weight,
                        parsedItems
                    )

                    // Example: parsedItems [root with 3 rows, sauce with 2, garnish with 0] gives
                    // 3 top-level rows and a group list of [sauce]. The empty garnish group is
                    // dropped.
                    parsedItems.forEachIndexed { index, recipeDetailsListItem ->
                        if (index == 0) {
                            topLevelIngredients.addAll(recipeDetailsListItem.ingredients)
                        } else {
                            if (recipeDetailsListItem.ingredients.isNotEmpty()) {
                                ingredients.add(recipeDetailsListItem)
                            }
                        }
                    }
                } else {
                    // Without components, the recipe itself is the single top-level row, scaled to
                    // weight.
                    topLevelIngredients.add(RecipeDetailsListSubItemMapper.map(recipe.foodWithUnits, weight, null))
                }

                view.showTitle(food.shortName ?: "")

                val tags = it.tags
                // Collects the recipe's own tag ids together with every component's tag ids. The
                // set removes duplicates shared between them.
                val relevantTagIds = buildSet {
                    addAll(recipe.foodWithUnits.food.tagIds)
                    recipe.components.forEach { component ->
                        addAll(component.tagIds)
                    }
                }
                val excludedTagIds = user?.excludedTagIds?.toSet() ?: emptySet()

                view.showFoodCard(
                    FoodCardData.Recipe(
                        imageUri = PhotoUtils.findImageUri(screenWidthPx, photos),
                        name = food.name ?: "",
                        preparationTime = food.preparationTime,
                        kcal = food.kcal.safeRoundToInt(),
                        macroWeights = food.getMacroWeights(weight, false, true),
                        userName = food.crowdsourcingOwnerName,
                        userAvatarUri = food.crowdsourcingOwnerAvatarUrl,
                        canBeAddedAsMeal = canBeAddedAsMeal,
                        nutritionProfileGrade = food.nutritionProfileGrade,
                        tags = tags,
                        foodTagIds = relevantTagIds,
                        excludedTagIds = excludedTagIds,
                    )
                )

                // Owner status card for the user's own recipes:
                //   - accepted  → public status, the usage count is loaded below
                //   - no status → private status
                //   - otherwise → no card
                if (food.isMine && food.isRecipe()) {
                    when (food.crowdsourcingStatus) {
                        Food.CrowdsourcingStatus.ACCEPTED -> {
                            // The cached count is shown at once (null on the first load), and
                            // loadPublicStatusCount replaces it when the request succeeds.
                            view.showPublicStatus(usedByOthersCount)
                            loadPublicStatusCount()
                        }
                        null -> view.showPrivateStatus()
                        else -> view.hideOwnerStatus()
                    }
                } else {
                    view.hideOwnerStatus()
                }

                view.showTopLevelIngredients(topLevelIngredients)
                view.showIngredients(ingredients)
                // Blank instructions hide both the text and the cooking button. Otherwise the
                // button first uses the client-side split and may be refreshed once structured
                // steps load.
                if (food.combinedInstructions.isNullOrBlank()) {
                    view.hideInstructions()
                    view.hideStartCookingButton()
                } else {
                    view.showInstructions(food.combinedInstructions ?: "")
                    showStartCookingButton()
                    loadStructuredInstructionSteps()
                }
                view.showTotalWeight(weight.safeRoundToInt())

                val foodId = food.id
                // Because && short-circuits, consume is called only for an accepted own recipe
                // with a backend id.
                if (
                    foodId != null &&
                    food.isAcceptedOwnRecipe() &&
                    copyRequiredNoticeStore.consume(foodId)
                ) {
                    view.showCopyRequiredNotice(usedByOthersCount)
                }
            }, {
                // An IllegalArgumentException with exactly this message is not logged, but every
                // error still shows the error message.
                if (it !is IllegalArgumentException || it.message != "Ingredient has no units") {
                    logger.log(it)
                }
                view.showErrorMessage()
            })
    }

    private fun showStartCookingButton() {
        // Step source, in order:
        //  1. No structured steps → split the combined instructions.
        //  2. No combined instructions → structured steps.
        //  3. Combined instructions equal to the plain instructions (after
        //     normalising line breaks and trimming) → structured steps,
        //     otherwise split the combined instructions.
        val boundaryRegex = InstructionSteps.stepBoundaryRegex
        val combinedInstructions = food.combinedInstructions
        val legacySource = food.instructions
        val structured = structuredSteps.orEmpty()
        val cleaned = structured.map { it.trim() }.filter { it.isNotEmpty() }
        // Example: structured ["Chop", " ", "Fry"] cleans to ["Chop", "Fry"]. If the combined text
        // is "A\r\nB " and the plain instructions are "A\nB", they match after normalising and
        // trimming, so the cleaned list is used.
        val stepSource = when {
            cleaned.isEmpty() -> InstructionSteps.splitInstructionSteps(combinedInstructions)

            combinedInstructions == null ->
                cleaned

            else -> {
                // CRLF is replaced before lone CR, so each "\r\n" becomes one "\n" rather than
                // two.
                val normalizedCombined = combinedInstructions.replace("\r\n", "\n").replace('\r', '\n')
                val normalizedLegacy = (legacySource ?: "").replace("\r\n", "\n").replace('\r', '\n')
                if (normalizedCombined.trim() == normalizedLegacy.trim()) {
                    cleaned
                } else {
                    // Combined instructions differ → rebuild from them.
                    InstructionSteps.splitInstructionSteps(combinedInstructions)
                }
            }
        }
        // An empty source, for example text that splits into nothing, hides the button instead of
        // opening an empty cooking flow.
        if (stepSource.isEmpty()) {
            view.hideStartCookingButton()
            return
        }

        // Uses the same width-based image choice as the food card.
        val stepImageUri = PhotoUtils.findImageUri(screenWidthPx, photos)
        view.showStartCookingButton(
            foodName = food.shortName ?: food.name ?: "",
            steps = stepSource,
            foodLocalId = food.localId,
            stepImageUri = stepImageUri,
            ingredients = topLevelIngredients,
        )
    }

    /**
     * Loads the structured instruction steps of a synced, unmodified food and
     * refreshes the cooking button once they arrive.
     */
    private fun loadStructuredInstructionSteps() {
        // Only synced, unmodified foods are looked up.
        if (food.isLocal || food.isModified) return

        val backendId = food.id
        // Only positive backend ids are requested.
        if (backendId == null || backendId <= 0L) {
            // No backend id yet.
            return
        }

        // Request only this one food with its instructions.
        val query = FoodsQueryMap().apply {
            // The request is limited to this id with a page size of 1, and the includes ask for
            // instructions but not ingredients, units, photos or tags.
            setIds(listOf(backendId))
            setIncludeInstructions(true)
            setIncludeIngredients(false)
            setIncludeUnits(false)
            setIncludePhotos(false)
            setIncludeTags(false)
            setPage(1)
            setPageSize(1)
        }.build()

        disposables += loadInstructionStepsUseCase.backOffice
            .getFoodInstructionSteps(query.toMutableMap())!!
            .flatMapMaybe { result ->
                val match = result.foods.orEmpty().firstOrNull { it.id == backendId }
                val steps = match?.instructionSteps
                // No steps completes without a value, so structuredSteps stays null and the
                // success callback does not run.
                if (steps.isNullOrEmpty()) Maybe.empty()
                else Maybe.just(steps.sortedBy { it.stepNumber ?: Int.MAX_VALUE }.mapNotNull { it.instruction })
            }
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ steps ->
                structuredSteps = steps
                // Refresh the button with the loaded steps.
                if (food.combinedInstructions.isNullOrBlank().not()) {
                    // Refreshes the button only under the same non-blank condition that showed it
                    // in start.
                    showStartCookingButton()
                }
            }, {
                // The client-side split stays in use; only log the failure.
                logger.log(it)
            })
    }

    override fun onEditClicked() {
        // For an accepted own recipe the user chooses between editing in place and editing a copy.
        // For any other food the editor opens directly on the original.
        if (food.isAcceptedOwnRecipe()) {
            view.showEditChoices(food.name ?: food.shortName ?: "")
        } else {
            view.navigateToEdit(foodLocalId, editCopy = false)
        }
    }

    override fun onFoodTagsClicked(data: FoodCardData) {
        // Only open the overview when at least one tag is visible.
        if (Tag.isAnyTagVisible(data.tags, data.foodTagIds)) {
            view.showFoodTagsOverview(data)
        }
    }

    override fun onCopyAndEditClicked() {
        // Ignores repeated taps while a copy is in flight.
        if (copying) return
        copying = true
        view.renderCopyState(RecipeDraftCopyController.State.Copying)

        disposables += copyRecipeUseCase
            .execute(foodLocalId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ localFoodId ->
                copying = false
                // On success the copy state is reset, the edit choices and copy notice are hidden,
                // and the editor opens on the new copy's local id with editCopy set.
                view.renderCopyState(RecipeDraftCopyController.State.Idle)
                view.hideEditChoices()
                view.hideCopyRequiredNotice()
                view.navigateToEdit(localFoodId, editCopy = true)
            }, {
                copying = false
                // The error goes to the consumer first. The Failed state is then marked offline
                // when isRecipeCopyConnectivityFailure recognises it.
                RecipeDetailsErrorConsumer(this).accept(it)
                view.renderCopyState(
                    RecipeDraftCopyController.State.Failed(
                        offline = isRecipeCopyConnectivityFailure(it),
                    )
                )
            })
    }

    override fun onEditChoiceEditClicked() {
        view.hideEditChoices()
        // Edits the original food in place after the choice dialog is closed.
        view.navigateToEdit(foodLocalId, editCopy = false)
    }

    override fun onAddAsMealClicked(data: FoodCardData) {
        // Passes the food from the last load, which is the empty default before any load succeeds.
        view.navigateToAddAsMeal(food)
    }

    override fun onReportBugClicked() {
        view.navigateToReportBug(food)
    }

    override fun stop() {
        // Cancels the pending loads and any copy still in progress.
        disposables.clear()
    }

    /**
     * Loads how many other users use this recipe and shows it on the owner
     * status card. Errors are only logged.
     */
    private fun loadPublicStatusCount() {
        // Without a backend id no request is made, and the card keeps the count it already shows.
        val foodId = food.id ?: return
        disposables += loadUsedByOthersCountUseCase
            .execute(foodId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ bodyCount ->
                usedByOthersCount = bodyCount
                // The count is cached so that a later start or copy notice shows it immediately.
                view.showPublicStatus(bodyCount)
            }, { error -> logger.log(error) })
    }
}
