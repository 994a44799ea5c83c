/*
 * Pairs one page of tags with paging metadata in a single response object.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.PagingMeta
import com.peldario.app.data.Tag

data class TagsResponse(
    val tags: List<Tag>,
    val meta: PagingMeta
)
