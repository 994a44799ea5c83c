package com.peldario.app.presentation.main

import androidx.fragment.app.Fragment
import com.peldario.app.presentation.browserecipes.BrowseRecipesFragment
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.learn.LearnFragment
import com.peldario.app.presentation.profile.ProfileFragment
import com.peldario.app.presentation.recommendation.RecommendationFragment
import com.peldario.app.presentation.traininghub.TrainingHubFragment
import com.peldario.app.presentation.workouts.WorkoutsFragment
import org.threeten.bp.LocalDate

/*
 * The fragments behind MainActivity's tabs. A factory builds a tab's fragment the first time it
 * is shown; a shower updates the existing one before it is shown again.
 */

/** Home: the day view of the given date, charts on their first page. */
class HomeFragmentFactory(private val date: LocalDate) : () -> Fragment {
    override fun invoke(): Fragment =
        RecommendationFragment.getInstance(date, ChartPagerAdapter.PAGES.SCALES_PAGE)
}

/** Moves an existing home tab to the given date. */
class HomeFragmentShower(private val date: LocalDate) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        (fragment as RecommendationFragment).setDate(date)
    }
}

/** Workouts tab: the training hub. */
class TrainingHubFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = TrainingHubFragment()
}

/** The training videos, opened from the training hub. */
class WorkoutsFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = WorkoutsFragment()
}

class LearnFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = LearnFragment()
}

/** Account tab: the profile. */
class AccountFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = ProfileFragment()
}

class BrowseRecipesFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment = BrowseRecipesFragment()
}

/**
 * For tabs that keep their own state and reload it themselves when resumed: nothing to change
 * before showing them.
 */
class WorkoutsFragmentShower : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) = Unit
}

/** Browse recipes refreshes its list itself when shown again. */
class BrowseRecipesFragmentShower : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) = Unit
}
