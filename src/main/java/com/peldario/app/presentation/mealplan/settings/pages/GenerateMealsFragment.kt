/*
 * Shows one switch for whether meals are generated, with two labels beside it, and reports the
 * user's toggles to the hosting context through GenerateMealsListener. The fragment's arguments
 * Bundle holds the checked value and whether the switch can be changed. getInstance seeds the
 * Bundle and update overwrites it. updateUi reads it back into the view when the view is created
 * and after every update call.
 */
package com.peldario.app.presentation.mealplan.settings.pages

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentGenerateMealsBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

class GenerateMealsFragment : Fragment(R.layout.fragment_generate_meals) {

    private val binding: FragmentGenerateMealsBinding by viewBinding(FragmentGenerateMealsBinding::bind)

    /**
     * Set in onAttach by casting the host context, so the host must implement
     * GenerateMealsListener or the cast throws ClassCastException.
     */
    private lateinit var listener: GenerateMealsListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as GenerateMealsListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateUi()
    }

    private fun initMealsSwitch(generateMealsEnabled: Boolean, generateMeals: Boolean) {
        // The listener is removed before isChecked is set so that showing a stored value is not
        // reported as a user choice. It is then reattached so later taps are reported.
        binding.generateMealsSwitch.setOnCheckedChangeListener(null)
        binding.generateMealsSwitch.isChecked = generateMeals
        binding.generateMealsSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener.onGenerateMealsSelected(isChecked)
        }

        binding.generateMealsSwitch.isEnabled = generateMealsEnabled

        // Grey out the labels when the switch cannot be changed
        val color = if (generateMealsEnabled) {
            ResourcesCompat.getColor(resources, R.color.colorDarkGray, null)
        } else {
            ResourcesCompat.getColor(resources, R.color.colorLightGray, null)
        }
        binding.generateMealsNo.setTextColor(color)
        binding.generateMealsYes.setTextColor(color)
    }

    private fun updateUi() {
        // Missing arguments or keys fall back to false, which leaves the switch unchecked and
        // disabled with grey labels.
        initMealsSwitch(
            arguments?.getBoolean(ARGS_GENERATE_MEALS_ENABLED) ?: false,
            arguments?.getBoolean(ARGS_GENERATE_MEALS) ?: false
        )
    }

    fun update(generateMeals: Boolean, generateMealsEnabled: Boolean) {
        // Writes into the existing arguments so a recreated view also shows the new values. If
        // arguments is null, nothing is stored and updateUi renders both values as false.
        arguments?.apply {
            putBoolean(ARGS_GENERATE_MEALS, generateMeals)
            putBoolean(ARGS_GENERATE_MEALS_ENABLED, generateMealsEnabled)
        }
        updateUi()
    }

    interface GenerateMealsListener {
        fun onGenerateMealsSelected(generateMeals: Boolean)
    }

    companion object {
        private const val ARGS_GENERATE_MEALS = "args_generate_meals"
        private const val ARGS_GENERATE_MEALS_ENABLED = "args_generate_meals_enabled"

        const val TAG = "GenerateMealsFragment"

        fun getInstance(generateMeals: Boolean, generateMealsEnabled: Boolean): Fragment =
            GenerateMealsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_GENERATE_MEALS, generateMeals)
                    putBoolean(ARGS_GENERATE_MEALS_ENABLED, generateMealsEnabled)
                }
            }
    }
}
