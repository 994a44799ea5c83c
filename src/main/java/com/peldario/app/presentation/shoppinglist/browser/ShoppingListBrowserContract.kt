/*
 * Defines the two-way contract for the shopping-list browser: the activity implements View and
 * receives display commands, and the presenter implements Presenter and receives the user's
 * actions.
 */
package com.peldario.app.presentation.shoppinglist.browser

import com.peldario.app.presentation.BasePresenter
import org.threeten.bp.LocalDate

class ShoppingListBrowserContract {

    /**
     * Display calls the presenter makes on the activity.
     */
    interface View {
        fun showList(list: List<ListSection>)
        fun sendEmail(date: LocalDate, emailContent: String)
        fun getStringResource(resId: Int): String
        fun showTitle(date: LocalDate)
        fun navigateToCreateNewShoppingList()
        fun showProgress(progress: Int, max: Int)
    }

    /**
     * User actions the activity forwards, together with the start and stop calls from
     * BasePresenter.
     */
    interface Presenter : BasePresenter {
        fun onEmailClicked()
        fun onListItemClicked(item: ListItem)
        fun onAddItemClicked(section: ListSection, item: String)
        fun onDeleteListItemClicked(item: ListItem)
        fun onCreateNewShoppingListClicked()
    }
}
