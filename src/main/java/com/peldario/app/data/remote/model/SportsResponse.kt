/*
 * Pairs one page of sports with paging metadata in a single response object.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.PagingMeta
import com.peldario.app.data.Sport

data class SportsResponse(
    val sports: List<Sport>,
    val meta: PagingMeta
)
