package com.peldario.app.data.repository.meal

/** Factory for [MealRepository] instances. */
interface MealRepositoryFactory {

    /** Returns a new instance of the meal repository. */
    fun newInstance(): MealRepository
}
