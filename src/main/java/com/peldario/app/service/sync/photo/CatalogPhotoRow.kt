/*
 * Holds one food_photo row from the catalog snapshot; readRow builds it only after id, foodId and
 * url are found non-null.
 */
package com.peldario.app.service.sync.photo

data class CatalogPhotoRow(
    val id: Long,
    val foodId: Long,
    val mimeType: String?,
    val url: String,
    val url153x153: String?,
    val url600x400: String?,
    val url1200x800: String?,
    val url1800x1200: String?,
    val url2400x1600: String?,
    val size: Int,
    val width: Int,
    val height: Int,
)
