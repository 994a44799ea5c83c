/*
 * Shows a stored shopping list in a view and writes the user's edits back to the store. start
 * subscribes to the stored list's stream and, on each emission, redraws the title, the category
 * sections and the done count. stop clears that subscription along with any pending edits. Each
 * edit handler reads the stored list once, builds a changed copy and saves it on the io scheduler.
 * The handlers never touch the view, so a redraw comes only through the subscription that start
 * made.
 */
package com.peldario.app.presentation.shoppinglist.browser

import android.text.TextUtils
import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.ShoppingList
import com.peldario.app.data.ShoppingListItem
import ee.geneto.app.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import java.util.UUID

class ShoppingListBrowserPresenter(
    private val view: ShoppingListBrowserContract.View,
    private val userSettings: UserSettings,
    private val logger: Logger
) : ShoppingListBrowserContract.Presenter {

    /**
     * Emptied with clear() rather than dispose(), which keeps it usable, so start can subscribe
     * again after stop.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Holds the last list emitted to start's subscriber; until the first emission it is the
     * default ShoppingList(), which is what onEmailClicked reads before then.
     */
    private var shoppingList = ShoppingList()

    // An empty list is removed from the settings instead of being stored
    private fun saveShoppingListItems(shoppingList: ShoppingList) {
        if (shoppingList.isEmpty) userSettings.shoppingList.delete()
        else userSettings.shoppingList.set(shoppingList)
    }

    private fun mapToListData(items: List<ShoppingListItem>): List<ListSection> {
        val groupedByCategory = items.groupBy { it.category }

        val listData = mutableListOf<ListSection>()

        for ((category, listItems) in groupedByCategory) {
            // Any key not listed maps to the "other" title, but the section still keeps its raw
            // category, so two unlisted keys give two separate sections with the same title.
            val categoryNameResId = when (category) {
                "meat" -> R.string.browse_shopping_list_category_meat
                "milk" -> R.string.browse_shopping_list_category_dairy
                "fruit" -> R.string.browse_shopping_list_category_fruits
                "grain" -> R.string.browse_shopping_list_category_cereal
                "sweet" -> R.string.browse_shopping_list_category_sweets
                "food_additive" -> R.string.browse_shopping_list_category_seasonings
                "baby_food" -> R.string.browse_shopping_list_category_baby_food
                "vegetable" -> R.string.browse_shopping_list_category_vegetables
                else -> R.string.browse_shopping_list_category_other
            }

            val categoryName = view.getStringResource(categoryNameResId)

            // Items inside a section are sorted case-insensitively by title, so "apple" comes
            // before "Banana".
            val section = ListSection(
                title = categoryName,
                category = category,
                listItems = listItems.map {
                    ListItem(
                        id = it.id,
                        isChecked = it.isDone,
                        title = it.name,
                        weight = it.weight
                    )
                }.sortedBy { it.title.lowercase() }
            )
            listData.add(section)
        }

        // Sections are ordered by their localized title in lowercase, so a title "Sweets" sorts
        // after "meat" no matter which category appeared first in the items.
        return listData.sortedBy { it.title.lowercase() }
    }

    override fun start() {
        disposables += userSettings.shoppingList
            .values
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { value ->
                    shoppingList = value
                    // Every change of the stored list is shown at once.
                    view.showTitle(value.fromDate)
                    view.showList(mapToListData(value.items))
                    // Passes the done count and the total, e.g. 2 of 5 items with isDone gives
                    // showProgress(2, 5); an empty list gives (0, 0).
                    view.showProgress(value.items.count { it.isDone }, value.items.size)
                },
                { error ->
                    logger.log(error)
                }
            )
    }

    override fun stop() {
        disposables.clear()
    }

    override fun onCreateNewShoppingListClicked() {
        view.navigateToCreateNewShoppingList()
    }

    override fun onListItemClicked(item: ListItem) {
        // firstOrError takes only the current value and then unsubscribes; if the stream completes
        // with no value, the error is logged. An id with no match saves the list unchanged.
        disposables += userSettings.shoppingList
            .values
            .firstOrError()
            .map { list ->
                list.copy(items = list.items.map {
                    if (it.id == item.id) return@map it.copy(isDone = !it.isDone)
                    else return@map it
                })
            }
            .doOnSuccess(
                this::saveShoppingListItems
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error ->
                    logger.log(error)
                }
            )
    }

    /**
     * Removes every item with that id; if the list becomes empty, saveShoppingListItems deletes
     * the stored entry instead of saving it.
     */
    override fun onDeleteListItemClicked(item: ListItem) {
        disposables += userSettings.shoppingList
            .values
            .firstOrError()
            .map { list ->
                list.copy(
                    items = list.items.filter { it.id != item.id }
                )
            }
            .doOnSuccess(
                this::saveShoppingListItems
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { error ->
                    logger.log(error)
                }
            )
    }

    override fun onEmailClicked() {
        // Builds an HTML body from the cached list rather than the store, using the same section
        // grouping and order as the screen.
        val title = shoppingList.fromDate
        var body = ""

        val listData = mapToListData(shoppingList.items)

        for (section in listData) {
            body += "${section.title.uppercase(Locale.getDefault())}<br><br>"
            for (item in section.listItems) {
                body += "- ${TextUtils.htmlEncode(item.title)}"
                // An item with weight 500 and title "Milk" produces "- Milk 500 g<br>"; when the
                // weight is null, the unit is left out.
                if (item.weight != null) body += " ${item.weight} g"
                body += "<br>"
            }
            body += "<br>"
        }

        view.sendEmail(title, body)
    }

    /**
     * The new item gets a random UUID id, a null weight, the section's raw category and a not-done
     * state, and it is appended at the end before the list is sorted for display.
     */
    override fun onAddItemClicked(section: ListSection, title: String) {
        disposables += userSettings.shoppingList
            .values
            .firstOrError()
            .map { list ->
                list.copy(
                    items = list.items + ShoppingListItem(
                        UUID.randomUUID().toString(),
                        title,
                        null,
                        section.category,
                        false
                    )
                )
            }
            .doOnSuccess(
                this::saveShoppingListItems
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {
                // Failures are only logged, and the view gets no error message.
                logger.log(it)
            })
    }
}
