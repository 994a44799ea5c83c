package com.peldario.app.data

/**
 * A null user or null excludedTagIds gives an empty set; duplicate ids collapse.
 */
val User?.excludedTagIdSet get() = this?.excludedTagIds.orEmpty().toSet()
