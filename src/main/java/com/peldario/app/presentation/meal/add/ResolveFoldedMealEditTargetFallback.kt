/*
 * Recovers when loading the edited meal fails with Room's EmptyResultSetException, meaning the
 * meal row is gone. It looks for a surviving meal first through the presenter's folded-meal
 * redirect store and then by the presenter's meal id. It loads that meal's edit data and rebinds
 * the editor's current ingredients onto the meal's persisted ingredients. Other errors pass
 * through unchanged, and a lookup that fails or cannot start becomes a StaleMealEditorException.
 */
package com.peldario.app.presentation.meal.add

import androidx.room.rxjava3.EmptyResultSetException

import com.peldario.app.domain.entity.food.MealIngredient

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

internal class ResolveFoldedMealEditTargetFallback(
    private val presenter: AddMealPresenter,
    private val preferredLocalId: Long,
    private val currentIngredients: List<MealIngredient>
) : Function<Throwable, Single<ResolvedMealEditTarget>> {

    override fun apply(error: Throwable): Single<ResolvedMealEditTarget> {
        // Only an empty result means the meal was folded away; any other failure is re-emitted as
        // is, so it is not reported as a stale editor.
        if (error !is EmptyResultSetException) {
            return Single.error(error)
        }

        // The edited meal was folded away: find the surviving meal via the redirect store or the meal id
        val redirectStore = presenter.foldedMealRedirectStore
        val redirectedLocalId = redirectStore.resolve(preferredLocalId)
        val currentMealId = presenter.meal?.id

        // If there is a redirect, only the redirected local id is loaded, even when a meal id also
        // exists.
        val fallbackSingle = when {
            redirectedLocalId != null -> {
                presenter.loadEditMealDataUseCase.execute(redirectedLocalId)
            }

            // With no redirect, the surviving meal is found by meal id, and its local id is then
            // used to load the edit data.
            currentMealId != null -> {
                presenter.mealRepository.loadByMealId(currentMealId)
                    .flatMap { survivor ->
                        presenter.loadEditMealDataUseCase.execute(survivor.localId)
                    }
            }

            else -> {
                // With neither a redirect nor a meal id there is nothing to look up, so the editor
                // is reported as stale with a null mealId and the empty-result error as the cause.
                return Single.error(
                    StaleMealEditorException(
                        requestedMealLocalId = preferredLocalId,
                        mealId = null,
                        cause = error
                    )
                )
            }
        }

        return fallbackSingle.map { result ->
            val targetLocalId = result.meal.localId
            Timber.w(
                "[0797] Remapped folded meal editor localId=%d -> %d remoteId=%s",
                preferredLocalId,
                targetLocalId,
                currentMealId
            )

            // The target takes the survivor's local id. All of its ingredients are expanded
            // through persistedMealIngredients into one list, and each ingredient in the editor is
            // rebound against that list, so the editor's ingredient count and order are kept.
            ResolvedMealEditTarget(
                mealLocalId = targetLocalId,
                ingredients = result.ingredients
                    .flatMap { ingredient ->
                        persistedMealIngredients(ingredient)
                    }
                    .let(::ArrayList)
                    .let { sourceIngredients ->
                        currentIngredients.map { ingredient ->
                            ingredient.rebindFoldedMealIngredients(
                                sourceIngredients = sourceIngredients
                            )
                        }
                    }
            )
        }.onErrorResumeNext {
            // Any failure while loading or rebinding the survivor is wrapped as a
            // StaleMealEditorException carrying the meal id.
            Single.error(
                StaleMealEditorException(
                    requestedMealLocalId = preferredLocalId,
                    mealId = currentMealId,
                    cause = it
                )
            )
        }
    }
}
