/*
 * Shows one day's score in a custom view and opens a bottom sheet with its breakdown when the view
 * reports an info tap. The model comes from pendingModel, which this class only reads. Week
 * interval updates have no effect on it.
 */
package com.peldario.app.presentation.chart.dayscore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.data.WeekInterval
import androidx.core.os.bundleOf
import com.peldario.app.databinding.FragmentDayScoreBinding
import com.peldario.app.presentation.day.view.DayScoreInfoBottomSheet
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.day.data.DayScoreUiModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class DayScoreFragment : Fragment(R.layout.fragment_day_score), UpdateableFragment {

    val binding by viewBinding(FragmentDayScoreBinding::bind)
    var pendingModel: DayScoreUiModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dayScoreView.onInfoClicked = { showDayScoreInfoDialog() }
        // The model is bound only here, so assigning pendingModel after the view exists does not
        // refresh the view.
        pendingModel?.let { binding.dayScoreView.bind(it) }
    }

    /**
     * This score does not depend on the selected week, so interval changes are ignored.
     */
    override fun update(interval: WeekInterval) = Unit

    /** Opens the breakdown of the shown score, once at a time. */
    fun showDayScoreInfoDialog() {
        // A local copy lets the mutable property be smart-cast to non-null below.
        val pendingModel = pendingModel
        // The tag lookup keeps a second tap from stacking another sheet while one is already
        // attached.
        if (pendingModel != null &&
            childFragmentManager.findFragmentByTag("DayScoreInfoBottomSheet") == null
        ) {
            val bundle = bundleOf(
                "arg_score" to pendingModel.score,
                "arg_is_today" to pendingModel.isToday,
                "arg_is_final" to pendingModel.isFinal,
                "arg_breakdown" to pendingModel.breakdown
            )
            // The predicted score is put in the bundle only when it is non-null, so the sheet sees
            // the key missing rather than a null.
            pendingModel.predictedScore?.let { bundle.putInt("arg_predicted_score", it) }
            DayScoreInfoBottomSheet().apply { arguments = bundle }
                .show(childFragmentManager, "DayScoreInfoBottomSheet")
        }
    }

    companion object
}
