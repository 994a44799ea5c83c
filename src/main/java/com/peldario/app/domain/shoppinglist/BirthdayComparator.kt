/*
 * Orders family members by ascending birthday, comparing through compareValues.
 */
package com.peldario.app.domain.shoppinglist

import com.peldario.app.data.FamilyMember

class BirthdayComparator : Comparator<FamilyMember> {
    override fun compare(x: FamilyMember, y: FamilyMember) = compareValues(x.birthday, y.birthday)
}
