/*
 * Maps each genetic report category to the Android resource ids used to draw its result graphic: a
 * label, a type label, an icon and a pointer image chosen by risk level. Each constant overrides
 * all four abstract methods. Five constants pass the pointer choice to normalGraphicScaleImageId,
 * which gives one drawable per level, while LACTOSE uses a coarser three-way mapping.
 */
package com.peldario.app.data

import ee.geneto.app.R

enum class GeneticTestReportType {
    BMI {
        override fun graphicLabelId() = R.string.gtr_part_bmi_label

        override fun graphicTypeLabelId() = R.string.gtr_part_bmi_risk

        override fun graphicIconImageId() = R.drawable.ic_scale_outline

        override fun graphicScaleIconId(level: GeneticTestReportLevel) =
                normalGraphicScaleImageId(level)
    },
    LACTOSE {
        override fun graphicLabelId() = R.string.gtr_part_lactose_label

        override fun graphicTypeLabelId() = R.string.gtr_part_lactose_risk

        override fun graphicIconImageId() = R.drawable.ic_milk_bottle_outline

        // Lactose has only three pointers, so VERY_HIGH and HIGH both draw the high half pointer,
        // and LOW and VERY_LOW both draw the low half pointer.
        override fun graphicScaleIconId(level: GeneticTestReportLevel) =
                when (level) {
                    GeneticTestReportLevel.VERY_HIGH, GeneticTestReportLevel.HIGH -> R.drawable.ic_high_half_pointer
                    GeneticTestReportLevel.MEDIUM -> R.drawable.ic_pointer_medium
                    GeneticTestReportLevel.VERY_LOW, GeneticTestReportLevel.LOW -> R.drawable.ic_low_half_pointer
                }
    },
    CELIAC {
        override fun graphicLabelId() = R.string.gtr_part_celiac_label

        override fun graphicTypeLabelId() = R.string.gtr_part_celiac_risk

        override fun graphicIconImageId() = R.drawable.ic_basil_outline

        override fun graphicScaleIconId(level: GeneticTestReportLevel) =
                normalGraphicScaleImageId(level)
    },
    DIABETES {
        override fun graphicLabelId() = R.string.gtr_part_diabetes_result_card_label

        override fun graphicTypeLabelId() = R.string.gtr_part_diabetes_result_card_type_label

        override fun graphicIconImageId() = R.drawable.ic_croissant_outline

        override fun graphicScaleIconId(level: GeneticTestReportLevel) =
                normalGraphicScaleImageId(level)
    },
    CHOLESTEROL {
        override fun graphicLabelId() = R.string.gtr_cholesterol_graphic_label

        override fun graphicTypeLabelId() = R.string.gtr_cholesterol_graphic

        override fun graphicIconImageId() = R.drawable.ic_hotdog

        override fun graphicScaleIconId(level: GeneticTestReportLevel) =
                normalGraphicScaleImageId(level)
    },
    HYPERTENSION {
        override fun graphicLabelId() = R.string.gtr_hypertension_graphic_label

        override fun graphicTypeLabelId() = R.string.gtr_hypertension_graphic

        override fun graphicIconImageId() = R.drawable.ic_heart_rate

        override fun graphicScaleIconId(level: GeneticTestReportLevel) =
                normalGraphicScaleImageId(level)
    };

    /**
     * graphicIconImageId returns a drawable id, while the two label methods below return string
     * resource ids.
     */
    abstract fun graphicIconImageId(): Int

    abstract fun graphicTypeLabelId(): Int

    abstract fun graphicLabelId(): Int

    /**
     * Returns the drawable id of the pointer for the given level. Each override uses a when
     * expression that must be exhaustive, so a new GeneticTestReportLevel stops compilation until
     * every mapping handles it.
     */
    abstract fun graphicScaleIconId(level: GeneticTestReportLevel): Int

    /**
     * Shared mapping with a separate drawable for each level; for example, LOW gives
     * ic_pointer_low. MEDIUM resolves to the same image as in the LACTOSE mapping.
     */
    fun normalGraphicScaleImageId(level: GeneticTestReportLevel) =
            when (level) {
                GeneticTestReportLevel.VERY_HIGH -> R.drawable.ic_pointer_very_high
                GeneticTestReportLevel.HIGH -> R.drawable.ic_pointer_high
                GeneticTestReportLevel.MEDIUM -> R.drawable.ic_pointer_medium
                GeneticTestReportLevel.LOW -> R.drawable.ic_pointer_low
                GeneticTestReportLevel.VERY_LOW -> R.drawable.ic_pointer_very_low
            }
}
