/*
 * Wraps exactly one non-null BlogDetailArticle as the whole detail payload.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogDetailResponse(
    val article: BlogDetailArticle
)
