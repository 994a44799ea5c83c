/*
 * Runs one copy at a time. copy asks the server for a copy of the draft's original recipe, loads
 * that copy as a draft, and merges its original-side fields into the caller's draft, so the user's
 * edits are kept. The work runs on the io scheduler, and the results arrive on the main thread. On
 * success the states go Copying, then Idle, and then onCopied is called; on an error they go
 * Copying, then Failed.
 */
package com.peldario.app.domain.recipe.copy

import com.peldario.app.domain.recipe.new_.CreateRecipeDraftUseCase
import com.peldario.app.presentation.recipe.new_.RecipeDraft
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Copies the recipe behind a draft whose composition is locked (others use it) and hands back a
 * draft of the copy that keeps the user's edits.
 */
class RecipeDraftCopyController(
    private val copyRecipeUseCase: CopyRecipeUseCase,
    private val createRecipeDraftUseCase: CreateRecipeDraftUseCase
) {
    sealed class State {
        object Idle : State()
        object Copying : State()
        data class Failed(val offline: Boolean) : State()
    }

    /**
     * While this is true, a second call returns without doing anything. Only the subscribe
     * callbacks reset it.
     */
    var isCopying = false
    /**
     * Holds the latest subscription; each copy overwrites it.
     */
    var disposable: Disposable? = null

    fun copy(draft: RecipeDraft, onState: (State) -> Unit, onCopied: (RecipeDraft) -> Unit) {
        // A draft without originalLocalId has no stored recipe to copy, so the call returns
        // without reporting any state.
        val localId = draft.originalLocalId ?: return
        if (isCopying) return
        isCopying = true
        onState(State.Copying)

        disposable = copyRecipeUseCase.execute(localId)
            .flatMap { copyLocalId -> createRecipeDraftUseCase.loadExisting(copyLocalId) }
            .map { copied ->
                // The edits made so far carry over; the copy becomes the draft's original.
                draft.copy(
                    crowdsourcingStatus = copied.crowdsourcingStatus,
                    original = copied.original,
                    originalIngredients = copied.originalIngredients,
                    originalPhotoUri = copied.originalPhotoUri,
                    usedByOthersCount = null,
                    isCopy = true
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ copied ->
                isCopying = false
                // Idle is reported before onCopied, so the caller's state is settled when it
                // receives the new draft.
                onState(State.Idle)
                onCopied(copied)
            }, { error ->
                isCopying = false
                // offline is true when any throwable in the error's cause chain is an IOException.
                onState(State.Failed(offline = isRecipeCopyConnectivityFailure(error)))
            })
    }
}
