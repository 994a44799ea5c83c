/*
 * Immutable state of one family member shown under a list row, including its selection flag.
 */
package com.peldario.app.presentation.shoppinglist.create

import com.peldario.app.data.FamilyMember

data class FamilyMemberItem(
    val id: Long,
    val name: String,
    val isSelected: Boolean,
    val familyMember: FamilyMember
)
