/*
 * Gathers a new meal screen's data through chained flatMaps: the user, then the contains-tags,
 * then the consumed meals. The family is read by a plain call in the last map. copyableMealIds
 * holds the consumed meals' local ids sorted by mealDate descending. Meals on the same date keep
 * the query's order, because sortedByDescending is stable.
 */
package com.peldario.app.domain.meal.add

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.Tag
import com.peldario.app.data.User
import com.peldario.app.data.local.dao.FamilyMemberDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.domain.LoadUserUseCase
import io.reactivex.rxjava3.core.Single

/** What a new meal's screen needs: the user, the tags, the family and the meals to copy from. */
class LoadDataForNewMealUseCase(
    private val loadUserUseCase: LoadUserUseCase,
    private val tagDao: TagDao,
    private val familyMemberDao: FamilyMemberDao,
    private val userMealDao: UserMealDao
) {
    data class Result(
        val user: User,
        val tags: Set<Tag>,
        val allFamilyMembers: List<FamilyMember>,
        val copyableMealIds: List<Long>
    )

    /** Copyable meals are the consumed ones, newest first. */
    fun execute(): Single<Result> = loadUserUseCase.execute().flatMap { user ->
        tagDao.searchContainsTags().flatMap { tags ->
            userMealDao.searchConsumed().map { consumed ->
                Result(
                    user = user,
                    tags = tags.toSet(),
                    allFamilyMembers = familyMemberDao.searchNotDeleted(),
                    copyableMealIds = consumed.sortedByDescending { it.mealDate }.map { it.localId }
                )
            }
        }
    }
}
