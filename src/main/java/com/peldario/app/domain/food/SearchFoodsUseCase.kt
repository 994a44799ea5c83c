/*
 * Three entry points share one search routine, each passing a pair of DAO calls: one lists the
 * matching rows and one counts matches for given food types. search lists the rows for the
 * requested types and marks each row suitable or not against the excluded tags. It then runs the
 * count once per food type, four counts in all, each blocking inside one fromCallable.
 */
package com.peldario.app.domain.food

import com.peldario.app.data.Food
import com.peldario.app.data.FoodSearchItem
import com.peldario.app.data.local.dao.FoodDao
import io.reactivex.rxjava3.core.Single

/**
 * Searches the stored foods by name: all foods, the user's own, or the ones most tracked in
 * meals. Each result row tells whether it suits the user (has none of the excluded tags), and the
 * counts tell how many foods of each type match.
 */
class SearchFoodsUseCase(private val foodDao: FoodDao) {

    /**
     * searchQuery defaults to empty. countryCode is ignored by the most-tracked search.
     */
    data class SearchParameters(
        val searchQuery: String = "",
        val countryCode: String?,
        val requestedFoodTypes: Collection<String>,
        val excludedFoodTagIds: Set<Int>
    )

    /**
     * excludedFoodTagIds returns the set from the parameters unchanged.
     */
    data class Result(
        val results: List<FoodSearchItem>,
        val recipeCount: Int,
        val productCount: Int,
        val ingredientCount: Int,
        val preparedFoodCount: Int,
        val excludedFoodTagIds: Set<Int>
    )

    fun execute(parameters: SearchParameters): Single<Result> = search(parameters,
        { types -> foodDao.searchAllSingle(parameters.countryCode, parameters.searchQuery, types) },
        { types -> foodDao.countAllSingle(parameters.countryCode, parameters.searchQuery, types) })

    fun executeRecipes(parameters: SearchParameters): Single<Result> = search(parameters,
        { types -> foodDao.searchUserFoods(parameters.countryCode, parameters.searchQuery, types) },
        { types -> foodDao.countUserFoods(parameters.countryCode, parameters.searchQuery, types) })

    /**
     * The most-tracked queries take no country code, unlike the other two searches.
     */
    fun executeRecentlyUsed(parameters: SearchParameters): Single<Result> = search(parameters,
        { types -> foodDao.searchMostTracked(parameters.searchQuery, types) },
        { types -> foodDao.countMostTracked(parameters.searchQuery, types) })

    private fun search(
        parameters: SearchParameters,
        search: (Collection<String>) -> Single<List<FoodSearchItem.Result>>,
        count: (Collection<String>) -> Single<Int>
    ): Single<Result> = Single.fromCallable {
        val excluded = parameters.excludedFoodTagIds
        // A row is suitable when none of its tag ids is excluded, so an empty excluded set makes
        // every row suitable. Example: tags {3, 7} with excluded {7} give false.
        val results = search(parameters.requestedFoodTypes).blockingGet().map { result ->
            result.copy(isSuitableForUser = result.tagIds.none { it in excluded })
        }
        // Each count asks for one type code only and ignores requestedFoodTypes. For example, the
        // recipe count is the number of matching recipes even when only products are listed.
        fun countOf(type: Food.FoodType) = count(listOf(type.code)).blockingGet()
        Result(
            results = results,
            recipeCount = countOf(Food.FoodType.RECIPE),
            productCount = countOf(Food.FoodType.PRODUCT),
            ingredientCount = countOf(Food.FoodType.INGREDIENT),
            preparedFoodCount = countOf(Food.FoodType.PREPARED),
            excludedFoodTagIds = excluded
        )
    }
}
