/*
 * Replaces each search hit with a copy carrying a photo address, looking photos up synchronously
 * for each recipe, and keeps all counts unchanged.
 */
package com.peldario.app.domain.browserecipes

import com.peldario.app.presentation.browserecipes.BrowseRecipesItem
import io.reactivex.rxjava3.functions.Function

class ResultWithPhotosMapper(val useCase: LoadRecipeNameWithPhotoUseCase) :
    Function<LoadRecipeNameWithPhotoUseCase.Result, LoadRecipeNameWithPhotoUseCase.Result> {
    override fun apply(result: LoadRecipeNameWithPhotoUseCase.Result): LoadRecipeNameWithPhotoUseCase.Result {
        val newResults = result.results.map { smallResult ->
            // First photo that has either a remote url or a local path
            val photo =
                useCase.foodPhotoDao.searchByFoodLocalIdSync(smallResult.localId).firstOrNull {
                    (it.url != null) || (it.photoPath != null)
                }
            // Prefers the 153x153 url, then the full url, then the local path; a photo with only
            // url_153x153 set is already skipped by the filter above, and no qualifying photo
            // gives null.
            val photoUrl = photo?.let {
                it.url_153x153 ?: it.url ?: it.photoPath
            }
            return@map BrowseRecipesItem.Result(
                smallResult.localId,
                smallResult.name,
                smallResult.totalWeight,
                smallResult.isMine,
                smallResult.crowdsourcingStatus,
                photoUrl
            )
        }
        // Counts pass through as they were; only the results list is new.
        return LoadRecipeNameWithPhotoUseCase.Result(
            newResults, result.allCount, result.breakfastCount,
            result.lunchCount, result.dinnerCount, result.snackCount, result.mineCount
        )
    }
}
