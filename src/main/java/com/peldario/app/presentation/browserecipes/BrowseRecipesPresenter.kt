/*
 * Drives the recipe browsing screen. It loads the user on start, then runs a filtered recipe
 * search each time the query text, meal chip or owner scope changes, or the screen resumes.
 * Results, empty-state tips and per-category counts go to the view. Filter state lives in mutable
 * fields that search() reads when it builds each query, so a handler must store its new value
 * before calling search(). Searches wait for didLoadUser, so none runs before countryCode is
 * known. stop() cancels the user load, the own-recipe count and any pending search.
 */
package com.peldario.app.presentation.browserecipes

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.Food
import com.peldario.app.data.repository.user.NoLoggedInUserException
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.browserecipes.LoadRecipeNameWithPhotoUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class BrowseRecipesPresenter(
    val view: BrowseRecipesContract.View,
    val analytics: Analytics,
    val schedulers: SchedulerProvider,
    val loadUserUseCase: LoadUserUseCase,
    val loadRecipeNameWithPhotoUseCase: LoadRecipeNameWithPhotoUseCase,
    val logger: Logger
) : BrowseRecipesContract.Presenter {

    /**
     * Set only after the user loads. Until then, text, chip, scope and resume events still update
     * state but start no search.
     */
    var didLoadUser: Boolean = false
    var countryCode: String? = null
    var userDisposable: Disposable? = null
    val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    var searchQuery: String = ""
    var selectedRecommendedFor: Food.RecommendedFor? = null
    var selectedChipPosition: Int = 0
    var ownerScope: OwnerScope = OwnerScope.ALL
    var myRecipesCountDisposable: Disposable? = null
    /**
     * Latest count of the user's own recipes across all filters. search() checks it for zero to
     * choose the no-user-recipes tip over the generic one.
     */
    var myRecipesTotal: Int = 0

    override fun start() {
        userDisposable = loadUserUseCase
            .execute()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                Consumer { user ->
                    countryCode = user.countryCode
                    didLoadUser = true
                    loadMyRecipesTotal()
                    search()
                    // Counts start as nulls and are replaced by the first search result.
                    view.showResultCounts(null, null, null, null, null)
                    view.setChipAsSelected(selectedChipPosition)
                    view.showOwnerScope(ownerScope == OwnerScope.MINE, null)
                },
                Consumer { e ->
                    if (e !is NoLoggedInUserException) logger.log(e)
                    // Any failure to load the user leaves the screen. Only a missing login goes
                    // unlogged.
                    view.navigateBack()
                }
            )
    }

    override fun stop() {
        if (userDisposable != null) {
            userDisposable!!.dispose()
        }
        if (myRecipesCountDisposable != null) {
            myRecipesCountDisposable!!.dispose()
        }

        // clear() rather than dispose() keeps the composite usable, so a later start() can add
        // searches to it again.
        disposables.clear()
    }

    override fun onSearchViewClosed(criteria: CharSequence) {
        view.cancelSearch()
    }

    override fun onSearchTextChanged(criteria: String) {
        searchQuery = criteria
        if (didLoadUser) search()
    }

    override fun onChipClicked(position: Int) {
        // Chip 0 clears the meal filter; unknown positions keep the current filter.
        when (position) {
            0 -> selectedRecommendedFor = null
            1 -> selectedRecommendedFor = Food.RecommendedFor.BREAKFAST
            2 -> selectedRecommendedFor = Food.RecommendedFor.LUNCH
            3 -> selectedRecommendedFor = Food.RecommendedFor.DINNER
            4 -> selectedRecommendedFor = Food.RecommendedFor.SNACK
        }

        // The position is stored even when no case matched, so start() reselects the same chip
        // after a reload.
        selectedChipPosition = position
        view.setChipAsSelected(position)
        if (didLoadUser) search()
    }

    override fun onFoodClicked(recipe: BrowseRecipesItem.Result) {
        view.navigateToRecipeDetails(
            recipe.localId,
            recipe.totalWeight?.toDouble() ?: 0.0,
            recipe.isMine
        )
    }

    override fun onOwnerScopeClicked() {
        ownerScope = if (ownerScope == OwnerScope.MINE) OwnerScope.ALL else OwnerScope.MINE
        view.showOwnerScope(ownerScope == OwnerScope.MINE, null)
        if (didLoadUser) search()
    }

    /**
     * Reloads both the own-recipe total and the results each time the screen comes back.
     */
    override fun onScreenResumed() {
        loadMyRecipesTotal()
        if (didLoadUser) search()
    }

    fun loadMyRecipesTotal() {
        // Disposing the previous request stops an older count from overwriting a newer one.
        myRecipesCountDisposable?.dispose()

        // Counts the user's own recipes without any text or meal filter.
        myRecipesCountDisposable = loadRecipeNameWithPhotoUseCase.foodDao
            .countAllRecipesSingle(countryCode, "", null, true)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe(
                Consumer { count -> myRecipesTotal = count },
                Consumer { e -> logger.log(e) }
            )
    }

    fun search() {
        view.showLoading()
        // Clearing cancels a search that is still waiting out its delay or running, so only the
        // latest filters reach the view.
        disposables.clear()

        disposables += loadRecipeNameWithPhotoUseCase.execute(
            LoadRecipeNameWithPhotoUseCase.Query(
                countryCode, searchQuery, selectedRecommendedFor, ownerScope == OwnerScope.MINE
            )
        )
            .map { data ->
                UiBrowseRecipesResult(
                    data.results,
                    data.allCount,
                    data.breakfastCount,
                    data.lunchCount,
                    data.dinnerCount,
                    data.snackCount,
                    data.mineCount
                )
            }
            .doOnSuccess {
                // Only non-blank queries with no results are tracked. An empty list for a blank
                // query is not.
                if (it.results.isEmpty() && searchQuery.isNotBlank()) {
                    analytics.trackZeroSearchResult(searchQuery)
                }
            }
            // Subscribing late lets quick successive changes cancel the pending search.
            .delaySubscription(SEARCH_DEBOUNCE_TIME, TimeUnit.MILLISECONDS, schedulers.computation)
            .observeOn(schedulers.main)
            .subscribeOn(schedulers.io)
            .subscribe(
                Consumer { data ->
                    val items = ArrayList<BrowseRecipesItem>(data.results)
                    if (data.results.isEmpty()) {
                        // Example: in MINE scope with myRecipesTotal 0, the user has no recipes at
                        // all, so this tip differs from the one for an empty filtered search.
                        if (ownerScope == OwnerScope.MINE && myRecipesTotal == 0) {
                            view.showNoUserRecipesTip()
                        } else {
                            view.showNoResultsTip()
                        }
                    } else {
                        view.showResults(items)
                    }

                    view.showOwnerScope(ownerScope == OwnerScope.MINE, data.mineCount)
                    view.showResultCounts(
                        data.allCount,
                        data.breakfastCount,
                        data.lunchCount,
                        data.dinnerCount,
                        data.snackCount
                    )
                },
                Consumer { e ->
                    logger.log(e)
                    // On error the generic tip is shown, and the counts keep their previous
                    // values.
                    view.showNoResultsTip()
                }
            )
    }

    enum class OwnerScope {
        ALL, MINE
    }

    companion object {
        /**
         * In milliseconds. Example: three keystrokes 50 ms apart cancel the first two searches, so
         * one query runs 120 ms after the last key.
         */
        const val SEARCH_DEBOUNCE_TIME = 120L
    }
}
