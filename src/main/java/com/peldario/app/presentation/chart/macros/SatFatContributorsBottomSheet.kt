/*
 * Lists saturated-fat contributors passed in through arguments. The first three each get a row
 * with a meal label, grams and a bar showing their share of the total. The rest fold into one
 * muted summary row. The binding lives from onCreateView to onDestroyView, and addRow relies on
 * it.
 */
package com.peldario.app.presentation.chart.macros

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.peldario.app.data.SatFatContributor
import com.peldario.app.data.UserMeal
import com.peldario.app.databinding.DialogSatFatContributorsBinding
import com.peldario.app.databinding.ListitemSatFatContributorBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ee.geneto.app.R
import java.util.Locale

class SatFatContributorsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the sheet does not hold the view after
     * it is destroyed.
     */
    private var binding: DialogSatFatContributorsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSatFatContributorsBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to no contributors, a total of 0 and complete.
        val contributors: List<SatFatContributor> =
            arguments?.getParcelableArrayList<SatFatContributor>("argument_contributors")
                ?: emptyList()
        val totalSaturated = arguments?.getDouble("argument_saturated_total", 0.0) ?: 0.0
        val isSatFatComplete = arguments?.getBoolean("argument_is_complete", true) ?: true
        // Stops when there is no view to fill.
        val localBinding = binding ?: return
        // Avoids division by zero when no saturated fat total is known
        val total = if (totalSaturated > 0.0) totalSaturated else 1.0
        // Order is kept as given, so five contributors give three rows plus one summary row
        // covering two.
        val main = contributors.take(3)
        val rest = contributors.drop(3)
        // Removing old rows keeps a repeated view creation from duplicating them.
        localBinding.containerContributors.removeAllViews()
        main.forEach { contributor ->
            addRow(
                name = contributor.name,
                meal = getString(
                    when (contributor.mealType) {
                        UserMeal.MealType.BREAKFAST_1 -> R.string.item_breakfast
                        UserMeal.MealType.LUNCH_3 -> R.string.item_lunch
                        UserMeal.MealType.DINNER_5 -> R.string.item_dinner
                        UserMeal.MealType.SNACK_2, UserMeal.MealType.SNACK_4, UserMeal.MealType.SNACK_6 -> R.string.add_food_snack
                    }
                ),
                grams = contributor.grams,
                share = contributor.grams / total,
                isOther = false
            )
        }
        if (rest.isNotEmpty()) {
            val restGrams = rest.sumOf { it.grams }
            // The summary label is formatted with the number of folded contributors.
            val restName = getString(R.string.sat_contributors_other, rest.size)
            addRow(
                name = restName,
                meal = null,
                grams = restGrams,
                share = restGrams / total,
                isOther = true
            )
        }
        // The incomplete notice shows only when the caller marks the data incomplete.
        localBinding.textIncomplete.isGone = isSatFatComplete
        localBinding.textNote.text = getString(R.string.fat_breakdown_note)
    }

    private fun addRow(name: String, meal: String?, grams: Double, share: Double, isOther: Boolean) {
        val localBinding = binding ?: return
        val rowBinding = ListitemSatFatContributorBinding.inflate(
            layoutInflater,
            localBinding.containerContributors,
            false
        )
        localBinding.containerContributors.addView(rowBinding.root)
        // Rows with a meal combine name and meal in one string. The summary row shows its name
        // alone.
        rowBinding.textName.text = meal?.let { getString(R.string.sat_contributors_name_with_meal, name, it) } ?: name
        rowBinding.textGrams.text = getString(
            R.string.fat_breakdown_grams,
            String.format(Locale.forLanguageTag("et"), "%.1f", grams)
        )
        val textColor = if (isOther) R.color.geneto_text_muted else R.color.geneto_text_primary
        rowBinding.textName.setTextColor(requireContext().getColor(textColor))
        rowBinding.textGrams.setTextColor(requireContext().getColor(textColor))
        rowBinding.bar.fillColor = (
            requireContext().getColor(if (isOther) R.color.geneto_text_faint else R.color.geneto_amber)
        )
        // Clamped because a contributor can exceed the total, as with the 1.0 fallback.
        rowBinding.bar.progress = share.toFloat().coerceIn(0f, 1f)
    }
}
