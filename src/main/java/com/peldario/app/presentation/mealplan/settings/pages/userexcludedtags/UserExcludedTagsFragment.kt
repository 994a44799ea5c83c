/*
 * Turns each tag item into a checkbox in a container and reports every toggle to the hosting
 * context as a copy of the item with the new checked state. The items live in the arguments
 * bundle: getInstance sets them, update replaces them, and updateUi rebuilds all checkboxes from
 * them when view state is restored. update does not redraw, and a toggle does not write back into
 * the bundle.
 */
package com.peldario.app.presentation.mealplan.settings.pages.userexcludedtags

import android.content.Context
import android.os.Bundle
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import com.peldario.app.databinding.FragmentUserExcludedTagsBinding
import com.zhuinden.fragmentviewbindingdelegatekt.viewBinding
import ee.geneto.app.R

/**
 * Displays a list of tag options to the user as a checkbox list.
 */
class UserExcludedTagsFragment : Fragment(R.layout.fragment_user_excluded_tags) {

    interface UserExcludedTagsFragmentListener {
        fun onListItemClicked(item: UserExcludedTagsListItem)
    }

    private val binding by viewBinding(FragmentUserExcludedTagsBinding::bind)
    private lateinit var listener: UserExcludedTagsFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement the listener.
        listener = context as UserExcludedTagsFragmentListener
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        updateUi()
    }

    fun update(excludedTagListItems: List<UserExcludedTagsListItem>) {
        arguments?.putParcelableArrayList(ARG_LIST_ITEMS, ArrayList(excludedTagListItems))
    }

    private fun updateUi() {
        val listItems =
            arguments?.getParcelableArrayList<UserExcludedTagsListItem>(ARG_LIST_ITEMS)

        // Clears earlier checkboxes so repeated calls do not add duplicates.
        binding.tagsContainer.removeAllViews()

        // A missing list leaves the container empty.
        listItems?.forEach { listItem ->
            val checkbox = layoutInflater
                .inflate(
                    R.layout.listitem_user_excluded_tags,
                    binding.tagsContainer,
                    false
                ) as CheckBox

            // The checked state is set before the listener is attached, so filling the list does
            // not fire callbacks.
            checkbox.apply {
                isChecked = listItem.checked
                text = listItem.name
                // listItem is the item as built, so each callback reports the original tagId and
                // name with only checked replaced.
                setOnCheckedChangeListener { _, selected ->
                    listener.onListItemClicked(
                        listItem.copy(checked = selected)
                    )
                }
            }

            binding.tagsContainer.addView(checkbox)
        }
    }

    companion object {
        private const val ARG_LIST_ITEMS = "arg_list_items"

        /**
         * Create a new [UserExcludedTagsFragment] containing the provided tag options.
         *
         * @param listItems the options to offer to the user.
         * @return a [Fragment] configured with the provided data.
         */
        fun getInstance(
            listItems: List<UserExcludedTagsListItem>
        ): Fragment {
            return UserExcludedTagsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_LIST_ITEMS, ArrayList(listItems))
                }
            }
        }
    }
}
