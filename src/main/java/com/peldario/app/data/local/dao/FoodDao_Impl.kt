package com.peldario.app.`data`.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.peldario.app.`data`.Food
import com.peldario.app.`data`.FoodIngredient
import com.peldario.app.`data`.FoodPhoto
import com.peldario.app.`data`.FoodTag
import com.peldario.app.`data`.FoodUnit
import com.peldario.app.`data`.local.typeconverter.TypeConverters
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
public class FoodDao_Impl : FoodDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfFood: EntityInsertAdapter<Food>

  private val __insertAdapterOfFoodUnit: EntityInsertAdapter<FoodUnit>

  private val __insertAdapterOfFoodIngredient: EntityInsertAdapter<FoodIngredient>

  private val __insertAdapterOfFoodPhoto: EntityInsertAdapter<FoodPhoto>

  private val __insertAdapterOfFoodTag: EntityInsertAdapter<FoodTag>

  /**
   * FoodPhoto is the only entity with both a delete and an update adapter; units, ingredients and
   * tags get insert adapters only.
   */
  private val __deleteAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>

  private val __updateAdapterOfFood: EntityDeleteOrUpdateAdapter<Food>

  private val __updateAdapterOfFoodPhoto: EntityDeleteOrUpdateAdapter<FoodPhoto>

  /**
   * Each DAO instance creates its own converter object.
   */
  private val __typeConverters: TypeConverters = TypeConverters()

  public companion object {
    // The list is empty, so no converter instance is supplied from outside.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
