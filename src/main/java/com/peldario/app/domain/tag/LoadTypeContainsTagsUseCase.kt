package com.peldario.app.domain.tag

import com.peldario.app.data.Tag
import com.peldario.app.data.local.dao.TagDao
import io.reactivex.rxjava3.core.Single

/** The stored tags of type "contains" (allergens and the like), which foods are marked with. */
class LoadTypeContainsTagsUseCase(private val tagDao: TagDao) {
    fun execute(): Single<Set<Tag>> = tagDao.searchContainsTags().map { it.toSet() }
}
