package com.peldario.app.data

import android.text.TextUtils
import com.peldario.app.data.remote.Exclude

data class UserMealFamilyMember (
    // Database



    override @Exclude val localId: Long = 0,
    override @Exclude val isLocal: Boolean = false,
    override @Exclude val isModified: Boolean = false,
    override @Exclude val isDeleted: Boolean = false,

    @Exclude
    val userMealLocalId: Long = 0,
    @Exclude
    val familyMemberLocalId: Long = 0,

    // Remote
    /** id in remote database */
    val id: Long? = null,

    /**connection to remote UserMeal [userMeal.id] */
    val userMealId: Long? = null,
    /**connection to remote FamilyMember [familyMember.id] */
    val familyMemberId: Long? = null,

    /** Datetime when the entity is created */
    val createdAt: String? = null,

    /** Datetime when the entity is last updated */
    val updatedAt: String? = null,

    /** Datetime when the entity is deleted (soft delete) */
    val deletedAt: String? = null,
) : Local
{
    // The no-argument constructor sets id to 0, not null; all other fields keep their defaults.
    constructor() : this(id = 0)

    // True if the local isDeleted flag is set or deletedAt holds text; a null or empty deletedAt
    // alone counts as not deleted.
    /**Record is deleted locally or has a deletion time set*/
    val isDeletedOrMarkedForDeletion: Boolean get() { return isDeleted || !TextUtils.isEmpty(deletedAt)}
}
