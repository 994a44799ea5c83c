/*
 * Lets the user choose between a regular meal plan and a three-day analysis, with two buttons
 * stacked in the order set by a MealPlanOnboardingStyle. The style comes first from the
 * serializable fragment argument, then from each WizardStateChangedEvent received on Bus between
 * onStart and onStop. Clicks are passed to the host context, which must implement the listener
 * interface.
 */
package com.peldario.app.presentation.wizard.pages

import android.content.Context
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment

import com.peldario.app.common.eventbus.Bus
import com.peldario.app.databinding.FragmentWizardMealPlanOnboardingBinding
import com.peldario.app.presentation.wizard.WizardState
import com.peldario.app.presentation.wizard.WizardStateChangedEvent
import com.peldario.app.service.experiments.Experiments.MealPlanOnboardingStyle
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding

import ee.geneto.app.R

import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

class WizardMealPlanOnboardingFragment : Fragment(R.layout.fragment_wizard_meal_plan_onboarding) {

    /**
     * The blue button always leads to onStartThreeDayAnalysisClicked and the white one to
     * onRegularMealPlanClicked, whichever of them is on top.
     */
    interface WizardMealPlanOnboardingFragmentListener {
        fun onRegularMealPlanClicked()
        fun onStartThreeDayAnalysisClicked()
    }

    private val binding by viewBinding(FragmentWizardMealPlanOnboardingBinding::bind)
    lateinit var listener: WizardMealPlanOnboardingFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement the listener. onAttach runs
        // before the view exists, so the click handlers set in update find listener already
        // initialized.
        listener = context as WizardMealPlanOnboardingFragmentListener
    }

    @Subscribe
    fun onEvent(event: WizardStateChangedEvent) {
        // The event data must be a WizardState, or this cast throws.
        update((event.data as WizardState).mealPlanOnboardingStyle)
    }

    override fun onStart() {
        super.onStart()
        Bus.subscribe(this)
    }

    override fun onStop() {
        super.onStop()
        Bus.unsubscribe(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The safe cast turns a missing or wrongly typed argument into null, which update only
        // logs.
        update(arguments?.getSerializable("args_wizard_state") as? MealPlanOnboardingStyle)
    }

    fun update(mealPlanOnboardingStyle: MealPlanOnboardingStyle?) {
        binding.run {
            when (mealPlanOnboardingStyle) {
                // With a null style, neither layout's visibility changes and no click handlers are
                // set, so the layout keeps its defaults.
                null -> {
                    Timber.e("WizardMealPlanOnboardingFragment.update with null Experiments.MealPlanOnboardingStyle")
                }
                // Each style shows one button layout, hides the other and wires only the visible
                // layout's buttons; a repeat call replaces the earlier handlers.
                MealPlanOnboardingStyle.BLUE_ON_TOP -> {
                    buttonLayoutBlueOnTop.isVisible = true
                    buttonLayoutWhiteOnTop.isVisible = false

                    blueOnTopBlueButton.setOnClickListener {
                        listener.onStartThreeDayAnalysisClicked()
                    }
                    blueOnTopWhiteButton.setOnClickListener {
                        listener.onRegularMealPlanClicked()
                    }
                }
                MealPlanOnboardingStyle.WHITE_ON_TOP -> {
                    buttonLayoutWhiteOnTop.isVisible = true
                    buttonLayoutBlueOnTop.isVisible = false

                    whiteOnTopWhiteButton.setOnClickListener {
                        listener.onRegularMealPlanClicked()
                    }
                    whiteOnTopBlueButton.setOnClickListener {
                        listener.onStartThreeDayAnalysisClicked()
                    }
                }
            }
        }
    }

    companion object
}
