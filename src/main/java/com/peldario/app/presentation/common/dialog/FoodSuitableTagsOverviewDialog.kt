/*
 * Shows a food's tags in a dialog, using one fixed text view per known tag kind, and tints each
 * tag's icon by whether the user excludes that tag. onCreateDialog inflates the binding and wraps
 * its root in an AlertDialog. onCreateView returns that same root, so onViewCreated still runs and
 * can wire the buttons and read the argument sets. The binding exists only from onCreateDialog
 * until onDestroyView clears it.
 */
package com.peldario.app.presentation.common.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.TintableCompoundDrawablesView
import androidx.fragment.app.DialogFragment

import com.peldario.app.data.Tag
import com.peldario.app.databinding.DialogFoodSuitableTagsOverviewBinding

import ee.geneto.app.R

import timber.log.Timber

class FoodSuitableTagsOverviewDialog : DialogFragment(R.layout.dialog_food_suitable_tags_overview) {

    private var _binding: DialogFoodSuitableTagsOverviewBinding? = null
    /**
     * Throws if read before onCreateDialog or after onDestroyView, because _binding is null at
     * those times.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogFoodSuitableTagsOverviewBinding.inflate(layoutInflater)
        return AlertDialog.Builder(requireContext(), R.style.Theme_Dialog_Transparent)
            .setView(binding.root)
            .create()
    }

    /**
     * Returns the root already set into the AlertDialog rather than inflating a second view, so
     * the dialog and the fragment share one view tree.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        _binding?.root

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener { dismiss() }
        binding.containerClose.setOnClickListener { dismiss() }

        // All three arguments must be present as HashSet instances; if one is missing, the cast
        // fails and the dialog crashes here.
        val allTags = arguments?.getSerializable(ARG_TAGS) as HashSet<Tag>
        val foodTagIds = arguments?.getSerializable(ARG_FOOD_TAG_IDS) as HashSet<Int?>
        val excludedTagIds = arguments?.getSerializable(ARG_EXCLUDED_TAG_IDS) as HashSet<Int?>
        allTags.forEach { tag ->
            val isFoodTag = foodTagIds.contains(tag.id)
            val isExcludedTag = excludedTagIds.contains(tag.id)

            // The first check that matches wins, so a tag that passes two checks goes to the
            // earlier view; a tag that matches none is logged and skipped.
            val tagTextView = when {
                tag.isEggs() -> binding.textEggs
                tag.isFastCarbs() -> binding.textFastCarbs
                tag.isFish() -> binding.textFish
                tag.isGluten() -> binding.textGluten
                tag.isLactose() -> binding.textLactose
                tag.isMeat() -> binding.textMeat
                tag.isNuts() -> binding.textNuts
                tag.isShellfish() -> binding.textShellfish
                else -> {
                    Timber.e("initTag view not found for tag=${tag.code}")
                    null
                }
            }
            if (tagTextView != null) {
                // A tag is shown only when the food carries it, and the tint receives
                // !isExcludedTag. For example, id 3 found in both foodTagIds and excludedTagIds is
                // shown and tinted with getIconColor(context, false).
                if (isFoodTag) {
                    tagTextView.visibility = View.VISIBLE
                    tagTextView.text = tag.name
                    val iconTint = ColorStateList.valueOf(tag.getIconColor(tagTextView.context, !isExcludedTag))
                    // From API 24 the platform setter is used; below that, the compat interface is
                    // used if the view implements it, and otherwise the icon stays untinted.
                    if (Build.VERSION.SDK_INT >= 24) {
                        tagTextView.compoundDrawableTintList = iconTint
                    } else if (tagTextView is TintableCompoundDrawablesView) {
                        tagTextView.supportCompoundDrawablesTintList = iconTint
                    }
                } else {
                    // Hidden explicitly because the layout may show it; views whose tag never
                    // appears in allTags keep their layout visibility.
                    tagTextView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private const val ARG_TAGS = "ARG_TAGS"
        private const val ARG_FOOD_TAG_IDS = "ARG_FOOD_TAG_IDS"
        private const val ARG_EXCLUDED_TAG_IDS = "ARG_EXCLUDED_TAG_IDS"
    }
}
