/*
 * Pairs a record's id with its localId as two plain Long values.
 */
package com.peldario.app.data.local.dao

data class FoodIdLocalId(
  val id: Long,
  val localId: Long,
)
