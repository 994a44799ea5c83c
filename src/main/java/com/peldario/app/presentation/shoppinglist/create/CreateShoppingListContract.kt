/*
 * Pairs the presenter, which receives the screen's user actions, with the view it drives in
 * return. CreateShoppingListActivity implements View and forwards each tap to the matching
 * Presenter method.
 */
package com.peldario.app.presentation.shoppinglist.create

import com.peldario.app.presentation.BasePresenter

interface CreateShoppingListContract {
    interface Presenter: BasePresenter {
        fun onSelectAllClicked(section: ListSection)
        fun onSaveClicked()
        fun onListItemSelected(item: ListItem)
        fun onListItemFamilyMemberClicked(item: ListItem, familyMemberItem: FamilyMemberItem)
        fun onListItemUserClicked(item: ListItem)
    }

    interface View {
        fun showMealsList(list: List<ListSection>)
        fun enableSaveButton()
        fun disableSaveButton()
        fun navigateToShoppingListBrowser()
        fun showNoMeals()
    }
}
