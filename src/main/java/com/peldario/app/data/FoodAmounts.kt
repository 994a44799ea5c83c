/*
 * Holds only a mock flag; no other members or behavior.
 */
package com.peldario.app.data

data class FoodAmounts(val mock: Boolean)
