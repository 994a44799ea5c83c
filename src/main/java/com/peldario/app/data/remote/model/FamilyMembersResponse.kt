/*
 * Holds a list of FamilyMember objects plus PagingMeta; the list is read from the JSON key
 * family_members.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.FamilyMember
import com.peldario.app.data.PagingMeta
import com.google.gson.annotations.SerializedName

data class FamilyMembersResponse(
    @SerializedName("family_members")
    val familyMembers: List<FamilyMember>,
    val meta: PagingMeta
)
