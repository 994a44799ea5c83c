package com.peldario.app.domain.recipe.copy

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.querymap.FoodsQueryMap
import io.reactivex.rxjava3.core.Single

/**
 * How many other users use the recipe with server id [execute]'s foodId; 0 when the server
 * gives no count.
 */
class LoadRecipeUsedByOthersCountUseCase(private val backOffice: BackOffice) {
    fun execute(foodId: Long): Single<Int> {
        val query = FoodsQueryMap().apply {
            setIds(listOf(foodId))
            setIncludeIngredients(false)
            setIncludeInstructions(false)
            setIncludeUnits(false)
            setIncludePhotos(false)
            setIncludeTags(false)
        }.build()
        return backOffice.getFoodUsage(query.toMutableMap())!!
            .map { response -> response.foods?.firstOrNull { it.id == foodId }?.usedByOthersCount ?: 0 }
    }
}
