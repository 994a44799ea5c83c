/*
 * Returns a new list of family members sorted by birthday; sortedWith is stable, so members with
 * equal birthdays keep their order.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.FamilyMember
import io.reactivex.rxjava3.functions.Function

object FamilyMembersByBirthday :
    Function<List<FamilyMember>, List<FamilyMember>> {
    override fun apply(member: List<FamilyMember>): List<FamilyMember> =
        member.sortedWith(BirthdayComparator())
}
