package com.peldario.app.domain.entity.food

import android.os.Parcelable
import com.peldario.app.data.Food
import com.peldario.app.data.Unit
import com.peldario.app.data.local.model.FoodUnitAndUnit
import kotlinx.parcelize.Parcelize

/** A food with the measurement units it can be given in; [gramUnit] is the unit "g". */
@Parcelize
data class FoodWithUnits(
    val food: Food,
    val units: List<FoodUnitAndUnit>,
    val gramUnit: Unit
) : Parcelable {

    val foodLocalId: Long get() = food.localId
    val foodName: String? get() = food.name
    val foodShortName: String? get() = food.shortName
    val foodTotalWeight: Double? get() = food.totalWeight
    val isRecipe: Boolean get() = food.isRecipe()

    /** The food's first own unit other than grams, if any. */
    val defaultUnit: FoodUnitAndUnit?
        get() = units.firstOrNull { !it.isGram() }
}
