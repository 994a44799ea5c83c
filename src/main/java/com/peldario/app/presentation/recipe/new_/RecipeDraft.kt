/*
 * Holds the editable state of a recipe together with the food it was opened from, that food's
 * ingredients, its photo URI and a copy flag. The secondary constructor fills both the edited
 * fields and the original fields from one Food, so the two start out equal. The draft parcels
 * itself by hand. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order. Each nullable non-string value is preceded by an int flag (1 present, 0 absent), and each
 * list by its size.
 */
package com.peldario.app.presentation.recipe.new_

import android.os.Parcel
import android.os.Parcelable
import com.peldario.app.data.Food
import com.peldario.app.data.FoodAmount
import kotlin.math.abs

data class RecipeDraft(
    val countryCode: String?,
    val name: String?,
    val preparationTime: Int?,
    val instructions: String?,
    val finalWeight: Double?,
    val servings: Int?,
    val photoUri: String?,
    val deletedPhotoLocalId: Long?,
    val isRecommendedForBreakfast: Boolean,
    val isRecommendedForLunch: Boolean,
    val isRecommendedForDinner: Boolean,
    val isRecommendedForSnack: Boolean,
    val crowdsourcingStatus: Food.CrowdsourcingStatus?,
    val ingredients: List<FoodAmount>,
    val original: Food?,
    val originalIngredients: List<FoodAmount>,
    val originalPhotoUri: String?,
    val usedByOthersCount: Int?,
    val isCopy: Boolean
) : Parcelable {
    /**
     * A draft for editing [food], prefilled with its values; [ingredients] become both the edited
     * and the original ingredients.
     */
    constructor(food: Food, ingredients: List<FoodAmount>) : this(
        countryCode = food.countryCode,
        name = food.name,
        preparationTime = food.preparationTime.takeIf { it != 0 },
        instructions = food.instructions,
        finalWeight = prefilledFinalWeight(food),
        servings = food.servings?.takeIf { it > 0 },
        photoUri = food.defaultPhotoUri(),
        deletedPhotoLocalId = null,
        isRecommendedForBreakfast = food.isRecommendedForBreakfast,
        isRecommendedForLunch = food.isRecommendedForLunch,
        isRecommendedForDinner = food.isRecommendedForDinner,
        isRecommendedForSnack = food.isRecommendedForSnack,
        crowdsourcingStatus = food.crowdsourcingStatus,
        ingredients = ingredients,
        original = food,
        originalIngredients = ingredients,
        originalPhotoUri = food.defaultPhotoUri(),
        usedByOthersCount = null,
        isCopy = false
    )

    /**
     * Null when the draft has no original food.
     */
    val originalLocalId: Long?
        get() = original?.localId

    /**
     * False when there is no original; otherwise whatever the original's isAcceptedOwnRecipe
     * reports.
     */
    val isCompositionLocked: Boolean
        get() = original?.isAcceptedOwnRecipe() == true

    /**
     * Matches by local id or by server id, and each counts only when it is positive. A food with
     * localId 0 and a null or non-positive id therefore never counts as self. Example: an original
     * with localId 5 and a food with localId 5 gives true; a food with localId 0 and id 7 against
     * an original with id 7 also gives true.
     */
    fun isSelfIngredient(food: Food): Boolean =
        (food.localId > 0L && originalLocalId == food.localId) ||
            (food.id?.let { it > 0L && original?.id == it } == true)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(name)
        // The presence flag comes first, then the value only if it is present; createFromParcel
        // reads the flag to decide whether to read the Int.
        parcel.writeInt(preparationTime?.let { 1 } ?: 0)
        preparationTime?.let(parcel::writeInt)
        parcel.writeString(instructions)
        parcel.writeInt(finalWeight?.let { 1 } ?: 0)
        finalWeight?.let(parcel::writeDouble)
        parcel.writeInt(servings?.let { 1 } ?: 0)
        servings?.let(parcel::writeInt)
        parcel.writeString(photoUri)
        parcel.writeInt(deletedPhotoLocalId?.let { 1 } ?: 0)
        deletedPhotoLocalId?.let(parcel::writeLong)
        parcel.writeInt(if (isRecommendedForBreakfast) 1 else 0)
        parcel.writeInt(if (isRecommendedForLunch) 1 else 0)
        parcel.writeInt(if (isRecommendedForDinner) 1 else 0)
        parcel.writeInt(if (isRecommendedForSnack) 1 else 0)
        parcel.writeInt(crowdsourcingStatus?.let { 1 } ?: 0)
        // The enum travels as its name and is restored with valueOf, which throws if the name is
        // not one of its constants.
        crowdsourcingStatus?.let { parcel.writeString(it.name) }
        // The size is written before the elements so the reader knows how many FoodAmounts to read
        // back.
        parcel.writeInt(ingredients.size)
        ingredients.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(original?.let { 1 } ?: 0)
        original?.writeToParcel(parcel, flags)
        parcel.writeInt(originalIngredients.size)
        originalIngredients.forEach { it.writeToParcel(parcel, flags) }
        // writeString accepts null and readString returns it, so strings need no separate flag.
        parcel.writeString(originalPhotoUri)
        parcel.writeInt(usedByOthersCount?.let { 1 } ?: 0)
        usedByOthersCount?.let(parcel::writeInt)
        parcel.writeInt(if (isCopy) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecipeDraft> {
            // Reads every field in exactly the order writeToParcel wrote it; reordering either
            // side misaligns all later reads.
            override fun createFromParcel(parcel: Parcel): RecipeDraft {
                val countryCode = parcel.readString()
                val name = parcel.readString()
                val preparationTime = if (parcel.readInt() == 0) null else parcel.readInt()
                val instructions = parcel.readString()
                val finalWeight = if (parcel.readInt() == 0) null else parcel.readDouble()
                val servings = if (parcel.readInt() == 0) null else parcel.readInt()
                val photoUri = parcel.readString()
                val deletedPhotoLocalId = if (parcel.readInt() == 0) null else parcel.readLong()
                val isRecommendedForBreakfast = parcel.readInt() != 0
                val isRecommendedForLunch = parcel.readInt() != 0
                val isRecommendedForDinner = parcel.readInt() != 0
                val isRecommendedForSnack = parcel.readInt() != 0
                // A flag of 1 means writeToParcel wrote the name right after it, so the string is
                // read as non-null.
                val crowdsourcingStatus = if (parcel.readInt() == 0) null else Food.CrowdsourcingStatus.valueOf(parcel.readString()!!)
                // List(size) calls the FoodAmount creator size times in order, consuming exactly
                // what the write loop produced.
                val ingredients = List(parcel.readInt()) { FoodAmount.CREATOR.createFromParcel(parcel) }
                val original = if (parcel.readInt() == 0) null else Food.CREATOR.createFromParcel(parcel)
                val originalIngredients = List(parcel.readInt()) { FoodAmount.CREATOR.createFromParcel(parcel) }
                val originalPhotoUri = parcel.readString()
                val usedByOthersCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val isCopy = parcel.readInt() != 0
                return RecipeDraft(
                    countryCode, name, preparationTime, instructions, finalWeight, servings, photoUri,
                    deletedPhotoLocalId, isRecommendedForBreakfast, isRecommendedForLunch,
                    isRecommendedForDinner, isRecommendedForSnack, crowdsourcingStatus, ingredients,
                    original, originalIngredients, originalPhotoUri, usedByOthersCount, isCopy
                )
            }
            override fun newArray(size: Int): Array<RecipeDraft?> = arrayOfNulls(size)
        }

        /** The food's total weight, but only when it differs from its ingredients' weight by more than 0.5. */
        fun prefilledFinalWeight(food: Food): Double? {
            // Null, NaN, infinite or non-positive totals yield null, and the same filter applies
            // to the ingredients' weight below.
            val total = food.totalWeight?.takeIf { it.isFinite() && it > 0.0 } ?: return null
            val ingredients = food.totalIngredientsWeight.takeIf { it.isFinite() && it > 0.0 } ?: return null
            // Example: a total of 450 and ingredients of 500 differ by 50, so 450 is returned;
            // 500.3 against 500 differs by 0.3, so the result is null.
            return total.takeIf { abs(it - ingredients) > 0.5 }
        }
    }
}
