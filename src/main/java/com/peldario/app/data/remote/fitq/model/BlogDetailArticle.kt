/*
 * Carries the detail data for one blog article, with nested types for its author, trainer,
 * featured image and gallery media. Most fields are nullable, but trainer is required and author
 * defaults to null. The derived imageGallery never returns null: a null gallery yields an empty
 * list.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogDetailArticle(
    val id: String,
    val title: String,
    val slug: String,
    val excerpt: String?,
    val content: String?,
    val featuredImage: DetailFeaturedImage?,
    val gallery: List<GalleryItem>?,
    val readingTimeMinutes: Int?,
    val viewCount: Int,
    val publishedAt: String?,
    val trainer: DetailArticleTrainer,
    val author: DetailArticleAuthor? = null
) {
    data class DetailArticleAuthor(
        val name: String,
        val slug: String?,
        val photoUrl: String?,
        val bio: String?
    )

    /**
     * The trainer object is always present, yet each of its fields may be null, so display code
     * must check name, slug and avatar separately.
     */
    data class DetailArticleTrainer(
        val name: String?,
        val slug: String?,
        val avatar: String?,
    )

    data class DetailFeaturedImage(
        val cdnUrl: String?,
        val thumbnailUrl: String?,
        val width: Int?,
        val height: Int?
    )

    data class GalleryItem(
        val sortOrder: Int?,
        val media: GalleryMedia
    ) {
        /**
         * imageGallery compares fileType against "image" exactly and case-sensitively, so a null
         * fileType or any other spelling leaves the item out.
         */
        data class GalleryMedia(
            val cdnUrl: String?,
            val thumbnailUrl: String?,
            val fileType: String?,
            val mimeType: String?,
            val width: Int?,
            val height: Int?,
            val duration: Int?
        )
    }

    /** Only image-type gallery items, in their original order. */
    val imageGallery: List<GalleryItem>
        get() = gallery
            ?.filter { it.media.fileType == "image" }
            .orEmpty()
}
