/*
 * Abstraction over preparing a photo file for multipart upload and deleting the prepared file.
 */
package com.peldario.app.service.sync.food

import java.io.File
import java.io.IOException

interface FoodPhotoFileOperations {
    @Throws(IOException::class)
    fun prepare(filePath: String): PreparedFoodPhotoUpload
    fun delete(file: File): Boolean
}
