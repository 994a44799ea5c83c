/*
 * Lists two error kinds: general HTTP and meal plan generator.
 */
package com.peldario.app.data.remote.interceptor

enum class CrashlyticsHttpErrorKind {
    HTTP_ERROR,
    MEAL_PLAN_GENERATOR,
}
