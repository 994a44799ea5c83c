/*
 * Models a button as either disabled or enabled, carrying positive and negative integer
 * identifiers.
 */
package com.peldario.app.presentation.meal.plan

sealed class ButtonConfiguration {

    object Disabled : ButtonConfiguration()

    data class Enabled(
        val positiveId: Int,
        val negativeId: Int
    ) : ButtonConfiguration()
}
