/*
 * Holds one page of API challenges along with the paging metadata for that page.
 */
package com.peldario.app.data.remote.model.challenge

import com.peldario.app.data.PagingMeta

data class ChallengesResponse(
        val challenges: List<ApiChallenge>,
        val meta: PagingMeta,
)
