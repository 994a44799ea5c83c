/*
 * Deletes a fixed list of meal/family-member records through the logic's repository; the logic
 * runs it inside Completable.fromCallable and discards the result.
 */
package com.peldario.app.service.sync.mealfamily

import com.peldario.app.data.UserMealFamilyMember

import java.util.concurrent.Callable

class DeleteAllMembersCallable(
    private val logic: DeleteUserMealFamilyMembersLogic,
    val list: List<UserMealFamilyMember>
) : Callable<Any> {
    override fun call(): Any {
        return logic.userMealFamilyMemberRepository.deleteAll(list)
    }
}
