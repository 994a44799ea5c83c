package com.peldario.app.presentation.meal.add

/**
 * Thrown when the folded meal editor's target meal can no longer be opened.
 */
internal class StaleMealEditorException(mealLocalId: Long, mealRemoteId: Long?, cause: Throwable) :
    IllegalStateException(
        "Folded meal editor target unavailable " +
            "(localId=$mealLocalId, remoteId=${mealRemoteId ?: "none"})",
        cause,
    )
