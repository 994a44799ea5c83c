/*
 * Runs a recipe search and six count queries together, then attaches a photo address to each hit.
 * The counts fill a ResultBuilder created per call, ResultCombiner joins that builder with the
 * search list into a Result, and ResultWithPhotosMapper rebuilds that Result with photos.
 */
package com.peldario.app.domain.browserecipes

import io.reactivex.rxjava3.core.Single
import com.peldario.app.data.Food
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.presentation.browserecipes.BrowseRecipesItem

class LoadRecipeNameWithPhotoUseCase(
    val foodDao: FoodDao,
    val foodPhotoDao: FoodPhotoDao
) {

    data class Query(
        val countryCode: String?,
        val searchQuery: String,
        val isRecommendedFor: Food.RecommendedFor?,
        val onlyMine: Boolean
    )

    data class Result(
        val results: List<BrowseRecipesItem.Result>,
        val allCount: Int,
        val breakfastCount: Int,
        val lunchCount: Int,
        val dinnerCount: Int,
        val snackCount: Int,
        val mineCount: Int
    )

    /**
     * Mutable holder filled by the counts zip; every count must be set before ResultCombiner reads
     * it with !!.
     */
    class ResultBuilder {
        var results: List<BrowseRecipesItem.Result>? = null
        var allCount: Int? = null
        var breakfastCount: Int? = null
        var lunchCount: Int? = null
        var dinnerCount: Int? = null
        var snackCount: Int? = null
        var mineCount: Int? = null
    }

    /**
     * The recipes that match the query, with their photos, and how many match for each meal
     * filter and for the user's own recipes.
     */
    fun execute(query: Query): Single<Result> {
        val builder = ResultBuilder()
        fun count(recommendedFor: Food.RecommendedFor?, onlyMine: Boolean) =
            foodDao.countAllRecipesSingle(query.countryCode, query.searchQuery, recommendedFor, onlyMine)

        // Five counts follow query.onlyMine, but the last one counts only the user's recipes under
        // the chosen meal filter. With onlyMine false and LUNCH chosen, allCount covers every
        // match and mineCount only the user's lunch recipes.
        val counts = Single.zip(
            listOf(
                count(null, query.onlyMine),
                count(Food.RecommendedFor.BREAKFAST, query.onlyMine),
                count(Food.RecommendedFor.LUNCH, query.onlyMine),
                count(Food.RecommendedFor.DINNER, query.onlyMine),
                count(Food.RecommendedFor.SNACK, query.onlyMine),
                count(query.isRecommendedFor, true)
            )
        ) { values ->
            builder.allCount = values[0] as Int
            // Indexes follow the order of the list given to zip, so reordering that list changes
            // which count lands in which field.
            builder.breakfastCount = values[1] as Int
            builder.lunchCount = values[2] as Int
            builder.dinnerCount = values[3] as Int
            builder.snackCount = values[4] as Int
            builder.mineCount = values[5] as Int
            builder
        }

        // Photos are added only after both the search and the counts succeed; an error in either
        // fails the whole Single.
        return Single.zip(
            foodDao.searchAllRecipesSingle(query.countryCode, query.searchQuery, query.isRecommendedFor, query.onlyMine),
            counts,
            ResultCombiner
        ).map(ResultWithPhotosMapper(this))
    }
}
