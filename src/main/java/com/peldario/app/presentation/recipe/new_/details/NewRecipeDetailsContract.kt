/*
 * Defines the contract for the recipe details step, which covers the name, preparation time,
 * photo, copy mode and composition lock. The View inherits RecipeCopyView. The Presenter receives
 * raw user input and button clicks.
 */
package com.peldario.app.presentation.recipe.new_.details

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.recipe.lock.RecipeCopyView
import com.peldario.app.presentation.recipe.new_.RecipeDraft

interface NewRecipeDetailsContract {

    interface View : RecipeCopyView {
        fun showName(name: String?)

        /**
         * The View receives the time as Int?, but the presenter gets it as a String at
         * onPreparationTimeChanged, so the presenter must parse it.
         */
        fun showPreparationTime(preparationTime: Int?)

        /**
         * Both ingredient navigation methods hand the current draft to the next step.
         */
        fun navigateToAddRecipeIngredients(draft: RecipeDraft)

        fun navigateToEditRecipeIngredients(draft: RecipeDraft)

        fun navigateToBack()

        fun showChangesNotSaved()

        /** Režim kópie receptu. */
        fun showCopyMode(copyMode: Boolean)

        fun showAddCopy()

        fun showEditCopy()

        /**
         * Vizuálny stav zámky skladby. `lockMessageRes` určuje text dôvodu
         * uzamknutia.
         */
        fun showCompositionLock(locked: Boolean, lockMessageRes: Int?)

        fun showPhoto(photoPath: String?)

        fun navigateToTakePhoto()

        fun navigateToSelectImage()

        fun showMessage(messageRes: Int)

        /**
         * Permission checks are started through the presenter's checkForImagePermissions and
         * checkForStoragePermissions.
         */
        fun checkForCameraPermissions()

        fun checkForStoragePermission()
    }

    interface Presenter : BasePresenter {
        fun onImageSelected(uri: String)

        fun onNameChanged(name: String)

        fun onPreparationTimeChanged(preparationTime: String)

        fun onBackClicked()

        fun onDiscardChangesClicked()

        fun onConfirmButtonClicked()

        /**
         * The draft returned from the next step may be null.
         */
        fun onNextStepClosed(draft: RecipeDraft?)

        fun onLockBannerCopyClicked()

        fun onLockSheetCopyClicked()

        fun onSelectImageButtonClicked()

        fun onTakePhotoButtonClicked()

        fun onRemovePhotoClicked()

        fun checkForImagePermissions()

        fun checkForStoragePermissions()
    }
}
