/*
 * Wraps one FamilyMember so it nests under a familyMember field.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.FamilyMember

data class FamilyMemberRequest(
    val familyMember: FamilyMember
)
