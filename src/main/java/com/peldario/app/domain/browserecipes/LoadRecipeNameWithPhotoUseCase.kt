package com.peldario.app.domain.browserecipes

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
     * Filled in step by step. Every count must be set before ResultCombiner reads it, since the
     * combiner asserts that each one is non-null.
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

}
