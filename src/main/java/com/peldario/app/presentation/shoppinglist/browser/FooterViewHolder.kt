/*
 * Pairs the footer row's binding with a text watcher. The watcher passes every edit to a callback,
 * trimmed and tagged with the section that the row currently shows. The adapter reassigns
 * listSection on each bind, so one watcher follows the holder as the holder is recycled across
 * sections.
 */
package com.peldario.app.presentation.shoppinglist.browser

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.peldario.app.databinding.ListitemBrowseShoppingListFooterBinding

class FooterViewHolder(
    val itemBinding: ListitemBrowseShoppingListFooterBinding,
    val textWatcher: FooterTextWatcher
) : RecyclerView.ViewHolder(itemBinding.rootView){
    class FooterTextWatcher(val listener: (ListSection, String) -> Unit)
        : TextWatcher {

        var listSection: ListSection = ListSection()

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // Not implemented
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // This fires on every keystroke and also when the text is set from code.
            listener(listSection, s.toString().trim())
        }

        override fun afterTextChanged(s: Editable) {
            // Not implemented
        }

    }
}
