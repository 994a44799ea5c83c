package com.peldario.app.service.sync.meal

/**
 * Thrown while a food of the meal has no server id yet.
 */
class UnresolvedMealFoodDependencyException :
    IllegalStateException("Meal waits for a local food server id")
