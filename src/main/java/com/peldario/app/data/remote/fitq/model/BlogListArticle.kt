/*
 * Describes one blog article as shown in a list, with nested types for its featured image, its
 * trainer and an optional author.
 */
package com.peldario.app.data.remote.fitq.model

/**
 * The trainer must always be supplied, but the author defaults to null, so callers can leave it
 * out.
 */
data class BlogListArticle(
    val id: String,
    val title: String,
    val slug: String,
    val excerpt: String?,
    val featuredImage: FeaturedImage?,
    val readingTimeMinutes: Int?,
    val viewCount: Int,
    val publishedAt: String?,
    val trainer: ArticleTrainer,
    val author: ArticleAuthor? = null,
) {
    data class FeaturedImage(
        val cdnUrl: String?,
        val thumbnailUrl: String?,
    )
    data class ArticleTrainer(
        val name: String?,
        val slug: String?,
        val avatar: String?,
    )
    data class ArticleAuthor(
        val name: String,
        val slug: String?,
        val photoUrl: String?,
        val bio: String?,
    )
}
