package com.peldario.app.domain.foodphoto

import com.peldario.app.data.remote.fitq.model.FoodPhotoEstimateResponse

/**
 * Classified result of a food photo estimate call.
 *
 * - [NotConfigured] — server returned 503 `not_configured`.
 * - [LimitReached] — server returned 429. [limit] is the limit from the error body.
 * - [PlanLimitReached] — server returned 403 `plan_limit_reached`. [plan] and [limit] come
 *   from the error body.
 * - [InvalidImage] — server returned 400.
 * - [Success] — the estimate response.
 * - [Failed] — any other error.
 */
sealed class FoodPhotoEstimateOutcome {
    object NotConfigured : FoodPhotoEstimateOutcome()
    /**
     * resetTimeEpochMs is null when the error body has no reset time.
     */
    data class LimitReached(val limit: Int, val resetTimeEpochMs: Long?) :
        FoodPhotoEstimateOutcome()
    object InvalidImage : FoodPhotoEstimateOutcome()
    /**
     * The error mapping never produces NotFood.
     */
    object NotFood : FoodPhotoEstimateOutcome()
    /**
     * plan and resetTimeEpochMs are null when the body omits them; limit defaults to 0.
     */
    data class PlanLimitReached(val plan: String?, val limit: Int, val resetTimeEpochMs: Long?) :
        FoodPhotoEstimateOutcome()
    data class Success(val response: FoodPhotoEstimateResponse) : FoodPhotoEstimateOutcome()
    object Failed : FoodPhotoEstimateOutcome()
}
