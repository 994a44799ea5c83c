/*
 * Shows a bottom sheet that scales a NutritionFacts portion from per-100 g values to its actual
 * weight and fills one text view per nutrient. The facts come from the fragment arguments under
 * ARG_FACTS. onCreateView inflates and keeps the binding, onViewCreated renders it, and
 * onDestroyView drops it so the fragment holds no views once they are destroyed. Known nutrients
 * are shown in grams to one decimal place, unknown ones as a muted missing-value text, and a
 * saturated-fat line appears only for a positive amount.
 */
package com.peldario.app.presentation.common.widget.nutrition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible

import com.peldario.app.common.safeRoundToInt
import com.peldario.app.databinding.DialogNutritionTableBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ee.geneto.app.R

import java.util.Locale

/**
 * Bottom sheet showing the detailed nutrition table of a [NutritionFacts] portion.
 */
class NutritionTableBottomSheet : BottomSheetDialogFragment() {

	private var binding: DialogNutritionTableBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val binding = DialogNutritionTableBinding.inflate(inflater, container, false)
		this.binding = binding
		return binding.root
	}

	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Without the facts argument the method returns here and leaves the views unbound.
		val facts = arguments?.getParcelable<NutritionFacts>(ARG_FACTS) ?: return
		val g = facts.weightGrams
		val binding = this.binding ?: return
		// The factor converts per-100 g values to the portion: 150 g gives 1.5, so 20 g of carbs
		// per 100 g becomes 30.0 g.
		val factor = g / 100.0

		binding.textTitle.text = facts.name
		binding.textSubtitle.text = getString(
			R.string.nutrition_subtitle_amount,
			safeRoundToInt(g).toString()
		)

		binding.textEnergyValue.text = getString(
			R.string.nutrition_value_kcal,
			safeRoundToInt(facts.kcalPer100 * factor).toString()
		)
		bindGrams(binding.textCarbsValue, facts.carbsPer100, factor)
		bindGrams(binding.textSugarsValue, facts.sugarsPer100, factor)
		bindGrams(binding.textFatsValue, facts.fatsPer100, factor)
		bindGrams(binding.textSaturatedValue, facts.saturatedPer100, factor)
		bindGrams(binding.textMonoValue, facts.monounsaturatedPer100, factor)
		bindGrams(binding.textPolyValue, facts.polyunsaturatedPer100, factor)
		bindGrams(binding.textProteinsValue, facts.proteinsPer100, factor)
		bindGrams(binding.textFibersValue, facts.fibersPer100, factor)
		bindGrams(binding.textSaltValue, facts.saltPer100, factor)

		// Share of a 20 g saturated fat reference, shown only when the portion has saturated fat.
		val sat = facts.saturatedPer100?.let { it * factor }
		if (sat == null || sat <= 0.0) {
			binding.textSatContribution.isVisible = false
		} else {
			val eu = 20
			// For example, 10 g of saturated fat gives 10 / 20 * 100 = 50 percent.
			val pct = safeRoundToInt(sat / eu.toDouble() * 100).toInt()
			binding.textSatContribution.isVisible = true
			binding.textSatContribution.text = getString(
				R.string.nutrition_sat_contribution,
				pct,
				String.format(Locale.forLanguageTag("et"), "%.1f", sat),
				eu
			)
		}
	}

	/** Renders the grams for the portion, or the missing-value text when the value is unknown. */
	private fun bindGrams(view: TextView, per100: Double?, factor: Double) {
		// Null means the value is unknown rather than zero, so it gets its own text and color.
		// Each branch sets both text and color so that a view shows one state only.
		if (per100 == null) {
			view.text = getString(R.string.fat_breakdown_missing)
			view.setTextColor(requireContext().getColor(R.color.geneto_text_muted))
			return
		}
		val grams = per100 * factor
		view.text = getString(
			R.string.nutrition_value_grams,
			String.format(Locale.forLanguageTag("et"), "%.1f", grams)
		)
		view.setTextColor(requireContext().getColor(R.color.geneto_text_primary))
	}

	companion object {
		private const val ARG_FACTS = "argument_facts"
	}
}
