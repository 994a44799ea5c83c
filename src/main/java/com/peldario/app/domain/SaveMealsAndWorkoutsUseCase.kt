/*
 * Holds a SyncLogic for callers and declares no behaviour itself.
 */
package com.peldario.app.domain

import com.peldario.app.service.sync.SyncLogic

class SaveMealsAndWorkoutsUseCase(
    val syncLogic: SyncLogic
)
