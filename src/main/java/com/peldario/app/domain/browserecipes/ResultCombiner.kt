/*
 * Joins the recipe search list with the filled ResultBuilder into an immutable Result, serving as
 * the combining function of the outer zip.
 */
package com.peldario.app.domain.browserecipes

import com.peldario.app.presentation.browserecipes.BrowseRecipesItem
import io.reactivex.rxjava3.functions.BiFunction

object ResultCombiner : BiFunction<List<BrowseRecipesItem.Result>, LoadRecipeNameWithPhotoUseCase.ResultBuilder, LoadRecipeNameWithPhotoUseCase.Result> {
    override fun apply(
        t1: List<BrowseRecipesItem.Result>,
        t2: LoadRecipeNameWithPhotoUseCase.ResultBuilder
    ): LoadRecipeNameWithPhotoUseCase.Result {
        t2.results = t1
        // zip calls this only after the counts Single has emitted, so the builder's counts are
        // already set and !! holds.
        return LoadRecipeNameWithPhotoUseCase.Result(
            results = t1,
            allCount = t2.allCount!!,
            breakfastCount = t2.breakfastCount!!,
            lunchCount = t2.lunchCount!!,
            dinnerCount = t2.dinnerCount!!,
            snackCount = t2.snackCount!!,
            mineCount = t2.mineCount!!
        )
    }
}
