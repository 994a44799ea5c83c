/*
 * Turns an ordered list of wizard pages into ViewPager2 fragments, each built from the shared
 * wizard state. The pager calls getItemCount for the size, getItemId for each position's id and
 * createFragment when it needs a new page. It uses containsItem to decide which fragments it keeps
 * still belong to the list. Ids come from the page enum's ordinal rather than the position, so a
 * page keeps its fragment and saved state when pages are inserted or removed before it. Arguments
 * are written only in createFragment, so a fragment that already exists gets no later wizardState
 * values through this adapter.
 */
package com.peldario.app.presentation.wizard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.wizard.pages.ActivityLevelFragment
import com.peldario.app.presentation.wizard.pages.BirthDateFragment
import com.peldario.app.presentation.wizard.pages.BreastfeedingFragment
import com.peldario.app.presentation.wizard.pages.GenderFragment
import com.peldario.app.presentation.wizard.pages.HeightFragment
import com.peldario.app.presentation.wizard.pages.PregnancyFragment
import com.peldario.app.presentation.wizard.pages.PromotionsConsentFragment
import com.peldario.app.presentation.wizard.pages.TrainingActivityLevelFragment
import com.peldario.app.presentation.wizard.pages.TrimesterFragment
import com.peldario.app.presentation.wizard.pages.WeightChangeRateFragment
import com.peldario.app.presentation.wizard.pages.WeightFragment
import com.peldario.app.presentation.wizard.pages.WeightGoalFragment
import com.peldario.app.presentation.wizard.pages.WeightMaintenanceFragment
import com.peldario.app.presentation.wizard.pages.WelcomeFragment
import com.peldario.app.presentation.wizard.pages.WizardEnergySummaryFragment
import com.peldario.app.presentation.wizard.pages.WizardMealPlanOnboardingFragment
import com.peldario.app.presentation.wizard.pages.WizardMealPlanSettingsFragment

/**
 * Takes the host activity for fragment management, plus the page list and state that every adapter
 * call reads.
 */
class WizardPagerAdapter(
    activity: BaseActivity,
    var pages: ArrayList<WizardPage>,
    var wizardState: WizardState
) : FragmentStateAdapter(activity) {

    /**
     * Because getItemId returns ordinals, this must match ordinals too. For example, after
     * WEIGHT_GOAL is removed from pages its ordinal no longer matches, so the pager discards that
     * page's kept fragment.
     */
    override fun containsItem(itemId: Long): Boolean {
        return pages.any {
            it.ordinal.toLong() == itemId
        }
    }

    override fun createFragment(position: Int): Fragment {
        // The when is used as an expression over WizardPage with no else branch, so adding a
        // WizardPage value will not compile until a branch for it is added here.
        return when (pages[position]) {
            WizardPage.WELCOME -> {
                // with lets the branch read wizardState's properties unqualified while building
                // the Bundle.
                with(wizardState) {
                    WelcomeFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putString("args_name", firstName)
                            putBoolean("args_ask_name", askFullName)
                            putString("args_full_name", fullName)
                            // A null error id makes let return null and the Elvis branch leaves
                            // the key absent. putInt returns Unit, so remove runs only in the null
                            // case and the page can tell "no error" from a resource id.
                            fullNameErrorResId?.let { putInt("args_full_name_error_res_id", it) }
                                ?: remove("args_full_name_error_res_id")
                            putBoolean("args_ask_phone", askPhone)
                            putString("args_phone", phone)
                            phoneErrorResId?.let { putInt("args_phone_error_res_id", it) }
                                ?: remove("args_phone_error_res_id")
                            putBoolean("args_is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.GENDER -> {
                with(wizardState) {
                    GenderFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putSerializable("args_gender", gender)
                            putBoolean("args_is_family_member", isFamilyMember)
                            genderErrorResId?.let { putInt("args_gender_error", it) }
                                ?: remove("args_gender_error")
                        }
                    }
                }
            }
            WizardPage.BREASTFEEDING -> {
                // Single-value pages skip with and read the one wizardState field they need
                // directly.
                BreastfeedingFragment().also { fragment ->
                    fragment.arguments =
                        bundleOf("args_breastfeeding_enabled" to wizardState.isBreastfeeding)
                }
            }
            WizardPage.PREGNANCY -> {
                PregnancyFragment().also { fragment ->
                    fragment.arguments = bundleOf("args_pregnancy_enabled" to wizardState.isPregnant)
                }
            }
            WizardPage.TRIMESTER -> {
                with(wizardState) {
                    TrimesterFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            // An unset trimester is sent as 1, so the page always receives a
                            // number. For example, null becomes 1 while 3 passes through
                            // unchanged.
                            putInt("args_trimester", trimester ?: 1)
                        }
                    }
                }
            }
            WizardPage.BIRTHDAY -> {
                with(wizardState) {
                    BirthDateFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putSerializable("args_birth_date", birthday)
                            putBoolean("args_is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.HEIGHT -> {
                with(wizardState) {
                    HeightFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putInt("args_height", height)
                            putBoolean("is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.WEIGHT -> {
                with(wizardState) {
                    WeightFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putDouble("args_weight", weight)
                            putBoolean("args_is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.WEIGHT_GOAL -> {
                with(wizardState) {
                    WeightGoalFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            // The goal page receives its whole parcelable sub-state as one
                            // argument instead of separate fields.
                            putParcelable("args_state", weightGoalState)
                            putBoolean("args_is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.ACTIVITY_LEVEL -> {
                with(wizardState) {
                    ActivityLevelFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putSerializable("args_activity_level", activityLevel)
                            putBoolean("args_is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.TRAINING_ACTIVITY_LEVEL -> {
                TrainingActivityLevelFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        putSerializable("args_training_level", wizardState.trainingActivityLevel)
                    }
                }
            }
            WizardPage.WEIGHT_CHANGE_RATE -> {
                with(wizardState) {
                    WeightChangeRateFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            // Like the goal page, this page gets its grouped sub-state as one
                            // parcelable, together with the family flag.
                            putParcelable("args_weight_change_rate_state", weightChangeRateState)
                            putBoolean("args_is_family_member", isFamilyMember)
                            // The firstName shown on the welcome page is passed again as the
                            // family member name.
                            putString("args_family_member_name", firstName)
                        }
                    }
                }
            }
            WizardPage.WEIGHT_MAINTENANCE -> {
                with(wizardState) {
                    WeightMaintenanceFragment().also { fragment ->
                        fragment.arguments = Bundle().apply {
                            putParcelable("args_wizard_state", weightChangeRateState)
                            putString("args_family_member_name", firstName)
                            putBoolean("args_is_family_member", isFamilyMember)
                        }
                    }
                }
            }
            WizardPage.MEAL_PLAN_ONBOARDING -> {
                WizardMealPlanOnboardingFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        // The meal plan onboarding style is passed as a serializable value.
                        putSerializable("args_wizard_state", wizardState.mealPlanOnboardingStyle)
                    }
                }
            }
            WizardPage.ENERGY_SUMMARY -> {
                WizardEnergySummaryFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        // The energy summary page gets only its own parcelable slice of the wizard
                        // state.
                        putParcelable("args_wizard_state", wizardState.energySummaryState)
                    }
                }
            }
            WizardPage.PROMOTIONS_CONSENT -> {
                PromotionsConsentFragment().also { fragment ->
                    fragment.arguments = Bundle().apply {
                        // The url key is written only when a url is known, so the page finds an
                        // absent key rather than a null string.
                        wizardState.termsOfPromotionsUrl?.let { putString("args_url", it) }
                    }
                }
            }
            WizardPage.MEAL_PLAN_SETTINGS -> {
                // This page is created with no arguments, so nothing from wizardState reaches it
                // through this adapter.
                WizardMealPlanSettingsFragment()
            }
        }
    }

    /**
     * The count follows the current pages list, and positions 0 until size index into it.
     */
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun getItemId(position: Int): Long {
        // The id ignores position. With pages [WELCOME, GENDER, WEIGHT], position 2 returns
        // WEIGHT's ordinal, and it still returns that ordinal after an insertion moves WEIGHT to
        // position 3.
        return pages[position].ordinal.toLong()
    }
}
