package com.peldario.app.common

/**
 * BMI bands from lowest to highest; MeasurementCalculator.calculateBmiCategory picks the first
 * whose upper bound the BMI is below, so the order here is the order of the bands.
 */
enum class BmiCategory {
    UNDERWEIGHT,
    LIGHTWEIGHT,
    LIGHT_NORMAL,
    NORMAL,
    SLIGHTLY_OVERWEIGHT,
    OVERWEIGHT,
    VERY_OVERWEIGHT,
    OBESE
}
