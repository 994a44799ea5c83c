/*
 * Shows the user's meals grouped by date as selectable sections and turns the selected meals into
 * a shopping list. start loads meals, the user and family members on the io scheduler, builds one
 * ListItem per meal, and stores both the raw meals and the sorted sections on the main thread.
 * Selection and member toggles replace listItems with modified copies and then call updateUi,
 * which picks the empty or list state and enables saving only while a meal is selected. All
 * subscriptions share one CompositeDisposable that stop clears.
 */
package com.peldario.app.presentation.shoppinglist.create

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.data.UserMeal
import com.peldario.app.domain.SaveIncludedFamilyMembersUseCase
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.shoppinglist.CreateShoppingListUseCase
import com.peldario.app.domain.shoppinglist.LoadShoppingListDataUseCase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class CreateShoppingListPresenter(
    private val view: CreateShoppingListContract.View,
    private val loadShoppingListDataUseCase: LoadShoppingListDataUseCase,
    private val createShoppingListUseCase: CreateShoppingListUseCase,
    private val saveMealMembersUseCase: SaveIncludedFamilyMembersUseCase,
    private val mealTitleAndPhotosUseCase: GetUserMealTitleAndPhotosUseCase,
    private val logger: Logger) : CreateShoppingListContract.Presenter {

    /**
     * Created on first access; stop uses clear rather than dispose, so the same container keeps
     * accepting subscriptions if start runs again.
     */
    private val disposables  = lazy { CompositeDisposable() }

    /**
     * Raw meals kept so a family-member toggle can find the UserMeal to persist by its local id.
     */
    private var userMeals: List<UserMeal> = emptyList()
    /**
     * UI state that is only ever replaced with new lists of copied sections and items.
     */
    private var listItems: List<ListSection> = emptyList()

    /**
     * Extracts selected id UserMeals for the shopping list creation from the current list items list.
     */
    private fun getSelectedMealLocalIds() = arrayListOf<Long>().also { ids ->
        listItems.forEach { ids += it.listItems.filter { it.isSelected }.map { it.mealLocalId } }
    }

    /**
     * The section is found by full equality with item, so an item whose fields differ from the
     * stored copy matches no section and listItems stays unchanged. Inside the matching section,
     * the row is matched by mealLocalId and replaced with modifier's result.
     */
    private fun modifyAndUpdateListItemAndSection(item: ListItem, modifier: (ListItem) -> ListItem) {
        listItems = listItems.map { section ->
            if (section.listItems.contains(item))
                section.copy(listItems = section.listItems.map { if (it.mealLocalId == item.mealLocalId) modifier(it) else it })
            else section
        }
    }

    override fun start() {
        disposables.value += loadShoppingListDataUseCase.execute()
            .flatMap { result ->
                val meals = result.meals
                val user = result.user
                val familyMembers = result.allFamilyMembers
                // flatMapSingle can emit rows out of input order; that is harmless because the
                // rows are grouped and sorted after toList.
                Observable.fromIterable(meals)
                    .flatMapSingle {
                        mealTitleAndPhotosUseCase.execute(it)
                            .map { titleAndPhotos ->
                                // Thumbnail of the first photo that has a remote url or a local path
                                val firstPhotoUrl =
                                    titleAndPhotos.photos.firstOrNull { it.url != null || it.photoPath != null }
                                        ?.let {
                                            // Prefers the 153x153 thumbnail, then the full url,
                                            // then the local path; the filter above guarantees at
                                            // least url or photoPath is set.
                                            it.url_153x153
                                                ?: it.url
                                                ?: it.photoPath
                                        }
                                ListItem(
                                    mealLocalId = it.localId,
                                    name = titleAndPhotos.title,
                                    imageUrl = firstPhotoUrl,
                                    mealType = it.mealType,
                                    mealDate = it.mealDate,
                                    isSelected = false,
                                    userName = user.firstName ?: "",
                                    familyMembers = familyMembers.map { member ->
                                        FamilyMemberItem(member.localId, member.name ?: "", it.includesFamilyMember(member.localId), member)
                                    }
                                )
                            }
                    }
                    .toList()
                    .map {
                        // toSortedMap orders sections by mealDate ascending, and rows within a
                        // section by mealType. For example, three meals on two dates give two
                        // sections, one holding two rows.
                        it.groupBy { it.mealDate }.toSortedMap().map {
                            ListSection(date = it.key, listItems = it.value.sortedBy { it.mealType })
                        }
                    }
                    .map { meals to it }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (meals, sections) ->
                listItems = sections
                userMeals = meals
                view.showMealsList(sections)
                updateUi()
            }, {
                // Load failures are only logged; the view keeps whatever it showed before.
                logger.log(it)
            })
    }

    override fun stop() { disposables.value.clear() }

    override fun onListItemSelected(selectedItem: ListItem) {
        // Flips only this row's flag, so a second click deselects it.
        modifyAndUpdateListItemAndSection(selectedItem) { it.copy(isSelected = !it.isSelected) }
        Timber.e("onListItemSelected ids=${getSelectedMealLocalIds()}")
        updateUi()
    }

    override fun onListItemUserClicked(item: ListItem) { }

    override fun onListItemFamilyMemberClicked(item: ListItem, clickedItem: FamilyMemberItem) {
        val updatedItem = item.copy(familyMembers = item.familyMembers.map {
            // Flips only the clicked member; every other member keeps its inclusion flag.
            if (it.id == clickedItem.id) FamilyMemberItem(it.id, it.name, !it.isSelected, it.familyMember)
            else it
        })
        // The selected members are persisted first. If no loaded meal has this id,
        // Completable.error sends the call to the error branch and the row is left unchanged.
        disposables.value += (userMeals.find { it.localId == updatedItem.mealLocalId }?.let { meal ->
            saveMealMembersUseCase.execute(meal, updatedItem.familyMembers.filter { it.isSelected }.map { it.familyMember })
        } ?: Completable.error(RuntimeException("ListItem UserMeal not found")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The UI changes only after the save succeeds; the original item is used to locate
                // the row being replaced.
                modifyAndUpdateListItemAndSection(item) { updatedItem }
                updateUi()
            }, {
                Timber.e(it, "onListItemFamilyMemberClicked error")
            })
    }

    private fun updateUi() {
        if (listItems.isEmpty()) view.showNoMeals()
        else view.showMealsList(listItems)
        // Save is enabled while at least one row in any section is selected.
        if (getSelectedMealLocalIds().isEmpty()) view.disableSaveButton()
        else view.enableSaveButton()
    }

    override fun onSelectAllClicked(section: ListSection) {
        listItems = listItems.map {
            // Sets every row in the section to selected, including rows already selected; it never
            // deselects.
            if (it == section) it.copy(listItems = it.listItems.map { it.copy(isSelected = true) })
            else it
        }
        updateUi()
    }

    override fun onSaveClicked() {
        // Ids are passed in section and row order. Success navigates away, and a failure is only
        // logged.
        disposables.value += createShoppingListUseCase.execute(getSelectedMealLocalIds())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.navigateToShoppingListBrowser()
            }, {
                logger.log(it)
            })
    }

}
