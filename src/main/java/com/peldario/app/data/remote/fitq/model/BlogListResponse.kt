/*
 * Carries one page of blog articles with a total count and a flag for whether more follow.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogListResponse(
    val articles: List<BlogListArticle>,
    val total: Int,
    val hasMore: Boolean,
)
