package com.peldario.app.presentation.recipe.new_.details

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.domain.recipe.copy.LoadRecipeUsedByOthersCountUseCase
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.domain.recipe.new_.CreateRecipeDraftUseCase
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import com.peldario.app.service.sync.food.RecipeCopyRequiredNoticeStore

import ee.geneto.app.R

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Presenter that keeps a single mutable recipe draft which the view's callbacks edit. The action
 * value picks the add or edit path, and foodLocalId is read only on the edit path in start.
 */
class NewRecipeDetailsPresenter(
    private val view: NewRecipeDetailsContract.View,
    private val action: String,
    private val foodLocalId: Long,
    private val openedAsCopy: Boolean,
    private val loadRecipeUseCase: CreateRecipeDraftUseCase,
    private val logger: Logger,
    private val copyController: RecipeDraftCopyController,
    private val loadUsedByOthersCountUseCase: LoadRecipeUsedByOthersCountUseCase,
    private val copyRequiredNoticeStore: RecipeCopyRequiredNoticeStore,
    private val schedulers: SchedulerProvider
) : NewRecipeDetailsContract.Presenter {

    private val disposables by lazy { CompositeDisposable() }
    /**
     * Empty draft that is used as it is when adding. When editing, it is replaced once loading
     * finishes, so callbacks that arrive earlier act on this empty draft.
     */
    private var recipe = RecipeDraft(
        null, null, null, null, null, null, null, null, false, false, false, false, null,
        emptyList(), null, emptyList(), null, null, false
    )

    override fun checkForImagePermissions() {
        view.checkForCameraPermissions()
    }

    override fun checkForStoragePermissions() {
        view.checkForStoragePermission()
    }

    override fun onBackClicked() {
        val original = recipe.original
        // Values as they were prefilled from the original food, to compare against the current draft
        val displayedPreparationTime = original?.preparationTime?.takeIf { it != 0 }
        // A preparation time of zero and a servings value of zero or less count as unset. So an
        // original with servings 0 matches a draft whose servings are null.
        val displayedServings = original?.servings?.takeIf { it > 0 }
        // The draft counts as saved only when an original exists, so going back from a new recipe
        // always warns about unsaved changes. Photo and ingredients are compared with the draft's
        // own originalPhotoUri and originalIngredients, not with the original food.
        val isSaved = original != null &&
            original.name == recipe.name &&
            displayedPreparationTime == recipe.preparationTime &&
            original.instructions == recipe.instructions &&
            RecipeDraft.prefilledFinalWeight(original) == recipe.finalWeight &&
            displayedServings == recipe.servings &&
            recipe.originalPhotoUri == recipe.photoUri &&
            recipe.originalIngredients == recipe.ingredients &&
            original.crowdsourcingStatus == recipe.crowdsourcingStatus &&
            original.isRecommendedForBreakfast == recipe.isRecommendedForBreakfast &&
            original.isRecommendedForLunch == recipe.isRecommendedForLunch &&
            original.isRecommendedForDinner == recipe.isRecommendedForDinner &&
            original.isRecommendedForSnack == recipe.isRecommendedForSnack

        if (isSaved) {
            view.navigateToBack()
        } else {
            view.showChangesNotSaved()
        }
    }

    override fun onConfirmButtonClicked() {
        // Confirm is ignored while a copy runs, because navigation would otherwise carry the draft
        // that the copy callback is about to replace.
        if (copyController.isCopying) return
        val name = recipe.name
        // The name check applies to both actions. Any other action value passes the check but
        // navigates nowhere.
        if (name.isNullOrBlank()) {
            view.showMessage(R.string.new_recipe_details_missing_name)
        } else if (action == "action_add") {
            view.navigateToAddRecipeIngredients(recipe)
        } else if (action == "action_edit") {
            view.navigateToEditRecipeIngredients(recipe)
        }
    }

    override fun onDiscardChangesClicked() {
        view.navigateToBack()
    }

    override fun onImageSelected(uri: String) {
        recipe = recipe.copy(photoUri = uri)
        updateUi()
    }

    override fun onLockBannerCopyClicked() {
        view.showLockSheet(recipe.usedByOthersCount)
    }

    /**
     * renderCopyState receives the copy progress. The completion lambda swaps in the copied draft
     * before hiding the sheet, so updateUi renders the copy.
     */
    override fun onLockSheetCopyClicked() {
        copyController.copy(recipe, view::renderCopyState) { copy ->
            recipe = copy
            view.hideLockSheet()
            updateUi()
            view.showCopyCreated()
        }
    }

    /**
     * updateUi is not called here, since the text already comes from the view's own field.
     */
    override fun onNameChanged(name: String) {
        recipe = recipe.copy(name = name)
    }

    override fun onNextStepClosed(recipe: RecipeDraft?) {
        recipe?.let {
            // A locked draft that comes back without a count keeps the count already held here,
            // and an unlocked one gets null. Example: the returned draft is locked with a null
            // count and this draft had 3, so the result is 3.
            val usedByOthersCount = it.usedByOthersCount
                ?: if (it.isCompositionLocked) this.recipe.usedByOthersCount else null
            this.recipe = it.copy(usedByOthersCount = usedByOthersCount)
            updateUi()
        }
    }

    /**
     * Empty input clears the time. Non-numeric input such as "12a" shows an error and keeps the
     * previous preparationTime.
     */
    override fun onPreparationTimeChanged(time: String) {
        if (time.isEmpty()) {
            recipe = recipe.copy(preparationTime = null)
        } else {
            try {
                recipe = recipe.copy(preparationTime = time.toInt())
            } catch (e: NumberFormatException) {
                view.showMessage(R.string.new_recipe_details_invalid_preparation_time)
            }
        }
    }

    override fun onRemovePhotoClicked() {
        // Records the original's default photo id for deletion. It is null when adding or when the
        // original has no default photo.
        recipe = recipe.copy(photoUri = null, deletedPhotoLocalId = recipe.original?.defaultPhoto()?.localId)
        updateUi()
    }

    override fun onSelectImageButtonClicked() {
        view.navigateToSelectImage()
    }

    override fun onTakePhotoButtonClicked() {
        view.navigateToTakePhoto()
    }

    override fun start() {
        if (action == "action_add") {
            view.showAddCopy()
            updateUi()
        } else if (action == "action_edit") {
            view.showEditCopy()
            // Loading runs on the io scheduler and its result is handled on main. The subscription
            // is held in disposables so that stop can cancel it.
            disposables += loadRecipeUseCase.loadExisting(foodLocalId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.main)
                .subscribe({ loadedRecipe ->
                    val updatedRecipe = if (openedAsCopy) loadedRecipe.copy(isCopy = true) else loadedRecipe
                    // When opened as a copy, the loaded draft is marked as one, and
                    // showCopyCreated runs after the first render.
                    recipe = updatedRecipe
                    updateUi()
                    if (openedAsCopy) {
                        view.showCopyCreated()
                    }
                    if (recipe.isCompositionLocked) {
                        recipe.original?.id?.let { foodId ->
                            disposables += loadUsedByOthersCountUseCase.execute(foodId)
                                .subscribeOn(schedulers.io)
                                .observeOn(schedulers.main)
                                .subscribe({ count ->
                                    if (recipe.isCompositionLocked) {
                                        // The lock is checked again because the draft may have
                                        // been replaced, for example by a copy, while the count
                                        // was loading.
                                        recipe = recipe.copy(usedByOthersCount = count)
                                        view.showCompositionLock(true, count)
                                    }
                                }, logger::log)
                            // consume runs right after the count request starts, not after it
                            // returns. The sheet may therefore open with whatever count the draft
                            // already holds, possibly null.
                            if (copyRequiredNoticeStore.consume(foodId)) {
                                view.showLockSheet(recipe.usedByOthersCount)
                            }
                        }
                    }
                }, logger::log)
        }
    }

    override fun stop() {
        // clear leaves the composite usable, so a later start can subscribe again. The copy
        // controller is reset so that a leftover isCopying flag does not block later confirms.
        disposables.clear()
        // Abort a copy that is still in progress
        copyController.disposable?.dispose()
        copyController.disposable = null
        copyController.isCopying = false
    }

    /**
     * Redraws name, time, photo, lock and copy mode from the draft. Every change that replaces the
     * draft and must be shown needs to call this.
     */
    private fun updateUi() {
        view.showName(recipe.name)
        view.showPreparationTime(recipe.preparationTime)
        view.showPhoto(recipe.photoUri)
        view.showCompositionLock(recipe.isCompositionLocked, recipe.usedByOthersCount)
        view.showCopyMode(recipe.isCopy)
    }

}
