package com.peldario.app.presentation.foodphoto.result

import com.peldario.app.data.Food
import com.peldario.app.data.FoodUnit
import com.peldario.app.data.UserMealFood
import com.peldario.app.domain.entity.food.FoodWithUnits
import kotlin.math.abs

/**
 * Představuje jednu položku v seznamu AI výsledků.
 * Základní (baseline) hodnoty platí pro `baselineGrams`, na aktuální `grams` se přepočítávají přes [scale].
 */
data class FoodPhotoReviewItem(
    val id: String,
    val name: String,
    val baselineGrams: Int,               // Gramáž, ke které se vztahují baseline hodnoty
    var grams: Int,                       // Stávající nastavená gramáž
    val baselineKcal: Double,             // Hodnoty pro `baselineGrams`
    val baselineProteinG: Double,
    val baselineCarbsG: Double,
    val baselineFatG: Double,
    val confidence: String,
    val assumptions: List<String>,        // Seznam odhadů od AI
    var resolvedFood: FoodWithUnits?,     // Nalezená potravina
    var matchConfidence: String?,
    val isManuallyAdded: Boolean,         // true pro položky, které uživatel přidal ručně
) {
    /**
     * Škáluje základní makra (`baselineKcal` apod.) podle nastaveného `grams`.
     */
    fun scale(baseline: Double): Double {
        // With no positive baseline weight there is no ratio, so the baseline value is returned
        // unscaled instead of dividing by zero.
        if (baselineGrams <= 0) return baseline
        // E.g. 200 g baseline and 50 g set multiplies the value by 0.25.
        return baseline * (grams.toDouble() / baselineGrams.toDouble())
    }

    /**
     * A food made of the AI's own per-100 g values, measured in the unit [unitId] (grams); only
     * for an item that has such values.
     */
    fun castFoodWithUnits(unitId: Long): Food {
        val per100g = aiFallbackPer100g()!!
        return Food(
            isLocal = true,
            name = name,
            shortName = name,
            kcal = per100g.kcal,
            proteins = per100g.proteinG,
            carbs = per100g.carbsG,
            fats = per100g.fatG,
            density = 1.0,
            dataOrigin = UserMealFood.SOURCE_AI_PHOTO_ESTIMATE
        ).apply {
            units = listOf(FoodUnit(unitId = unitId, weight = 1.0, isDefault = true))
        }
    }

    /**
     * Vrací AI makra přepočtená na 100 g, nebo null, pokud nejsou věrohodná.
     *
     * Podmínky:
     * - Položka nesmí být manuálně přidaná, název nesmí být prázdný a gramáže musí být kladné.
     * - Všechna makra musí být konečná a nezáporná.
     * - Kcal v rozmezí (0, 950], každé makro nejvýše 100 g a jejich součet nejvýše 105 g.
     * - Od 300 kcal výš se odmítnou hodnoty, které vypadají jako kJ vydávané za kcal.
     */
    fun aiFallbackPer100g(): Per100gMacros? {
        if (isManuallyAdded || name.isBlank() || baselineGrams <= 0 || grams <= 0) return null

        // E.g. a 250 g baseline with 500 kcal gives 200 kcal per 100 g.
        val scale100 = 100.0 / baselineGrams.toDouble()
        val proteins100 = baselineProteinG * scale100
        val carbs100 = baselineCarbsG * scale100
        val fat100 = baselineFatG * scale100
        val kcal100 = baselineKcal * scale100

        val candidates = Per100gMacros(
            kcal = kcal100,
            proteinG = proteins100,
            carbsG = carbs100,
            fatG = fat100,
        )

        // Vynecháme, pokud je některá hodnota nekonečná, NaN nebo záporná.
        if (!listOf(kcal100, proteins100, carbs100, fat100).all { it.isFinite() && it >= 0.0 }) return null
        if (candidates.kcal <= 0.0 || candidates.kcal > 950.0) return null
        if (candidates.proteinG > 100.0) return null
        if (candidates.carbsG > 100.0) return null
        if (candidates.fatG > 100.0) return null
        // Macros per 100 g cannot outweigh the food itself; 5 g of slack is allowed.
        if ((candidates.proteinG + candidates.carbsG + candidates.fatG) > 105.0) return null

        // Pod 300 kcal se záměna kJ za kcal nekontroluje.
        if (candidates.kcal < 300.0) return candidates

        // Atwater factors: 9 kcal/g for fat, 4 kcal/g for protein and carbs.
        val caloriesFromMacros = candidates.fatG * 9.0 + (candidates.proteinG + candidates.carbsG) * 4.0
        // Near-zero macro energy would make the ratio below meaningless.
        if (caloriesFromMacros < 15.0) return candidates

        // Kcal zhruba 4,184× vyšší než energie z maker značí hodnotu v kJ.
        val declaredVsExpectedRate = candidates.kcal / caloriesFromMacros
        // Both tests must hold: 100 kcal from macros with 418 declared gives ratio 4.18 and 418 /
        // 4.184 ≈ 99.9, within 12 %, so it is rejected.
        if (declaredVsExpectedRate >= 3.9 && declaredVsExpectedRate <= 4.5
            && abs(candidates.kcal / 4.184 - caloriesFromMacros) <= caloriesFromMacros * 0.12
        ) return null

        return candidates
    }

    data class Per100gMacros(
        val kcal: Double,
        val proteinG: Double,
        val carbsG: Double,
        val fatG: Double
    )
}
