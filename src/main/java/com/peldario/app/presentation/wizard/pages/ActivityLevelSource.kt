package com.peldario.app.presentation.wizard.pages

import com.peldario.app.data.User
import com.peldario.app.data.User.ActivityLevel
import ee.geneto.app.R

/**
 * Provides a list of activity levels
 */
class ActivityLevelSource {
  /**
   * Activity level items that will appear on this wizard fragment
   */
  val levels = listOf(
    ActivityLevelItem(
      User.ActivityLevel.LOW,
      R.string.wizard_activity_level_option_family_low,
      R.string.wizard_activity_level_option_user_low
    ),
    ActivityLevelItem(
      User.ActivityLevel.MEDIUM,
      R.string.wizard_activity_level_option_family_medium,
      R.string.wizard_activity_level_option_user_medium
    ),
    ActivityLevelItem(
      User.ActivityLevel.HIGH,
      R.string.wizard_activity_level_option_family_high,
      R.string.wizard_activity_level_option_user_high
    ),
    ActivityLevelItem(
      User.ActivityLevel.VERY_HIGH,
      R.string.wizard_activity_level_option_family_very_high,
      R.string.wizard_activity_level_option_user_very_high
    )
  )

  /**
   * Max picker value
   */
  val maxIndex = levels.size - 1

  /**
   * Finds the picker value for the specified activity level, or 0 in a case the value was not found
   */
  fun getSelectedIndex(activityLevel: ActivityLevel) = levels
    .indexOfFirst { it.level == activityLevel }
    .let { if (it == -1) 0 else it }

  /**
   * Position in levels is the picker value: LOW is 0 and VERY_HIGH is maxIndex, which is 3.
   * Reordering the list changes which level an index, or the fallback 0, stands for. Each item
   * carries both string ids, and the fragment picks one set by the family-member flag.
   */
  data class ActivityLevelItem(
    val level: ActivityLevel,
    val familyMemberDisplayTextId: Int,
    val userDisplayTextId: Int
  )
}
