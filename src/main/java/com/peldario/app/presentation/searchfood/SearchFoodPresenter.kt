/*
 * Drives the food search screen: on start it restores the last chosen tab and loads the user's
 * country code and excluded tag ids, then reruns a search on every tab, query or chip change. Each
 * search cancels the previous one, checks once whether the user has any recipes or recently used
 * foods, and runs a remote lookup whose errors are swallowed, followed by the tab's local search.
 * Results lose the food the calling screen excludes, and empty results for a non-blank query are
 * reported to analytics. They are then shown with a tip row chosen from the tab, the query and
 * those flags. stop() disposes the user load and any search in flight.
 */
package com.peldario.app.presentation.searchfood

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.common.tooltips.TooltipService.Tooltip
import com.peldario.app.data.Food
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.food.SearchFoodsRemoteFallbackUseCase
import com.peldario.app.domain.food.SearchFoodsUseCase
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchFoodPresenter(
    private val view: SearchFoodContract.View,
    private val analytics: Analytics,
    private val schedulers: SchedulerProvider,
    private val tooltips: TooltipService,
    private val loadUserUseCase: LoadUserUseCase,
    private val searchFoodsUseCase: SearchFoodsUseCase,
    private val searchFoodsRemoteFallbackUseCase: SearchFoodsRemoteFallbackUseCase,
    private val userSettings: UserSettings,
    private val configService: FirebaseRemoteConfigService,
    private val logger: Logger
) : SearchFoodContract.Presenter {

    /**
     * Holds only the subscriptions of the current search; search() clears it first, so a search
     * started less than a moment ago is dropped and cannot overwrite newer results.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Stays null if the user load fails, and searches then run without a country code.
     */
    private var countryCode: String? = null
    private var userDisposable: Disposable? = null
    /**
     * Null means not yet known: the check is reissued by each search until it finishes, and it is
     * dropped if a newer search clears it first; false selects the empty-tab tips.
     */
    private var userHasAnyRecipes: Boolean? = null
    private var userHasAnyRecentlyUsedFoods: Boolean? = null

    private val tabs = listOf(
        SearchTab.ALL,
        SearchTab.MY_RECIPES,
        SearchTab.RECENTS
    )
    /**
     * Food type codes toggled by the chips and sent only with ALL tab searches; an empty set is
     * passed as it is.
     */
    private val selectedFoodTypesForAllTab = mutableSetOf<String>()
    private var selectedTab = tabs[0]
    private var searchQuery = ""

    private var excludedFoodTagIds = setOf<Int>()

    override fun start() {
        view.showTabs()
        // A stored index past the end of tabs falls back to the first tab.
        val tabIndex = userSettings.selectedTabInSearchFood.get() ?: 0
        selectedTab = if (tabIndex < tabs.size) tabs[tabIndex] else tabs[0]
        view.showTab(tabIndex)
        view.showResultCounts(null, null, null, null)
        // Kept apart from disposables so that a search triggered by typing before the user has
        // loaded does not cancel this load.
        userDisposable = loadUserUseCase.execute()
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.main)
            .subscribe({ user ->
                countryCode = user.countryCode
                // A null tag list becomes an empty set, so nothing is excluded.
                excludedFoodTagIds = user.excludedTagIds.orEmpty().toSet()
                search()
            }, { throwable ->
                logger.log(throwable)
                // The screen still fills on failure, searching with whatever country code and tags
                // are already set.
                search()
            })
    }

    override fun stop() {
        tooltips.dismiss(Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN)
        userDisposable?.dispose()
        disposables.clear()
    }

    override fun onTabSelected(tabIndex: Int) {
        // tabIndex must be 0 to 2.
        selectedTab = tabs[tabIndex]
        if (selectedTab == SearchTab.ALL) {
            view.showChips()
        } else {
            view.hideChips()
        }
        // Persisted so that start() reopens on this tab.
        userSettings.selectedTabInSearchFood.set(tabIndex)
        search()
    }

    override fun onSearchBarCreated() {
        view.showSearchTooltip(tooltips)
    }

    override fun onSearchTextChanged(query: String) {
        tooltips.dismiss(Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN)
        searchQuery = query
        search()
    }

    override fun onSearchViewClosed(query: CharSequence?) {
        view.cancelSearch()
    }

    override fun onInfoClicked(result: FoodSearchItem.Result) {
        // RECIPE and INGREDIENT open recipe details, with a missing total weight passed as 0.0.
        when (result.type) {
            Food.FoodType.PRODUCT,
            Food.FoodType.PREPARED ->
                view.navigateToProductDetails(result.localId)

            Food.FoodType.RECIPE,
            Food.FoodType.INGREDIENT ->
                view.navigateToRecipeDetails(result.localId, result.totalWeight ?: 0.0)
        }
    }

    /**
     * Remote config defaults to true, so the keyboard is closed only when the flag is set to
     * false.
     */
    override fun shouldCloseKeyboard() =
        !configService.bool("search_open_keyboard", true)

    /**
     * Chips 0 to 3 map to PREPARED, RECIPE, PRODUCT and INGREDIENT; other positions change nothing
     * but still search again, and selecting a chip twice leaves the set unchanged.
     */
    override fun onChipSelected(position: Int) {
        when (position) {
            0 -> selectedFoodTypesForAllTab.add(Food.FoodType.PREPARED.code)
            1 -> selectedFoodTypesForAllTab.add(Food.FoodType.RECIPE.code)
            2 -> selectedFoodTypesForAllTab.add(Food.FoodType.PRODUCT.code)
            3 -> selectedFoodTypesForAllTab.add(Food.FoodType.INGREDIENT.code)
        }
        search()
    }

    override fun onChipDeselected(position: Int) {
        when (position) {
            0 -> selectedFoodTypesForAllTab.remove(Food.FoodType.PREPARED.code)
            1 -> selectedFoodTypesForAllTab.remove(Food.FoodType.RECIPE.code)
            2 -> selectedFoodTypesForAllTab.remove(Food.FoodType.PRODUCT.code)
            3 -> selectedFoodTypesForAllTab.remove(Food.FoodType.INGREDIENT.code)
        }
        search()
    }

    override fun onBackPressed() {
        // A first back press only hides a showing tooltip; the next one leaves the screen.
        if (tooltips.isShowing()) {
            tooltips.dismiss(Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN)
        } else {
            view.navigateBack()
        }
    }

    override fun onScanBarcodeClick() {
        // The tooltip is dismissed before any navigation so it does not outlive the screen.
        tooltips.dismiss(Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN)
        view.navigateToBarcodeActivity()
    }

    override fun onPhotographFoodClick() {
        tooltips.dismiss(Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN)
        view.navigateToPhotographFoodActivity()
    }

    override fun onPause() {
        tooltips.dismiss(Tooltip.SEARCH_FOOD_SEARCH_OR_SCAN)
    }

    override fun onFoodClicked(result: FoodSearchItem.Result) {
        // The food excluded by the calling screen can't be chosen
        if (result.localId == view.getExcludedFoodLocalId()) return
        // Only the local id goes back to the caller.
        view.returnResultsToCallingActivity(result.localId)
    }

    /**
     * Rebuilds the result list from the current tab, query, chips, country and tags, and is called
     * after every state change.
     */
    private fun search() {
        view.showLoading()
        disposables.clear()

        // Runs without a query, over all food types. It runs in parallel with the main search, so
        // the flag may still be null when results arrive, and an empty MY_RECIPES tab then shows
        // NO_RESULTS.
        if (userHasAnyRecipes == null) {
            disposables += searchFoodsUseCase.executeRecipes(
                SearchFoodsUseCase.SearchParameters(
                    countryCode = countryCode,
                    excludedFoodTagIds = excludedFoodTagIds,
                    requestedFoodTypes = Food.FoodType.all
                )
            )
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .map { it.results.any() }
                .subscribe({
                    userHasAnyRecipes = it
                }, {
                    logger.log(it)
                })
        }

        if (userHasAnyRecentlyUsedFoods == null) {
            disposables += searchFoodsUseCase.executeRecentlyUsed(
                SearchFoodsUseCase.SearchParameters(
                    countryCode = countryCode,
                    excludedFoodTagIds = excludedFoodTagIds,
                    requestedFoodTypes = Food.FoodType.all
                )
            )
                .observeOn(schedulers.main)
                .subscribeOn(schedulers.io)
                .map { it.results.any() }
                .subscribe({
                    userHasAnyRecentlyUsedFoods = it
                }, {
                    logger.log(it)
                })
        }

        // The remote fallback runs before the local search; its errors are logged and ignored
        val remoteLookup =
            searchFoodsRemoteFallbackUseCase.execute(searchQuery)
                .doOnError(logger::log)
                .onErrorComplete()
        // MY_RECIPES restricts to the RECIPE code, RECENTS asks for every type, and ALL uses the
        // chip set.
        val localSearch = when (selectedTab) {
            SearchTab.ALL -> searchFoodsUseCase.execute(SearchFoodsUseCase.SearchParameters(searchQuery, countryCode, selectedFoodTypesForAllTab, excludedFoodTagIds))
            SearchTab.MY_RECIPES -> searchFoodsUseCase.executeRecipes(SearchFoodsUseCase.SearchParameters(searchQuery, countryCode, listOf(Food.FoodType.RECIPE.code), excludedFoodTagIds))
            SearchTab.RECENTS -> searchFoodsUseCase.executeRecentlyUsed(SearchFoodsUseCase.SearchParameters(searchQuery, countryCode, Food.FoodType.all, excludedFoodTagIds))
        }

        // The remote lookup completes first, or completes silently after logging an error, and
        // only then is the local search subscribed. The whole chain waits 120 ms on the
        // computation scheduler before subscribing, so a query replaced within that time never
        // starts either step.
        disposables += remoteLookup
            .andThen(localSearch)
            .map { searchResult: SearchFoodsUseCase.Result ->
                val result = UiFoodSearchResult(
                    results = searchResult.results,
                    recipeCount = searchResult.recipeCount,
                    productCount = searchResult.productCount,
                    ingredientCount = searchResult.ingredientCount,
                    preparedFoodCount = searchResult.preparedFoodCount,
                    excludedFoodTagIds = searchResult.excludedFoodTagIds
                )
                var adjustedResult = result
                val excludedFoodLocalId = view.getExcludedFoodLocalId()
                // Only positive ids are filtered; null or non-positive ids leave the result
                // unchanged.
                if (excludedFoodLocalId != null && excludedFoodLocalId > 0) {
                    val results = result.results.filterNot {
                        it is FoodSearchItem.Result && it.localId == excludedFoodLocalId
                    }
                    // Removed rows are subtracted from recipeCount only, floored at zero: 10 rows
                    // with the excluded food among them become 9, and a recipeCount of 3 becomes
                    // 2.
                    val removedFoods = result.results.size - results.size
                    adjustedResult =
                        UiFoodSearchResult(
                            results = results,
                            recipeCount = (result.recipeCount - removedFoods).coerceAtLeast(0),
                            productCount = result.productCount,
                            ingredientCount = result.ingredientCount,
                            preparedFoodCount = result.preparedFoodCount,
                            excludedFoodTagIds = result.excludedFoodTagIds
                        )
                }

                return@map adjustedResult
            }
            .doOnSuccess { searchResult ->
                if (searchResult.results.isEmpty() && !searchQuery.isNullOrBlank()) {
                    analytics.trackZeroSearchResult(searchQuery)
                }
            }
            .delaySubscription(ON_SEARCH_DELAY_MS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(schedulers.main)
            .subscribeOn(schedulers.io)
            .subscribe({ result ->
                val foodSearchItems = ArrayList(result.results)
                    // An empty list gets exactly one tip: NO_USER_RECIPES on MY_RECIPES when the
                    // user has none, and NO_RECENTS on RECENTS when the query is empty or the user
                    // has no recent foods. Every other empty case gets NO_RESULTS.
                    if (result.results.none()) {
                        if (selectedTab == SearchTab.MY_RECIPES &&
                            userHasAnyRecipes == false) {
                            foodSearchItems.add(FoodSearchItem.Tip(FoodSearchItem.TipType.NO_USER_RECIPES))
                        } else if (selectedTab == SearchTab.RECENTS &&
                            (searchQuery.isEmpty() || userHasAnyRecentlyUsedFoods == false)) {
                            foodSearchItems.add(FoodSearchItem.Tip(FoodSearchItem.TipType.NO_RECENTS))
                        } else {
                            foodSearchItems.add(FoodSearchItem.Tip(FoodSearchItem.TipType.NO_RESULTS))
                        }
                    } else if (searchQuery.isEmpty() && selectedTab == SearchTab.ALL) {
                        // A non-empty ALL tab with no query gets the QUICK tip at the top, above
                        // the results.
                        foodSearchItems.add(0, FoodSearchItem.Tip(FoodSearchItem.TipType.QUICK))
                    }

                view.showResults(foodSearchItems)
                // Counts come from the filtered result.
                view.showResultCounts(result.recipeCount, result.productCount, result.ingredientCount, result.preparedFoodCount)
            }, { throwable ->
                logger.log(throwable)
            })
    }

    companion object {
        /**
         * Subscription delay in milliseconds; it works as a debounce because every keystroke
         * clears the pending search.
         */
        private const val ON_SEARCH_DELAY_MS = 120L
    }
}
