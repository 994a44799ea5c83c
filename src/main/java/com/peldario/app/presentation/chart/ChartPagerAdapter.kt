/*
 * Supplies the chart pages of a ViewPager in PAGES order, optionally leaving out the day-score
 * page. Fragments are built in getItem with the current interval as arguments, tracked by position
 * in registeredFragments between instantiateItem and destroyItem, and receive pendingDayScoreModel
 * as they are instantiated.
 */
package com.peldario.app.presentation.chart

import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.peldario.app.data.WeekInterval
import com.peldario.app.presentation.chart.calories.ConsumedCaloriesFragment
import com.peldario.app.presentation.chart.dayscore.DayScoreFragment
import com.peldario.app.presentation.chart.macros.RecommendedMacrosFragment
import com.peldario.app.presentation.chart.scales.ScalesFragment
import com.peldario.app.presentation.chart.steps.StepsChartFragment
import com.peldario.app.presentation.chart.weight.WeightChartFragment
import com.peldario.app.presentation.day.data.DayScoreUiModel

class ChartPagerAdapter(fm: FragmentManager, var interval: WeekInterval, val includeDayScore: Boolean) : FragmentStatePagerAdapter(fm) {
	enum class PAGES {
		SCALES_PAGE,
		DAY_SCORE_PAGE,
		RECOMMENDED_MACROS_PAGE,
		WEIGHT_PAGE,
		STEPS_PAGE,
		CONSUMED_CALORIES_PAGE
	}
	
	/**
	 * Holds only the fragments currently instantiated, keyed by pager position.
	 */
	val registeredFragments = SparseArray<UpdateableFragment>()
	var pendingDayScoreModel: DayScoreUiModel? = null
	
	override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
		this.registeredFragments.remove(position)
		super.destroyItem(container, position, item)
	}
	
	override fun getCount(): Int {
		// Six pages with the day score, five without.
		return if (includeDayScore) PAGES.values().size else PAGES.values().size - 1
	}
	
	override fun getItem(position: Int): Fragment {
		// Without the day score, positions from 1 on shift by one to skip DAY_SCORE_PAGE: position
		// 1 gives RECOMMENDED_MACROS_PAGE and position 4 gives CONSUMED_CALORIES_PAGE.
		val page = if (this.includeDayScore || position == 0) PAGES.values()[position] else PAGES.values()[position + 1]
		
		return when (page) {
			PAGES.DAY_SCORE_PAGE -> DayScoreFragment()
			PAGES.SCALES_PAGE -> ScalesFragment().also {
				it.arguments = Bundle().apply { putParcelable("argument_interval", interval) }
			}
			PAGES.RECOMMENDED_MACROS_PAGE -> RecommendedMacrosFragment().also {
				it.arguments = Bundle().apply { putParcelable("argument_interval", interval) }
			}
			PAGES.WEIGHT_PAGE -> WeightChartFragment().also {
				it.arguments = Bundle().apply { putBoolean("ARGUMENT_SHOW_UPDATE_BUTTON", true) }
			}
			PAGES.STEPS_PAGE -> StepsChartFragment().also {
				it.arguments = StepsChartFragment.createIntervalBundle(interval)
			}
			PAGES.CONSUMED_CALORIES_PAGE -> ConsumedCaloriesFragment().also {
				it.arguments = Bundle().apply { putParcelable("argument_interval", interval) }
			}
		}
	}
	
	override fun instantiateItem(container: ViewGroup, position: Int): Any {
		// The base class may return a fragment restored from saved state without calling getItem,
		// so the pending model is applied here rather than in getItem.
		val fragment: Fragment = super.instantiateItem(container, position) as Fragment
		// Every page fragment must implement UpdateableFragment, or this cast throws.
		this.registeredFragments.put(position, fragment as UpdateableFragment)
		
		// Если pendingDayScoreModel != null, а DayScoreFragment ещё не проинициализирован, то передаем данные во фрагмент ("костыль")
		if (this.includeDayScore && position == PAGES.DAY_SCORE_PAGE.ordinal) {
			pendingDayScoreModel?.let {
				(fragment as DayScoreFragment).apply {
					// The model is kept for later and also bound at once if the view already
					// exists.
					pendingModel = it
					if (view != null) binding.dayScoreView.bind(it)
				}
			}
		}
		
		// Если pendingDayScoreModel != null, а ScalesFragment ещё не проинициализирован, то передаем данные во фрагмент ("костыль")
		if (this.includeDayScore && position == PAGES.SCALES_PAGE.ordinal) {
			pendingDayScoreModel?.let {
				(fragment as ScalesFragment).apply {
					// applyCompleteness needs the view, so it is only called once the fragment is
					// added and has one.
					if (this.isAdded && view != null) applyCompleteness(it)
					else pendingCompleteness = it
				}
			}
		}
		
		return fragment
	}
}
