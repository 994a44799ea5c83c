/*
 * Hosts a recommendation screen that swaps a day child and a week child in one container, forwards
 * the children's events to an injected presenter and carries out the presenter's show commands.
 * The presenter is built lazily from the fragment's arguments, starts in onViewCreated and stops
 * in onDestroyView. Children are found by tag to decide whether to reuse or replace them.
 */
package com.peldario.app.presentation.recommendation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentRecommendedBinding
import com.peldario.app.presentation.chart.ChartPagerAdapter
import com.peldario.app.presentation.day.DayFragment
import com.peldario.app.presentation.week.WeekFragment
import ee.geneto.app.R
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

internal class RecommendationFragment : Fragment(R.layout.fragment_recommended), RecommendationContract.View,
    ChildFragmentListener, DayFragment.DayViewListener {

    /**
     * Hands the update timestamp, which may be null, to an attached child: the week child is
     * looked up first and the day child only if no week child is found; with neither attached
     * nothing happens.
     */
    override fun notifyUpdateRequired(updateDate: Long?) {
        (childFragmentManager.findFragmentByTag(TAG_WEEK_FRAGMENT) as? WeekFragment)?.let {
            it.presenter.onUpdateMealsData(updateDate)
        } ?: (childFragmentManager.findFragmentByTag(TAG_DAY_FRAGMENT) as? DayFragment)?.let {
            it.presenter.onUpdateMealsData(updateDate)
        }
    }

    private val binding by viewBinding(FragmentRecommendedBinding::bind)

    /**
     * Resolved lazily on first access; requireArguments and the non-null assertion throw if the
     * fragment was not built through getInstance or the date entry is missing. The tab goes in as
     * the PAGES ordinal.
     */
    val presenter: RecommendationContract.Presenter by inject {
        parametersOf(
            this,
            requireArguments().getSerializable(EXTRA_ARGUMENT_DATE)!!,
            requireArguments().getInt(EXTRA_TAB_TO_SHOW)
        )
    }

    companion object {

        private const val EXTRA_ARGUMENT_DATE = "argument_date"

        private const val EXTRA_TAB_TO_SHOW = "argument_tab_to_show"

        private const val EXTRA_CHART_POSITION = "argument_chart_position"

        private const val TAG_DAY_FRAGMENT = "DayFragment"

        private const val TAG_WEEK_FRAGMENT = "WeekFragment"

        /**
         * Puts the date and the page ordinal into the arguments that the presenter injection later
         * reads.
         */
        fun getInstance(date: LocalDate, pages: ChartPagerAdapter.PAGES): RecommendationFragment {
            return RecommendationFragment().apply {
                arguments = bundleOf(
                    EXTRA_ARGUMENT_DATE to date,
                    EXTRA_TAB_TO_SHOW to pages.ordinal
                )
            }
        }

    }


    //region Fragment lifecycle methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.start()
    }

    override fun onDestroyView() {
        presenter.stop()

        super.onDestroyView()
    }
    //endregion


    //region Child fragment callbacks
    override fun onDaySelected() {
        presenter.onDayClicked()
    }

    override fun onWeekSelected() {
        presenter.onWeekClicked()
    }

    override fun onChartPositionChanged(position: Int) {
        presenter.onChartPositionChanged(position)
    }

    //endregion

    //region View callbacks
    override fun showWeek(position: Int) {
        val existingWeekFragment = childFragmentManager.findFragmentByTag(TAG_WEEK_FRAGMENT)
        // Only creates the week child when none exists, and replace swaps out the day child; an
        // existing week child keeps its original chart position and the new one is ignored.
        if (existingWeekFragment == null) {
            val weekFragment = WeekFragment().apply {
                arguments = bundleOf(EXTRA_CHART_POSITION to position)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.container, weekFragment, TAG_WEEK_FRAGMENT)
                .commit()
        }
    }

    override fun showDay(date: LocalDate, position: Int) {
        val existingDayFragment = childFragmentManager.findFragmentByTag(TAG_DAY_FRAGMENT) as? DayFragment

        // A live day child is reused: its arguments and presenter get the new date, while position
        // only matters when a new child is created.
        if (existingDayFragment != null) {
            existingDayFragment.arguments?.putSerializable(EXTRA_ARGUMENT_DATE, date)
            existingDayFragment.presenter.onDateChanged(date)
        } else {
            val dayFragment = DayFragment().apply {
                arguments = bundleOf(EXTRA_ARGUMENT_DATE to date, EXTRA_CHART_POSITION to position)
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.container, dayFragment, TAG_DAY_FRAGMENT)
                .commit()
        }
    }

    //endregion

    override fun onDateChangeRequired(date: LocalDate) {
        setDate(date)
    }

    fun setDate(date: LocalDate) {
        // Keeping the date in the arguments means a recreated fragment injects its presenter with
        // the latest date rather than the one given to getInstance.
        arguments?.putSerializable(EXTRA_ARGUMENT_DATE, date)
        presenter.onDateChanged(date)
    }

    override fun onDateChangedInDayView(date: LocalDate) {
        // Unlike setDate, the presenter only stores this date and does not show the day view
        // again.
        arguments?.putSerializable(EXTRA_ARGUMENT_DATE, date)
        presenter.onDateChangedInDayView(date)
    }
}
