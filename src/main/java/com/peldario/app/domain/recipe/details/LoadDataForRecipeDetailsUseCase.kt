/*
 * Gathers a recipe, its photos, a user and the tags into one immutable Result, delivered as a
 * Single. On subscription the recipe is created from the local id and wrapped in a mutable
 * ResultBuilder. Photos, user and tags are then loaded one after another, each flatMap waiting for
 * the previous one and filling one builder field. An error in any step fails the whole Single.
 */
package com.peldario.app.domain.recipe.details

import com.peldario.app.data.FoodPhoto
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.entity.recipe.Recipe
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import com.peldario.app.domain.tag.LoadTypeContainsTagsUseCase

import io.reactivex.rxjava3.core.Single

class LoadDataForRecipeDetailsUseCase(
    val foodPhotoDao: FoodPhotoDao,
    val createRecipeUseCase: CreateRecipeUseCase,
    val loadUserUseCase: LoadUserUseCase,
    val loadTagsUseCase: LoadTypeContainsTagsUseCase
) {

    fun execute(
        foodLocalId: Long
    ): Single<Result> {

        //Pipeline: recipe -> builder -> builderWithPhotos -> builderWithUser -> builderWithTags -> Result
        return Single
            .fromCallable { createRecipeUseCase.execute(foodLocalId) }
            .map { recipe -> ResultBuilder(recipe) }

            .flatMap { builder ->
                foodPhotoDao
                    .searchByFoodLocalId(foodLocalId)
                    .map { photos ->
                        builder.photos = photos
                        builder
                    }
            }
            .flatMap { builder ->
                loadUserUseCase.execute()
                    .map { user ->
                        builder.user = user
                        builder
                    }
            }
            .flatMap { builder ->
                loadTagsUseCase.execute()
                    .map { tags ->
                        builder.tags = tags
                        builder
                    }
            }
            .map { builder ->
                Result(
                    user = builder.user!!,
                    recipe = builder.recipe,
                    photos = builder.photos!!,
                    tags = builder.tags!!
                )
            }
    }

    data class Result(
        val user: User,
        val recipe: Recipe,
        val photos: List<FoodPhoto>,
        val tags: Set<Tag>
    )

    /**
     * Mutable holder passed along the chain; each nullable field stays null until its step has
     * run.
     */
    class ResultBuilder(
        val recipe: Recipe
    ) {
        var photos: List<FoodPhoto>? = null
        var user: User? = null
        var tags: Set<Tag>? = null
    }
}
