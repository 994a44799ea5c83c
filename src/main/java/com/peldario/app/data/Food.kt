/*
 * Food is a Room table row, a Gson-mapped server record and a Parcelable, all in one class. It has
 * a unique index on the server id and a non-unique index on shortName. It turns stored nutrition
 * and weight values into derived figures: the finished weight of a cooked recipe, how much of an
 * ingredient a requested yield needs, per-weight energy and macros, and the energy share of each
 * macro. Its permission checks combine isMine, crowdsourcingStatus and type. The Parcel
 * constructor and writeToParcel must stay in lockstep, field by field, because the parcel has no
 * keys.
 */
package com.peldario.app.data

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import com.peldario.app.common.roundToNearest
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.data.remote.Exclude
import com.google.gson.annotations.SerializedName

/**
 * SQLite allows many NULLs in a unique index, so any number of rows without a server id can
 * coexist, but two rows with the same non-null id cannot.
 */
@Entity(
    indices = [
        Index(value = ["id"], unique = true),
        Index(value = ["shortName"], unique = false)
    ]
)
data class Food(@Exclude
                override val localId: Long = 0,
                @Exclude
                override val isLocal: Boolean = false,
                @Exclude
                override val isModified: Boolean = false,
                @Exclude
                override val isDeleted: Boolean = false,

                val id: Long? = null,       //serverId

                val type: FoodType = FoodType.INGREDIENT,
                val category: String? = null,

                val status: Status = Status.ACTIVE,

                val name: String? = null,
                val shortName: String? = null,

                @ColumnInfo(collate = ColumnInfo.UNICODE)
                val synonyms: String? = null,

                val instructions: String? = null,
                val combinedInstructions: String? = null,

                val kcal: Double = 0.0,
                val carbs: Double = 0.0,
                val proteins: Double = 0.0,
                val fats: Double = 0.0,

                val fibers: Double? = null,
                val alcohol: Double? = null,
                val water: Double? = null,
                val monounsaturatedFats: Double? = null,
                val polyunsaturatedFats: Double? = null,
                val saturatedFats: Double? = null,
                val transFats: Double? = null,
                val glycemicIndex: Double? = null,

                @Exclude
                var carbsEnergyPercentage: Int = 0,
                @Exclude
                var proteinsEnergyPercentage: Int = 0,
                @Exclude
                var fatsEnergyPercentage: Int = 0,

                val density: Double? = 0.0,

                val totalWeight: Double? = null,
                val totalIngredientsWeight: Double = 0.0, //total weight of ingredients (translated to raw food)

                val servings: Int? = null,
                val preparationTime: Int = 0,

                var isRecommendedForBreakfast: Boolean = false,
                val isRecommendedForLunch: Boolean = false,
                val isRecommendedForDinner: Boolean = false,
                val isRecommendedForSnack: Boolean = false,

                val isMine: Boolean = false,

                val cookingLossPercentage: Double = 0.0,
                val countryCode: String? = null,
                val crowdsourcingStatus: CrowdsourcingStatus? = null,
                val crowdsourcingRejectedReason: String? = null,
                val crowdsourcingOwnerId: Long? = null,
                val crowdsourcingOwnerName: String? = null,
                val crowdsourcingOwnerAvatarUrl: String? = null,
                val createdAt: String? = null,
                val updatedAt: String? = null,
                val deletedAt: String? = null,
                val producerName: String? = null,

                val packageWeight: Int? = null,
                val packageVolume: Int? = null,

                val parentFoodId: Int? = null,

                val sugars: Double? = null,
                val salt: Double? = null,
                val eanCode: String? = null,
                val dataOrigin: String? = null,
                var tagIds: List<Int> = listOf(),
                val nutriScore: String? = null) : Local, Parcelable {

    // Gson reads and writes the lowercase serialized names, while the parcel stores the ordinal,
    // so reordering constants changes what a parcel decodes to.
    enum class FoodType {
        @SerializedName("ingredient") INGREDIENT,
        @SerializedName("recipe") RECIPE,
        @SerializedName("product") PRODUCT,
        @SerializedName("prepared") PREPARED;

        /**
         * An enum's default toString is its constant name, so code is e.g. "RECIPE", not the
         * lowercase JSON value.
         */
        val code = toString()

        companion object {
           val all: List<String> = listOf (INGREDIENT.code, RECIPE.code, PRODUCT.code, PREPARED.code)
        }
    }

    // Parceled by ordinal, like FoodType; Gson uses the lowercase names.
    enum class Status {
        @SerializedName("active") ACTIVE,
        @SerializedName("draft") DRAFT,
        @SerializedName("hidden") HIDDEN
    }

    // Result of editScope(): FULL, METADATA_ONLY or NONE.
    enum class EditScope {
        FULL,
        METADATA_ONLY,
        NONE
    }

    enum class NutritionProfileGrade {
        A,
        B,
        C,
        D,
        E;

        companion object {
            /**
             * Matches a constant name case-insensitively, so "b" and "B" both give B; null, empty
             * or unknown text gives null.
             */
            fun fromServerValue(value: String?): NutritionProfileGrade? {
                return entries.firstOrNull { grade -> grade.name.equals(value, ignoreCase = true) }
            }
        }
    }

    // Written to the parcel as a nullable ordinal, so a null status survives the round trip.
    enum class CrowdsourcingStatus {
        @SerializedName("waiting_for_review") WAITING_FOR_REVIEW,
        @SerializedName("accepted") ACCEPTED,
        @SerializedName("rejected") REJECTED
    }

    // Each sqlQuery is a raw SQL condition naming one of the four boolean columns (Room stores
    // booleans as 1/0). Renaming those fields silently breaks these fragments.
    enum class RecommendedFor(val sqlQuery: String) {
            BREAKFAST("isRecommendedForBreakfast = 1"),
            LUNCH("isRecommendedForLunch = 1"),
            DINNER("isRecommendedForDinner = 1"),
            SNACK("isRecommendedForSnack = 1")
    }

    // These three lists are not columns and are not written to the parcel, so they come back empty
    // after a database read or a parcel round trip until filled again.
    @Ignore var ingredients: List<FoodIngredient> = emptyList()
    @Ignore var units: List<FoodUnit> = emptyList()
    @Ignore var photos: List<FoodPhoto> = emptyList()


    // Prefers the recipe's own ratio: raw 200 g with totalWeight 800 and totalIngredientsWeight
    // 1000 gives 160 g. If either total is missing or not positive, it applies
    // cookingLossPercentage instead: a 20% loss gives a factor of 0.8, so 200 g becomes 160 g. A
    // loss of 100% or more makes the factor zero or negative, and the raw weight is returned
    // unchanged. Negative, NaN or infinite input gives 0.
    fun calculateFinishedRecipeWeight(rawIngredientWeight: Double): Double {
        if (!rawIngredientWeight.isFinite() || rawIngredientWeight < 0.0) return 0.0

        val totalWeight = totalWeight
        if (totalWeight != null && totalWeight.isFinite() && totalWeight > 0.0
            && totalIngredientsWeight.isFinite() && totalIngredientsWeight > 0.0
        ) {
            return rawIngredientWeight * totalWeight / totalIngredientsWeight
        }

        val cookingFactor = (100.0 - cookingLossPercentage) / 100.0
        return if (cookingFactor.isFinite() && cookingFactor > 0.0) {
            rawIngredientWeight * cookingFactor
        } else {
            rawIngredientWeight
        }
    }

    // Scales one ingredient's amount to a requested finished weight. For example, 50 g in a recipe
    // whose totalWeight is 500 gives 25 g for a 250 g request. Without a usable totalWeight, the
    // finished weight is derived from totalIngredientsWeight: 1000 g at 20% loss gives 800, so 50
    // × 400 / 800 = 25. Invalid inputs, or no positive finished weight, give 0.
    fun ingredientWeightForRecipeYield(
        ingredientWeight: Double,
        requestedFinishedWeight: Double
    ): Double {
        if (!ingredientWeight.isFinite() || ingredientWeight < 0.0 ||
            !requestedFinishedWeight.isFinite() || requestedFinishedWeight < 0.0
        ) {
            return 0.0
        }

        // Inside this fallback call, totalWeight is already known to be unusable, so
        // calculateFinishedRecipeWeight takes its cooking-loss branch.
        val finishedWeight = totalWeight
            ?.takeIf { it.isFinite() && it > 0.0 }
            ?: calculateFinishedRecipeWeight(totalIngredientsWeight).takeIf { it > 0.0 }
            ?: return 0.0

        return ingredientWeight * requestedFinishedWeight / finishedWeight
    }

    // Same result as calculateFinishedRecipeWeight, kept as a second name for it.
    fun calculateWeightWithCookingLoss(weight: Double): Double {
        return calculateFinishedRecipeWeight(weight)
    }

    // Mutates this instance's three percentage fields and returns this, so calls can be chained.
    // Fibers add 2 kcal per gram to the carbohydrate energy. For example, with all macros 0 and
    // fibers 5, carbs get 100% and the others 0%. Each share is rounded on its own, so the three
    // need not sum to exactly 100.
    fun calculateMacroPercentages(): Food {
        val carbsCalories = (carbs * MacroEnergyGrams.CARBS_KCAL_PER_GRAM) + ((fibers ?: 0.0) * 2)
        val proteinsCalories = proteins * MacroEnergyGrams.PROTEINS_KCAL_PER_GRAM
        val fatsCalories = fats * MacroEnergyGrams.FATS_KCAL_PER_GRAM

        val totalCalories = carbsCalories + proteinsCalories + fatsCalories

        // A zero total would divide by zero and produce NaN; in that case every share is set to 0.
        if (totalCalories == 0.0)
        {
            carbsEnergyPercentage = 0
            proteinsEnergyPercentage = 0
            fatsEnergyPercentage = 0
        }
        else
        {
            carbsEnergyPercentage = safeRoundToInt(carbsCalories * 100 / totalCalories)
            proteinsEnergyPercentage = safeRoundToInt(proteinsCalories * 100 / totalCalories)
            fatsEnergyPercentage = safeRoundToInt(100 * fatsCalories / totalCalories)
        }

        return this
    }

    // Recomputed from nutriScore on every read, with no stored copy of its own.
    val nutritionProfileGrade: NutritionProfileGrade?
        get() = NutritionProfileGrade.fromServerValue(nutriScore)

    // Replaces the data-class toString with identity, type and sync flags only, leaving out
    // nutrition and text fields.
    override fun toString(): String {
        return "Food(id=$id, localId=$localId, shortName=$shortName, type=$type, isLocal=$isLocal" +
                ", isModified=$isModified, isDeleted=$isDeleted)"
    }

    // kcal is treated as the value per 100 weight units: 250 kcal at 40 g gives 100.
    fun getEnergy(weight: Double): Double {
        return kcal * weight / 100
    }

    // Same as getEnergy, then passed to roundToNearest with a step of 1.0.
    fun getEnergyRounded(weight: Double): Double {
        return roundToNearest(kcal * weight / 100, 1.0)
    }

    // Each macro is scaled per 100 units like energy. Fibers stay null when unknown, and the last
    // argument records whether they were present.
    fun getMacroWeights(weight: Double): MacroWeights {
        return MacroWeights(carbs * weight / 100,
            proteins * weight / 100,
            fats * weight / 100,
            fibers?.let { it * weight / 100 },
            fibers != null)
    }

    // Products and recipes get their stored values back unscaled, and weight is ignored; only
    // other types are scaled by getMacroWeights(weight).
    fun getMacroWeights(weight: Double, isProduct: Boolean, isRecipe: Boolean): MacroWeights {
        return if (isProduct || isRecipe)
            MacroWeights(carbs, proteins, fats, fibers, fibers != null)
        else
            getMacroWeights(weight)
    }

    // The first photo in the list counts as the default; the result is null when there are none.
    fun defaultPhoto(): FoodPhoto? = photos.firstOrNull()

    // Local photos resolve to their file path; others resolve to their url.
    fun defaultPhotoUri(): String? = defaultPhoto()?.let { photo ->
        if (photo.isLocal) photo.photoPath else photo.url
    }

    // Anything not yet accepted, including a null status, is editable; recipes are editable even
    // after acceptance.
    fun isEditable(): Boolean {
        return crowdsourcingStatus != CrowdsourcingStatus.ACCEPTED || isRecipe()
    }

    // Context actions additionally require the food to be the user's own.
    fun canEditFromContext(): Boolean {
        return isMine && isEditable()
    }

    // Deletion ignores type: an accepted food cannot be deleted, even if it is a recipe.
    fun canDeleteFromContext(): Boolean {
        return isMine && crowdsourcingStatus != CrowdsourcingStatus.ACCEPTED
    }

    // True only for the user's own recipe that has been accepted, the case editScope limits to
    // METADATA_ONLY.
    fun isAcceptedOwnRecipe(): Boolean {
        return isMine && isRecipe() && crowdsourcingStatus == CrowdsourcingStatus.ACCEPTED
    }

    // Branch order matters: ownership is checked first. Then any status other than ACCEPTED, null
    // included, allows FULL. Accepted recipes get METADATA_ONLY, and accepted foods of other types
    // get NONE.
    fun editScope(): EditScope {
        return when {
            !isMine -> EditScope.NONE
            crowdsourcingStatus != CrowdsourcingStatus.ACCEPTED -> EditScope.FULL
            isRecipe() -> EditScope.METADATA_ONLY
            else -> EditScope.NONE
        }
    }

    fun isRecipe(): Boolean {
        return type == FoodType.RECIPE
    }

    fun isIngredient(): Boolean {
        return type == FoodType.INGREDIENT
    }

    fun isProduct(): Boolean {
         return type == FoodType.PRODUCT
    }

    // Arguments are positional and must follow both the primary constructor's parameter order and
    // writeToParcel's write order exactly. Booleans arrive as ints compared with 1, nullable
    // numbers arrive through readValue, and enums arrive by ordinal, with a null
    // CrowdsourcingStatus ordinal mapping back to null.
    constructor(source: Parcel) : this(
        source.readLong(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readValue(Long::class.java.classLoader) as Long?,
        FoodType.values()[source.readInt()],
        source.readString(),
        Status.values()[source.readInt()],
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readDouble(),
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readDouble(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readDouble(),
        source.readString(),
        (source.readValue(Int::class.java.classLoader) as? Int)?.let { CrowdsourcingStatus.values()[it] },
        source.readString(),
        source.readValue(Long::class.java.classLoader) as Long?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readValue(Double::class.java.classLoader) as Double?,
        source.readString(),
        source.readString(),
        source.readArrayList(Int::class.java.classLoader) as MutableList<Int>,
        source.readString()
    )

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Adding or moving a field requires the same change at the same position in the Parcel
    // constructor, or every later field is read misaligned.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(localId)
        dest.writeInt((if (isLocal) 1 else 0))
        dest.writeInt((if (isModified) 1 else 0))
        dest.writeInt((if (isDeleted) 1 else 0))
        dest.writeValue(id)
        dest.writeInt(type.ordinal)
        dest.writeString(category)
        dest.writeInt(status.ordinal)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(synonyms)
        dest.writeString(instructions)
        dest.writeString(combinedInstructions)
        dest.writeDouble(kcal)
        dest.writeDouble(carbs)
        dest.writeDouble(proteins)
        dest.writeDouble(fats)
        dest.writeValue(fibers)
        dest.writeValue(alcohol)
        dest.writeValue(water)
        dest.writeValue(monounsaturatedFats)
        dest.writeValue(polyunsaturatedFats)
        dest.writeValue(saturatedFats)
        dest.writeValue(transFats)
        dest.writeValue(glycemicIndex)
        dest.writeInt(carbsEnergyPercentage)
        dest.writeInt(proteinsEnergyPercentage)
        dest.writeInt(fatsEnergyPercentage)
        dest.writeValue(density)
        dest.writeValue(totalWeight)
        dest.writeDouble(totalIngredientsWeight)
        dest.writeValue(servings)
        dest.writeInt(preparationTime)
        dest.writeInt((if (isRecommendedForBreakfast) 1 else 0))
        dest.writeInt((if (isRecommendedForLunch) 1 else 0))
        dest.writeInt((if (isRecommendedForDinner) 1 else 0))
        dest.writeInt((if (isRecommendedForSnack) 1 else 0))
        dest.writeInt((if (isMine) 1 else 0))
        dest.writeDouble(cookingLossPercentage)
        dest.writeString(countryCode)
        // Writes null when there is no status, matching the safe cast on the read side.
        dest.writeValue(crowdsourcingStatus?.ordinal)
        dest.writeString(crowdsourcingRejectedReason)
        dest.writeValue(crowdsourcingOwnerId)
        dest.writeString(crowdsourcingOwnerName)
        dest.writeString(crowdsourcingOwnerAvatarUrl)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(producerName)
        dest.writeValue(packageWeight)
        dest.writeValue(packageVolume)
        dest.writeValue(parentFoodId)
        dest.writeValue(sugars)
        dest.writeValue(salt)
        dest.writeString(eanCode)
        dest.writeString(dataOrigin)
        // Written as an object array of boxed ints and read back as a list with readArrayList.
        dest.writeArray(tagIds.toTypedArray())
        dest.writeString(nutriScore)
    }

    companion object {
        const val MAX_WEIGHT_GRAMS = 9_999.0

        @JvmField
        val CREATOR: Parcelable.Creator<Food> = object : Parcelable.Creator<Food> {
            override fun createFromParcel(source: Parcel): Food = Food(source)
            override fun newArray(size: Int): Array<Food?> = arrayOfNulls(size)
        }
    }
}
