/*
 * Lets the user set a carbs/proteins/fats split either as percentages on three step-5 seek bars or
 * as gram amounts in three text fields, and reports every change to the host through
 * MacroProportionsListener. All configuration lives in the arguments Bundle: getInstance fills it,
 * onViewStateRestored reads it into the working fields, and update rewrites it along with those
 * fields. Seek bar moves go through the onNew*Value handlers, which keep the three percentages
 * summing to MACROS_TOTAL; onValuesChanged then redraws the bottom card and notifies the host.
 * Gram edits flow through SingleFieldWatcher into onGramsFieldChanged and updateGramsCard. The
 * percent/grams toggle only reports the chosen mode, and visibility changes when a mode arrives
 * through update.
 */
package com.peldario.app.presentation.mealplan.settings.pages

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.peldario.app.common.roundToNearest
import com.peldario.app.common.safeRoundToInt
import com.peldario.app.common.setMarginLeftPx
import com.peldario.app.common.setMarginPx
import com.peldario.app.data.MacroEnergyGrams
import com.peldario.app.data.User
import com.peldario.app.databinding.FragmentMacroProportionsBinding
import com.peldario.app.presentation.mealplan.settings.MacroProportions
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R
import kotlin.math.abs
import kotlin.math.max

class MacroProportionsFragment : Fragment(R.layout.fragment_macro_proportions) {

	@Suppress("unused")
	class SingleFieldWatcher(private val onChanged: (value: Int) -> Unit) : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
		override fun afterTextChanged(s: Editable?) {
			onChanged(s?.toString()?.toIntOrNull() ?: 0)
		}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
	}

	/**
	 * Implemented by the context the fragment attaches to. Percent changes arrive through
	 * onMacroProportionsChanged, gram changes through onMacroGramsChanged, and toggle taps through
	 * onMacroInputModeChanged.
	 */
	interface MacroProportionsListener {
		fun onMacroProportionsChanged(macroProportions: MacroProportions)
		fun onMacroInputModeChanged(macroInputMode: User.MacroInputMode)
		fun onMacroGramsChanged(macroGrams: MacroProportions)
	}

	/**
	 * Set in onAttach; every callback to the host goes through this reference.
	 */
	private var listener: MacroProportionsListener? = null

	/**
	 * Recommended and extreme bounds are read once on first access and then cached, so values that
	 * update writes later do not reach them; a missing argument gives 0/0/0.
	 */
	private val minRecommendedMacroProportions: MacroProportions by lazy {
		arguments?.getParcelable(ARG_MIN_RECOMMENDED_MACRO_PROPORTIONS) ?: MacroProportions(
			0, 0, 0
		)
	}

	private val maxRecommendedMacroProportions: MacroProportions by lazy {
		arguments?.getParcelable(ARG_MAX_RECOMMENDED_MACRO_PROPORTIONS) ?: MacroProportions(
			0, 0, 0
		)
	}

	private val minExtremeMacroProportions: MacroProportions by lazy {
		arguments?.getParcelable(ARG_MIN_EXTREME_MACRO_PROPORTIONS) ?: MacroProportions(
			0, 0, 0
		)
	}

	private val maxExtremeMacroProportions: MacroProportions by lazy {
		arguments?.getParcelable(ARG_MAX_EXTREME_MACRO_PROPORTIONS) ?: MacroProportions(
			0, 0, 0
		)
	}

	/**
	 * Limit bounds are read from the arguments on every access, so bounds written by update take
	 * effect on the next seek bar move or redraw.
	 */
	private val minLimitMacroProportions: MacroProportions get() {
		return arguments?.getParcelable(ARG_MIN_LIMIT_MACRO_PROPORTIONS) ?: MacroProportions(
			0, 0, 0
		)
	}

	private val maxLimitMacroProportions: MacroProportions get() {
		return arguments?.getParcelable(ARG_MAX_LIMIT_MACRO_PROPORTIONS) ?: MacroProportions(
			0, 0, 0
		)
	}

	private val binding by viewBinding(FragmentMacroProportionsBinding::bind)
	/**
	 * Usable seek bar width in pixels. It is measured after layout in onViewStateRestored and
	 * stays 0 until that posted block runs, and initScale depends on it.
	 */
	private var scaleWidth = 0
	/**
	 * Current percentage split; the onNew*Value handlers keep carbs + proteins + fats equal to
	 * MACROS_TOTAL whenever they change it.
	 */
	private var userMacros = MacroProportions(0, 0, 0)
	/**
	 * Replaced from the arguments in onViewStateRestored and update; the gram and energy figures
	 * read it.
	 */
	private var targetEnergy: Double = arguments?.getDouble(ARG_TARGET_ENERGY) ?: 0.0
	private var macroInputMode: User.MacroInputMode = User.MacroInputMode.PERCENT
	/**
	 * Current gram amounts; a 0 amount is shown as an empty input.
	 */
	private var userMacroGrams = MacroProportions(0, 0, 0)
	/**
	 * True only while applyMacroInputModeVisibility checks a button in code, so the toggle
	 * listener ignores that check.
	 */
	private var suppressMacroInputModeCallback = false

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The cast throws ClassCastException if the context does not implement
		// MacroProportionsListener.
		listener = context as MacroProportionsListener
	}

	/**
	 * Reloads all working state from the arguments each time view state is restored, so the
	 * arguments, not the fields, carry the values across view recreation.
	 */
	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		userMacros = arguments?.getParcelable(ARG_MACRO_PROPORTIONS) ?: MacroProportions(0, 0, 0)
		targetEnergy = arguments?.getDouble(ARG_TARGET_ENERGY) ?: 0.0
		// An unknown or missing mode name falls back to PERCENT, because runCatching catches the
		// exception from valueOf.
		macroInputMode = arguments?.getString(ARG_MACRO_INPUT_MODE)
			?.let { runCatching { User.MacroInputMode.valueOf(it) }.getOrNull() }
			?: User.MacroInputMode.PERCENT
		userMacroGrams = arguments?.getParcelable(ARG_MACRO_GRAMS) ?: MacroProportions(0, 0, 0)
		// scaleWidth must be "ready"
		binding.bottomCard.carbsBar.post {
			scaleWidth =
				binding.bottomCard.carbsBar.measuredWidth - 2 * resources.getDimensionPixelSize(
					R.dimen.padding_macro_proportions_seek_bar
				)
			initCard1()
			initCard2()
			updateCard2()
		}
		// The mode toggle and grams card need no measurement, so they are set up at once, before
		// the posted block runs.
		initMacroInputModeToggle()
		initGramsCard()
		applyMacroInputModeVisibility()
		updateGramsCard()
	}

	private fun initMacroInputModeToggle() {
		binding.macroInputModeToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
			if (suppressMacroInputModeCallback || !isChecked) return@addOnButtonCheckedListener
			val mode = modeForButtonId(checkedId) ?: return@addOnButtonCheckedListener
			listener?.onMacroInputModeChanged(mode)
		}
	}

	/**
	 * Returns null for any button ID other than the two mode buttons, and the toggle listener then
	 * reports nothing.
	 */
	private fun modeForButtonId(buttonId: Int): User.MacroInputMode? = when (buttonId) {
		R.id.macroInputModePercentButton -> User.MacroInputMode.PERCENT
		R.id.macroInputModeGramsButton -> User.MacroInputMode.GRAMS
		else -> null
	}

	private fun buttonIdForMode(mode: User.MacroInputMode): Int = when (mode) {
		User.MacroInputMode.PERCENT -> R.id.macroInputModePercentButton
		User.MacroInputMode.GRAMS -> R.id.macroInputModeGramsButton
	}

	private fun applyMacroInputModeVisibility() {
		// The flag is raised around check so the toggle listener does not send the mode just
		// loaded from the arguments back to the host.
		suppressMacroInputModeCallback = true
		binding.macroInputModeToggleGroup.check(buttonIdForMode(macroInputMode))
		suppressMacroInputModeCallback = false
		if (macroInputMode == User.MacroInputMode.GRAMS) {
			binding.percentModeGroup.visibility = View.GONE
			binding.gramsCard.root.visibility = View.VISIBLE
		} else {
			binding.percentModeGroup.visibility = View.VISIBLE
			binding.gramsCard.root.visibility = View.GONE
		}
	}

	private fun initCard1() {
		setCard1Text()
		// A recommended split, when given, is shown as fixed values; without one the top card
		// shows min–max intervals instead.
		arguments?.getParcelable<MacroProportions>(ARG_RECOMMENDED_MACRO_PROPORTIONS)?.let {
			setCard1MacroProportionsValues(it)
		} ?: run {
			setCard1MacroProportionsIntervals()
		}
	}

	/**
	 * Bar fills take a 0–1 fraction, so 35 percent becomes 0.35.
	 */
	private fun setCard1MacroProportionsValues(recommendedMacroProportions: MacroProportions) = with(binding.topCard) {
		carbsText.text = getString(R.string.meal_plan_settings_page1_percent, recommendedMacroProportions.carbs)
		proteinsText.text = getString(R.string.meal_plan_settings_page1_percent, recommendedMacroProportions.proteins)
		fatsText.text = getString(R.string.meal_plan_settings_page1_percent, recommendedMacroProportions.fats)
		carbsBarFill.progress = recommendedMacroProportions.carbs / 100.0f
		proteinsBarFill.progress = recommendedMacroProportions.proteins / 100.0f
		fatsBarFill.progress = recommendedMacroProportions.fats / 100.0f
	}

	private fun setCard1MacroProportionsIntervals() = with(binding.topCard) {
		val minRecommended =
			arguments?.getParcelable<MacroProportions>(ARG_MIN_RECOMMENDED_MACRO_PROPORTIONS) ?: MacroProportions(0, 0, 0)
		val maxRecommended =
			arguments?.getParcelable<MacroProportions>(ARG_MAX_RECOMMENDED_MACRO_PROPORTIONS) ?: MacroProportions(0, 0, 0)
		val minCarbsPercent = minRecommended.carbs
		val minFatsPercent = minRecommended.fats
		val minProteinsPercent = minRecommended.proteins
		val maxCarbsPercent = maxRecommended.carbs
		val maxFatsPercent = maxRecommended.fats
		val maxProteinsPercent = maxRecommended.proteins
		carbsText.text = getString(R.string.meal_plan_settings_page1_percent_interval, minCarbsPercent, maxCarbsPercent)
		proteinsText.text = getString(
			R.string.meal_plan_settings_page1_percent_interval,
			minProteinsPercent,
			maxProteinsPercent
		)
		fatsText.text = getString(R.string.meal_plan_settings_page1_percent_interval, minFatsPercent, maxFatsPercent)
		// Each bar fills to the midpoint of its interval: 40..60 gives (40 + 60) / 200 = 0.5.
		carbsBarFill.progress = (minCarbsPercent + maxCarbsPercent) / 200.0f
		proteinsBarFill.progress = (minProteinsPercent + maxProteinsPercent) / 200.0f
		fatsBarFill.progress = (minFatsPercent + maxFatsPercent) / 200.0f
	}

	/**
	 * Bundle.getInt returns 0 when the key is absent, so this depends on getInstance or update
	 * having stored the ID.
	 */
	private fun setCard1Text() = arguments?.getInt(ARG_TEXT_STRING_RES_ID)?.let {
		binding.text1TextView.setText(it)
	}

	/**
	 * Carb grams: carb energy minus targetEnergy / 1000 * 13 * 2, divided by 4 and floored at 0,
	 * then rounded to 0.1 and to an Int. With 2000 kcal and 50 percent carbs this gives 1000 - 52
	 * = 948, and 948 / 4 = 237 g.
	 */
	private val calculatedTargetCarbsWeight: Int
		get() = roundToNearest(
			max(
				0.0,
				(calculatedTargetCarbsEnergy -
						targetEnergy / 1000 * 13 * 2) / 4
			), 0.1
		).safeRoundToInt()
	/**
	 * Protein grams are protein energy over 4: 20 percent of 2000 kcal is 400 kcal, which gives
	 * 100 g.
	 */
	private val calculatedTargetProteinsWeight: Int
		get() = roundToNearest(calculatedTargetProteinsEnergy / 4.0, 0.1).safeRoundToInt()
	/**
	 * Fat grams are fat energy over 9: 30 percent of 2000 kcal is 600 kcal, about 66.7 before the
	 * Int conversion.
	 */
	private val calculatedTargetFatsWeight: Int
		get() = roundToNearest(calculatedTargetFatsEnergy / 9.0, 0.1).safeRoundToInt()
	/**
	 * Each macro's energy is targetEnergy times its percentage over 100, so 25 percent of 2000
	 * kcal is 500.
	 */
	private val calculatedTargetCarbsEnergy: Int
		get() = (targetEnergy * userMacros.carbs / 100).safeRoundToInt()
	private val calculatedTargetProteinsEnergy: Int
		get() = (targetEnergy * userMacros.proteins / 100).safeRoundToInt()
	private val calculatedTargetFatsEnergy: Int
		get() = (targetEnergy * userMacros.fats / 100).safeRoundToInt()

	/**
	 * Sets up the same scale and seek bar pair for each macro. Each seek bar gets its own handler,
	 * which decides which of the other two macros gives way.
	 */
	private fun initCard2() {
		// initializing carbsBar scale
		initScale(
			binding.bottomCard.carbsRecommendedBar,
			binding.bottomCard.carbsExtremeBar,
			minRecommendedMacroProportions.carbs,
			maxRecommendedMacroProportions.carbs,
			minExtremeMacroProportions.carbs,
			maxExtremeMacroProportions.carbs,
			minLimitMacroProportions.carbs,
			maxLimitMacroProportions.carbs
		)
		initSeekBar(
			binding.bottomCard.carbsBar,
			minLimitMacroProportions.carbs,
			maxLimitMacroProportions.carbs,
			::onNewCarbsValue
		)

		//initializing proteinsBar scale
		initScale(
			binding.bottomCard.proteinsRecommendedBar,
			binding.bottomCard.proteinsExtremeBar,
			minRecommendedMacroProportions.proteins,
			maxRecommendedMacroProportions.proteins,
			minExtremeMacroProportions.proteins,
			maxExtremeMacroProportions.proteins,
			minLimitMacroProportions.proteins,
			maxLimitMacroProportions.proteins
		)
		initSeekBar(
			binding.bottomCard.proteinsBar,
			minLimitMacroProportions.proteins,
			maxLimitMacroProportions.proteins,
			::onNewProteinsValue
		)

		//initializing fatsBar scale
		initScale(
			binding.bottomCard.fatsRecommendedBar,
			binding.bottomCard.fatsExtremeBar,
			minRecommendedMacroProportions.fats,
			maxRecommendedMacroProportions.fats,
			minExtremeMacroProportions.fats,
			maxExtremeMacroProportions.fats,
			minLimitMacroProportions.fats,
			maxLimitMacroProportions.fats
		)
		initSeekBar(
			binding.bottomCard.fatsBar,
			minLimitMacroProportions.fats,
			maxLimitMacroProportions.fats,
			::onNewFatsValue
		)

	}

	/**
	 * Each watcher passes only its own field; onGramsFieldChanged fills in the other two from the
	 * current userMacroGrams through its default arguments.
	 */
	private fun initGramsCard() {
		binding.gramsCard.carbsGramsInput.addTextChangedListener(
			SingleFieldWatcher { onGramsFieldChanged(carbs = it) }
		)
		binding.gramsCard.proteinsGramsInput.addTextChangedListener(
			SingleFieldWatcher { onGramsFieldChanged(proteins = it) }
		)
		binding.gramsCard.fatsGramsInput.addTextChangedListener(
			SingleFieldWatcher { onGramsFieldChanged(fats = it) }
		)
	}

	private fun onGramsFieldChanged(
		carbs: Int = userMacroGrams.carbs,
		proteins: Int = userMacroGrams.proteins,
		fats: Int = userMacroGrams.fats
	) {
		val next = MacroProportions(carbs, proteins, fats)
		// Stops the echo loop: updateGramsCard may rewrite a field, its watcher fires again with
		// the same value, and this check returns. Typing 0 rewrites the field to empty, which
		// fires once more with 0 and stops here.
		if (next == userMacroGrams) return
		userMacroGrams = next
		updateGramsCard()
		listener?.onMacroGramsChanged(next)
	}

	/**
	 * Redraws the grams card from userMacroGrams: the input texts, the derived percentages and
	 * their bar fills, the energy from the grams, and the target with its difference.
	 */
	private fun updateGramsCard() {
		setGramsInputTextIfChanged(binding.gramsCard.carbsGramsInput, userMacroGrams.carbs)
		setGramsInputTextIfChanged(binding.gramsCard.proteinsGramsInput, userMacroGrams.proteins)
		setGramsInputTextIfChanged(binding.gramsCard.fatsGramsInput, userMacroGrams.fats)

		// The percentages come from MacroEnergyGrams. The texts show them cut to whole numbers by
		// toInt, while the bars use the exact value over 100.
		val (carbsDerived, proteinsDerived, fatsDerived) = MacroEnergyGrams.derivedPercentages(
			userMacroGrams.carbs,
			userMacroGrams.proteins,
			userMacroGrams.fats
		)
		binding.gramsCard.carbsGramsDerivedPercentText.text = getString(
			R.string.meal_plan_settings_grams_derived_percent_format,
			carbsDerived.toInt()
		)
		binding.gramsCard.proteinsGramsDerivedPercentText.text = getString(
			R.string.meal_plan_settings_grams_derived_percent_format,
			proteinsDerived.toInt()
		)
		binding.gramsCard.fatsGramsDerivedPercentText.text = getString(
			R.string.meal_plan_settings_grams_derived_percent_format,
			fatsDerived.toInt()
		)
		binding.gramsCard.carbsGramsBarFill.progress = carbsDerived / 100.0f
		binding.gramsCard.proteinsGramsBarFill.progress = proteinsDerived / 100.0f
		binding.gramsCard.fatsGramsBarFill.progress = fatsDerived / 100.0f

		val energyKcal = MacroEnergyGrams.derivedEnergy(
			userMacroGrams.carbs,
			userMacroGrams.proteins,
			userMacroGrams.fats
		)
		binding.gramsCard.calculatedEnergyFromGramsText.text = getString(
			R.string.meal_plan_settings_grams_energy_kcal_format,
			energyKcal
		)

		// The target is shown alone when it is not positive or when it equals the gram energy.
		// Otherwise a signed difference follows: 2100 kcal from grams against a 2000 kcal target
		// gives +100, and 1900 gives −100 with a minus sign character.
		val targetKcal = targetEnergy.safeRoundToInt()
		val delta = energyKcal - targetKcal
		binding.gramsCard.currentTargetEnergyText.text = if (targetKcal <= 0 || delta == 0) {
			getString(R.string.meal_plan_settings_grams_energy_kcal_format, targetKcal)
		} else {
			val deltaSign = if (delta > 0) "+" else "−"
			getString(
				R.string.meal_plan_settings_grams_target_with_delta_format,
				targetKcal,
				"$deltaSign${abs(delta)}"
			)
		}
	}

	private fun setGramsInputTextIfChanged(input: EditText, value: Int) {
		// Zero or negative values show an empty field. setText is skipped when the text already
		// matches, so the watchers do not fire when nothing changed.
		val desired = if (value > 0) value.toString() else ""
		if (input.text.toString() != desired) input.setText(desired)
	}

	private fun initScale(
		recommendedBarView: View, extremeBarView: View,
		recommendedMinValue: Int, recommendedMaxValue: Int,
		extremeMinValue: Int, extremeMaxValue: Int,
		limitMinValue: Int, limitMaxValue: Int
	) {
		// count is the number of whole units in the limit range, so count - 1 is its span, and k
		// is pixels per unit. Limits 0..100 on a 500 px scale give k = 5.
		val count = (limitMinValue..limitMaxValue).count()
		val k = scaleWidth / (count - 1).toDouble()

		val offset = resources.getDimensionPixelSize(R.dimen.padding_macro_proportions_seek_bar).toDouble()
		// Subtracting correction from both margins stretches each bar 2.5 units past its bounds on
		// each side. A recommended minimum of 45 on that scale gets a left margin of (45 - 0 -
		// 2.5) * 5 = 212.5 px plus the padding offset.
		val correction = 2.5
		recommendedBarView.setMarginLeftPx(
			((recommendedMinValue - limitMinValue - correction) * k + offset).safeRoundToInt()
		)
		setMarginPx(recommendedBarView,
			marginEndPx = ((limitMaxValue - recommendedMaxValue - correction) * k + offset).safeRoundToInt()
		)
		extremeBarView.setMarginLeftPx(((extremeMinValue - limitMinValue - correction) * k + offset).safeRoundToInt())
		setMarginPx(extremeBarView, marginEndPx = ((limitMaxValue - extremeMaxValue - correction) * k + offset).safeRoundToInt())
	}

	private fun initSeekBar(
		seekBar: SeekBar,
		limitMinValue: Int,
		limitMaxValue: Int,
		callback: (newValue: Int) -> Unit
	) {
		// Progress counts STEP-sized steps from the lower limit, so limits 10..60 give max 10.
		// Integer division drops any remainder that is not a multiple of STEP.
		seekBar.max = (limitMaxValue - limitMinValue) / STEP
		seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
			override fun onProgressChanged(
				seekBar: SeekBar,
				progress: Int,
				fromUser: Boolean
			) {
				// Only user drags are handled; updateCard2 sets progress in code with fromUser
				// false, so a redraw does not call the handlers again. Progress 4 with a lower
				// limit of 10 maps to 4 * 5 + 10 = 30.
				if (fromUser) {
					val newValue = progress * STEP + limitMinValue
					callback(newValue)
					onValuesChanged()
				}
			}

			override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

			override fun onStopTrackingTouch(seekBar: SeekBar?) = Unit
		})
	}

	/**
	 * Proteins give way when carbs rise while proteins are above their minimum, or carbs fall
	 * while proteins are below their maximum; otherwise fats give way. The change is kept only if
	 * carbs and the adjusted macro stay within limits. If not, userMacros stays as it was and the
	 * redraw in onValuesChanged moves the bar back. Example: 50/20/30 with carbs dragged to 55
	 * gives proteins 100 - 55 - 30 = 15.
	 */
	private fun onNewCarbsValue(newCarbsValue: Int) {
		if ((newCarbsValue > userMacros.carbs && userMacros.proteins > minLimitMacroProportions.proteins)
			|| (newCarbsValue < userMacros.carbs && userMacros.proteins < maxLimitMacroProportions.proteins)
		) {
			val newProteinsValue = newValue(newCarbsValue, userMacros.fats)
			if (newCarbsValue in minLimitMacroProportions.carbs..maxLimitMacroProportions.carbs
				&& newProteinsValue in minLimitMacroProportions.proteins..maxLimitMacroProportions.proteins
			) {
				userMacros = userMacros.copy(carbs = newCarbsValue, proteins = newProteinsValue)
			}
		} else {
			val newFatsValue = newValue(newCarbsValue, userMacros.proteins)
			if (newCarbsValue in minLimitMacroProportions.carbs..maxLimitMacroProportions.carbs
				&& newFatsValue in minLimitMacroProportions.fats..maxLimitMacroProportions.fats
			) {
				userMacros = userMacros.copy(carbs = newCarbsValue, fats = newFatsValue)
			}
		}
	}

	/**
	 * The condition is the negation of "fats can move". Fats give way when proteins rise while
	 * fats are above their minimum, or proteins fall while fats are below their maximum; otherwise
	 * carbs give way. Example: 50/20/30 with proteins raised to 25 gives fats 100 - 25 - 50 = 25.
	 */
	private fun onNewProteinsValue(newProteinsValue: Int) {
		if ((newProteinsValue <= userMacros.proteins || userMacros.fats <= minLimitMacroProportions.fats)
			&& (newProteinsValue >= userMacros.proteins || userMacros.fats >= maxLimitMacroProportions.fats)
		) {
			val newCarbsValue = newValue(newProteinsValue, userMacros.fats)
			if (newProteinsValue in minLimitMacroProportions.proteins..maxLimitMacroProportions.proteins
				&& newCarbsValue in minLimitMacroProportions.carbs..maxLimitMacroProportions.carbs
			) {
				userMacros = userMacros.copy(carbs = newCarbsValue, proteins = newProteinsValue)
			}
		} else {
			val newFatsValue = newValue(newProteinsValue, userMacros.carbs)
			if (newProteinsValue in minLimitMacroProportions.proteins..maxLimitMacroProportions.proteins
				&& newFatsValue in minLimitMacroProportions.fats..maxLimitMacroProportions.fats
			) {
				userMacros = userMacros.copy(proteins = newProteinsValue, fats = newFatsValue)
			}
		}
	}

	/**
	 * Follows onNewProteinsValue with proteins as the preferred partner. Proteins give way when
	 * fats rise while proteins are above their minimum, or fats fall while proteins are below
	 * their maximum; otherwise carbs do. A result outside the limits leaves userMacros unchanged.
	 */
	private fun onNewFatsValue(newFatsValue: Int) {
		if ((newFatsValue <= userMacros.fats || userMacros.proteins <= minLimitMacroProportions.proteins)
			&& (newFatsValue >= userMacros.fats || userMacros.proteins >= maxLimitMacroProportions.proteins)
		) {
			val newCarbsValue = newValue(newFatsValue, userMacros.proteins)
			if (newFatsValue in minLimitMacroProportions.fats..maxLimitMacroProportions.fats
				&& newCarbsValue in minLimitMacroProportions.carbs..maxLimitMacroProportions.carbs
			) {
				userMacros = userMacros.copy(carbs = newCarbsValue, fats = newFatsValue)
			}
		} else {
			val newProteinsValue = newValue(newFatsValue, userMacros.carbs)
			if (newFatsValue in minLimitMacroProportions.fats..maxLimitMacroProportions.fats
				&& newProteinsValue in minLimitMacroProportions.proteins..maxLimitMacroProportions.proteins
			) {
				userMacros = userMacros.copy(proteins = newProteinsValue, fats = newFatsValue)
			}
		}
	}

	/**
	 * Returns the share left for the third macro so that the three add up to MACROS_TOTAL. The
	 * result can be negative or above a limit, and the callers' range checks reject that.
	 */
	private fun newValue(value1: Int, value2: Int): Int = MACROS_TOTAL - value1 - value2

	/**
	 * Called after every user seek bar move, whether or not the handler accepted the value, so the
	 * host is notified with the current userMacros either way.
	 */
	fun onValuesChanged() {
		updateCard2()
		notifyListener()
	}

	private fun notifyListener() = listener?.onMacroProportionsChanged(userMacros)

	private fun updateCard2() = with(binding.bottomCard) {
		// Progress is the value's step count above the lower limit. With a lower limit of 10, a
		// value of 37 gives 27 / 5 = 5 steps, so the bar shows 35.
		carbsBar.progress = (userMacros.carbs - minLimitMacroProportions.carbs) / STEP
		proteinsBar.progress = (userMacros.proteins - minLimitMacroProportions.proteins) / STEP
		fatsBar.progress = (userMacros.fats - minLimitMacroProportions.fats) / STEP
		carbsProgressText.text = getString(R.string.meal_plan_settings_page1_carbs_percentage, userMacros.carbs)
		proteinsProgressText.text = getString(R.string.meal_plan_settings_page1_proteins_percentage, userMacros.proteins)
		fatsProgressText.text = getString(R.string.meal_plan_settings_page1_fats_percentage, userMacros.fats)

		// Gram labels come from the calculated weight getters, so they follow both userMacros and
		// targetEnergy.
		carbsGramsText.text = getString(R.string.meal_plan_settings_page1_grams, calculatedTargetCarbsWeight)
		proteinsGramsText.text = getString(R.string.meal_plan_settings_page1_grams, calculatedTargetProteinsWeight)
		fatsGramsText.text = getString(R.string.meal_plan_settings_page1_grams, calculatedTargetFatsWeight)
	}

	/**
	 * Pushes new settings into a fragment that is already shown. It writes every value into the
	 * existing arguments, so a later view restore shows them too. It then refreshes the working
	 * fields and redraws the bottom card, the mode and the grams card; the top card and the scales
	 * are not redrawn here.
	 */
	fun update(
		macroProportionsStringResId: Int,
		recommendedMacroProportions: MacroProportions?,
		minRecommendedMacroProportions: MacroProportions,
		maxRecommendedMacroProportions: MacroProportions,
		minExtremeMacroProportions: MacroProportions,
		maxExtremeMacroProportions: MacroProportions,
		minLimitMacroProportions: MacroProportions,
		maxLimitMacroProportions: MacroProportions,
		userMacroProportions: MacroProportions,
		calculatedTargetEnergyWithWorkouts: Double,
		macroInputMode: User.MacroInputMode,
		userMacroGrams: MacroProportions
	) {
		// If arguments is null nothing is stored, but the fields below are still updated.
		arguments?.apply {
			putInt(ARG_TEXT_STRING_RES_ID, macroProportionsStringResId)
			putParcelable(ARG_RECOMMENDED_MACRO_PROPORTIONS, recommendedMacroProportions)
			putParcelable(ARG_MIN_RECOMMENDED_MACRO_PROPORTIONS, minRecommendedMacroProportions)
			putParcelable(ARG_MAX_RECOMMENDED_MACRO_PROPORTIONS, maxRecommendedMacroProportions)
			putParcelable(ARG_MIN_EXTREME_MACRO_PROPORTIONS, minExtremeMacroProportions)
			putParcelable(ARG_MAX_EXTREME_MACRO_PROPORTIONS, maxExtremeMacroProportions)
			putParcelable(ARG_MIN_LIMIT_MACRO_PROPORTIONS, minLimitMacroProportions)
			putParcelable(ARG_MAX_LIMIT_MACRO_PROPORTIONS, maxLimitMacroProportions)
			putParcelable(ARG_MACRO_PROPORTIONS, userMacroProportions)
			putDouble(ARG_TARGET_ENERGY, calculatedTargetEnergyWithWorkouts)
			putString(ARG_MACRO_INPUT_MODE, macroInputMode.name)
			putParcelable(ARG_MACRO_GRAMS, userMacroGrams)
		}
		this.userMacros = userMacroProportions
		this.targetEnergy = calculatedTargetEnergyWithWorkouts
		this.macroInputMode = macroInputMode
		this.userMacroGrams = userMacroGrams
		// These calls use binding, so update needs the fragment's view to exist.
		updateCard2()
		applyMacroInputModeVisibility()
		updateGramsCard()
	}

	companion object {
		private const val ARG_TEXT_STRING_RES_ID = "arg_text_string_res_id"
		private const val ARG_RECOMMENDED_MACRO_PROPORTIONS = "arg_recommended_macro_proportions"
		private const val ARG_MIN_RECOMMENDED_MACRO_PROPORTIONS = "arg_min_recommended_macro_proportions"
		private const val ARG_MAX_RECOMMENDED_MACRO_PROPORTIONS = "arg_max_recommended_macro_proportions"
		private const val ARG_MIN_EXTREME_MACRO_PROPORTIONS = "arg_min_extreme_macro_proportions"
		private const val ARG_MAX_EXTREME_MACRO_PROPORTIONS = "arg_max_extreme_macro_proportions"
		private const val ARG_MIN_LIMIT_MACRO_PROPORTIONS = "arg_min_limit_macro_proportions"
		private const val ARG_MAX_LIMIT_MACRO_PROPORTIONS = "arg_max_limit_macro_proportions"
		private const val ARG_MACRO_PROPORTIONS = "arg_macro_proportions"
		private const val ARG_TARGET_ENERGY = "arg_target_energy"
		private const val ARG_MACRO_INPUT_MODE = "arg_macro_input_mode"
		private const val ARG_MACRO_GRAMS = "arg_macro_grams"
		/**
		 * Seek bar granularity in percentage points; initSeekBar and updateCard2 both divide by
		 * it.
		 */
		private const val STEP = 5
		/**
		 * The sum at which the three percentages are kept.
		 */
		private const val MACROS_TOTAL = 100

		/**
		 * Builds the fragment with every setting in its arguments, under the same keys that update
		 * writes. A null recommended split makes the top card show intervals.
		 */
		fun getInstance(
			@StringRes stringResId: Int,
			recommendedMacroProportions: MacroProportions?,
			minRecommendedMacroProportions: MacroProportions,
			maxRecommendedMacroProportions: MacroProportions,
			minExtremeMacroProportions: MacroProportions,
			maxExtremeMacroProportions: MacroProportions,
			minLimitMacroProportions: MacroProportions,
			maxLimitMacroProportions: MacroProportions,
			userMacroProportions: MacroProportions,
			calculatedTargetEnergyWithWorkouts: Double,
			macroInputMode: User.MacroInputMode,
			userMacroGrams: MacroProportions
		): Fragment = MacroProportionsFragment().apply {
			arguments = Bundle().apply {
				putInt(ARG_TEXT_STRING_RES_ID, stringResId)
				putParcelable(ARG_RECOMMENDED_MACRO_PROPORTIONS, recommendedMacroProportions)
				putParcelable(ARG_MIN_RECOMMENDED_MACRO_PROPORTIONS, minRecommendedMacroProportions)
				putParcelable(ARG_MAX_RECOMMENDED_MACRO_PROPORTIONS, maxRecommendedMacroProportions)
				putParcelable(ARG_MIN_EXTREME_MACRO_PROPORTIONS, minExtremeMacroProportions)
				putParcelable(ARG_MAX_EXTREME_MACRO_PROPORTIONS, maxExtremeMacroProportions)
				putParcelable(ARG_MIN_LIMIT_MACRO_PROPORTIONS, minLimitMacroProportions)
				putParcelable(ARG_MAX_LIMIT_MACRO_PROPORTIONS, maxLimitMacroProportions)
				putParcelable(ARG_MACRO_PROPORTIONS, userMacroProportions)
				putDouble(ARG_TARGET_ENERGY, calculatedTargetEnergyWithWorkouts)
				putString(ARG_MACRO_INPUT_MODE, macroInputMode.name)
				putParcelable(ARG_MACRO_GRAMS, userMacroGrams)
			}
		}
	}

}
