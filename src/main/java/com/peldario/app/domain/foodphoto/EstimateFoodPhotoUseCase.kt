package com.peldario.app.domain.foodphoto

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.fitq.FitqApi
import com.google.gson.Gson

/**
 * Holds the API and logger used when a food photo estimate fails.
 */
class EstimateFoodPhotoUseCase(
    val fitqApi: FitqApi,
    val logger: Logger
) {
    // Parses FoodPhotoEstimateErrorBody out of the body of a failed estimate response.
    val errorGson = Gson()
}
