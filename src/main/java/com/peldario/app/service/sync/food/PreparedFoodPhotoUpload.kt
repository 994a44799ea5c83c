package com.peldario.app.service.sync.food

import okhttp3.MultipartBody
import java.io.File

/** A photo scaled for upload: the form part to send and the temporary file it was written to. */
class PreparedFoodPhotoUpload(
    val body: MultipartBody.Part,
    val temporaryFile: File
)

/** The server answered a photo upload without the stored photo. */
class InvalidFoodPhotoResponseException : IllegalStateException("Food photo response carries no photo")
