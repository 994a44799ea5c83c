/*
 * Holds a UserPatchLogic for callers and declares no behaviour itself.
 */
package com.peldario.app.domain

import com.peldario.app.service.sync.user.UserPatchLogic

class SyncUserToServerUseCase(
    val userPatchLogic: UserPatchLogic
)
