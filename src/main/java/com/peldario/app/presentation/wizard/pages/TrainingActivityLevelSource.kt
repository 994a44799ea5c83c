/*
 * Defines the fixed, ordered list of training activity levels, each paired with the string
 * resource shown for it, and maps levels to positions in that list. The list order is the order
 * shown in the picker and the index the fragment uses, with NONE at 0 up to VERY_HIGH at 5.
 */
package com.peldario.app.presentation.wizard.pages

import androidx.annotation.StringRes
import com.peldario.app.data.User.TrainingActivityLevel
import ee.geneto.app.R

class TrainingActivityLevelSource {

    data class TrainingActivityLevelItem(
        val level: TrainingActivityLevel,
        @StringRes val displayTextId: Int
    )

    /**
     * Reordering entries changes which index each level gets in the picker.
     */
    private val levels: List<TrainingActivityLevelItem> = listOf(
        TrainingActivityLevelItem(
            level = TrainingActivityLevel.NONE,
            displayTextId = R.string.wizard_training_activity_level_option_none
        ),
        TrainingActivityLevelItem(
            level = TrainingActivityLevel.VERY_LOW,
            displayTextId = R.string.wizard_training_activity_level_option_very_low
        ),
        TrainingActivityLevelItem(
            level = TrainingActivityLevel.LOW,
            displayTextId = R.string.wizard_training_activity_level_option_low
        ),
        TrainingActivityLevelItem(
            level = TrainingActivityLevel.MEDIUM,
            displayTextId = R.string.wizard_training_activity_level_option_medium
        ),
        TrainingActivityLevelItem(
            level = TrainingActivityLevel.HIGH,
            displayTextId = R.string.wizard_training_activity_level_option_high
        ),
        TrainingActivityLevelItem(
            level = TrainingActivityLevel.VERY_HIGH,
            displayTextId = R.string.wizard_training_activity_level_option_very_high
        ),
    )
    /**
     * Computed once at construction; six items give 5.
     */
    val maxIndex: Int = levels.size - 1

    /**
     * Callers receive this same list, not a copy.
     */
    fun getLevels() = levels

    fun getSelectedIndex(level: TrainingActivityLevel): Int {
        // indexOfFirst returns -1 when the level is absent, and coerceAtLeast(0) turns that into
        // 0, so NONE is selected; HIGH gives 4.
        return levels.indexOfFirst { it.level == level }.coerceAtLeast(0)
    }
}
