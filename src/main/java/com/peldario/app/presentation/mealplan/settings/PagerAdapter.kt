/*
 * Feeds a ViewPager with one fragment per entry in pages, each built from the current state. When
 * the owner assigns new pages or state and notifies the adapter, getItemPosition pushes the new
 * state into each live fragment and keeps it where it is instead of recreating it. So state must
 * be assigned before the notify call. Only the current fragment is resumed, because of the
 * behaviour flag passed to the base class.
 */
package com.peldario.app.presentation.mealplan.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.peldario.app.presentation.mealplan.settings.pages.GenerateMealsFragment
import com.peldario.app.presentation.mealplan.settings.pages.MacroProportionsFragment
import com.peldario.app.presentation.mealplan.settings.pages.SnackFragment
import com.peldario.app.presentation.mealplan.settings.pages.preferredrecipetype.PreferredRecipeTypeFragment
import com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags.UserExcludedTagsFragment

/**
 * One page per [Page]; a page already shown gets the new [state] through its update().
 */
class PagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The order of the pages list, not the order of this enum, decides the page order.
     */
    enum class Page {
        MACRO_PROPORTIONS,
        PREFERRED_RECIPE_TYPE,
        EXCLUSIONS,
        SNACK_OPTIONS,
        GENERATOR_OPTIONS
    }

    /**
     * Sets getCount and which kind of fragment each position gets.
     */
    var pages: List<Page> = emptyList()
    /**
     * An empty State until the owner assigns one; getItem reads whatever value is here when a
     * fragment is first made.
     */
    var state: State = State()

    override fun getCount() = pages.size

    /**
     * Called only when the pager has no fragment for a position, so later changes to state reach
     * the fragment through getItemPosition instead.
     */
    override fun getItem(position: Int): Fragment = with(state) {
        when (pages[position]) {
            Page.MACRO_PROPORTIONS -> MacroProportionsFragment.getInstance(
                macroProportionsStringResId,
                recommendedMacroProportions,
                minRecommendedMacroProportions,
                maxRecommendedMacroProportions,
                minExtremeMacroProportions,
                maxExtremeMacroProportions,
                minLimitMacroProportions,
                maxLimitMacroProportions,
                userMacroProportions,
                calculatedTargetEnergyWithWorkouts,
                macroInputMode,
                userMacroGrams
            )
            Page.PREFERRED_RECIPE_TYPE -> PreferredRecipeTypeFragment.getInstance(recipeTypeOptions, selectedRecipeTypeOption)
            Page.EXCLUSIONS -> UserExcludedTagsFragment.getInstance(excludedTagListItems)
            Page.SNACK_OPTIONS -> SnackFragment.getInstance(isSnack1Enabled, isSnack2Enabled, isSnack3Enabled)
            // The second argument is true unless the state counts as extreme.
            Page.GENERATOR_OPTIONS -> GenerateMealsFragment.getInstance(generateMeals, !isExtremeMacroProportions)
        }
    }

    /**
     * Called by the pager for each live fragment after a data set change. The macro and generator
     * fragments are updated only when their view exists; the other three are always updated.
     */
    override fun getItemPosition(item: Any): Int {
        // Pages stay in place and take the new state.
        with(state) {
            when (item) {
                is MacroProportionsFragment -> if (item.view != null) item.update(
                    macroProportionsStringResId,
                    recommendedMacroProportions,
                    minRecommendedMacroProportions,
                    maxRecommendedMacroProportions,
                    minExtremeMacroProportions,
                    maxExtremeMacroProportions,
                    minLimitMacroProportions,
                    maxLimitMacroProportions,
                    userMacroProportions,
                    calculatedTargetEnergyWithWorkouts,
                    macroInputMode,
                    userMacroGrams
                )
                is PreferredRecipeTypeFragment -> item.update(recipeTypeOptions, selectedRecipeTypeOption)
                is UserExcludedTagsFragment -> item.update(excludedTagListItems)
                is SnackFragment -> item.update(isSnack1Enabled, isSnack2Enabled, isSnack3Enabled)
                is GenerateMealsFragment -> if (item.view != null) item.update(generateMeals, !isExtremeMacroProportions)
            }
        }
        // Tells the pager to keep every existing fragment at its position.
        return POSITION_UNCHANGED
    }
}
