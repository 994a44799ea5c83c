/*
 * Picks an image URI for food photos. It prefers the smallest sized URL at least as wide as width,
 * then larger sizes, then smaller ones, then url, then photoPath.
 */
package com.peldario.app.common

import com.peldario.app.data.FoodPhoto

object PhotoUtils {
    fun findImageUri(width: Int, data: List<FoodPhoto>): String? {
        val imageUris = ArrayList<String>()
        data.forEach { food ->
            val photo: String? = when {
                width <= 600 -> food.url_600x400 ?: food.url_1200x800 ?: food.url_1800x1200
                    ?: food.url_2400x1600

                width in 601..1200 -> food.url_1200x800 ?: food.url_1800x1200
                ?: food.url_2400x1600 ?: food.url_600x400

                width in 1201..1800 -> food.url_1800x1200 ?: food.url_2400x1600
                ?: food.url_1200x800 ?: food.url_600x400

                else -> food.url_2400x1600 ?: food.url_1800x1200
                ?: food.url_1200x800 ?: food.url_600x400
            } ?: food.url
            ?: food.photoPath

            photo?.let { imageUris.add(it) }
        }
        // Only the first photo that yields any URI is returned. An empty list returns null.
        return imageUris.firstOrNull()
    }
}
