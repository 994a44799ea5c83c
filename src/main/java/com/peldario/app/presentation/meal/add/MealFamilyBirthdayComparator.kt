/*
 * Sorts family meal items by their member's birthday date in ascending order; compareValues places
 * a null date before any non-null one.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.presentation.meal.add.data.MealFamilyItem

import java.util.Comparator

class MealFamilyBirthdayComparator : Comparator<MealFamilyItem> {

    override fun compare(a: MealFamilyItem, b: MealFamilyItem): Int {
        return compareValues(a.familyMember.birthdayDate, b.familyMember.birthdayDate)
    }
}
