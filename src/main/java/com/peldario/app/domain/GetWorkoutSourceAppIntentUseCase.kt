/*
 * Empty class with no constructor parameters, fields or methods.
 */
package com.peldario.app.domain

class GetWorkoutSourceAppIntentUseCase {
}
