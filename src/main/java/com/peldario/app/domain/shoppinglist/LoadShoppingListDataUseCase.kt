/*
 * Loads the meals dated from today on and fills in each meal's details in order. Two steps then
 * fill a ResultBuilder with the family members and the user; their results are untyped, so execute
 * casts them back to Single. The filled builder is finally converted into a Result.
 */
package com.peldario.app.domain.shoppinglist

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.LocalDate
import com.peldario.app.data.FamilyMember
import com.peldario.app.data.User
import com.peldario.app.data.UserMeal
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.meal.LoadMealWithUserMealFamilyMembersAndFoodsUseCase

class LoadShoppingListDataUseCase(
    val userMealDao: UserMealDao,
    val loadAllFamilyMembersUseCase: LoadFamilyMembersUseCase,
    val loadMealWithUserMealFamilyMembersAndFoodsUseCase: LoadMealWithUserMealFamilyMembersAndFoodsUseCase,
    val loadUserUseCase: LoadUserUseCase
) {

    /**
     * The meals from today on, each with its foods and family members, with all family members
     * (by birthday) and the user.
     */
    @Suppress("UNCHECKED_CAST")
    fun execute(): Single<Result> =
        userMealDao.searchFromDate(LocalDate.now())
            .flatMap { meals ->
                Observable.fromIterable(meals)
                    .concatMapSingle { loadMealWithUserMealFamilyMembersAndFoodsUseCase.execute(it) }
                    .toList()
            }
            .map(ResultBuilderFactory)
            .flatMap { LoadFamilyMembersStep(this).apply(it) as Single<ResultBuilder> }
            .flatMap { LoadUserStep(this).apply(it) as Single<ResultBuilder> }
            .map(ResultBuilderToResult)

    /**
     * The final, non-null form of the data, built only by ResultBuilderToResult.
     */
    data class Result(
        val meals: List<UserMeal>,
        val allFamilyMembers: List<FamilyMember>,
        val user: User
    )

    /**
     * Mutable holder passed along the chain: the meals are fixed when it is created, and
     * LoadFamilyMembersStep and LoadUserStep each fill one field in place.
     */
    class ResultBuilder(val meals: List<UserMeal>) {
        // Both fields stay null until their assigners run; ResultBuilderToResult throws if either
        // is still null.
        var allFamilyMembers: List<FamilyMember>? = null
        var user: User? = null
    }
}
