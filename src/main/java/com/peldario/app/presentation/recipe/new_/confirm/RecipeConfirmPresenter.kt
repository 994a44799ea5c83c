/*
 * Presents a recipe draft for confirmation and saves it as a recipe food. The init block builds
 * one food from the draft ingredients, with nutrients expressed per 100 g of the finished weight.
 * start() loads the user and tags with blocking calls and, when editing, the stored photos, then
 * calls updateUi(). updateUi() sends the food card, ingredient list, yield summary, salt findings
 * and instructions to the view. onDoneButtonClicked() chooses an add, metadata-only or full update
 * path, and stop() clears any pending subscriptions.
 */
package com.peldario.app.presentation.recipe.new_.confirm

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.formatTwoPlacesDecimal
import com.peldario.app.common.plusAssign
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import com.peldario.app.data.FoodIngredient
import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.domain.recipe.salt.IngredientSaltCheck
import com.peldario.app.domain.recipe.salt.IngredientSaltFinding
import com.peldario.app.domain.recipe.salt.IngredientSaltState
import com.peldario.app.domain.recipe.salt.ingredientSaltThresholds
import com.peldario.app.domain.recipe.salt.toSaltCheckIngredient
import com.peldario.app.domain.tag.LoadTypeContainsTagsUseCase
import com.peldario.app.presentation.common.widget.foodcard.FoodCardData
import com.peldario.app.presentation.recipe.new_.IngredientListItem
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.presentation.recipe.new_.RecipeYieldSummary
import ee.geneto.app.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.threeten.bp.LocalDate
import timber.log.Timber

class RecipeConfirmPresenter(
    private val view: RecipeConfirmContract.View,
    private val action: String,
    draft: RecipeDraft,
    private val unitDao: UnitDao,
    private val foodPhotoDao: FoodPhotoDao,
    private val foodRepository: FoodRepository,
    private val saveFoodUseCase: SaveAndReloadFoodUseCase,
    private val loadUserUseCase: LoadUserUseCase,
    private val loadTagsUseCase: LoadTypeContainsTagsUseCase,
    private val appSettings: AppSettings,
    private val schedulers: SchedulerProvider,
    private val logger: Logger
) : RecipeConfirmContract.Presenter {

    /**
     * Subscriptions are added in start() and onDoneButtonClicked(). clear() in stop() disposes
     * them but leaves the container usable for later subscriptions.
     */
    private val disposables by lazy { CompositeDisposable() }
    /**
     * After a successful add, this is reassigned so that the draft passed back through
     * onBackClicked() carries the saved food as its original.
     */
    private var draft: RecipeDraft = draft.copy()
    /**
     * Built once in init. The save paths then assign its ingredients, units and photos inside
     * apply just before it is saved, so each save sends this same instance.
     */
    private val newRecipeFood: Food
    /**
     * Filled from the draft in start(). When editing without a draft photo, it falls back to the
     * first stored photo that was not deleted.
     */
    private var photoUri: String? = null
    private var user: User? = null
    private var tags: Set<Tag> = emptySet()

    init {
        val ingredients = draft.ingredients
        val original = draft.original
        val recipe = original ?: Food()
        // This is the raw weight before cooking. It becomes totalIngredientsWeight, and yield loss
        // is measured against it.
        val totalWeight = ingredients.sumOf { it.weight }
        // Ingredient nutrients are per 100 g, so weight times value divided by 100 gives the
        // absolute amount. For example, 200 g at 250 kcal gives 500 kcal.
        val kcal = ingredients.sumOf { it.weight * it.kcal / 100.0 }
        val carbs = ingredients.sumOf { it.weight * it.carbs / 100.0 }
        val proteins = ingredients.sumOf { it.weight * it.proteins / 100.0 }
        val fats = ingredients.sumOf { it.weight * it.fats / 100.0 }
        // When editing, this keeps the original recipe's finished-to-raw weight ratio. For
        // example, 800 g finished from 1000 g raw gives 0.8. It falls back to 1.0 if there is no
        // original or either weight is not a positive finite number.
        val ratio = original
            ?.takeIf { r ->
                val tw = r.totalWeight
                tw != null && tw.isFinite() && tw > 0.0 && r.totalIngredientsWeight.isFinite() && r.totalIngredientsWeight > 0.0
            }?.let { r -> r.totalWeight!! / r.totalIngredientsWeight } ?: 1.0
        // A positive finite final weight from the draft wins. Otherwise the raw total is scaled by
        // the ratio, so 500 g raw at a 0.8 ratio gives 400 g.
        val yieldWeight = draft.finalWeight?.takeIf { it.isFinite() && it > 0.0 } ?: totalWeight * ratio
        // This is null when the yield is zero, negative or NaN, so the nutrient fields below
        // become 0.0 instead of dividing by an unusable weight.
        val safeWeight = yieldWeight.takeIf { it.isFinite() && it > 0.0 }
        // For 500 g raw and 400 g finished, the loss is (500 − 400) / 500 × 100 = 20. It goes
        // negative when the finished weight exceeds the raw weight, and it is 0 when either weight
        // is not positive.
        val yieldLoss = if (totalWeight > 0.0 && yieldWeight > 0.0) ((totalWeight - yieldWeight) / totalWeight) * 100.0 else 0.0
        // Copying the original, or a blank Food when adding, keeps every field not listed here.
        // Nutrients are rescaled per 100 g of finished weight, so 500 kcal over 400 g is stored as
        // 125.
        newRecipeFood = recipe.copy(
            type = Food.FoodType.RECIPE,
            status = Food.Status.ACTIVE,
            name = draft.name.orEmpty(),
            shortName = draft.name.orEmpty(),
            preparationTime = draft.preparationTime ?: 0,
            instructions = draft.instructions,
            combinedInstructions = draft.instructions,
            isRecommendedForBreakfast = draft.isRecommendedForBreakfast,
            isRecommendedForLunch = draft.isRecommendedForLunch,
            isRecommendedForDinner = draft.isRecommendedForDinner,
            isRecommendedForSnack = draft.isRecommendedForSnack,
            crowdsourcingStatus = draft.crowdsourcingStatus,
            servings = draft.servings?.takeIf { it > 0 },
            density = 1.0,
            totalWeight = yieldWeight,
            totalIngredientsWeight = totalWeight,
            kcal = safeWeight?.let { kcal / it * 100.0 } ?: 0.0,
            carbs = safeWeight?.let { carbs / it * 100.0 } ?: 0.0,
            proteins = safeWeight?.let { proteins / it * 100.0 } ?: 0.0,
            fats = safeWeight?.let { fats / it * 100.0 } ?: 0.0,
            cookingLossPercentage = yieldLoss,
            isMine = true,
            countryCode = draft.countryCode
        )
    }

    /**
     * The weight is narrowed from the amount's value to Float for storage. The unit amount and
     * unit id are carried over unchanged.
     */
    private fun mapToFoodIngredient(foodAmount: FoodAmount): FoodIngredient = FoodIngredient(
        childLocalId = foodAmount.foodLocalId,
        weight = foodAmount.weight.toFloat(),
        unitId = foodAmount.unit.id,
        unitAmount = foodAmount.unitAmount
    )

    /**
     * Both loads block the calling thread. A failure loading the user is not caught and propagates
     * out of start(), while a tag failure is logged and leaves the tag set empty.
     */
    override fun start() {
        user = loadUserUseCase.execute().blockingGet()
        tags = try {
            loadTagsUseCase.execute().subscribeOn(schedulers.io).blockingGet().toSet()
        } catch (e: Throwable) {
            Timber.e(e, "executeBlocking")
            emptySet()
        }
        photoUri = draft.photoUri

        // Only the two listed action strings render anything. Any other action leaves the screen
        // without content.
        when (action) {
            "action_add" -> updateUi()

            "action_edit" -> {
                val originalLocalId = draft.originalLocalId ?: 0L
                val deletedPhotoLocalId = draft.deletedPhotoLocalId

                // This loads the photos of the edited recipe, skips the one the draft marks as
                // deleted, and renders on the main scheduler. If the query fails, updateUi() still
                // runs, just without a stored photo.
                disposables += foodPhotoDao.searchByFoodLocalId(originalLocalId)
                    .map { photos ->
                        photos.filterNot { deletedPhotoLocalId != null && it.localId == deletedPhotoLocalId }
                    }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe(
                        { photos ->
                            if (photoUri == null) {
                                // A photo chosen in the draft has priority. Otherwise, a local
                                // photo supplies its file path and a remote one supplies its url.
                                photoUri = photos.firstOrNull()?.let { if (it.isLocal) it.photoPath else it.url }
                            }
                            updateUi()
                        },
                        { updateUi() }
                    )
            }
        }
    }

    override fun onDoneButtonClicked() {
        // The self-ingredient check only applies when the composition can change. Locked recipes
        // skip it because their ingredients are not saved.
        if (!draft.isCompositionLocked) {
            val selfIngredient = draft.ingredients.any { draft.isSelfIngredient(it.food) }
            if (selfIngredient) {
                // The exception is only logged, never thrown. The save is aborted and the user
                // sees a message instead.
                val exception = IllegalStateException("Recipe save rejected: self ingredient")
                logger.log(exception)
                view.showMessage(R.string.recipe_self_ingredient_error)
                return
            }
        }

        when (action) {
            "action_add" -> {
                // The callable runs on the io scheduler, so the blocking unit lookup inside it
                // stays off the main thread. On success, the draft's original is replaced with the
                // saved food before the success dialog opens.
                disposables += Single.fromCallable {
                    newRecipeFood.apply {
                        ingredients = draft.ingredients.map { mapToFoodIngredient(it) }
                        // New recipes get exactly one unit: the gram unit found by code, weighted
                        // 1.0 and marked default. If that lookup fails, the error reaches the
                        // error handler below.
                        units = listOf(unitDao.searchByCode("g").map { FoodUnit(unitId = it.id, weight = 1.0, isDefault = true) }.blockingGet())
                        if (draft.photoUri != null) {
                            photos = listOf(createFoodPhoto())
                        }
                    }
                }
                    .flatMap { food -> saveFoodUseCase.execute(food) }
                    .doOnSuccess { saved -> draft = draft.copy(original = saved) }
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.main)
                    .subscribe(
                        { view.navigateToSuccessDialog() },
                        { error ->
                            view.showError()
                            logger.log(error)
                        }
                    )
            }

            "action_edit" -> {
                val originalLocalId = draft.originalLocalId ?: 0L
                // With a locked composition, only metadata and photo changes are sent through
                // updateRecipeMetadata. The stored ingredients of the original are left as they
                // are.
                if (draft.isCompositionLocked) {
                    disposables += Single.fromCallable {
                        newRecipeFood.apply {
                            if (draft.photoUri != null) {
                                photos = listOf(createFoodPhoto())
                            }
                        }
                    }
                        .flatMap { metadata ->
                            foodRepository.updateRecipeMetadata(
                                originalLocalId,
                                metadata,
                                draft.deletedPhotoLocalId
                            )
                        }
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe(
                            { view.navigateToSuccessDialog() },
                            { error ->
                                view.showError()
                                logger.log(error)
                            }
                        )
                } else {
                    // This is the full update path. The new ingredient list and any new photo are
                    // sent through update(), along with the id of a photo to delete.
                    disposables += Single.fromCallable {
                        newRecipeFood.apply {
                            ingredients = draft.ingredients.map { mapToFoodIngredient(it) }
                            if (draft.photoUri != null) {
                                photos = listOf(createFoodPhoto())
                            }
                        }
                    }
                        .flatMap { food ->
                            foodRepository.update(originalLocalId, food, draft.deletedPhotoLocalId)
                        }
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.main)
                        .subscribe(
                            { view.navigateToSuccessDialog() },
                            { error ->
                                view.showError()
                                logger.log(error)
                            }
                        )
                }
            }
        }
    }

    /**
     * This renders every section from newRecipeFood and the current draft. It runs on the main
     * scheduler after start() has loaded the user, tags and photo.
     */
    private fun updateUi() {
        val photoUri = photoUri
        val name = newRecipeFood.name.orEmpty()
        val preparationTime = newRecipeFood.preparationTime
        val kcal = newRecipeFood.kcal.safeRoundToInt()
        val macroWeights = newRecipeFood.getMacroWeights(newRecipeFood.totalWeight ?: 0.0, false, true)
        val allTags = tags
        // Tag ids from all ingredients are merged into a linked set, which drops duplicates and
        // keeps their first-seen order.
        val foodTagIds = draft.ingredients
            .flatMapTo(linkedSetOf()) { it.tagIds }
        val excludedTagIds = user?.excludedTagIds.orEmpty().toSet()
        val foodCardData = FoodCardData.Recipe(
            photoUri,
            name,
            preparationTime,
            kcal,
            macroWeights,
            null,
            null,
            false,
            null,
            allTags,
            foodTagIds,
            excludedTagIds
        )
        view.showFoodCard(foodCardData)

        val ingredients = draft.ingredients.map { foodAmount ->
            IngredientListItem(
                foodName = foodAmount.shortName,
                unitAmount = if (foodAmount.unit.isGram()) {
                    // Gram amounts are shown as whole numbers of at least 1. For example, 12.6
                    // shows as 13.0 and 0.4 rounds to 0, then rises to 1.0.
                    foodAmount.unitAmount.safeRoundToInt().toDouble().coerceAtLeast(1.0)
                } else {
                    foodAmount.unitAmount
                },
                unitName = if (foodAmount.unit.isGram()) foodAmount.unit.shortName else foodAmount.unit.shortName,
                saltState = IngredientSaltState.None
            )
        }
        view.showIngredientsList(ArrayList(ingredients))

        val totalIngredientsWeight = newRecipeFood.totalIngredientsWeight
        // A null summary is sent when the raw weight is not a positive finite number.
        val yieldSummary = if (!totalIngredientsWeight.isFinite() || totalIngredientsWeight <= 0.0) {
            null
        } else {
            val finalWeight = newRecipeFood.totalWeight?.takeIf { it.isFinite() && it > 0.0 }
                ?: totalIngredientsWeight
            val servings = newRecipeFood.servings?.takeIf { it > 0 }
            // With 400 g finished and 4 servings, each serving weighs 100 g. At 125 kcal per 100
            // g, servingKcal is 125 × 100 / 100 = 125.
            val perServingWeight = servings?.let { finalWeight / it }
            RecipeYieldSummary(
                rawWeight = totalIngredientsWeight,
                finishedWeight = finalWeight,
                servings = servings,
                servingWeight = perServingWeight,
                servingKcal = perServingWeight?.let { (newRecipeFood.kcal * it / 100.0).safeRoundToInt() }
            )
        }
        view.showYieldSummary(yieldSummary)

        // Each ingredient is checked against thresholds read from the app configuration, relative
        // to the total raw weight. Only warnings are kept, sorted by salt per 100 g from highest
        // to lowest.
        val evaluatedIngredients = appSettings.conf.get().ingredientSaltThresholds().let { thresholds ->
            val checkIngredients = draft.ingredients.map { it.toSaltCheckIngredient() }
            val totalIngredientWeight = draft.ingredients.sumOf { it.weight }
            // The index is kept because sorting reorders the findings. It still identifies the
            // matching position in draft.ingredients.
            checkIngredients.mapIndexedNotNull { index, ingredient ->
                val state = IngredientSaltCheck.evaluate(
                    ingredient = ingredient,
                    totalWeightGrams = totalIngredientWeight,
                    thresholds = thresholds
                )
                if (state !is IngredientSaltState.Warning) {
                    null
                } else {
                    IngredientSaltFinding(
                        index = index,
                        ingredient = ingredient,
                        warning = state
                    )
                }
            }.sortedByDescending { it.warning.saltPer100g }
        }
        if (evaluatedIngredients.isEmpty()) {
            view.showSaltSummary(null)
        } else {
            val amounts = draft.ingredients
            view.showSaltSummary(
                RecipeSaltSummary(
                    findings = ArrayList(evaluatedIngredients.map { finding ->
                        val amount = amounts[finding.index]
                        RecipeSaltSummary.Finding(
                            index = finding.index,
                            name = finding.ingredient.name,
                            amountLabel = "${amount.unitAmount.formatTwoPlacesDecimal()} ${amount.unit.shortName}",
                            weightGrams = finding.ingredient.weightGrams,
                            saltPer100g = finding.warning.saltPer100g
                        )
                    }),
                    allLikelyIntentional = evaluatedIngredients.none { it.warning.isDryConcentrate }
                )
            )
        }

        // Null or blank instructions hide the section entirely instead of showing an empty block.
        if (newRecipeFood.combinedInstructions.isNullOrBlank()) {
            view.hideInstructions()
        } else {
            view.showInstructions(newRecipeFood.combinedInstructions)
        }
    }

    /**
     * The photo is always recorded as local, using the draft's path. The callers only create it
     * when that path is non-null.
     */
    private fun createFoodPhoto(): FoodPhoto = FoodPhoto(
        isLocal = true,
        photoPath = draft.photoUri
    )

    // Event handlers

    override fun onAddIngredientButtonClicked() {
        view.navigateToAddFood()
    }

    override fun onAddMealClicked() {
        // This falls back to id 0 when the draft has no original id.
        view.navigateToAddMeal(draft.originalLocalId ?: 0L, LocalDate.now())
    }

    override fun onBackClicked() {
        view.navigateToBack(draft)
    }

    override fun onFoodTagsClicked(foodCardData: FoodCardData) {
        // The tag overview opens only if at least one of the card's tags is visible, so taps on
        // cards without visible tags do nothing.
        if (Tag.isAnyTagVisible(foodCardData.tags, foodCardData.foodTagIds)) {
            view.showFoodTagsOverview(foodCardData)
        }
    }

    override fun onResultFromAddMeal(date: LocalDate) {
        view.navigateToMain(date)
    }

    override fun onSaltFindingClicked(finding: RecipeSaltSummary.Finding) {
        // The finding's index is a position in draft.ingredients, so the ingredient screen opens
        // the entry the warning refers to.
        view.navigateToIngredient(draft, finding.index)
    }

    override fun stop() {
        // This disposes any save still in flight, so its success or error callback never reaches
        // the view.
        disposables.clear()
    }

    override fun onSuccessDialogClosed() {
        // Closing the success dialog always returns to the main screen for today's date.
        view.navigateToMain(LocalDate.now())
    }
}
