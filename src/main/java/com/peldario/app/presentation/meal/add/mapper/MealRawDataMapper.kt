/*
 * Declares MealRawDataMapper as a class with no body or members.
 */
package com.peldario.app.presentation.meal.add.mapper

class MealRawDataMapper
