/*
 * Timeout error raised when a food photo HTTP upload takes too long.
 */
package com.peldario.app.service.sync.food

import java.util.concurrent.TimeoutException

class FoodPhotoUploadTimeoutException : TimeoutException(
    "Food photo HTTP upload did not finish within 120 seconds",
)
