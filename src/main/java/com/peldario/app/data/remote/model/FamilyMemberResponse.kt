/*
 * Pairs one FamilyMember with the PagingMeta sent alongside it.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.PagingMeta

data class FamilyMemberResponse(
    val familyMember: FamilyMember,
    val meta: PagingMeta
)
