package com.peldario.app.presentation.chart.dayscore

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.peldario.app.data.WeekInterval
import com.peldario.app.databinding.FragmentDayScoreBinding
import com.peldario.app.presentation.chart.UpdateableFragment
import com.peldario.app.presentation.day.data.DayScoreUiModel
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class DayScoreFragment : Fragment(R.layout.fragment_day_score), UpdateableFragment {

    private val binding by viewBinding(FragmentDayScoreBinding::bind)
    /**
     * Read only in onViewCreated, so it must be set before the view is created; assigning it later
     * does not rebind the view.
     */
    var pendingModel: DayScoreUiModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dayScoreView.setOnInfoClicked { showDayScoreInfoDialog(false) }
        pendingModel?.let { binding.dayScoreView.bind(it) }
    }

    /**
     * The interval is ignored; this view shows only the model supplied through pendingModel.
     */
    override fun update(interval: WeekInterval) = Unit

    companion object
}
