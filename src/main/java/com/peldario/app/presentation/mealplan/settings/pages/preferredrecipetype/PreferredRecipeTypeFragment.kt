/*
 * Shows a list of recipe type options in a NumberPicker and reports the chosen index to the
 * hosting context. The options and the selected index live in the fragment's arguments bundle:
 * getInstance writes them, update overwrites them, and updateUi reads them back and configures the
 * picker. onAttach needs the host context to implement PreferredRecipeTypeListener. update only
 * changes the bundle, so the picker reflects new data only after updateUi runs, which
 * onViewCreated does once.
 */
package com.peldario.app.presentation.mealplan.settings.pages.preferredrecipetype

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentPreferredRecipeTypeBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

/**
 * Displays a selection of recipe type options to the user as a [NumberPicker].
 */
class PreferredRecipeTypeFragment :
    Fragment(R.layout.fragment_preferred_recipe_type),
    NumberPicker.OnValueChangeListener {

    interface PreferredRecipeTypeListener {
        fun onPreferredRecipeTypeSelected(position: Int)
    }

    private lateinit var listener: PreferredRecipeTypeListener
    private val binding by viewBinding(FragmentPreferredRecipeTypeBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement the listener; it must be set
        // before the picker can fire onValueChange.
        listener = context as PreferredRecipeTypeListener
    }

    override fun onValueChange(numberPicker: NumberPicker, oldVal: Int, newVal: Int) {
        // minValue is 0, so newVal is the index into the options list, not a tag id.
        listener.onPreferredRecipeTypeSelected(newVal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()
    }

    /**
     * Only rewrites the existing arguments bundle and does not touch the picker; call updateUi
     * afterwards while the view exists to show the change. Does nothing if arguments is null.
     */
    fun update(recipeTypeOptions: List<PreferredRecipeTypeOption>, selectedRecipeTypeOption: Int) {
        arguments?.putParcelableArrayList(ARG_OPTIONS, ArrayList(recipeTypeOptions))
        arguments?.putInt(ARG_SELECTED, selectedRecipeTypeOption)
    }

    fun updateUi() {
        // A missing bundle or key gives an empty list.
        val recipeTypeOptions: List<PreferredRecipeTypeOption> = arguments?.let { args ->
            // The typed lookup is only available from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelableArrayList(ARG_OPTIONS, PreferredRecipeTypeOption::class.java)
            } else {
                args.getParcelableArrayList<PreferredRecipeTypeOption>(ARG_OPTIONS)
            }
        } ?: listOf()
        // getInt returns 0 when the key is absent, so the first option is selected by default.
        val selectedRecipeTypeOption = arguments?.getInt(ARG_SELECTED) ?: 0

        initNumberPicker(recipeTypeOptions, selectedRecipeTypeOption)
    }

    private fun initNumberPicker(
        recipeTypeOptions: List<PreferredRecipeTypeOption>,
        selectedRecipeTypeOption: Int
    ) {
        // An option with a null tagId shows the localized default label instead of its name, e.g.
        // [(null, "x"), (3, "Vegan")] becomes [default label, "Vegan"].
        val options = recipeTypeOptions.map { option -> if (option.tagId == null) requireContext().getString(R.string.preferred_recipe_type_default) else option.name}.toTypedArray()

        binding.numberPicker.apply {
            setOnValueChangedListener(this@PreferredRecipeTypeFragment)
            // Cleared first so changing the range does not index into the previous labels.
            displayedValues = null
            minValue = 0
            // The range covers one index per option, e.g. 3 options give 0..2.
            maxValue = recipeTypeOptions.size - 1
            // Set after the new range so the array length matches the range exactly.
            displayedValues = options
            wrapSelectorWheel = false
            value = selectedRecipeTypeOption
        }
    }

    companion object {

        /**
         * Keys shared by getInstance, update and updateUi; the arguments bundle is the only place
         * the data is kept.
         */
        private const val ARG_OPTIONS = "arg_options"
        private const val ARG_SELECTED = "arg_selected"

        /**
         * Create a new [PreferredRecipeTypeFragment] containing the provided options
         *
         * @param recipeTypeOptions the options to offer to the user.
         * @param selectedRecipeTypeOption the initially selected option.
         *
         * @return a [Fragment] configured with the provided data.
         */
        fun getInstance(
            recipeTypeOptions: List<PreferredRecipeTypeOption>,
            selectedRecipeTypeOption: Int
        ): Fragment {
            return PreferredRecipeTypeFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_OPTIONS, ArrayList(recipeTypeOptions))
                    putInt(ARG_SELECTED, selectedRecipeTypeOption)
                }
            }
        }
    }
}
