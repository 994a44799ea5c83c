/*
 * Holds one meal entry joined with its food's nutrient values, and scales those values to a
 * displayed portion. It can also travel between Android components as a Parcel. The three display
 * methods take their portion from the shared displayWeight rule, so energy, macros and fat
 * breakdown use the same weight for the same arguments. Each displayed amount is the stored field
 * divided by 100 and multiplied by that portion. writeToParcel and CREATOR must handle the fields
 * in the same order, including the presence flags for nullable values.
 */
package com.peldario.app.data.local.model

import android.os.Parcel
import android.os.Parcelable

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.FatBreakdown
import com.peldario.app.data.Food
import com.peldario.app.data.MacroWeights

/**
 * The nullable nutrients (fibers, the fat subtypes and sugars) mean the value is unknown. The
 * display methods keep such a value null and report it with a false completeness flag instead of
 * treating it as zero.
 */
data class MealFoodWithFood(
    val foodLocalId: Long,
    val name: String?,
    val shortName: String?,
    val type: Food.FoodType,
    val preparationTime: Int,
    val combinedInstructions: String?,
    val kcal: Double = 0.0,
    val carbs: Double = 0.0,
    val carbsEnergyPercentage: Int = 0,
    val proteins: Double = 0.0,
    val proteinsEnergyPercentage: Int = 0,
    val fats: Double = 0.0,
    val fatsEnergyPercentage: Int = 0,
    val fibers: Double? = null,
    val saturatedFats: Double? = null,
    val monounsaturatedFats: Double? = null,
    val polyunsaturatedFats: Double? = null,
    val sugars: Double? = null,
    val foodWeight: Double = 0.0,
    val weight: Double = 0.0,
    val recommendedWeight: Double = 0.0,
    val originalRecommendedWeight: Double = 0.0,
    val unitId: Long,
    val unitAmount: Double
) : Parcelable {
    /**
     * A recommended item that is not consumed is scaled from originalRecommendedWeight. For
     * example, 150 with a multiplier of 2.0 gives 300. Every other case returns the stored weight
     * and ignores the multiplier.
     */
    private fun displayWeight(
        weightMultiplier: Double,
        isRecommended: Boolean,
        isConsumed: Boolean
    ): Double = if (isRecommended && !isConsumed) {
        originalRecommendedWeight * weightMultiplier
    } else {
        weight
    }

    /**
     * Energy for the chosen portion, rounded by safeRoundToInt. For example, kcal 250 at a weight
     * of 80 gives 250 / 100 * 80 = 200.
     */
    fun displayEnergy(
        weightMultiplier: Double,
        isRecommended: Boolean,
        isConsumed: Boolean
    ): Int {
        val weight = displayWeight(weightMultiplier, isRecommended, isConsumed)
        return safeRoundToInt(kcal / 100.0 * weight)
    }

    /**
     * isFibersComplete is false only when fibers is null, so a missing fiber value can be told
     * apart from a real zero.
     */
    fun displayMacroWeights(
        weightMultiplier: Double,
        isRecommended: Boolean,
        isConsumed: Boolean
    ): MacroWeights {
        val weight = displayWeight(weightMultiplier, isRecommended, isConsumed)
        return MacroWeights(
            carbsWeight = carbs / 100.0 * weight,
            proteinsWeight = proteins / 100.0 * weight,
            fatsWeight = fats / 100.0 * weight,
            fibersWeight = fibers?.let { it / 100.0 * weight },
            isFibersComplete = fibers != null
        )
    }

    /**
     * Each field is scaled on its own. A null input stays null and sets only its own completeness
     * flag to false, so the other fields are unaffected.
     */
    fun displayFatBreakdown(
        weightMultiplier: Double,
        isRecommended: Boolean,
        isConsumed: Boolean
    ): FatBreakdown {
        val weight = displayWeight(weightMultiplier, isRecommended, isConsumed)
        return FatBreakdown(
            saturatedGrams = saturatedFats?.let { it / 100.0 * weight },
            monounsaturatedGrams = monounsaturatedFats?.let { it / 100.0 * weight },
            polyunsaturatedGrams = polyunsaturatedFats?.let { it / 100.0 * weight },
            sugarsGrams = sugars?.let { it / 100.0 * weight },
            isSaturatedComplete = saturatedFats != null,
            isMonoComplete = monounsaturatedFats != null,
            isPolyComplete = polyunsaturatedFats != null,
            isSugarsComplete = sugars != null
        )
    }

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout, and createFromParcel reads it back in the same
     * sequence. Adding or moving a field here means changing both methods the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(foodLocalId)
        dest.writeString(name)
        dest.writeString(shortName)
        // The enum is stored by its name and rebuilt with valueOf, so the name must match an
        // existing FoodType constant when the parcel is read.
        dest.writeString(type.name)
        dest.writeInt(preparationTime)
        dest.writeString(combinedInstructions)
        dest.writeDouble(kcal)
        dest.writeDouble(carbs)
        dest.writeInt(carbsEnergyPercentage)
        dest.writeDouble(proteins)
        dest.writeInt(proteinsEnergyPercentage)
        dest.writeDouble(fats)
        dest.writeInt(fatsEnergyPercentage)
        // Nullable doubles are written as a presence flag (0/1) followed by the value when present
        if (fibers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(fibers)
        }
        if (saturatedFats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(saturatedFats)
        }
        if (monounsaturatedFats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(monounsaturatedFats)
        }
        if (polyunsaturatedFats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(polyunsaturatedFats)
        }
        if (sugars == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(sugars)
        }
        dest.writeDouble(foodWeight)
        dest.writeDouble(weight)
        dest.writeDouble(recommendedWeight)
        dest.writeDouble(originalRecommendedWeight)
        dest.writeLong(unitId)
        dest.writeDouble(unitAmount)
    }

    companion object CREATOR : Parcelable.Creator<MealFoodWithFood> {
        /**
         * The reads follow writeToParcel exactly. A mismatched order would shift bytes into the
         * wrong fields instead of failing. A flag of 0 means no double follows, so the value is
         * skipped and the field becomes null.
         */
        override fun createFromParcel(parcel: Parcel): MealFoodWithFood = MealFoodWithFood(
            foodLocalId = parcel.readLong(),
            name = parcel.readString(),
            shortName = parcel.readString(),
            type = Food.FoodType.valueOf(parcel.readString()!!),
            preparationTime = parcel.readInt(),
            combinedInstructions = parcel.readString(),
            kcal = parcel.readDouble(),
            carbs = parcel.readDouble(),
            carbsEnergyPercentage = parcel.readInt(),
            proteins = parcel.readDouble(),
            proteinsEnergyPercentage = parcel.readInt(),
            fats = parcel.readDouble(),
            fatsEnergyPercentage = parcel.readInt(),
            fibers = if (parcel.readInt() == 0) null else parcel.readDouble(),
            saturatedFats = if (parcel.readInt() == 0) null else parcel.readDouble(),
            monounsaturatedFats = if (parcel.readInt() == 0) null else parcel.readDouble(),
            polyunsaturatedFats = if (parcel.readInt() == 0) null else parcel.readDouble(),
            sugars = if (parcel.readInt() == 0) null else parcel.readDouble(),
            foodWeight = parcel.readDouble(),
            weight = parcel.readDouble(),
            recommendedWeight = parcel.readDouble(),
            originalRecommendedWeight = parcel.readDouble(),
            unitId = parcel.readLong(),
            unitAmount = parcel.readDouble()
        )

        /**
         * Fills the array with nulls, as Parcelable.Creator expects for typed arrays.
         */
        override fun newArray(size: Int): Array<MealFoodWithFood?> = arrayOfNulls(size)
    }
}
